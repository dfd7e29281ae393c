/*
 * Shows a form for requesting an invoice for one or more orders and submits it. initUI reads the
 * order ids, the isAll flag and the price from the fragment arguments, sets up the title bar, and
 * starts with the company invoice type selected. Clicks on allPage and thisPage switch between two
 * invoice types, and setChanceUi then updates which fields are visible. On submit the entered
 * fields are checked and posted through the presenter under a request key. onSuccess matches that
 * key and closes the screen when the request succeeds.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingOpenInvoiceBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.StringUtils
import com.zz.martin.utils.ToastUtil
import me.drakeet.multitype.MultiTypeAdapter

class SettingInvoiceOpenActivity : BaseMvpFragment<ActivitySettingOpenInvoiceBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    /**
     * isAll and orderIds come from the arguments and go into the submit request unchanged; isAll
     * is sent as the string "true" or "false".
     */
    private var isAll = false
    private var adapter = MultiTypeAdapter()
    /**
     * Selected invoice type: true is sent as type 1 and false as type 2. It is set to true again
     * in initUI to match thisPage being preselected.
     */
    private var isCompany = true
    private var companyName = ""
    private var companyTaxNumber = ""
    private var orderIds = ""
    private var receivingEmail = ""

    companion object {
        fun newInstance(): SettingInvoiceOpenActivity {
            return SettingInvoiceOpenActivity()
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text="开发票"
        mBinding.titleLayout.rightTv.text = "开票历史"
        mBinding.titleLayout.rightTv.setTextColor(mContext.getColor(com.ralmeno.infinity.module.R.color.sys_color))
        addClick(mBinding.titleLayout.rightTv)
        // If the arguments are missing, these fall back to false and an empty order id string, and
        // a submit still sends those defaults.
        isAll=arguments?.getBoolean("isAll",false) ?: false
        orderIds=arguments?.getString("orderIds")?:""
        mBinding.companyMoneyEdit.setText(arguments?.getString("price"))
        // The amount comes from the "price" argument and is made non-focusable, so it is shown but
        // not typed in.
        mBinding.companyMoneyEdit.isFocusable =false

        adapter = MultiTypeAdapter()
        addClick(mBinding.allPage)
        addClick(mBinding.thisPage)
        isCompany = true
        mBinding.thisPage.isSelected =true
        addClick(mBinding.submit)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    /**
     * Only responses posted under the submit key are handled. Success means the body's "code"
     * field equals "200"; any other value shows a failure toast and leaves the form open.
     */
    override fun onSuccess(json: CJSON, code: String) {
        when(code){
            "business/doctorUser/submitInvoicingRequest"->{
                if (json.getString("code") == "200") {
                    ToastUtil.show("提交成功")
                    // On a pad with a previous fragment, this fragment is popped; otherwise the
                    // hosting activity's back handling closes it.
                    if (BaseApp.isPad() && preFragment != null) {
                        pop()
                    } else {
                        mActivity.onBackPressed()
                    }
                } else {
                    ToastUtil.show("提交失败")
                }
            }
        }
    }

    override fun initClick(view: View?) {
        when(view?.id){
            mBinding.titleLayout.rightTv.id->{
                JGPushUtils.startNewActivity(StartNewActivityBean(70001))
            }
            // allPage and thisPage act as a two-way toggle. Each click sets isCompany, marks one
            // view selected and the other unselected, then refreshes the visible fields.
            mBinding.allPage.id->{
                isCompany = false
                mBinding.allPage.isSelected= true
                mBinding.thisPage.isSelected= false
                setChanceUi()
            }
            mBinding.thisPage.id->{
                isCompany = true
                mBinding.thisPage.isSelected =true
                mBinding.allPage.isSelected =false
                setChanceUi()
            }
            mBinding.submit.id->{
                receivingEmail = mBinding.companyEmailEdit.text.toString()
                companyName = mBinding.companyNameEdit.text.toString()
                companyTaxNumber = mBinding.companySwEdit.text.toString()

                // Email and name are required for both invoice types. If either is empty, a toast
                // is shown and nothing is posted.
                if (StringUtils.isEmpty(receivingEmail) || StringUtils.isEmpty(companyName)
                ) {
                    ToastUtil.show("请输入必填项")
                    return;
                }

                // The tax number is only required for company invoices
                if (isCompany) {
                    if (StringUtils.isEmpty(companyTaxNumber) ) {
                        ToastUtil.show("请输入必填项")
                        return;
                    }
                }
                // The last argument encodes isCompany as 1 or 2. For example, after choosing
                // allPage the request sends type 2 along with whatever tax number was typed, which
                // may be empty. The string after the call is the key that onSuccess matches.
                mPresenter.post(
                    HttpUtils.submitInvoicingRequest(
                        companyName,
                        companyTaxNumber,
                        isAll.toString(),
                        orderIds,
                        receivingEmail,
                        if (isCompany) 1 else 2,

                        ), "business/doctorUser/submitInvoicingRequest"
                )
            }
        }
    }

    /**
     * Hides text3 and text31 for the non-company type and shows them for the company type. It runs
     * after every toggle click.
     */
    private fun setChanceUi() {
        if (!isCompany) {
            mBinding.text3.visibility = View.GONE
            mBinding.text31.visibility = View.GONE
        } else {
            mBinding.text3.visibility = View.VISIBLE
            mBinding.text31.visibility = View.VISIBLE
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the form unchanged and this fragment shows no
     * message.
     */
    override fun onError(msg: String, code: String) {
    }
}
