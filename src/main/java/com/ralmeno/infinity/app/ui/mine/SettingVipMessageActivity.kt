/*
 * Hosts SettingVipMessageFragment in the container of a shared layout binding. callActivity starts
 * this screen with the caller's bundle as extras, and initView attaches the fragment after a
 * delay, handing it those extras as arguments. The presenter and view callbacks are empty, so all
 * the screen's work happens in the fragment.
 */
package com.ralmeno.infinity.app.ui.mine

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

class SettingVipMessageActivity : BaseMvpActivity<ActivitySettingCasePhotosBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    override fun initClick(v: View?) {

    }

    companion object {
        /**
         * The bundle travels as intent extras and reaches the fragment through setArguments in
         * initView.
         */
        fun callActivity(context: Context, bundle: Bundle) {
            val intent = Intent()
            intent.setClass(context, SettingVipMessageActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs 500 ms later; commitAllowingStateLoss lets the replace go through even if state was
        // already saved, though the change may then be lost on restore.
        mBinding.container.postDelayed({
            var fragment = SettingVipMessageFragment.newInstance(true)
            fragment?.setArguments(intent.extras)
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment!!).commitAllowingStateLoss()
        }, 500)

    }


    override fun initPresenter() {

    }

    override fun initBinding(): ActivitySettingCasePhotosBinding {
        return ActivitySettingCasePhotosBinding.inflate(layoutInflater)
    }

    override fun onSuccess(json: CJSON, code: String) {

    }

    override fun onError(msg: String, code: String) {

    }

}
