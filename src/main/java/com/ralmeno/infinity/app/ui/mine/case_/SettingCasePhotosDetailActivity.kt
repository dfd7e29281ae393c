/*
 * Hosts SettingCasePhotosDetailFragment the same way, reusing the ActivitySettingCasePhotosBinding
 * layout, and passes the intent extras on as fragment arguments. The MVP callbacks are left empty.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.content.Context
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

class SettingCasePhotosDetailActivity : BaseMvpActivity<ActivitySettingCasePhotosBinding,FastPresenter, FastModel>() , FastContract.IView{
    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is added 500 ms after initView through a post on the container, so the
        // container stays empty until then.
        mBinding.container.postDelayed({
            val fragment = SettingCasePhotosDetailFragment.newInstance(true).apply {
                // Assigning arguments after newInstance replaces any bundle that newInstance may
                // have set with the intent extras.
                arguments = intent.extras
            }
            // commitAllowingStateLoss keeps the commit from throwing if the activity state was
            // saved during the delay.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        }, 500)
    }

    override fun initPresenter() {
    }

    override fun initClick(v: View?) {
    }

    override fun onSuccess(json: CJSON, code: String) {
    }

    override fun onError(msg: String, code: String) {
    }

    override fun initBinding(): ActivitySettingCasePhotosBinding =
        ActivitySettingCasePhotosBinding.inflate(layoutInflater)

    companion object{
        // Starts this activity with the bundle's entries as extras, which initView later hands to
        // the fragment.
        fun callActivity(context: Context, bundle: Bundle){
            val intent = Intent()
            intent.setClass(context,SettingCasePhotosDetailActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
