/*
 * Hosts RegisterFragment in the container the same way LoginActivity hosts LoginFragment. The
 * fragment is added 500 ms after startup, with the intent extras as its arguments.
 */
package com.ralmeno.infinity.app.ui.login

import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.app.presenter.LoginPresenter
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingCasePhotosBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class RegisterActivity : BaseMvpActivity<ActivitySettingCasePhotosBinding, LoginPresenter, FastModel>(),
    FastContract.IView {

    override fun initBinding(): ActivitySettingCasePhotosBinding =
        ActivitySettingCasePhotosBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar{
            statusBarBlackFont = true
            applyNavigationBarView = mBinding.root
        }
        // commitAllowingStateLoss allows this delayed commit even after the activity has saved its
        // state.
        mBinding.container.postDelayed({
            val fragment = RegisterFragment()
            fragment.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
        }, 500)
    }

    /**
     * These presenter callbacks, like the click and presenter hooks below, take no action in this
     * activity.
     */
    override fun onSuccess(json: CJSON, code: String) {

    }

    override fun onError(msg: String, code: String) {

    }

    override fun initClick(v: View?) {

    }

    override fun initPresenter() {

    }

}
