/*
 * Lists the devices currently logged in to the account and lets the user force one of them to log
 * out. `initUI` registers the row view with a click callback and loads the list through a GET
 * request. A tapped row stores its id in `userId` and sends a POST to a path built from that id.
 * `onSuccess` tells the two responses apart by comparing the endpoint path it receives, including
 * the rebuilt logout path, and a successful logout reloads the list.
 */
package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.infinity.app.bean.DevicesBeans
import com.ralmeno.infinity.app.ui.view.SettingDevicesTimeItemBody
import com.ralmeno.infinity.module.databinding.ActivitySettingAllDeviceBinding
import com.liaoinstan.springview.widget.SpringView
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.ToastUtil

import me.drakeet.multitype.MultiTypeAdapter

class SettingDeviceAllActivity :
    BaseRecycleMvpFragment<ActivitySettingAllDeviceBinding, FastPresenter, FastModel, Boolean>(),
    FastContract.IView {
    companion object {
        fun newInstance() = SettingDeviceAllActivity()
    }

    private lateinit var items: MutableList<DevicesBeans>
    /**
     * Id of the last tapped device. It is embedded in the logout path, and `onSuccess` rebuilds
     * that path from it to recognise the response, so it must still hold the same id when the
     * reply arrives.
     */
    var userId = 0
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            setStatusBarBlackFont(true)
            setApplyStatusBarView(mBinding.root)
            setApplyNavigationBarView(mBinding.root)//底部也需要根据虚拟按键高度设置一下内间距（可选）
        }
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "设备管理"
        items = ArrayList()
        mFastAdapter.register(DevicesBeans::class.java, SettingDevicesTimeItemBody(onItemClick))
        mFastAdapter.items = items
        mFastAdapter.notifyDataSetChanged()
        queryInitData()
    }

    /**
     * Adapts the row callback's (item, position, type) order to `onClickItem`'s (position, item,
     * type). It is initialised at construction, before `initUI` hands it to the adapter.
     */
    private val onItemClick: (item: DevicesBeans, int: Int, type: Int) -> Int = { item, i, t ->
        onClickItem(i, item, t)
    }

    /**
     * Only `item.id` is used; `position` and `type` do not affect the request, and the result is
     * always 0.
     */
    private fun onClickItem(position: Int, item: DevicesBeans, type: Int): Int {
        userId = item.id

        // For a device whose `id` is 42, this posts to "business/doctorUser/forceLogout/42".
        mPresenter.post(FastHttpUtils.paramsFoeGet(), "business/doctorUser/forceLogout/$userId")
        return 0
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun initRecycleView(): RecyclerView {
        return mBinding.layout_2.recyclerView
    }

    override fun getBindView(): SpringView {
        return mBinding.layout_2.springView
    }


    override fun queryInitData() {
        mPresenter.get(FastHttpUtils.paramsFoeGet(), "business/doctorUser/getLoginDevice")
    }

    override fun onSuccess(json: CJSON, code: String) {
        if (code == "business/doctorUser/getLoginDevice") {
            val data = CJSON.getResultsArray(json, DevicesBeans::class.java)
            // A fresh list replaces the old one, so the adapter's `items` must be reassigned below
            // for the new rows to show.
            items = arrayListOf()
            items.addAll(data!!)
            mFastAdapter.items = items
            mFastAdapter.notifyDataSetChanged()
            mStatusLayoutManager.showSuccessLayout()
            mSpringView.onFinishFreshAndLoadDelay()
            // The header shows the row count; three devices give "在线登录设备 (3)".
            mBinding.deviceNum.text = "在线登录设备 (${items.size})"
        } else if (code == "business/doctorUser/forceLogout/$userId") {
            ToastUtil.show("删除成功")
            queryInitData()

        }
    }

    /**
     * On any error the content layout stays visible with its previous rows, and the spinner is
     * stopped so a refresh can be retried.
     */
    override fun onError(msg: String, code: String) {
        mStatusLayoutManager.showSuccessLayout()
        mSpringView.onFinishFreshAndLoadDelay()
    }
}
