/*
 * Loads area-code groups, shows them in a list with sticky headers and a side index, and hands the
 * tapped entry back to the host activity. initUI starts a request through the presenter, keyed by
 * the endpoint path, and onSuccess matches that same path string. onSuccess then builds mBarList
 * of group names and the adapter list, applying the same non-empty filter to both. Because of that
 * shared filter, a header's dataIndex points at the right name. Pressing Enter in the search box
 * requests again with the typed text.
 */
package com.ralmeno.infinity.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.ralmeno.infinity.app.bean.SelectPhoneAreaCodeBean
import com.ralmeno.infinity.app.ui.login.selection.MyAdapter
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySelectPhoneAreaCodeBinding
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.utils.CJSON
import java.io.Serializable

class SelectPhoneAreaCodeFragment :
    BaseMvpFragment<ActivitySelectPhoneAreaCodeBinding, FastPresenter, FastModel>(), FastContract.IView {
    var mBarList: ArrayList<String> = arrayListOf()
    var mMyAdapter = MyAdapter()
    private var searchValue = ""
    override fun initUI(view: View, savedInstanceState: Bundle?) {
        getData()
        // Runs as the list scrolls and updates the sticky header's text and the index bar's
        // highlight. It can fire before any response arrives, so an empty mBarList returns early
        // rather than indexing out of range.
        mBinding.shrv.setUpdateSuspensionBarListener { barView, dataIndex ->
            if (mBarList.size == 0) return@setUpdateSuspensionBarListener
            val nickTv: TextView = barView.findViewById(R.id.tv_nickname)
            nickTv.text = mBarList[dataIndex]
            // 外部列表同步
            mBinding.mIndexRecyclerView.setSelected(mBarList[dataIndex])
        }
        initBack(mBinding.titleLayout.backIv)

        mBinding.searchEdit.setOnEditorActionListener { _, _, _ -> false }
        // keyCode 66 is KeyEvent.KEYCODE_ENTER. Acting only on ACTION_UP makes one key press
        // search once instead of twice. Returning false leaves the event unconsumed.
        mBinding.searchEdit.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == 66 && event.action == KeyEvent.ACTION_UP) {
                (activity as BaseActivity<*>).hiddenKeyboard()
                searchValue = mBinding.searchEdit.text.toString()
                // An empty box triggers no request, so clearing the text and pressing Enter keeps
                // the previous results on screen.
                if (!TextUtils.isEmpty(searchValue)) {
                    getData()
                }
            }
            false
        }
        // A non-null bean is returned under "data" with result code 102. The activity finishes in
        // either case, so a null bean closes the picker without setting a result.
        mMyAdapter.setSelectionItemListener { bean ->
            bean?.run {
                val intent = Intent()
                // The bean must implement Serializable, otherwise this cast throws
                // ClassCastException.
                intent.putExtra("data", this as Serializable)
                (activity as BaseActivity<*>).setResult(102, intent);
            }
            activity?.finish()
        }
    }

    override fun initClick(view: View) {}

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun onSuccess(json: CJSON, code: String) {
        when (code) {
            "business/doctor/getAreaCodeGroupList" -> {
                val resultsArray: List<SelectPhoneAreaCodeBean> =
                    CJSON.getResultsArray(json as JSONObject, SelectPhoneAreaCodeBean::class.java)
                // A new list replaces the old one rather than being cleared. Example: groups A
                // with 2 codes, B with 0 and C with 1 give mBarList [A, C], and the filter below
                // gives the adapter [A, C], keeping positions aligned.
                mBarList = arrayListOf()
                for (bean in resultsArray) {
                    if (bean.areaCodeList.size != 0) {
                        mBarList.add(bean.areaName)
                    }
                }
                mBinding.mIndexRecyclerView.setData(mBarList)
                mMyAdapter.setList(resultsArray.filter { it.areaCodeList.size != 0 })
                // The adapter is set again on every response, so the new data replaces what was
                // shown before.
                mBinding.shrv.adapter = mMyAdapter
            }
        }
    }

    override fun onError(msg: String, code: String) {}

    private fun getData() {
        mPresenter.get(
            HttpUtils.searchValue(searchValue),
            "business/doctor/getAreaCodeGroupList"
        )
    }
}
