/*
 * Hosts a pad-style settings area. Other code calls `initStartFragment` with a
 * `StartNewActivityBean`, and its integer `type` picks one destination. Most branches look up an
 * existing instance of the target fragment by class or create a new one. They may then attach the
 * event's bundle or a freshly built bundle as arguments, and push the fragment through
 * `showOtherFragment`. A few branches launch an `Activity` with an `Intent` instead. Branches that
 * pass a nonzero request code push the fragment for a result. `onFragmentResult` then hands every
 * returned result to the instances of six specific fragment classes that it can find.
 */
package com.ralmeno.infinity.app.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.album.SettingFlowMyVideoActivity
import com.ralmeno.infinity.app.ui.mine.album.SettingFlowMyVideoAlbumFragment
import com.ralmeno.infinity.app.ui.mine.album.SettingFlowMyVideoDetailsActivity
import com.ralmeno.infinity.app.ui.mine.books.SettingBooksCreateFillFragment
import com.ralmeno.infinity.app.ui.mine.books.SettingBooksCreateVideoFragment
import com.ralmeno.infinity.app.ui.mine.books.SettingBooksPhotosAddVideoFragment
import com.ralmeno.infinity.app.ui.mine.books.SettingBooksPhotosCreateFragment
import com.ralmeno.infinity.app.ui.mine.books.SettingBooksPhotosDetailsActivity
import com.ralmeno.infinity.app.ui.mine.books.SettingBooksPhotosFragment
import com.ralmeno.infinity.app.ui.mine.books.SettingBooksPhotosTemplateDetailsActivity
import com.ralmeno.infinity.app.ui.mine.books.SettingBooksPhotosTemplateFragment
import com.ralmeno.infinity.app.ui.mine.books.SettingBooksPhotosUsersFragment
import com.ralmeno.infinity.app.ui.mine.case_.PdfShowFragment
import com.ralmeno.infinity.app.ui.mine.case_.SettingAddVideoFragment
import com.ralmeno.infinity.app.ui.mine.case_.SettingCasePhotosDetailFragment
import com.ralmeno.infinity.app.ui.mine.case_.SettingCasePhotosFragment
import com.ralmeno.infinity.app.ui.mine.case_.SettingUploadPhotosPdfFragment
import com.ralmeno.infinity.app.ui.mine.custom.SettingCustomPhotosFragment
import com.ralmeno.infinity.app.ui.mine.process.SettingProcessPhotosFragment
import com.ralmeno.infinity.app.ui.mine.process.SettingProgressPhotosDetailFragment
import com.ralmeno.infinity.app.util.showUpgradeSVIPLevelDialog
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityMainBinding
import com.zz.martin.base.afragment.BaseFragment
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.configSystemBar
import me.yokeyword.fragmentation.SupportFragment

/**
 * Keeps no fields of its own. The only state it works with is the fragment stacks queried through
 * `findChildFragment`, `findFragment` and `topFragment`, so reusing a screen depends on an
 * instance of that class already being in one of those stacks.
 */
class MinePadContentFragment : BaseFragment<ActivityMainBinding>() {
    companion object {
        /**
         * Takes no arguments, so all later configuration reaches child screens through
         * `initStartFragment` rather than through this factory.
         */
        fun newInstance(): MinePadContentFragment {
            return MinePadContentFragment()
        }
    }

