/*
 * Hosts the app's main five-page screen: a ViewPager2 whose pages are fixed fragment instances,
 * kept in step with a tab bar, plus a dispatcher that turns StartNewActivityBean events into tab
 * switches, pushed fragments or started activities. Events enter through setFragment.
 * initSectionTabStartFragment first pops back to this fragment for certain types, then selects a
 * tab by type code. Any other type goes either to initStartFragment, when
 * ChiXiangAppDelegate.isAPP() is true, or to the mine page on tab 4. initStartFragment maps type
 * codes to pages, reusing instances already in the stack, and showOtherFragment picks between
 * start, start-for-result and pop-back. The page list is shared state: tab indices 0 to 4 are
 * hard-coded and cast to concrete types throughout, so reordering it means updating every cast.
 */
package com.ralmeno.infinity.app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralmeno.infinity.app.MainVPAdapter
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.first.FirstFragment
import com.ralmeno.infinity.app.ui.four.CaseCloudLibFragment
import com.ralmeno.infinity.app.ui.four.FourFragment
import com.ralmeno.infinity.app.ui.mine.BaseMineFragment
import com.ralmeno.infinity.app.ui.mine.CommitListActivity
import com.ralmeno.infinity.app.ui.mine.ForwardWatermarkFragment
import com.ralmeno.infinity.app.ui.mine.SettingAboutMeActivity
import com.ralmeno.infinity.app.ui.mine.SettingActivity
import com.ralmeno.infinity.app.ui.mine.SettingBindingInstitutionsActivity
import com.ralmeno.infinity.app.ui.mine.SettingBindingPhoneActivity
import com.ralmeno.infinity.app.ui.mine.SettingCasesActivity
import com.ralmeno.infinity.app.ui.mine.SettingCollectionActivity
import com.ralmeno.infinity.app.ui.mine.SettingCoupanListsActivity
import com.ralmeno.infinity.app.ui.mine.SettingCouponsActivity
import com.ralmeno.infinity.app.ui.mine.SettingCouponsDataActivity
import com.ralmeno.infinity.app.ui.mine.SettingDeviceAllActivity
import com.ralmeno.infinity.app.ui.mine.SettingDoctorCertification
import com.ralmeno.infinity.app.ui.mine.SettingDoctorCertificationEditActivity
import com.ralmeno.infinity.app.ui.mine.SettingDoctorCertificationShow
import com.ralmeno.infinity.app.ui.mine.SettingInvoiceActivity
import com.ralmeno.infinity.app.ui.mine.SettingInvoiceHistoryActivity
import com.ralmeno.infinity.app.ui.mine.SettingInvoiceOpenActivity
import com.ralmeno.infinity.app.ui.mine.SettingInvoiceReturnActivity
import com.ralmeno.infinity.app.ui.mine.SettingLegalHelperActivity
import com.ralmeno.infinity.app.ui.mine.SettingPassWordActivity
import com.ralmeno.infinity.app.ui.mine.SettingUserInfoActivity
import com.ralmeno.infinity.app.ui.mine.SettingVipMessageFragment
import com.ralmeno.infinity.app.ui.mine.SettingVipPayFragment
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
import com.ralmeno.infinity.app.ui.sec.SecFragment
import com.ralmeno.infinity.app.ui.three.ThreeFragment
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivityMainFragmentBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseFragment
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.entity.TabEntity
import com.zz.martin.ext.configSystemBar
import me.yokeyword.fragmentation.SupportFragment

/**
 * Every dispatch path reads mBinding, so setFragment relies on the view having been created and
 * bound through initUI.
 */
class MainFragment : BaseFragment<ActivityMainFragmentBinding>() {


