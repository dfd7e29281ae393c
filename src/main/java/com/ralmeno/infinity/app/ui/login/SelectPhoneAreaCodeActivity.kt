/*
 * Hosts the phone area-code picker, with the list itself living in a fragment. initView sets up
 * the system bars and, 500 ms later, swaps a SelectPhoneAreaCodeFragment into the container. The
 * fragment receives this activity's intent extras as its arguments. The activity's presenter
 * callbacks are empty, so loading data and returning the chosen code both happen in the fragment.
 */
package com.ralmeno.infinity.app.ui.login

import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.app.ui.login.selection.MyAdapter
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingCasePhotosBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class SelectPhoneAreaCodeActivity : BaseMvpActivity<ActivitySettingCasePhotosBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    var mBarList: ArrayList<String> = arrayListOf()
    var mMyAdapter = MyAdapter()
    private var searchValue = ""
    override fun onSuccess(json: CJSON, code: String) {}

    override fun onError(msg: String, code: String) {}
    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        // The actual selection UI lives in the fragment, attached after a short delay
        mBinding.container.postDelayed({
            val fragment = SelectPhoneAreaCodeFragment()
            // Forwards whatever extras launched this activity, so the fragment sees the same
            // inputs; a null extras bundle simply leaves the fragment without arguments.
            fragment.arguments = intent.extras
            // The delayed callback may run after the activity has saved its state. A plain commit
            // would throw IllegalStateException then, whereas this variant commits anyway and
            // accepts that the change can be lost on restore.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        }, 500)
    }

    override fun initPresenter() {}

    override fun initBinding(): ActivitySettingCasePhotosBinding {
        return ActivitySettingCasePhotosBinding.inflate(layoutInflater)
    }

    override fun initClick(view: View) {}

    private fun getData() {
        mPresenter.get(
            HttpUtils.searchValue(searchValue),
            "business/doctor/getAreaCodeGroupList"
        )
    }
}
