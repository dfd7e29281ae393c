/*
 * Shows a PDF that is fetched from a URL. initUI reads the URL from the arguments Bundle that
 * newInstance fills. It asks DownloadViewModel to download the PDF into a new cache file and shows
 * a loading dialog. When downloadStatus emits, the observer loads that same file into the PDF view
 * and hides the dialog.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralmeno.infinity.module.databinding.ActivityPdfShowBinding
import com.zz.martin.base.afragment.BaseFragment
import com.zz.martin.ext.configSystemBar
import java.io.File

class PdfShowFragment : BaseFragment<ActivityPdfShowBinding>() {
    private lateinit var viewModel: DownloadViewModel
    var mIsActivity: Boolean? = false

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(DownloadViewModel::class.java)
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true) // 状态栏黑色字体
            setApplyStatusBarView(mBinding.root)  // 让状态栏浸入视图
            setApplyNavigationBarView(mBinding.root)  // 让虚拟按键浸入视图
        }
        mBinding.titleLayout.titleTv.text = ("PDF预览")
        initBack(mBinding.titleLayout.backIv)
        val url = arguments?.getString("type")
        // Appending the current time in milliseconds gives each opening its own file name in the
        // app cache. A null URL argument is passed on as an empty string.
        val destinationPath = requireActivity().cacheDir.path + "/tes" + System.currentTimeMillis() + ".pdf"
        viewModel.downloadPdf(url ?: "", destinationPath)
        showDialog()
        // Any emission triggers the load, whatever its value. Observing with the fragment as owner
        // stops updates once the fragment is destroyed.
        viewModel.downloadStatus.observe(this) { it ->
            mBinding.pdfview.fromFile(File(destinationPath))
                    .load()
            hideDialog()
        }
    }

    companion object {
        fun newInstance(url: String = "", isActivity: Boolean? = false): PdfShowFragment {
            return PdfShowFragment().apply {
                this.mIsActivity = isActivity
                arguments = Bundle().apply {
                    putString("type", url)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //清除缓存
        mBinding.webView?.clearHistory()
        mBinding.webView?.clearCache(true)
        mBinding.webView?.clearFormData()
    }


}
