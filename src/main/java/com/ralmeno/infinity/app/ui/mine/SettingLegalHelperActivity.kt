/*
 * A paged, searchable grid fragment that shows either help-center entries or legal notices, chosen
 * by its "type" argument. newInstance stores the type in the arguments bundle, and initUI reads it
 * back, sets the title, registers one item binder per bean class and starts the first query.
 * getData sends a GET tagged with an endpoint string, and onSuccess uses that same string to pick
 * the result class before setDataAll rebuilds or extends the shared items list. The inherited
 * pageNum drives the choice: on page 1 the results replace the list, and on later pages they are
 * appended.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.HelpCenterList
import com.ralmeno.infinity.app.bean.LegalList
import com.ralmeno.infinity.app.ui.view.SettingHelperItemBody
import com.ralmeno.infinity.app.ui.view.SettingLegalItemBody
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.databinding.ActivitySettingFlowHelperBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.CollectionUtils

import me.drakeet.multitype.MultiTypeAdapter

class SettingLegalHelperActivity :
    BaseRecycleMvpFragment<ActivitySettingFlowHelperBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView {

    /**
     * Nullable because reading from absent arguments gives null; null is not 0, so it takes the
     * same branches as the legal-notice type.
     */
    var type: Int? = 0;

    companion object {
        /**
         * The type goes through the arguments Bundle, so it outlives fragment recreation; initUI
         * reads it back under the same "type" key.
         */
        fun newInstance(type: Int = 0): SettingLegalHelperActivity {
            val activity = SettingLegalHelperActivity()
            val bundle = Bundle()
            bundle.putInt("type", type)
            activity.arguments = bundle
            return activity;
        }
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.recyclerView;
    }

    override fun getBindView(): SpringView {
        return mBinding.springView
    }


    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        val arguments = arguments
        initBack(mBinding.titleLayout.backIv)
        type = arguments?.getInt("type", 0)
        if (type == 0) {
            mBinding.titleLayout.titleTv.text = "帮助中心"
        } else {
            mBinding.titleLayout.titleTv.text = "法律声明"
        }

        items = mutableListOf<Any>()
        if (ChiXiangAppDelegate.isAPP()) {
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        } else {
            mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        }
        // Each bean class has its own binder, so the one adapter can render items from either list
        // without branching on the type.
        mFastAdapter.register(HelpCenterList.HelpCenterBean::class.java, SettingHelperItemBody())
        mFastAdapter.register(LegalList.LegalBean::class.java, SettingLegalItemBody())
        mFastAdapter.items = items

        queryInitData()

        //搜索edit
        mBinding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Resetting pageNum to 1 makes setDataAll replace the grid with the search results
                // rather than append them to the current pages.
                pageNum = 1
                queryInitData()
                // Returning true consumes only the search action; any other IME action returns
                // false and gets the default handling.
                true
            } else false
        }
    }

    /**
     * The code is the tag that getData passed, so it must match exactly; an unknown tag skips
     * setDataAll but still refreshes the adapter, shows the success layout and ends the spring
     * animation.
     */
    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctor/getLegalNoticeList") {
            val list = CJSON.getResults(json, LegalList::class.java).list
            setDataAll(list)
        } else if (code == "business/doctor/getHelpCenterList") {
            val list = CJSON.getResults(json, HelpCenterList::class.java).list
            setDataAll(list)
        }
        mFastAdapter.notifyDataSetChanged()
        mStatusLayoutManager.showSuccessLayout()
        mSpringView.onFinishFreshAndLoadDelay()
    }

    override fun queryInitData() {
        getData()
    }


    /**
     * Set up in initUI before the first query, then replaced on page 1 and extended on later
     * pages; the adapter is pointed at it again after every change.
     */
    lateinit var items: MutableList<Any>

    private fun getData() {
        // Both requests use a fixed page size of 20 and send the search box text as the filter,
        // including when it is empty.
        if (type == 0) {
            mPresenter.get(
                HttpUtils.getHelperData(pageNum, 20, mBinding.searchEdit.text.toString()),
                "business/doctor/getHelpCenterList"
            )
        } else {
            mPresenter.get(
                HttpUtils.getLegalData(pageNum, 20, mBinding.searchEdit.text.toString()),
                "business/doctor/getLegalNoticeList"
            )
        }

    }


    /**
     * Example: page 1 with 20 results leaves 20 items, page 2 with 15 grows the list to 35, and an
     * empty page 3 shows the toast and keeps 35; an empty page 1 clears the grid.
     */
    private fun setDataAll(list: ArrayList<out Any>?) {
        if (CollectionUtils.isNullOrEmpty(list)) {
            if (pageNum == 1) {
                items = mutableListOf<Any>()
                mFastAdapter.items = items
            } else {
                showToast("没有更多了")
            }
        } else {
            if (pageNum == 1) {
                items = mutableListOf<Any>()
                // The non-null assertion depends on the isNullOrEmpty check above having ruled out
                // null.
                items.addAll(list!!)
                mFastAdapter.items = items
            } else {
                items.addAll(list!!)
                mFastAdapter.items = items
            }
        }
        mFastAdapter.notifyDataSetChanged()
        mStatusLayoutManager.showSuccessLayout()
        mBinding.springView.onFinishFreshAndLoadDelay()
    }

}
