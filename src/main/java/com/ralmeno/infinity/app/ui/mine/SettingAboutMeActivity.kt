/*
 * Shows the "about us" page as a fragment. It sets up the system bars and title, then collects the
 * shared view model's UI state while the view is started. It renders the chosen HTML into a text
 * view. Each inline image starts as an empty placeholder, is loaded with Coil and is scaled to the
 * text view's width. The fetch starts only after the collector is launched, and any result is
 * delivered through uiState.
 */
package com.ralmeno.infinity.app.ui.mine

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.Coil
import coil.request.ImageRequest
import com.ralmeno.infinity.module.databinding.ActivitySettingAboutUsBinding
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.launch

/**
 * 设置- 关于我们
 */
class SettingAboutMeActivity : BaseMvpFragment<ActivitySettingAboutUsBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    /**
     * Scoped to the host activity, so the same MineViewModel instance and its state are shared
     * with other fragments of that activity.
     */
    val mineViewModel: MineViewModel by this.activityViewModels()
    companion object{
        fun newInstance() = SettingAboutMeActivity()
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        configSystemBar(requireActivity()) {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "关于我们"

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the current
            // state when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mineViewModel.uiState.collect { state ->
                    state.aboutUsContent?.let {

                        // Pads get the web variant of the text and other devices get the app
                        // variant.
                        val htmlContent = if (BaseApp.isPad()) it.data.aboutUsWeb else it.data.aboutUsApp
                        mBinding.aboutUsMessage.text = Html.fromHtml(
                            htmlContent,
                            Html.FROM_HTML_MODE_COMPACT, object : Html.ImageGetter {
                                // Returns the placeholder at once; at level 0 it has no drawable,
                                // so nothing is drawn until the load below finishes.
                                override fun getDrawable(s: String?): Drawable? {
                                    // this image getter will be called when text view draw text
                                    val d = LevelListDrawable()
                                    lifecycleScope.launch {
                                        val loader = Coil.imageLoader(requireContext())
                                        val request = ImageRequest.Builder(requireContext())
                                            .data(s)
                                        // If Coil yields no drawable, the coroutine ends and that
                                        // image stays an empty placeholder.
                                        val result = loader.execute(request.build()).drawable ?: return@launch
                                        // Resize the downloaded drawable and put it in the place holder
                                        d.addLevel(1, 1, result)
                                        val widthBound = mBinding.aboutUsMessage.width
                                        // Scales the image to the view width: for a width of 1080
                                        // and an image of 540x300, f is 2 and the height is 600.
                                        val f: Float = widthBound.toFloat() / result.intrinsicWidth
                                        val heightBound = (result.intrinsicHeight * f).toInt()
                                        //设置图片大小比例，不然可能显示不出来
                                        d.setBounds(0, 0, mBinding.aboutUsMessage.width, heightBound)
                                        d.level = 1

                                        mBinding.aboutUsMessage.invalidate()
                                        // Setting the text again makes the view lay out the spans
                                        // with the new bounds; invalidate only redraws.
                                        mBinding.aboutUsMessage.text = mBinding.aboutUsMessage.text
                                    }
                                    return d
                                }

                            }, null)

                    }
                }
            }
        }
        mineViewModel.getAboutUsContent()

    }

    override fun onError(msg: String, code: String) {
    }

    override fun onSuccess(json: CJSON, code: String) {
    }

}