    /**
     * The root is loaded into `R.id.main_fragment` before anything is started, so the VIP screen
     * pushed next sits above that placeholder. An existing `SettingVipMessageFragment` is reused
     * when `findChildFragment` finds one, so a second `initUI` does not build a duplicate
     * instance.
     */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // The status-bar settings run against `requireActivity()`, so this throws if the fragment
        // is not attached when `initUI` runs.
        configSystemBar(requireActivity()) {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
        }
        //加载我的页--顶部fragment
        loadRootFragment(R.id.main_fragment, SupportFragment())
        //加载我的页--左侧顶部fragment
        showOtherFragment(
            findChildFragment(SettingVipMessageFragment::class.java)
                ?: SettingVipMessageFragment.newInstance()
        )
    }

    /**
     * A `requestCode` of 0 is the default and means no result is expected, so the fragment is
     * pushed with plain `start`. Any other value goes to `startNewFragmentForResult`, and the
     * result later reaches `onFragmentResult` with that code. For example, type 500114 passes 9999
     * and is pushed for a result, while type 50001 passes nothing and uses `start`.
     */
    private fun showOtherFragment(fragmentContent: SupportFragment, requestCode: Int = 0) {
        if (requestCode != 0) {
            startNewFragmentForResult(fragmentContent, requestCode)
        } else {
            start(fragmentContent)
        }
    }

    /**
     * Results are forwarded to instances of six classes, each located with `findFragment`. A class
     * with no instance in the stack is skipped by the safe call. Every instance found gets the
     * same `requestCode`, `resultCode` and `data`, so each receiver must check the code itself to
     * tell whether the result is meant for it.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Receives results for the upload screen, which several branches of `initStartFragment`
        // push with request code 9999.
        findFragment(SettingUploadPhotosPdfFragment::class.java)?.onFragmentResult(
            requestCode,
            resultCode, data
        )
        // Forwarded in the same way, which matches type 500163 pushing this class with request
        // code 9999.
        findFragment(SettingBooksPhotosCreateFragment::class.java)?.onFragmentResult(
            requestCode,
            resultCode, data
        )
        // This class is forwarded results here even though type 510165 pushes it without a request
        // code, so results it sees can only come from pushes made elsewhere.
        findFragment(SettingBooksCreateFillFragment::class.java)?.onFragmentResult(
            requestCode,
            resultCode, data
        )

        // Same forwarding for the add-video screen; type 5001633 also pushes it without a request
        // code.
        findFragment(SettingBooksPhotosAddVideoFragment::class.java)?.onFragmentResult(
            requestCode,
            resultCode, data
        )

        // Type 510167 pushes this class with plain `start`, so it receives only results whose
        // request codes come from other pushes.
        findFragment(SettingBooksCreateVideoFragment::class.java)?.onFragmentResult(
            requestCode,
            resultCode, data
        )

        // Last in the forwarding order; type 50016 pushes this class without a request code.
        findFragment(SettingBooksPhotosFragment::class.java)?.onFragmentResult(
            requestCode,
            resultCode, data
        )
    }

    /**
     * 我的页，右侧容器
     */
    fun initStartFragment(event: StartNewActivityBean) {
        // Logs the incoming type at error level before dispatch, which puts every navigation
        // request in the log whether or not a branch matches it.
        ViseLog.e(" Base pad1111111111111111111111111111111111111111111111 " + event.type)
        // The `when` has no `else`, so any type not listed here is ignored with no navigation and
        // no error.
        when (event.type) {
            // Each plain branch like this one reuses an instance found by `findChildFragment` or
            // else calls `newInstance()`. It pushes the fragment without touching its arguments,
            // so a reused instance keeps whatever arguments it already had.
            50001 -> {
                showOtherFragment(
                    findChildFragment(SettingActivity::class.java)
                        ?: SettingActivity.newInstance()
                )
            }
            // Same reuse-or-create pattern; the event's bundle is ignored for this type.
            50003 -> {
                showOtherFragment(
                    findChildFragment(CommitListActivity::class.java)
                        ?: CommitListActivity.newInstance()
                )
            }
            //认证页
            50004 -> {
                // Opens the certification screen with no arguments; the event bundle is not passed
                // on.
                showOtherFragment(
                    findChildFragment(SettingDoctorCertification::class.java)
                        ?: SettingDoctorCertification.newInstance()
                )
            }
            //vip页
            50005 -> {
                //1、vip首页
                val mFragmentList = findChildFragment(SettingVipMessageFragment::class.java)
                    ?: SettingVipMessageFragment.newInstance()
                // The `?.` is never needed because the elvis above always yields an instance. The
                // assignment replaces the fragment's arguments with `event.bundle`, which clears
                // them when the event carries no bundle.
                mFragmentList?.arguments = event.bundle
                // Pushed with `start`, so the VIP screen reports no result to `onFragmentResult`
                // from this path.
                showOtherFragment(mFragmentList)
            }
            //优惠卷列表
            50006 -> {
                //优惠券列表
                showOtherFragment(
                    findChildFragment(SettingCoupanListsActivity::class.java)
                        ?: SettingCoupanListsActivity.newInstance()
                )
            }
            //vip支付
            50007 -> {
                //vip支付
                event.bundle?.let { bundle ->
                    SettingVipPayFragment.newInstance(bundle)?.let {
                        // Runs only when the event has a bundle and
                        // `SettingVipPayFragment.newInstance(bundle)` returns non-null. Otherwise
                        // this type does nothing. A fresh instance is built on each call instead
                        // of reusing one.
                        showOtherFragment(
                            it
                        )
                    }
                }
            }
            //我的-个案图片
            50011 -> {
                // Uses the same reuse-or-create pattern, written with a mutable variable and an
                // explicit null check.
                var caseFra =
                    findChildFragment(SettingCasePhotosFragment::class.java)
                if (caseFra == null) {
                    caseFra = SettingCasePhotosFragment.newInstance()
                }
                // Replaces the arguments wholesale, so values left from an earlier visit are
                // dropped even when `event.bundle` is null.
                caseFra.arguments = event.bundle
                showOtherFragment(caseFra)
            }
            //我的-过程图片
            50012 -> {
                // The event bundle is ignored for this type, so a reused instance keeps its
                // earlier arguments.
                var processFra =
                    findChildFragment(SettingProcessPhotosFragment::class.java)
                if (processFra == null) {
                    processFra = SettingProcessPhotosFragment.newInstance()
                }
                showOtherFragment(processFra)
            }
            //我的-自定义图片
            50013 -> {
                // Like type 50012, this pushes without assigning arguments.
                var customFra =
                    findChildFragment(SettingCustomPhotosFragment::class.java)
                if (customFra == null) {
                    customFra = SettingCustomPhotosFragment.newInstance()
                }
                showOtherFragment(customFra)
            }
            //我的-选择个案
            50014 -> {
                // Opens the case-selection screen with no arguments.
                showOtherFragment(
                    findChildFragment(SettingCasesActivity::class.java)
                        ?: SettingCasesActivity.newInstance()
                )
            }
            //绑定机构
            50015 -> {
                // The bundle is handled in one of two ways, depending on whether the binding
                // screen is already showing.
                var scanFra =
                    findChildFragment(SettingBindingInstitutionsActivity::class.java)
                if (scanFra == null) {
                    scanFra = SettingBindingInstitutionsActivity.newInstance()
                }
                // If the binding screen is already on top, the bundle is delivered through
                // `setScanResult` instead of pushing it again. Pushing it a second time would add
                // the same instance above itself.
                if (this.topFragment == scanFra) {
                    scanFra.setScanResult(event.bundle)
                } else {
                    // When the screen is not on top, the bundle goes in as arguments and the
                    // screen is pushed normally.
                    scanFra.arguments = event.bundle
                    showOtherFragment(scanFra)
                }
            }
            //生成画册--user
            50016 -> {
                // Guarded by `MineViewModel.isSVIP()`. When that returns false, only the upgrade
                // dialog is shown and no fragment is created or pushed.
                if (!MineViewModel.isSVIP()) {
                    showUpgradeSVIPLevelDialog(requireContext())
                } else {
                    // Looks up the same class that `onFragmentResult` forwards results to. It is
                    // pushed here with request code 0, so this path does not itself produce a
                    // result for that forwarding.
                    val userfra =
                        findChildFragment(SettingBooksPhotosFragment::class.java)
                            ?: SettingBooksPhotosFragment.newInstance()
                    showOtherFragment(userfra)
                }
            }
            //收藏
            50017 -> {
                // Opens the collection screen with the plain reuse pattern and no arguments.
                showOtherFragment(
                    findChildFragment(SettingCollectionActivity::class.java)
                        ?: SettingCollectionActivity.newInstance()
                )
            }
            //带有水印文件
            50021 -> {
                // Uses the same SVIP check as type 50016, so non-SVIP users get the dialog instead
                // of the watermark screen.
                if (!MineViewModel.isSVIP()) {
                    showUpgradeSVIPLevelDialog(requireContext())
                } else {
                    // The fallback uses the constructor directly instead of a `newInstance`
                    // factory, so the new instance starts with no arguments.
                    val waterFragment = findChildFragment(ForwardWatermarkFragment::class.java)
                        ?: ForwardWatermarkFragment()
                    showOtherFragment(
                        waterFragment
                    )
                }
            }
            //流程视频
            50022 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingFlowMyVideoActivity::class.java)
                        ?: SettingFlowMyVideoActivity.newInstance()
                )
            }
            //优惠券
            50023 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingCouponsActivity::class.java)
                        ?: SettingCouponsActivity.newInstance()
                )
            }
            //优惠券收益
            50024 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingCouponsDataActivity::class.java)
                        ?: SettingCouponsDataActivity.newInstance()
                )
            }
            //法律与帮助
            50025 -> {
                // Types 50025 and 50026 share one class and are told apart only by the int given
                // to `newInstance`: 0 here and 1 below. A new instance is created on every call,
                // with no lookup for an existing one.
                val fragment = SettingLegalHelperActivity.newInstance(0)
                showOtherFragment(fragment)
            }
            //关于我们
            50026 -> {
                // Same class as type 50025, created with 1.
                val fragment = SettingLegalHelperActivity.newInstance(1)
                showOtherFragment(fragment)
            }
            //发票抬头
            50027 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingInvoiceActivity::class.java)
                        ?: SettingInvoiceActivity.newInstance()
                )
            }
            //医院视频编辑列表页
            //新建视频文件
            8888888 -> {
                //添加视频样式
                var pdfFragment =
                    findChildFragment(SettingAddVideoFragment::class.java)
                // Reuses an existing add-video fragment when one is found.
                if (pdfFragment == null) {
                    pdfFragment = SettingAddVideoFragment.newInstance()
                }
                // The whole event bundle becomes the fragment's arguments, including any
                // `requestCode` entry.
                pdfFragment.arguments = event.bundle
                // The request code comes from the bundle's `requestCode` key and defaults to 9999
                // when the key or the bundle is missing. For example, a bundle with `requestCode`
                // 120 gives `startNewFragmentForResult(..., 120)`. A stored value of 0 falls back
                // to plain `start` in `showOtherFragment`.
                showOtherFragment(pdfFragment, event.bundle?.getInt("requestCode", 9999) ?: 9999)
            }
            /** 以下是个人设置页面*/
            //基本信息
            60001 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingUserInfoActivity::class.java)
                        ?: SettingUserInfoActivity.newInstance()
                )
            }
            //修改密码
            60004 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingPassWordActivity::class.java)
                        ?: SettingPassWordActivity.newInstance()
                )
            }
            //设备管理
            60005 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingDeviceAllActivity::class.java)
                        ?: SettingDeviceAllActivity.newInstance()
                )
            }
            //关于我的认证
            60006 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingAboutMeActivity::class.java)
                        ?: SettingAboutMeActivity.newInstance()
                )
            }
            //开发票发票
            70001 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingInvoiceHistoryActivity::class.java)
                        ?: SettingInvoiceHistoryActivity.newInstance()
                )
            }
            //开发票发票
            70002 -> {
                //申请发票
                var returnFra =
                    findFragment(SettingInvoiceReturnActivity::class.java)
                // This lookup uses `findFragment` rather than `findChildFragment`, so whether an
                // existing instance is reused depends on that call's search scope.
                if (returnFra == null) {
                    returnFra = SettingInvoiceReturnActivity.newInstance()
                }
                // Replaces the arguments with the event bundle, which may be null.
                returnFra.arguments = event.bundle
                showOtherFragment(returnFra)
            }
            //开具发票
            70003 -> {
                //开具发票
                var invoiceOpen =
                    findChildFragment(SettingInvoiceOpenActivity::class.java)
                // Reuse-or-create, followed by replacing the arguments with the event bundle.
                if (invoiceOpen == null) {
                    invoiceOpen = SettingInvoiceOpenActivity.newInstance()
                }
                invoiceOpen.arguments = event.bundle
                showOtherFragment(invoiceOpen)
            }
            //认证编辑
            500014 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingDoctorCertificationEditActivity::class.java)
                        ?: SettingDoctorCertificationEditActivity.newInstance()
                )
            }
            //认证展示
            500024 -> {
                // Reuse-or-create with no arguments.
                showOtherFragment(
                    findChildFragment(SettingDoctorCertificationShow::class.java)
                        ?: SettingDoctorCertificationShow.newInstance()
                )
            }

            // Both types open the same phone-binding screen, and only the `type` value differs.
            600011, 600012 -> {
                var bindingPhone =
                    findChildFragment(SettingBindingPhoneActivity::class.java)
                if (bindingPhone == null) {
                    bindingPhone = SettingBindingPhoneActivity.newInstance()
                }
                // A new bundle is built holding only `type`, equal to the incoming event type. For
                // example, event 600012 gives `type` = 600012. The event's own bundle is never
                // read.
                val bundle = Bundle()
                bundle.putInt("type", event.type)
                bindingPhone.arguments = bundle
                showOtherFragment(bindingPhone)
            }
            51111 -> {
                //查看pdf文件
                var pdfFragment =
                    findChildFragment(PdfShowFragment::class.java)
                // Reuses an existing PDF viewer when one is found.
                if (pdfFragment == null) {
                    pdfFragment = PdfShowFragment.newInstance()
                }

                val bundle = Bundle()
                // Stores the `url` entry under the key `type` as a String. When the event has no
                // bundle or no `url`, Kotlin's `toString()` on null produces the four-letter text
                // "null", and that text is what gets stored.
                bundle.putString("type", event.bundle?.get("url").toString())

                // The fresh bundle replaces any earlier arguments on a reused viewer.
                pdfFragment.arguments = bundle
                showOtherFragment(pdfFragment)
            }

            /****************************************************************************************
             * 个案 start
             */
            ///个人中心--个案列表中修改手机号
            600013 -> {
                // Same steps as types 600011 and 600012, but this type is sent from a different
                // place, so the screen receives `type` = 600013.
                var bindingPhone =
                    findChildFragment(SettingBindingPhoneActivity::class.java)
                if (bindingPhone == null) {
                    bindingPhone = SettingBindingPhoneActivity.newInstance()
                }
                val bundle = Bundle()
                bundle.putInt("type", event.type)
                bindingPhone.arguments = bundle
                showOtherFragment(bindingPhone)
            }
            //个案列表列表创建个案
            5001113 -> {
                // Declared as a nullable `SupportFragment` so that either a found or a new
                // instance fits, and the Kotlin compiler smart-casts it to non-null after the
                // check below.
                var oneFra: SupportFragment? = findChildFragment(SettingUploadPhotosPdfFragment::class.java)
                if (oneFra == null) {
                    oneFra = SettingUploadPhotosPdfFragment.newInstance()
                }
                //image / pdf
                oneFra.arguments?.putInt("type", 5001113)
                // These `arguments?.` writes only take effect if the fragment already has an
                // arguments bundle, since nothing here creates one. `event.bundle` must be
                // non-null or the `!!` throws. A bundle without `id` gives 0.
                oneFra.arguments?.putInt("id", event.bundle?.getInt("id")!!)
                // `putAll` runs after the two `putInt` calls, so keys in the event bundle win. For
                // example, a bundle holding `type` = 1 leaves `type` at 1 instead of 5001113.
                if (event.bundle != null) {
                    oneFra.arguments?.putAll(event.bundle!!)
                }
                // Pushed for a result with 9999, which comes back through `onFragmentResult` to
                // the same upload class.
                showOtherFragment(oneFra, 9999)
            }
            5001114 -> {
                // Same lookup as type 5001113.
                var oneFra: SupportFragment? = findChildFragment(SettingUploadPhotosPdfFragment::class.java)
                if (oneFra == null) {
                    oneFra = SettingUploadPhotosPdfFragment.newInstance()
                }
                //image / pdf
                oneFra.arguments?.putInt("type", 5001114)
                // Same precondition as type 5001113: `event.bundle` must be present. Unlike that
                // branch, nothing else from the bundle is copied, so only `type` and `id` are
                // written.
                oneFra.arguments?.putInt("id", event.bundle?.getInt("id")!!)
                showOtherFragment(oneFra, 9999)
            }
            //第一层--上传pdf文件
            500114 -> {
                // The log line marks entry into the PDF-upload branch.
                ViseLog.d("上传pdf文件======")
                var pdfFragment =
                    findChildFragment(SettingUploadPhotosPdfFragment::class.java)
                if (pdfFragment == null) {
                    pdfFragment = SettingUploadPhotosPdfFragment.newInstance()
                }
                // A fresh bundle replaces the instance's arguments, so nothing from an earlier
                // visit survives.
                val bundle = Bundle()
                bundle.putInt("type", 500114)
                // Only `id` is copied. With no event bundle, the fragment gets `type` alone, and a
                // bundle without `id` gives 0.
                if (event.bundle != null) {
                    bundle.putInt("id", event.bundle!!.getInt("id"))
                }
                pdfFragment.arguments = bundle
                showOtherFragment(pdfFragment, 9999)
            }
            //第一层--上传图片文件
            500115 -> {
                // The log line marks entry into the image-upload branch.
                ViseLog.d("上传图片文件======")
                var pdfFragment =
                    findChildFragment(SettingUploadPhotosPdfFragment::class.java)
                if (pdfFragment == null) {
                    pdfFragment = SettingUploadPhotosPdfFragment.newInstance()
                }
                // The fresh bundle gets `type` first, then every event entry. An event bundle
                // containing its own `type` overrides 500115.
                val bundle = Bundle()
                bundle.putInt("type", 500115)
                if (event.bundle != null) {
                    bundle.putAll(event.bundle!!)
                }
                pdfFragment.arguments = bundle
                showOtherFragment(pdfFragment, 9999)
            }
            //第二层--新建文件--大小
            500113 -> {
                // The log line marks entry into the new-file branch.
                ViseLog.d("新建文件======")
                var pdfFragment =
                    findChildFragment(SettingUploadPhotosPdfFragment::class.java)
                if (pdfFragment == null) {
                    pdfFragment = SettingUploadPhotosPdfFragment.newInstance()
                }
                // Builds the arguments in the same order as type 500115: `type` first, then
                // `putAll`, so bundle keys take precedence.
                val bundle = Bundle()
                bundle.putInt("type", 500113)
                if (event.bundle != null) {
                    bundle.putAll(event.bundle!!)
                }
                pdfFragment.arguments = bundle
                showOtherFragment(pdfFragment, 9999)
            }
            //第二层--查看个案 type
            500112 -> {
                // Looked up with `findFragment`, unlike most branches. A new instance is built
                // with `newInstance(false)`.
                var oneFra =
                    findFragment(SettingCasePhotosDetailFragment::class.java)
                if (oneFra == null) {
                    oneFra = SettingCasePhotosDetailFragment.newInstance(false)
                }
                // Replaces the arguments with the event bundle and pushes without a request code.
                oneFra.arguments = event.bundle
                showOtherFragment(oneFra)
            }

            //编辑文件
            5001131 -> {
                // The log line marks entry into the file-edit branch.
                ViseLog.d("编辑文件======")
                var pdfFragment =
                    findChildFragment(SettingUploadPhotosPdfFragment::class.java)
                if (pdfFragment == null) {
                    pdfFragment = SettingUploadPhotosPdfFragment.newInstance()
                }
                // Uses the same construction as types 500113 and 500115: `type` = 5001131 and then
                // all event entries.
                val bundle = Bundle()
                bundle.putInt("type", 5001131)
                if (event.bundle != null) {
                    bundle.putAll(event.bundle!!)
                }
                pdfFragment.arguments = bundle
                showOtherFragment(pdfFragment, 9999)
            }
            //编辑pdf文件
            5001141 -> {
                // The log line marks entry into the PDF-edit branch.
                ViseLog.d("编辑pdf文件======")
                // Unlike the upload branches above, this lookup uses `findFragment`.
                var pdfFragment =
                    findFragment(SettingUploadPhotosPdfFragment::class.java)
                if (pdfFragment == null) {
                    pdfFragment = SettingUploadPhotosPdfFragment.newInstance()
                }
                // Only `type` and `id` are set. Other event keys are dropped, and a missing `id`
                // reads as 0.
                val bundle = Bundle()
                bundle.putInt("type", 5001141)
                if (event.bundle != null) {
                    bundle.putInt("id", event.bundle!!.getInt("id"))
                }
                pdfFragment.arguments = bundle
                showOtherFragment(pdfFragment, 9999)
            }
            //编辑图片
            5001151 -> {
                // The log line marks entry into the image-edit branch.
                ViseLog.d("编辑图片======")
                //image编辑
                var pdfFragment =
                    findFragment(SettingUploadPhotosPdfFragment::class.java)
                if (pdfFragment == null) {
                    pdfFragment = SettingUploadPhotosPdfFragment.newInstance()
                }
                // Mirrors type 5001141 with `type` = 5001151: a fresh bundle holding only `type`
                // and an optional `id`.
                val bundle = Bundle()
                bundle.putInt("type", 5001151)
                if (event.bundle != null) {
                    bundle.putInt("id", event.bundle!!.getInt("id"))
                }
                pdfFragment.arguments = bundle
                showOtherFragment(pdfFragment, 9999)
            }
            /*
            * 个案 end
             ********************************************************************************************/
            //123秒案例视频
            500223 -> {
                // Reuse-or-create with no arguments, so a reused album list keeps its earlier
                // state.
                var flowVideoList =
                    findChildFragment(SettingFlowMyVideoAlbumFragment::class.java)
                if (flowVideoList == null) {
                    flowVideoList = SettingFlowMyVideoAlbumFragment.newInstance()
                }
                showOtherFragment(flowVideoList)
            }
            //123秒案例视频详情
            500224 -> {
                // Reuse-or-create for the video-details screen.
                var flowVideoDetails =
                    findChildFragment(SettingFlowMyVideoDetailsActivity::class.java)
                if (flowVideoDetails == null) {
                    flowVideoDetails = SettingFlowMyVideoDetailsActivity.newInstance()
                }
                // The event bundle replaces the details screen's arguments.
                flowVideoDetails.arguments = event.bundle
                showOtherFragment(flowVideoDetails)
            }
            /*****************************************************************************************************
             * 个案 图集功能列表
             */
            500161 -> {
                // Reuse-or-create with no arguments.
                var photosUserFra =
                    findChildFragment(SettingBooksPhotosUsersFragment::class.java)
                if (photosUserFra == null) {
                    photosUserFra = SettingBooksPhotosUsersFragment.newInstance()
                }
                showOtherFragment(photosUserFra)
            }
            500162 -> {
                // Reuse-or-create, then the event bundle replaces the arguments.
                var photosFra =
                    findChildFragment(SettingBooksPhotosTemplateFragment::class.java)
                if (photosFra == null) {
                    photosFra = SettingBooksPhotosTemplateFragment.newInstance()
                }
                photosFra.arguments = event.bundle
                showOtherFragment(photosFra)
            }
            500163 -> {
                // This class is one of the receivers in `onFragmentResult`.
                var photosFra =
                    findChildFragment(SettingBooksPhotosCreateFragment::class.java)
                if (photosFra == null) {
                    photosFra = SettingBooksPhotosCreateFragment.newInstance()
                }
                photosFra.arguments = event.bundle
                // Request code 9999 makes this push return its result through `onFragmentResult`,
                // which forwards it to this class and any other listed instances it finds.
                showOtherFragment(photosFra, 9999)
            }
            /*****************************************************************************************************
             * 个案 图集模板列表详情
             */
            500166 -> {
                //跳转模板详情页
                val intent = Intent(requireContext(), SettingBooksPhotosTemplateDetailsActivity::class.java)
                // Extras are copied only when a bundle exists, so without one the activity starts
                // with an empty extras set.
                event.bundle?.let {
                    intent.putExtras(it)
                }
                // Starts an `Activity` rather than pushing a fragment, so it sits outside the
                // fragment stack and `onFragmentResult`.
                startActivity(intent)
            }
            /*****************************************************************************************************
             * 个案 图集回填功能列表
             */
            510165 -> {
                // Reuse-or-create for the fill screen.
                var photosFra =
                    findChildFragment(SettingBooksCreateFillFragment::class.java)
                if (photosFra == null) {
                    photosFra = SettingBooksCreateFillFragment.newInstance()
                }
                // Arguments are replaced, and the push carries no request code.
                photosFra.arguments = event.bundle
                showOtherFragment(photosFra)
            }
            5001633 -> {
                // Reuse-or-create for the add-video screen, which is also a receiver in
                // `onFragmentResult`.
                var photosFra =
                    findChildFragment(SettingBooksPhotosAddVideoFragment::class.java)
                if (photosFra == null) {
                    photosFra = SettingBooksPhotosAddVideoFragment.newInstance()
                }
                // Arguments are replaced, and the push carries no request code.
                photosFra.arguments = event.bundle
                showOtherFragment(photosFra)
            }

            /*****************************************************************************************************
             * 个案 图集生成详情功能列表
             */
            510164 -> {
                //自定义模板跳转详情页
                val intent = Intent(requireContext(), SettingBooksPhotosDetailsActivity::class.java)
                // Same extras handling as type 500166, but for a different activity class.
                event.bundle?.let {
                    intent.putExtras(it)
                }
                // Launches the details activity outside the fragment stack.
                startActivity(intent)
            }
            /*****************************************************************************************************
             * 个案 图集生成功能列表/////////start
             */
            510167 -> {
                // Uses `findFragment`, matching the lookup in `onFragmentResult` for this class.
                var photosFra =
                    findFragment(SettingBooksCreateVideoFragment::class.java)
                if (photosFra == null) {
                    photosFra = SettingBooksCreateVideoFragment.newInstance()
                }
                // The event bundle replaces the arguments, and the screen is pushed with `start`.
                photosFra.arguments = event.bundle
                showOtherFragment(photosFra)
            }


            /*****************************************************************************************************
             * 个案 图集用户开始
             */


            50011131 -> {
                ///图集wps编辑
                var wpsFra =
                    findFragment(SettingProgressPhotosDetailFragment::class.java)
                // Looked up with `findFragment`. A new instance is created only when none is
                // found.
                if (wpsFra == null) {
                    wpsFra = SettingProgressPhotosDetailFragment.newInstance()
                }

                // Arguments are replaced by the event bundle, which may be null.
                wpsFra.arguments = event.bundle
                showOtherFragment(wpsFra)
            }
            50011132 -> {
                //添加视频样式
                var oneFra: SupportFragment? = findChildFragment(SettingUploadPhotosPdfFragment::class.java)
                // Reuses the upload fragment, with the same nullable declaration as type 5001113.
                if (oneFra == null) {
                    oneFra = SettingUploadPhotosPdfFragment.newInstance()
                }

                //image / pdf
                oneFra.arguments?.putInt("type", 50011132)
                // As with type 5001113, these writes apply only if the fragment already has
                // arguments, and `event.bundle` must be non-null. `name` must also be present,
                // because `getString` returns null for a missing key and the `!!` then throws.
                oneFra.arguments?.putInt("id", event.bundle?.getInt("id")!!)
                oneFra.arguments?.putString("name", event.bundle?.getString("name")!!)
                // With a bundle present, a missing classify key reads as 0 from `getInt`, not -1.
                oneFra.arguments?.putInt("oneClassifyId", event.bundle?.getInt("oneClassifyId") ?: -1)
                oneFra.arguments?.putInt("twoClassifyId", event.bundle?.getInt("twoClassifyId") ?: -1)
                oneFra.arguments?.putInt("threeClassifyId", event.bundle?.getInt("threeClassifyId") ?: -1)
                // `shareType` reads as 0 when the key is absent.
                oneFra.arguments?.putInt("shareType", event.bundle?.getInt("shareType")!!)
                // Pushed with 9999, so its result reaches `onFragmentResult` and the upload class.
                showOtherFragment(oneFra, 9999)
            }
        }
    }
}
