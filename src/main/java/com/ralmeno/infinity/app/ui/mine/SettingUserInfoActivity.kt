/*
 * Shows the signed-in user's profile as a fragment: phone and email rows come from
 * ChiXiangAppDelegate.userInfoEnter, and the nickname field is driven by an audit-info request
 * sent from initUI. onSuccess uses that response to lock or unlock the field, show the audit label
 * and set nikeName, the baseline for spotting edits. When the field loses focus with text
 * different from nikeName, the new name is posted to one of two endpoints depending on isAuth. A
 * success response moves nikeName to the new text and broadcasts "refreshUserInfo". String events
 * of the form "email:..." or "phone:..." arriving over EventBus rewrite the matching row.
 */
package com.ralmeno.infinity.app.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ralmeno.infinity.app.bean.GetDoctorNickNameAuditInfo
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.widgets.LogoutDialog
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingUserInfoBinding
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.StringUtils
import com.zz.martin.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人信息页
 */
class SettingUserInfoActivity : BaseMvpFragment<ActivitySettingUserInfoBinding, FastPresenter, FastModel>(),
    FastContract.IView {


    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // The check avoids the exception EventBus throws when the same subscriber registers twice,
        // for example if initUI runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv)
        // Done pairs with the editor-action listener in initPresenter, which clears focus and so
        // triggers the focus listener below; NO_EXTRACT_UI keeps the full-screen landscape editor
        // away.
        mBinding.userName.imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        mBinding.titleLayout.titleTv.text = "个人信息"
        // An empty phone shows the "去绑定" prompt in a highlight colour; initClick opens the binding
        // screen only while this value is still empty.
        if (TextUtils.isEmpty(ChiXiangAppDelegate.userInfoEnter.phonenumber)) {
            mBinding.phoneTv.text = "去绑定"
            mBinding.phoneTv.setTextColor(Color.parseColor("#ff48c9df"))
        } else {
            mBinding.phoneTv.text = ChiXiangAppDelegate.userInfoEnter.phonenumber
            mBinding.phoneTv.setTextColor(Color.parseColor("#ff272d2e"))
        }
        // Same rule as the phone row: an empty email shows the prompt, otherwise the stored
        // address in the normal text colour.
        if (TextUtils.isEmpty(ChiXiangAppDelegate.userInfoEnter.email)) {
            mBinding.emailTv.text = "去绑定"
            mBinding.emailTv.setTextColor(Color.parseColor("#ff48c9df"))
        } else {
            mBinding.emailTv.text = ChiXiangAppDelegate.userInfoEnter.email
            mBinding.emailTv.setTextColor(Color.parseColor("#ff272d2e"))
        }
        isAddViewClick()
        // The response arrives later in onSuccess; until then nikeName is "", so any non-empty
        // text counts as a change if focus leaves first.
        getDoctorNickNameAuditInfo()
        // 昵称输入框失去焦点时提交修改
        mBinding.userName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                Log.e("=======", mBinding.userName.text.toString())
                // An unchanged name sends nothing: with nikeName "Ann", leaving "Ann" posts
                // nothing, while "Anna" posts nickName=Anna.
                if (mBinding.userName.text.toString() != nikeName) {
                    // isAuth 2 sends the name for audit; any other value changes it directly. Both
                    // responses share one branch in onSuccess.
                    if (ChiXiangAppDelegate.userInfoEnter.isAuth == 2) {
                        mPresenter.post(
                            FastHttpUtils.params("nickName", mBinding.userName.text.toString()),
                            "business/doctorUser/submitNickNameAuditInfo"
                        )
                    } else {
                        mPresenter.post(
                            FastHttpUtils.params("nickName", mBinding.userName.text.toString()),
                            "business/doctorUser/changeNickName"
                        )
                    }
                }
            }
        }
        // This fragment's own payEvent also receives this string, but it contains neither "email"
        // nor "phone", so nothing here changes.
        EventBus.getDefault().post("refreshUserInfo")
    }

    companion object {
        fun newInstance(): SettingUserInfoActivity {
            return SettingUserInfoActivity()
        }
    }


    override fun initPresenter() {
        // Binds model and view so later get/post results come back through onSuccess and onError
        // keyed by endpoint path. The Done handler only clears focus; the submit happens in the
        // focus listener.
        mPresenter.setVM(mModel, this)
        mBinding.userName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mBinding.userName.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Set only when the audit comes back rejected, and shown by the dialog opened from the
     * auditState label.
     */
    var rejectionReason = "";
    var nikeName = ""
    /**
     * The code argument is the endpoint path passed to get or post, which selects the branch.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctorUser/getDoctorNickNameAuditInfo" -> {
                // An empty result means no audit record, so the name falls back to
                // userInfoEnter.nickName.
                if (!StringUtils.isEmpty(CJSON.getResultStr(json.toString()))) {
                    val result = CJSON.getResults(json, GetDoctorNickNameAuditInfo::class.java)
                    nikeName = result.newNickName
                    // State 2 hides the label and unlocks the field; 1 shows "审核中" and locks it;
                    // any other value shows "已驳回", makes the label clickable and keeps the reason.
                    // In every case the field shows newNickName.
                    if (result.auditState != 2) {
                        mBinding.auditState.setVisibility(View.VISIBLE)
                        // A non-focusable field cannot gain focus, so the submit listener cannot
                        // fire while an audit is pending or rejected.
                        mBinding.userName.setFocusable(false)
                        if (result.auditState == 1) {
                            mBinding.auditState.setText("审核中")
                        } else {
                            addClick(mBinding.auditState)
                            mBinding.auditState.setText("已驳回")
                            rejectionReason = result.rejectionReason
                        }
                    } else {
                        mBinding.auditState.setVisibility(View.GONE)
                        mBinding.userName.setFocusable(true)
                    }
                    mBinding.userName.setText(nikeName)
                } else {
                    mBinding.auditState.setVisibility(View.GONE)
                    mBinding.userName.setFocusable(true)
                    val userInfoEnter = ChiXiangAppDelegate.userInfoEnter
                    // Only an empty nikeName is replaced, and a null nickName becomes "".
                    if (TextUtils.isEmpty(nikeName))
                        nikeName = userInfoEnter.nickName ?: ""
                    mBinding.userName.setText(nikeName)
                    mBinding.auditState.setVisibility(View.GONE)
                    mBinding.userName.setFocusable(true)
                    mBinding.userName.setText(nikeName)
                }

            }

            "business/doctorUser/changeNickName", "business/doctorUser/submitNickNameAuditInfo" -> {
                ToastUtil.show("修改成功")
                // The submitted text becomes the new baseline, so refocusing and leaving without
                // edits sends nothing more.
                nikeName = mBinding.userName.text.toString()
                EventBus.getDefault().post("refreshUserInfo")
            }
        }
    }


    /**
     * Failures leave nikeName as it was, so the same edit is sent again the next time focus leaves
     * the field.
     */
    override fun onError(msg: String, code: String) {

    }

    /**
     * These rows, plus auditState once rejected, are the views initClick checks by id.
     */
    private fun isAddViewClick() {
        addClick(mBinding.emailTv)
        addClick(mBinding.phoneTv)
    }

    override fun initClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        val dd = v?.id
        if (dd == mBinding.emailTv.id) {
            if (TextUtils.isEmpty(ChiXiangAppDelegate.userInfoEnter.email)) {
                ViseLog.d("绑定邮箱==== 》》 ")
                JGPushUtils.startNewActivity(StartNewActivityBean(600011))
            }
        } else if (dd == mBinding.phoneTv.id) {
            if (TextUtils.isEmpty(ChiXiangAppDelegate.userInfoEnter.phonenumber)) {
                ViseLog.d("绑定电话========")
                JGPushUtils.startNewActivity(StartNewActivityBean(600012))
            }
        } else if (dd == mBinding.auditState.id) {
            // Confirming the dialog does nothing more than close it.
            LogoutDialog(requireContext(), "操作确认", rejectionReason).setListener(object : LogoutDialog.listener {
                override fun affirm() {

                }

            }).show()
        }

    }


    /**
     * Every String posted to EventBus lands here on the main thread. The "email" test comes first,
     * so "email:x" sets the email row to "x"; only the text changes, not the colour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(it: String?) {
        if (it != null && it.contains("email")) {
            mBinding.emailTv.text = it.replace("email:", "")
        } else if (it != null && it.contains("phone")) {
            mBinding.phoneTv.text = it.replace("phone:", "")
        }
    }

    /**
     * Pairs with the register call in initUI so the destroyed fragment stops receiving events.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    fun getDoctorNickNameAuditInfo() {
        // A GET with no extra parameters; the same path string routes the reply in onSuccess.
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getDoctorNickNameAuditInfo")
    }

}
