/*
 * Hosts SettingVipPayFragment in the container of a shared layout binding, built from the extras
 * that callActivity put on the intent. After a 500 ms delay initView creates the fragment from
 * those extras and swaps it into the container. The presenter and view callbacks are empty, so the
 * fragment does the screen's work.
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

class SettingVipPayActivity : BaseMvpActivity<ActivitySettingCasePhotosBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    override fun initClick(v: View?) {

    }

    companion object {
        /**
         * putExtras creates the intent's extras even for an empty bundle, so a start through here
         * always gives initView non-null extras.
         */
        fun callActivity(context: Context, bundle: Bundle) {
            val intent = Intent()
            intent.setClass(context, SettingVipPayActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.container.postDelayed(Runnable {
            // Missing extras leave fragment null, and the !! below would then throw.
            var fragment = intent.extras?.let { SettingVipPayFragment.newInstance(it, true) }
            fragment?.arguments = intent.extras
            // The replace drops any fragment already in the container, and allowing state loss
            // lets it commit after state is saved.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment!!)
                .commitAllowingStateLoss()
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