    companion object {
        /**
         * Returns a fresh instance with no arguments, so nothing about the pages depends on
         * creation arguments.
         */
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    /**
     * Built when MainFragment is constructed, so each instance owns its own page objects. Index
     * order is 0 First, 1 Sec, 2 Three, 3 CaseCloudLib on pad or Four otherwise, 4 BaseMine.
     * onTabSelect calls BaseApp.isPad() again to choose the cast for index 3, so both calls must
     * return the same value or the cast throws ClassCastException.
     */
    private val fragments: List<Fragment> = listOf(
        FirstFragment.newInstance(),
        SecFragment.newInstance(),
        ThreeFragment.newInstance(),
        if (BaseApp.isPad()) CaseCloudLibFragment.newInstance() else FourFragment.newInstance(),
        BaseMineFragment.newInstance()
    )

    /**
     * Unselected icons in the same index order as titleName. The loop in initUI indexes this array
     * by titleName's indices, so it must be at least as long as titleName.
     */
    private val mIconUnSelectIds = intArrayOf(
        R.mipmap.frist_inactive,
        R.mipmap.sec_inactive,
        R.mipmap.three_inactive,
        R.mipmap.four_inactive,
        R.mipmap.mine_inactive
    )

    /**
     * Selected icons in the same index order as titleName, with the same length requirement as the
     * unselected array.
     */
    private val mIconSelectIds = intArrayOf(
        R.mipmap.frist_active,
        R.mipmap.sec_active,
        R.mipmap.three_active,
        R.mipmap.four_active,
        R.mipmap.mine_active
    )

    /**
     * Filled by initUI from titleName and the two icon arrays, then handed to the tab layout as
     * its tab data.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * Tab labels in page order. Its size decides how many tabs are built: five, one for each entry
     * in fragments.
     */
    private var titleName = arrayOf("首页", "椅旁沟通", "3D互动", "病例云库", "我的")

    /**
     * Sets up the pager, the tab bar and the two-way link between them. The tab bar drives the
     * pager through onTabSelect, and the pager updates the tab bar through onPageSelected.
     */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            applyNavigationBarView = mBinding.root
        }

