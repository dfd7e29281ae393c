/*
 * Hosts SettingAddVideoFragment for a caller that expects a result. callActivity starts this
 * activity with the given Bundle as intent extras. initView places the fragment in R.id.container
 * and gives it those extras as its arguments. The MVP view callbacks and the click handler do
 * nothing here.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingCasePhotosBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.utils.CJSON

class SettingAddVideoActivity : BaseMvpActivity<ActivitySettingCasePhotosBinding, FastPresenter, FastModel>(), FastContract.IView {

    companion object {
        fun callActivity(context: Activity, bundle: Bundle) {
            val intent = Intent()
            intent.setClass(context, SettingAddVideoActivity::class.java)
            intent.putExtras(bundle)

            // The caller receives the outcome in onActivityResult under request code 9999.
            context.startActivityForResult(intent, 9999)
        }

    }

    override fun onSuccess(json: CJSON, code: String) {

    }

    override fun onError(msg: String, code: String) {

    }

    override fun initClick(v: View) {
    }

    override fun initPresenter() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fragment = SettingAddVideoFragment.newInstance(true)
        // Assigning arguments after newInstance replaces any Bundle that newInstance set.
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
    }

    override fun initBinding(): ActivitySettingCasePhotosBinding {
        return ActivitySettingCasePhotosBinding.inflate(layoutInflater)
    }

}
