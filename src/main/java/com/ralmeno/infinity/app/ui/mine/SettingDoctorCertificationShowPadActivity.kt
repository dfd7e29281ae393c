/*
 * Shows a doctor's certification details on a pad in its own activity. It lists name, region and
 * certification entries, with a certificate image below. initView binds an empty list to a
 * MultiTypeAdapter and then fires the request. onSuccess builds the rows from the response and
 * refreshes the adapter. The submit button only closes or leaves the screen.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.DoctorMessageShow
import com.ralmeno.infinity.app.ui.view.SettingDoctorCertificationShowItemBody
import com.ralmeno.infinity.module.databinding.ActivitySettingDoctorCertificationShowBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.MultiTypeAdapter

class SettingDoctorCertificationShowPadActivity : BaseMvpActivity<ActivitySettingDoctorCertificationShowBinding, FastPresenter, FastModel>(), FastContract.IView {


    /**
     * items is the exact list given to the adapter, so rows appended in onSuccess become visible
     * once the adapter is notified.
     */
    lateinit var adapter: MultiTypeAdapter
    lateinit var items: MutableList<Any>


    companion object {}


    /**
     * The base activity uses this inflated binding as mBinding, which initView relies on.
     */
    override fun initBinding(): ActivitySettingDoctorCertificationShowBinding {
        return ActivitySettingDoctorCertificationShowBinding.inflate(layoutInflater);
    }


    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        mBinding.titleLayout.titleTv.text = "医生认证资料"
        initBack(mBinding.titleLayout.backIv)

        items = ArrayList()
        adapter = MultiTypeAdapter()
        // Each row, including the two built by hand, must be an AuthInfoJson, because no other
        // item type has a binder.
        adapter.register(DoctorMessageShow.AuthInfoJson::class.java, SettingDoctorCertificationShowItemBody())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(AppUtils.getContext())
        mBinding.recyclerView.adapter = adapter
        adapter.items = items
        adapter.notifyDataSetChanged()
        addClick(mBinding.submit)
        // getData comes after the adapter setup, since the response handler writes straight into
        // items.
        getData()
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun onSuccess(json: CJSON, code: String) {

        // Only the auth-info request path is handled here.
        if (code == "business/doctorUser/getUserAuthInfo") {
            val data = CJSON.getResults(
                json as JSONObject,
                DoctorMessageShow::class.java
            )
            val authInfoJson = DoctorMessageShow.AuthInfoJson()
            authInfoJson.setParamName("姓名")
            authInfoJson.setValue(data.realName)
            val authInfoJson2 = DoctorMessageShow.AuthInfoJson()
            authInfoJson2.setParamName("归属地")
            // Province, city and area are joined by single spaces, for example "A B C". A null
            // part becomes the text null.
            authInfoJson2.setValue("${data.belongingPlaceProvince} ${data.belongingPlaceCity} ${data.belongingPlaceArea}")
            items.add(authInfoJson)
            items.add(authInfoJson2)
            // Here the response maps straight to DoctorMessageShow, whose authInfoJson list is
            // appended after the two fixed rows. No try block surrounds this step, so an exception
            // propagates out of onSuccess.
            val authInfoJson1 = data.authInfoJson
            items.addAll(authInfoJson1);
            adapter.items = items
            adapter.notifyDataSetChanged()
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
                // On a pad, finish closes this activity. Otherwise the standard back handling
                // runs.
                if (BaseApp.isPad()) {
                    finish()
                } else {
                    onBackPressed()
                }

            }


        }
    }
}
