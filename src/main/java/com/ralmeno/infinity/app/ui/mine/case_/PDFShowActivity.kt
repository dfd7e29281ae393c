/*
 * Hosts a PdfShowFragment in the container view of its layout and passes the launching intent's
 * extras on to that fragment. Callers start it through callActivity with a bundle. initView waits
 * 500 ms before inserting the fragment. The presenter and view callbacks are left empty.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingCasePhotosBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.utils.CJSON

class PDFShowActivity():BaseMvpActivity<ActivitySettingCasePhotosBinding,FastPresenter,FastModel>(),
    FastContract.IView{

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.container.postDelayed(Runnable {
            // The "type" extra falls back to an empty string when the extras or that key are
            // missing.
            val fragment: Fragment = PdfShowFragment.newInstance(intent.extras?.getString("type")?:"",true)
            // setArguments replaces any arguments newInstance stored, so the fragment receives the
            // full extras bundle instead.
            fragment.setArguments(this@PDFShowActivity.intent.extras)
            // commitAllowingStateLoss lets this delayed commit go through even if state was saved
            // during the delay, which plain commit would reject with an exception.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        },500)
    }

    override fun initBinding(): ActivitySettingCasePhotosBinding {
        return ActivitySettingCasePhotosBinding.inflate(layoutInflater)
    }

    override fun initClick(v: View?) {
    }

    override fun initPresenter() {

    }

    override fun onSuccess(json: CJSON, code: String) {
    }

    override fun onError(msg: String, code: String) {
    }

    companion object {
        /**
         * Copies every key of bundle into the intent; context should be an Activity, since no
         * new-task flag is set.
         */
        fun callActivity(context: Context, bundle: Bundle) {
            val intent = Intent()
            intent.setClass(context, PDFShowActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
