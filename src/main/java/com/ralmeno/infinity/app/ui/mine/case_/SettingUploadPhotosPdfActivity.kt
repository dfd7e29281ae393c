/*
 * Hosts one `SettingUploadPhotosPdfFragment` in `R.id.container` and hands it the launching
 * extras. It starts through `callActivity` with a bundle. It relays activity results to that
 * fragment. The MVP callbacks are left empty, so all work happens in the fragment.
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

class SettingUploadPhotosPdfActivity : BaseMvpActivity<ActivitySettingCasePhotosBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    var fragment: SettingUploadPhotosPdfFragment? = null
    override fun onSuccess(json: CJSON, code: String) {}
    override fun onError(msg: String, code: String) {}
    override fun initClick(v: View?) {}
    override fun initView(savedInstanceState: Bundle?) {
        val params = intent.extras
        // A missing "type" extra becomes 0, and the second argument is always true here.
        fragment = SettingUploadPhotosPdfFragment.newInstance(params?.getInt("type") ?: 0, true)
        // The fragment gets every launch extra as its arguments, not only "type".
        fragment?.arguments = intent.extras
        // With this commit call, the transaction does not throw if the activity state has already
        // been saved.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment!!).commitAllowingStateLoss()
    }

    override fun initPresenter() {}
    override fun initBinding(): ActivitySettingCasePhotosBinding {
        return ActivitySettingCasePhotosBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes only the result's extras on, as null when no data Intent came back.
        fragment?.onFragmentResult(requestCode, resultCode, data?.extras)
    }

    companion object {
        /**
         * Copies every entry of `bundle` into the launch Intent, where `initView` reads them.
         */
        fun callActivity(context: Context, bundle: Bundle) {
            val intent = Intent()
            intent.setClass(context, SettingUploadPhotosPdfActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
