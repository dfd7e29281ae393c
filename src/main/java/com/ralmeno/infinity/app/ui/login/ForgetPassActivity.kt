/*
 * Hosts ForgetPassFragment in the container of a layout inflated from
 * ActivitySettingCasePhotosBinding and passes the launching intent's extras on as the fragment's
 * arguments. The fragment is added 500 ms after initView through a delayed post. Activity results
 * are forwarded to the first attached fragment. The presenter, click and callback hooks are all
 * empty.
 */
package com.ralmeno.infinity.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingCasePhotosBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class ForgetPassActivity :
    BaseMvpActivity<ActivitySettingCasePhotosBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    override fun initBinding(): ActivitySettingCasePhotosBinding? {
        return ActivitySettingCasePhotosBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            statusBarBlackFont = true
            applyNavigationBarView = mBinding.root
        }

        // commitAllowingStateLoss lets the replace go through even if state was already saved
        // during the delay; until then the container holds no fragment.
        mBinding.container.postDelayed({
            supportFragmentManager.beginTransaction().replace(R.id.container, ForgetPassFragment().also {
                it.arguments = intent.extras
            }).commitAllowingStateLoss()
        }, 500L)
    }

    override fun initClick(v: View?) {}

    /** The area code picked for ForgetPassFragment comes back here; it is handed on to the fragment. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first fragment gets the result; if it arrives before the delayed replace,
        // firstOrNull is null and nothing is forwarded.
        supportFragmentManager.fragments.firstOrNull()?.onActivityResult(requestCode, resultCode, data)
    }


    override fun initPresenter() {
    }

    override fun onError(msg: String, code: String) {
    }

    override fun onSuccess(json: CJSON, code: String) {
    }
}