        // Each entry pairs a label with its selected icon and then its unselected icon. For
        // example, i = 1 gives TabEntity("椅旁沟通", sec_active, sec_inactive).
        for (i in titleName.indices) {
            mTabEntities.add(TabEntity(titleName[i], mIconSelectIds[i], mIconUnSelectIds[i]))
        }
        // The adapter is hosted by the activity and receives the already-built list, so every page
        // object is created up front rather than on demand.
        mBinding.viewPager.adapter = MainVPAdapter(requireActivity(), fragments)
        // Swiping is disabled, so pages change only through tab clicks or the setCurrentItem calls
        // in this class.
        mBinding.viewPager.isUserInputEnabled = false
        //设置最大的缓存量
        (mBinding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(5)
        mBinding.tl.setTabData(mTabEntities)
        mBinding.tl.setOnTabSelectListener(object : OnTabSelectListener {
            // Runs on every tab click. It jumps to the page, asks the host activity to refresh
            // user info, and then reloads the data for tabs 1 to 3. Tabs 0 and 4 get no reload
            // here.
            override fun onTabSelect(position: Int) {
                // Passing false jumps straight to the page without a scroll animation.
                mBinding.viewPager.setCurrentItem(position, false)
                // Casts the host to MainActivity, so a click throws ClassCastException if this
                // fragment sits in any other activity.
                val mineFragment = activity as MainActivity
                mineFragment.getUserInfo()

                // Tabs 1 and 2 reload through queryInitData. This needs SecFragment and
                // ThreeFragment both to be BaseRecycleMvpFragment subclasses, or the cast fails.
                if (position in 1..2) {
                    val fragment = fragments[position] as BaseRecycleMvpFragment<*, *, *, *>
                    fragment.queryInitData()
                } else if (position == 3) {
                    if (BaseApp.isPad()) {
                        val fragment = fragments[3] as CaseCloudLibFragment
                        fragment.getData()
                    } else {
                        val fragment = fragments[3] as FourFragment
                        fragment.getData()
                    }

                }
            }

            // Tapping the tab that is already selected does nothing, so no reload happens in that
            // case.
            override fun onTabReselect(position: Int) {}
        })
        // setCurrentItem calls made by the dispatcher do not go through the tab bar, so this
        // callback moves the tab highlight to match the page.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tl.currentTab = position
            }
        })
    }


    /**
     * Public entry point for navigation events. It only forwards the event to the two-phase
     * handler below.
     */
    fun setFragment(event: StartNewActivityBean) {
        initSectionTabStartFragment(event)
    }


    /**
     * Phase one pops stacked pages for some types so MainFragment is visible again. Phase two acts
     * on event.type: codes 10002, 10003, 10004, 49999 and 50000 select tabs, and any other code is
     * routed onward.
     */
    private fun initSectionTabStartFragment(event: StartNewActivityBean) {
        // For the tab-targeting deep-link types, a hidden MainFragment means other pages sit above
        // it. popToFragment with false pops back to MainFragment itself and keeps it.
        if (event.type == 10004 || event.type == 10003 || event.type == 10002) {
            if (isHidden) {
                popToFragment(MainFragment::class.java, false)
            }
        } else if (event.type == 50000) {
            if (isHidden) {
                pop()
            }
        }

        when (event.type) {
            10002 -> {
                // Element 0 of deeplinkParams is never read here. Filter values are taken from
                // index 1 onward.
                var array: Array<String>? = null  //深度链接过来的请求参数
                event.bundle?.let {
                    array = it.getStringArray("deeplinkParams")
                }
                // Tab 2 is selected whether or not deep-link parameters are present.
                mBinding.viewPager.setCurrentItem(2, false)
                array?.let {
                    val mineFragment = fragments[2] as ThreeFragment
                    // Merges the event bundle into ThreeFragment's existing arguments, or into a
                    // new Bundle if it has none. Keys that repeat take the event's values.
                    val bundle = mineFragment.arguments ?: Bundle()
                    event.bundle?.let {
                        bundle.putAll(event.bundle)
                    }
                    mineFragment.arguments = bundle
                    // With fewer than two parameters, only the tab switch and the argument merge
                    // take effect. The return leaves initSectionTabStartFragment entirely.
                    if (it.size < 2) {
                        return
                    }
                    // ["x","7"] gives setFilter("7", ""), and ["x","7","9","11"] gives
                    // setFilter("7", "9"). Any element past index 2 is ignored.
                    if (it.size == 2) {
                        (fragments[2] as ThreeFragment).setFilter(it[1], "")
                    } else {
                        (fragments[2] as ThreeFragment).setFilter(it[1], it[2])
                    }
                }
            }

            10003 -> {
                // Bundle.getInt returns 0 for a missing key, so id is null only when the bundle
                // itself is null, and isCollect likewise defaults to false.
                val id = event.bundle?.getInt("id")
                val isCollect = event.bundle?.getBoolean("isCollect")
                var array: Array<String>? = null  //深度链接过来的请求参数
                event.bundle?.let {
                    array = it.getStringArray("deeplinkParams")
                }
                // Tab 1 is selected before the deep-link check, so the switch happens on both
                // paths.
                mBinding.viewPager.setCurrentItem(1, false)
                val params = array
                // Deep-link parameters take priority. The id and isCollect values are used only
                // when deeplinkParams is absent.
                if (params != null) {
                    val secFragment = fragments[1] as SecFragment
                    val bundle = secFragment.arguments ?: Bundle()
                    event.bundle?.let {
                        bundle.putAll(event.bundle)
                    }
                    secFragment.arguments = bundle
                    // The same early exit as for 10002: fewer than two parameters leaves only the
                    // tab switch and the merged arguments.
                    if (params.size < 2) {
                        return
                    }
                    when {
                        // The cases are checked from the largest size down. ["x","a","b","c"]
                        // gives setClickPosition("a","b","c"), ["x","a","b"] gives ("a","b"), and
                        // ["x","a"] gives ("a").
                        params.size >= 4 -> {
                            (fragments[1] as SecFragment).setClickPosition(params[1], params[2], params[3])
                        }

                        params.size >= 3 -> {
                            (fragments[1] as SecFragment).setClickPosition(params[1], params[2])
                        }

                        else -> {
                            (fragments[1] as SecFragment).setClickPosition(params[1])
                        }
                    }
                } else {
                    // Any non-null bundle yields a non-null id, so a bundle without "id" still
                    // calls setClickPosition(0, …).
                    id?.let {
                        mBinding.viewPager.setCurrentItem(1, false)
                        (fragments[1] as SecFragment).setClickPosition(it, isCollect ?: false)
                    }
                }
            }

            10004 -> {
                // 切换到案例库
                val id = event.bundle?.getInt("id")
                val isCollect = event.bundle?.getBoolean("isCollect")
                var array: Array<String>? = null  //深度链接过来的请求参数
                event.bundle?.let {
                    array = it.getStringArray("deeplinkParams")
                }
                // Tab 3 is selected before any parameters are read. The parameters then travel on
                // as a new event instead of going to the tab-3 fragment directly.
                mBinding.viewPager.setCurrentItem(3, false)
                array?.let {
                    // Starts as an empty Bundle. With fewer than two parameters it stays empty,
                    // but the 11114 event is still sent.
                    val bundle = Bundle()
                    if (it.size >= 2) {
                        when {
                            // ["x","5","8"] gives oneClassfyId "5", twoClassfyId "8" and
                            // threeClassfyId "". With four or more elements, indices 1 to 3 are
                            // used and the rest are ignored.
                            it.size == 2 -> {
                                bundle.putString("oneClassfyId", it[1])
                                bundle.putString("twoClassfyId", "")
                                bundle.putString("threeClassfyId", "")
                            }

                            it.size == 3 -> {

                                bundle.putString("oneClassfyId", it[1])
                                bundle.putString("twoClassfyId", it[2])
                                bundle.putString("threeClassfyId", "")
                            }

                            else -> {
                                bundle.putString("oneClassfyId", it[1])
                                bundle.putString("twoClassfyId", it[2])
                                bundle.putString("threeClassfyId", it[3])
                            }
                        }
                    }
                    // Re-dispatches the collected category ids as a new event of type 11114
                    // through JGPushUtils.startNewActivity.
                    JGPushUtils.startNewActivity(StartNewActivityBean(11114, bundle))
                }
            }

            49999 -> {
                // 切换到首页
                mBinding.viewPager.setCurrentItem(0, false)
            }

            // Phase one has already popped the top page for this type. Here tab 4 is selected only
            // when it is not already current.
            50000 -> {
                if (mBinding.viewPager.currentItem != 4) {
                    mBinding.viewPager.setCurrentItem(4, false)
                }
            }

            else -> {
                // Every unlisted type ends up here. In app mode the page is pushed from
                // MainFragment itself. Otherwise tab 4 is selected and the mine fragment handles
                // the event, posted so that it runs after the page switch has been queued on the
                // pager.
                if (ChiXiangAppDelegate.isAPP()) {
                    initStartFragment(event)
                } else {
                    // 切换到我的
                    mBinding.viewPager.setCurrentItem(4, false)
                    mBinding.viewPager.post {
                        (fragments[4] as BaseMineFragment).initStartFragment(event)
                    }

                }
            }
        }

    }

    /**
     * Maps type codes to destinations, and unknown codes do nothing. Most branches reuse an
     * instance already in the stack via findFragment, or create a new one. The cases differ mainly
     * in whether event.bundle becomes the arguments, whether extra keys are added, and whether a
     * request code makes the push await a result.
     */
    private fun initStartFragment(event: StartNewActivityBean) {
        when (event.type) {

            50001 -> {
                val startFragment =
                    findFragment(SettingActivity::class.java) ?: SettingActivity.newInstance()
                showOtherFragment(startFragment)
            }

            50003 -> {
                val startFragment =
                    findFragment(CommitListActivity::class.java) ?: CommitListActivity.newInstance()
                showOtherFragment(startFragment)
            }

            50004 -> {
                val startFragment =
                    findFragment(SettingDoctorCertification::class.java) ?: SettingDoctorCertification.newInstance()
                showOtherFragment(startFragment)
            }

            // The reused instance's arguments are replaced by event.bundle, which may be null.
            50005 -> {
                val startFragment =
                    findFragment(SettingVipMessageFragment::class.java) ?: SettingVipMessageFragment.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }

            50006 -> {
                val startFragment =
                    findFragment(SettingCoupanListsActivity::class.java) ?: SettingCoupanListsActivity.newInstance()
                showOtherFragment(startFragment)
            }

            // Does nothing without a bundle. It never reuses a stack instance, and newInstance may
            // return null, in which case nothing is shown.
            50007 -> {
                val eventBundle = event.bundle
                if (eventBundle != null) {
                    val startFragment =
                        SettingVipPayFragment.newInstance(eventBundle)
                    startFragment?.let {
                        showOtherFragment(it)
                    }
                }
            }

            50011 -> {
                val startFragment =
                    findFragment(SettingCasePhotosFragment::class.java) ?: SettingCasePhotosFragment.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }

            50012 -> {
                val startFragment =
                    findFragment(SettingProcessPhotosFragment::class.java) ?: SettingProcessPhotosFragment.newInstance()
                showOtherFragment(startFragment)
            }

            50013 -> {
                val startFragment =
                    findFragment(SettingCustomPhotosFragment::class.java) ?: SettingCustomPhotosFragment.newInstance()
                showOtherFragment(startFragment)
            }

            50014 -> {
                val startFragment =
                    findFragment(SettingCasesActivity::class.java) ?: SettingCasesActivity.newInstance()
                showOtherFragment(startFragment)
            }

            // When the binding page is already on top, the scan result is handed straight to it
            // instead of restarting it. Otherwise the bundle becomes its arguments and the page is
            // shown.
            50015 -> {
                val startFragment =
                    findFragment(SettingBindingInstitutionsActivity::class.java) ?: SettingBindingInstitutionsActivity.newInstance()
                if (topFragment == startFragment) {
                    startFragment.setScanResult(event.bundle)
                } else {
                    startFragment.arguments = event.bundle
                    showOtherFragment(startFragment)
                }
            }

            50016 -> {
                val startFragment =
                    findFragment(SettingBooksPhotosFragment::class.java)
                        ?: SettingBooksPhotosFragment.newInstance()
                showOtherFragment(startFragment)
            }

            50017 -> {
                val startFragment =
                    findFragment(SettingCollectionActivity::class.java)
                        ?: SettingCollectionActivity.newInstance()
                showOtherFragment(startFragment)
            }

            // Created through its constructor rather than a newInstance factory when no instance
            // is in the stack.
            50021 -> {
                val startFragment =
                    findFragment(ForwardWatermarkFragment::class.java) ?: ForwardWatermarkFragment()
                showOtherFragment(startFragment)
            }

            50022 -> {
                val startFragment =
                    findFragment(SettingFlowMyVideoActivity::class.java) ?: SettingFlowMyVideoActivity.newInstance()
                showOtherFragment(startFragment)
            }


            50023 -> {
                val startFragment =
                    findFragment(SettingCouponsActivity::class.java) ?: SettingCouponsActivity.newInstance()
                showOtherFragment(startFragment)
            }

            50024 -> {
                val startFragment =
                    findFragment(SettingCouponsDataActivity::class.java) ?: SettingCouponsDataActivity.newInstance()
                showOtherFragment(startFragment)
            }

            // Types 50025 and 50026 always build a new instance, with mode 0 or 1 respectively. A
            // fresh instance is not added yet, so showOtherFragment starts it each time.
            50025 -> {
                showOtherFragment(SettingLegalHelperActivity.newInstance(0))
            }

            50026 -> {
                showOtherFragment(SettingLegalHelperActivity.newInstance(1))
            }

            50027 -> {
                val startFragment =
                    findFragment(SettingInvoiceActivity::class.java) ?: SettingInvoiceActivity.newInstance()
                showOtherFragment(startFragment)
            }

            // Any?.toString() turns a missing bundle or missing "url" into the text "null". The
            // value is stored under the key "type", not "url".
            51111 -> {
                val startFragment =
                    findFragment(PdfShowFragment::class.java) ?: PdfShowFragment.newInstance()
                val bundle = Bundle()
                bundle.putString("type", event.bundle?.get("url").toString())
                startFragment.arguments = bundle
                showOtherFragment(startFragment)
            }


            60001 -> {
                val startFragment =
                    findFragment(SettingUserInfoActivity::class.java) ?: SettingUserInfoActivity.newInstance()
                showOtherFragment(startFragment)
            }

            60004 -> {
                val startFragment =
                    findFragment(SettingPassWordActivity::class.java) ?: SettingPassWordActivity.newInstance()
                showOtherFragment(startFragment)
            }

            60005 -> {
                val startFragment =
                    findFragment(SettingDeviceAllActivity::class.java) ?: SettingDeviceAllActivity.newInstance()
                showOtherFragment(startFragment)
            }


            60006 -> {
                val startFragment =
                    findFragment(SettingAboutMeActivity::class.java) ?: SettingAboutMeActivity.newInstance()
                showOtherFragment(startFragment)
            }

            70001 -> {
                val startFragment =
                    findFragment(SettingInvoiceHistoryActivity::class.java) ?: SettingInvoiceHistoryActivity.newInstance()
                showOtherFragment(startFragment)
            }

            70002 -> {
                val startFragment =
                    findFragment(SettingInvoiceReturnActivity::class.java) ?: SettingInvoiceReturnActivity.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }

            70003 -> {
                val startFragment =
                    findFragment(SettingInvoiceOpenActivity::class.java) ?: SettingInvoiceOpenActivity.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }

            500014 -> {
                val startFragment =
                    findFragment(SettingDoctorCertificationEditActivity::class.java) ?:
                    SettingDoctorCertificationEditActivity.newInstance()
                showOtherFragment(startFragment)
            }

            500024 -> {
                val show: SettingDoctorCertificationShow =
                    findFragment(SettingDoctorCertificationShow::class.java) ?:
                        SettingDoctorCertificationShow.newInstance()
                showOtherFragment(show)
            }

            // The false argument applies only when a new instance is created. A reused instance
            // keeps how it was built, and only its arguments are replaced.
            500112 -> {
                val startFragment =
                    findFragment(SettingCasePhotosDetailFragment::class.java) ?: SettingCasePhotosDetailFragment.newInstance(false)
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }

            // Types 500113, 500114 and 500115 share one upload page, told apart by "type". putAll
            // runs after putInt, so a "type" key inside event.bundle overrides it. Request code
            // 9999 starts the page for a result, which returns through onFragmentResult.
            500113 -> {
                ViseLog.d("新建文件======")
                val startFragment =
                    findFragment(SettingUploadPhotosPdfFragment::class.java) ?: SettingUploadPhotosPdfFragment.newInstance()
                val bundle = Bundle()
                bundle.putInt("type", 500113)
                event.bundle?.let {
                    bundle.putAll(event.bundle)
                }
                startFragment.arguments = bundle
                showOtherFragment(startFragment, 9999)
            }

            500114 -> {
                ViseLog.d("上传pdf文件======")
                val startFragment =
                    findFragment(SettingUploadPhotosPdfFragment::class.java) ?: SettingUploadPhotosPdfFragment.newInstance()
                val bundle = Bundle()
                bundle.putInt("type", 500114)
                event.bundle?.let {
                    // id is copied and then copied again by putAll. A missing "id" is written as
                    // 0.
                    bundle.putInt("id", it.getInt("id"))
                    bundle.putAll(event.bundle)
                }
                startFragment.arguments = bundle
                showOtherFragment(startFragment, 9999)
            }

            500115 -> {
                ViseLog.d("上传图片文件======")
                val startFragment =
                    findFragment(SettingUploadPhotosPdfFragment::class.java) ?: SettingUploadPhotosPdfFragment.newInstance()
                val bundle = Bundle()
                bundle.putInt("type", 500115)
                event.bundle?.let {
                    bundle.putAll(event.bundle)
                }
                startFragment.arguments = bundle
                showOtherFragment(startFragment, 9999)
            }

            500161 -> {

                val startFragment =
                    findFragment(SettingBooksPhotosUsersFragment::class.java)
                        ?: SettingBooksPhotosUsersFragment.newInstance()
                showOtherFragment(startFragment)
            }

            // Unlike the other branches, this looks in this fragment's child fragments instead of
            // the main stack.
            500162 -> {

                val startFragment =
                    findChildFragment(SettingBooksPhotosTemplateFragment::class.java)
                        ?: SettingBooksPhotosTemplateFragment.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }

            // Started for a result with code 9999. onFragmentResult below forwards results to this
            // page type while it is in the stack.
            500163 -> {

                val startFragment =
                    findFragment(SettingBooksPhotosCreateFragment::class.java)
                        ?: SettingBooksPhotosCreateFragment.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment, 9999)
            }

            // Opens a separate Activity, not a fragment. Every key of event.bundle is copied into
            // the intent extras.
            500166 -> {
                val intent = Intent(requireContext(), SettingBooksPhotosTemplateDetailsActivity::class.java)
                event.bundle?.let {
                    intent.putExtras(it)
                }
                startActivity(intent)
            }

            500223 -> {
                val startFragment =
                    findFragment(SettingFlowMyVideoAlbumFragment::class.java)
                        ?: SettingFlowMyVideoAlbumFragment.newInstance()
                showOtherFragment(startFragment)
            }

            500224 -> {
                val startFragment =
                    findFragment(SettingFlowMyVideoDetailsActivity::class.java)
                        ?: SettingFlowMyVideoDetailsActivity.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }

            // Same pattern as 500166, targeting the details Activity.
            510164 -> {
                val intent = Intent(requireContext(), SettingBooksPhotosDetailsActivity::class.java)
                event.bundle?.let {
                    intent.putExtras(it)
                }
                startActivity(intent)
            }

            510165 -> {
                val startFragment =
                    findFragment(SettingBooksCreateFillFragment::class.java)
                        ?: SettingBooksCreateFillFragment.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }

            510167 -> {
                val startFragment =
                    findFragment(SettingBooksCreateVideoFragment::class.java)
                        ?: SettingBooksCreateVideoFragment.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }


            // Types 600011, 600012 and 600013 share one page and pass only "type" = event.type.
            // Anything else in event.bundle is dropped.
            600011 -> {
                val startFragment =
                    findFragment(SettingBindingPhoneActivity::class.java)
                        ?: SettingBindingPhoneActivity.newInstance()
                val bundle = Bundle().also {
                    it.putInt("type", event.type)
                }
                startFragment.arguments = bundle
                showOtherFragment(startFragment)
            }

            600012 -> {
                val startFragment =
                    findFragment(SettingBindingPhoneActivity::class.java)
                        ?: SettingBindingPhoneActivity.newInstance()
                val bundle = Bundle().also {
                    it.putInt("type", event.type)
                }
                startFragment.arguments = bundle
                showOtherFragment(startFragment)
            }

            600013 -> {
                val startFragment =
                    findFragment(SettingBindingPhoneActivity::class.java)
                        ?: SettingBindingPhoneActivity.newInstance()
                val bundle = Bundle().also {
                    it.putInt("type", event.type)
                }
                startFragment.arguments = bundle
                showOtherFragment(startFragment)
            }

            // Adds "type" to the page's existing arguments rather than replacing them, so keys
            // from an earlier visit remain. Nothing is written when the page has no arguments
            // Bundle.
            5001113 -> {
                var startFragment: SupportFragment? =
                    findFragment(SettingUploadPhotosPdfFragment::class.java)
                if (startFragment == null) {
                    startFragment = SettingUploadPhotosPdfFragment.newInstance()
                }
                startFragment.arguments?.putInt("type", 5001113)
                showOtherFragment(startFragment, 9999)
            }

            5001114 -> {
                var startFragment: SupportFragment? =
                    findFragment(SettingUploadPhotosPdfFragment::class.java)
                if (startFragment == null) {
                    startFragment = SettingUploadPhotosPdfFragment.newInstance()
                }
                startFragment.arguments?.putInt("type", 5001114)
                showOtherFragment(startFragment, 9999)
            }


            5001131 -> {
                ViseLog.d("编辑文件======")
                val startFragment =
                    findFragment(SettingUploadPhotosPdfFragment::class.java) ?: SettingUploadPhotosPdfFragment.newInstance()
                val bundle = Bundle()
                bundle.putInt("type", 5001131)
                event.bundle?.let {
                    bundle.putAll(event.bundle)
                }
                startFragment.arguments = bundle
                showOtherFragment(startFragment, 9999)
            }

            // Carries only "type" and "id", with 0 for a missing id. Unlike 5001131, other keys in
            // event.bundle are not passed on.
            5001141 -> {
                ViseLog.d("编辑pdf文件======")
                val startFragment =
                    findFragment(SettingUploadPhotosPdfFragment::class.java) ?: SettingUploadPhotosPdfFragment.newInstance()
                val bundle = Bundle()
                bundle.putInt("type", 5001141)
                event.bundle?.let {
                    bundle.putInt("id", it.getInt("id"))
                }
                startFragment.arguments = bundle
                showOtherFragment(startFragment, 9999)
            }

            // Same shape as 5001141, with type 5001151.
            5001151 -> {
                ViseLog.d("编辑图片======")
                val startFragment =
                    findFragment(SettingUploadPhotosPdfFragment::class.java) ?: SettingUploadPhotosPdfFragment.newInstance()
                val bundle = Bundle()
                bundle.putInt("type", 5001151)
                event.bundle?.let {
                    bundle.putInt("id", it.getInt("id"))
                }
                startFragment.arguments = bundle
                showOtherFragment(startFragment, 9999)
            }

            5001633 -> {
                val startFragment =
                    findFragment(SettingBooksPhotosAddVideoFragment::class.java)
                        ?: SettingBooksPhotosAddVideoFragment.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }

            // The request code comes from the bundle, defaulting to 9999 when the key or the
            // bundle is missing. A stored requestCode of 0 makes showOtherFragment do a plain
            // start with no result.
            8888888 -> {
                val startFragment =
                    findFragment(SettingAddVideoFragment::class.java)
                        ?: SettingAddVideoFragment.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment, event.bundle?.getInt("requestCode", 9999) ?: 9999)
            }

            // Replaces the reused instance's arguments with event.bundle, then shows the page
            // without awaiting a result.
            50011131 -> {
                val startFragment =
                    findFragment(SettingProgressPhotosDetailFragment::class.java)
                        ?: SettingProgressPhotosDetailFragment.newInstance()
                startFragment.arguments = event.bundle
                showOtherFragment(startFragment)
            }

            // Writes into the page's existing arguments, as in 5001113. Because getInt returns 0
            // for a missing key, the -1 fallbacks for the classify ids apply only when
            // event.bundle itself is null.
            50011132 -> {

                var startFragment: SupportFragment? =
                    findFragment(SettingUploadPhotosPdfFragment::class.java)
                if (startFragment == null) {
                    startFragment = SettingUploadPhotosPdfFragment.newInstance()
                }
                startFragment.arguments?.putInt("type", 50011132)
                startFragment.arguments?.putInt("id", event.bundle?.getInt("id")!!)
                startFragment.arguments?.putString("name", event.bundle?.getString("name")!!)
                startFragment.arguments?.putInt("oneClassifyId", event.bundle?.getInt("oneClassifyId") ?: -1)
                startFragment.arguments?.putInt("twoClassifyId", event.bundle?.getInt("twoClassifyId") ?: -1)
                startFragment.arguments?.putInt("threeClassifyId", event.bundle?.getInt("threeClassifyId") ?: -1)
                startFragment.arguments?.putInt("shareType", event.bundle?.getInt("shareType")!!)
                showOtherFragment(startFragment, 9999)
            }
        }
    }

    /**
     * A non-zero requestCode always starts the page for a result. With 0, a page already added and
     * hidden is brought back by popping the pages above it. A page already added and visible gets
     * no navigation call, only whatever arguments the caller just set. A page not yet added is
     * started.
     */
    private fun showOtherFragment(fragmentContent: SupportFragment, requestCode: Int = 0) {
        if (requestCode != 0) {
            startNewFragmentForResult(fragmentContent, requestCode)
        } else {
            if (fragmentContent.isAdded) {
                if (fragmentContent.isHidden) {
                    popToFragment(fragmentContent.javaClass, false)
                }
            } else {
                start(fragmentContent)
            }
        }
    }


    /**
     * Every result is handed to each of these six page types that is in the stack, whatever the
     * request code. Telling results apart is left to each receiver's own onFragmentResult.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // 把结果回传给栈中已打开的页面
        findFragment(SettingUploadPhotosPdfFragment::class.java)?.onFragmentResult(requestCode, resultCode, data)
        findFragment(SettingBooksPhotosCreateFragment::class.java)?.onFragmentResult(requestCode, resultCode, data)
        findFragment(SettingBooksCreateFillFragment::class.java)?.onFragmentResult(requestCode, resultCode, data)
        findFragment(SettingBooksPhotosAddVideoFragment::class.java)?.onFragmentResult(requestCode, resultCode, data)
        findFragment(SettingBooksCreateVideoFragment::class.java)?.onFragmentResult(requestCode, resultCode, data)
        findFragment(SettingBooksPhotosFragment::class.java)?.onFragmentResult(requestCode, resultCode, data)
    }


    /**
     * On pad, as reported by ChiXiangAppDelegate.isPad() (not BaseApp.isPad()), activity results
     * are passed to every fragment in this fragment's child manager. Elsewhere only the super call
     * runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (ChiXiangAppDelegate.isPad() && childFragmentManager.fragments.size > 0) {
            childFragmentManager.fragments.forEach { it ->
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
