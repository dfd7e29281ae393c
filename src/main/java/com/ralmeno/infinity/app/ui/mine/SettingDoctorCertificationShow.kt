/*
 * Shows a doctor's certification details as a read-only list with a certificate image. initUI sets
 * up the screen, binds an empty row list to the adapter and then requests the data. onSuccess
 * turns the response into rows and refreshes the list. The submit button only navigates back.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.DoctorMessageShow
import com.ralmeno.infinity.app.bean.DoctorMessageShowNew
import com.ralmeno.infinity.app.ui.view.SettingDoctorCertificationShowItemBody
import com.ralmeno.infinity.module.databinding.ActivitySettingDoctorCertificationShowBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.MultiTypeAdapter

class SettingDoctorCertificationShow : BaseMvpFragment<ActivitySettingDoctorCertificationShowBinding, FastPresenter, FastModel>(), FastContract.IView {


    /**
     * The same list object is handed to the adapter in initUI, so rows appended later in onSuccess
     * reach the adapter through this shared reference.
     */
    lateinit var adapter: MultiTypeAdapter
    lateinit var items: MutableList<Any>


    companion object {
        fun newInstance(): SettingDoctorCertificationShow {
            return SettingDoctorCertificationShow()
        }
    }


    override fun initUI(view: View, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        mBinding.titleLayout.titleTv.text = "医生认证资料"
        initBack(mBinding.titleLayout.backIv)
        items = ArrayList()
        adapter = MultiTypeAdapter()
        // Only AuthInfoJson has a registered binder, so every row put into items, including the
        // fixed name and region rows, must be of that type.
        adapter.register(DoctorMessageShow.AuthInfoJson::class.java, SettingDoctorCertificationShowItemBody())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(AppUtils.getContext())
        mBinding.recyclerView.adapter = adapter
        adapter.items = items
        adapter.notifyDataSetChanged()
        addClick(mBinding.submit)
        // The request is sent last because its handler appends to items and adapter, which must
        // already be initialised or the lateinit access would throw.
        getData()
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }
    override fun onSuccess(json: CJSON, code: String) {

        // Responses are routed by request path, and any other path is ignored.
        if (code == "business/doctorUser/getUserAuthInfo") {
            val data = CJSON.getResults(
                json as JSONObject,
                DoctorMessageShowNew::class.java
            )
            val authInfoJson = DoctorMessageShow.AuthInfoJson()
            authInfoJson.setParamName("姓名")
            authInfoJson.setValue(data.realName)
            val authInfoJson2 = DoctorMessageShow.AuthInfoJson()
            authInfoJson2.setParamName("归属地")
            // For example, province "A", city "B" and area "C" give "A B C". A null part shows as
            // the text null, because that is how the string template renders it.
            authInfoJson2.setValue("${data.belongingPlaceProvince} ${data.belongingPlaceCity} ${data.belongingPlaceArea}")
            items.add(authInfoJson)
            items.add(authInfoJson2)
            try {
                // The TypeToken keeps the generic list type, which erasure would otherwise lose.
                // The field is serialised with toString and then parsed again. A null result makes
                // the !! throw, and that error and a malformed string both land in the catch, so
                // the two fixed rows are still shown.
                val authInfoJson1 = Gson().fromJson<List<DoctorMessageShow.AuthInfoJson>>(
                    data.authInfoJson.toString(),
                    object : TypeToken<List<DoctorMessageShow.AuthInfoJson>>() {}.type
                )
                items.addAll(authInfoJson1!!);
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
            // The certificate image loads only after the rows are published, so a slow image does
            // not delay the list.
            GlideUtils.loadImage(AppUtils.getContext(), data.qualificationCertificate, mBinding.img)

        }

    }

    override fun onError(msg: String, code: String) {

    }

    private fun getData() {
        mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getUserAuthInfo")
    }


    override fun initClick(view: View?) {
        when (view?.id) {
            mBinding.submit.id -> {
                // On a pad that has a previous fragment, the fragment pops itself. Otherwise it
                // hands off to the hosting activity's back handling.
                if (BaseApp.isPad() && preFragment != null) {
                    pop()
                } else {
                    mActivity.onBackPressed()
                }

            }


        }
    }
}
