/*
 * Shows a product's process-atlas pictures as a paged banner with a page counter and previous/next
 * controls. initView reads the id and starting index from the intent, can swap and rotate the
 * outer layout, and requests the detail. It also wires the banner's Glide image loader and page
 * listener. When the presenter answers under the getProcessAtlasRecordDetail key, onSuccess splits
 * the picture string into URLs, fills the banner, jumps to the start index and writes the total.
 * The up and down controls step through the pages and wrap at either end.
 */
package com.ralmeno.infinity.app.ui.first

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.support.v4.view.ViewPager
import com.bumptech.glide.Glide
import com.ralmeno.infinity.app.bean.GetProductDetailBean
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityProjectInfoPhotosBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

class ProjectInfoPhotosActivity : BaseMvpActivity<ActivityProjectInfoPhotosBinding, FastPresenter, FastModel>(),
    FastContract.IView {
    /**
     * Detail id sent with the request; it is read from the "id" extra in initView.
     */
    private var id: String = ""
    /**
     * Zero-based page to open on, taken from the "index" extra (0 when missing). It is shown
     * one-based in the counter before any data arrives.
     */
    private var position: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        mBinding.titleLayout.titleTv.text = "图册详情"
        initBack(mBinding.titleLayout.backIv)
        id = intent.extras?.getString("id").toString()
        position = intent.getIntExtra("index", 0)
        if (ChiXiangAppDelegate.isAPP()) {
            // Posted so the view has been measured first. The new params take the measured height
            // as width and the measured width as height, so 400×900 becomes 900×400. The layout is
            // then rotated from -90 to 90 degrees.
            mBinding.allLayout.post {
                val allLayout = mBinding.allLayout.layoutParams
                allLayout.width = mBinding.allLayout.height
                allLayout.height = mBinding.allLayout.width
                mBinding.allLayout.layoutParams = allLayout
                mBinding.allLayout.requestLayout()

                // 添加旋转动画
                ObjectAnimator.ofFloat(
                    mBinding.allLayout,
                    "rotation",
                    -90f,
                    90f
                ).apply {
                    duration = 500 // 动画持续时间
                    start() // 开始动画
                }
            }
        }

        getProjectInfo()
        addClick(mBinding.upText)
        addClick(mBinding.downText)
        //设置轮播图自定义的适配器
        mBinding.bgaBanner.setAdapter { _, itemView, model, _ ->
            @Suppress("CheckResult") val construtor = Glide.with(this).load(model).placeholder(R.drawable.empty_drawable).error(
                R.drawable.empty_drawable
            ).dontAnimate()
            // Each model is one picture URL from the split string. The same drawable covers
            // loading and failed loads, and dontAnimate skips the transition.
            construtor.into(itemView as ImageView)

        }
        // The counter is one-based, so start page 0 shows 1.
        mBinding.currentPage.text = (position + 1).toString()
        mBinding.bgaBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mBinding.currentPage.text = (position + 1).toString()
            }

        })
    }

    override fun initBinding(): ActivityProjectInfoPhotosBinding {
        return ActivityProjectInfoPhotosBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun onSuccess(json: CJSON, code: String) {
        // This is the same key getProjectInfo passes to the presenter, so only that request's
        // response is handled here.
        if (code == "business/doctor/getProcessAtlasRecordDetail") {
            val searchResults = CJSON.getResults(
                json,
                GetProductDetailBean.RelevantProcessAtlasListBean::class.java
            )

            searchResults?.let {
                if (it.picStr?.isNotEmpty() == true) {
                    try {
                        // For example, "a.jpg,b.jpg,c.jpg" gives three pages and the total reads "
                        // / 3".
                        val split = searchResults.picStr.split(",")
                        mBinding.bgaBanner.setData(R.layout.detail_banner_item_image, split, null)
                        // Posted so the jump to the start page runs after the banner has taken the
                        // new data.
                        mBinding.bgaBanner.post {
                            mBinding.bgaBanner.currentItem = position
                        }
                        mBinding.totalPage.text = " / ${split.size}"
                    } catch (e: Exception) {
                        // a failed banner update leaves the page as it was
                    }
                }
            }
        }
    }

    override fun onError(msg: String, code: String) {

    }

    private fun getProjectInfo() {
        mPresenter.get(HttpUtils.getProductDetail(id), "business/doctor/getProcessAtlasRecordDetail")
    }

    override fun initClick(v: View) {
        if (v == mBinding.upText) {
            // Previous page with wrap-around. From page 0 the target becomes itemCount - 1, so
            // with 5 pages, page 0 goes to 4 and page 3 goes to 2.
            val currentIndex =
                if (mBinding.bgaBanner.currentItem <= 0) mBinding.bgaBanner.itemCount else mBinding.bgaBanner.currentItem
            mBinding.bgaBanner.viewPager.setCurrentItem(currentIndex - 1, true)

        } else if (v == mBinding.downText) {
            // Next page with wrap-around. With 5 pages, page 4 goes to 0 and page 1 goes to 2.
            val currentIndex =
                if (mBinding.bgaBanner.currentItem >= mBinding.bgaBanner.itemCount - 1) 0 else mBinding.bgaBanner.currentItem + 1
            mBinding.bgaBanner.viewPager.setCurrentItem(currentIndex, true)
        }
    }

}
