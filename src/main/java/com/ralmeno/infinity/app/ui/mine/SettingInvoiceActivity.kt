package com.ralmeno.infinity.app.ui.mine

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.liaoinstan.springview.widget.SpringView
import com.ralmeno.infinity.app.bean.GetDoctorUninvoicedOrderPageBean
import com.ralmeno.infinity.app.bean.GetDoctorUninvoicedOrderPageBean.RecordsBean
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.view.SettingInvoiceItemBody
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingInvoiceBinding
import com.zz.martin.base.afragment.BaseRecycleMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.ext.truncateTo
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 开具发票: the paid VIP orders that have no invoice yet. Rows are picked one by one, all loaded
 * rows at once (thisPage) or every order (allPage); submit asks the server for the amount and
 * opens the invoice form (70003). Fragment despite its name.
 */
class SettingInvoiceActivity :
    BaseRecycleMvpFragment<ActivitySettingInvoiceBinding, FastPresenter, FastModel, Any>(),
    FastContract.IView {

    companion object {
        fun newInstance() = SettingInvoiceActivity()
    }

    /** The records of the page that came last; UnInvoicedOrdersCollector puts them in the list. */
    val unInvoicedOrdersFlow = MutableStateFlow<List<RecordsBean>>(emptyList())

    /** The picked orders as (id, payment amount); SelectedOrdersCollector shows count and sum. */
    private val selectedOrdersFlow = MutableStateFlow<Set<Pair<Int, Double>>>(emptySet())
    private val allIsSelection = MutableStateFlow(false)
    private val thisSelection = MutableStateFlow(false)
    private lateinit var itemBody: SettingInvoiceItemBody

    /** true while every order is picked, those not loaded yet included. */
    private var isAll = false

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireActivity().configSystemBar {
            statusBarBlackFont = true
            applyStatusBarView = mBinding.root
            applyNavigationBarView = mBinding.root
        }
        initBack(mBinding.titleLayout.backIv)
        mBinding.titleLayout.titleTv.text = "开具发票"
        mBinding.titleLayout.rightTv.text = "开票历史"
        mBinding.ordersTxt.text = "已选订单"
        mBinding.allPage.text = "全部订单"
        mBinding.thisPage.text = "本页全选"
        mBinding.submit.text = "去开票"
        mBinding.submit.isEnabled = false
        addClick(mBinding.titleLayout.rightTv)
        addClick(mBinding.allPage)
        addClick(mBinding.thisPage)
        addClick(mBinding.submit)

        itemBody = SettingInvoiceItemBody(allIsSelection, thisSelection) { _, _, _ ->
            // A row picked by hand ends select-all; rows keep their own choice from now on.
            isAll = false
            allIsSelection.value = false
            thisSelection.value = true
            val ids = itemBody.getSelectedPositionsSet()
            selectedOrdersFlow.value = loadedOrders().filter { it.id in ids }.map { it.id to it.paymentAmount }.toSet()
            selectedOrdersFlow.value.size
        }
        mFastAdapter.register(RecordsBean::class.java, itemBody)
        mFastAdapter.items = emptyList<Any>()

        mBinding.composeView.setContent {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painter = painterResource(R.drawable.empty_list), contentDescription = null)
                Text(text = "暂无可开票的订单", color = Color(0xFF999999))
            }
        }
        setEmptyData(true)

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycleCollect(Lifecycle.State.STARTED, this@SettingInvoiceActivity)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedOrdersFlow.collect(SelectedOrdersCollector(this@SettingInvoiceActivity))
            }
        }
        // Nothing is loaded yet: the flow's first, empty value leaves the list empty without a
        // "no more" toast. The first response sets page 1.
        pageNum = 0
        getPage(1)
    }

    override fun initPresenter() {
        mPresenter.setVM(mModel, this)
    }

    override fun initAdapter(): MultiTypeAdapter = MultiTypeAdapter()

    override fun initRecycleView(): RecyclerView = mBinding.recyclerView

    override fun getBindView(): SpringView = mBinding.springView

    override fun queryInitData() {
        getPage(pageNum)
    }

    private fun getPage(page: Int) {
        mPresenter.get(HttpUtils.getPageAndSizeData(page, 20), HttpUtils.getDoctorUninvoicedOrderPage)
    }

    override fun initClick(view: View?) {
        super.initClick(view)
        when (view?.id) {
            mBinding.titleLayout.rightTv.id -> JGPushUtils.startNewActivity(StartNewActivityBean(70001))
            mBinding.allPage.id -> selectAll(!mBinding.allPage.isSelected, true)
            mBinding.thisPage.id -> selectAll(!mBinding.thisPage.isSelected, false)
            mBinding.submit.id -> {
                // The amount comes from the server: for every order when isAll, else for the ids.
                mPresenter.get(
                    FastHttpUtils.paramsFoeGet("orderIds", if (isAll) "" else selectedIds()),
                    HttpUtils.getDoctorUninvoicedOrderTotal
                )
            }
        }
    }

    /** Picks or drops every loaded row; [all] also takes the orders of pages not loaded yet. */
    private fun selectAll(select: Boolean, all: Boolean) {
        isAll = select && all
        allIsSelection.value = select
        thisSelection.value = false
        selectedOrdersFlow.value =
            if (select) loadedOrders().map { it.id to it.paymentAmount }.toSet() else emptySet()
        mFastAdapter.notifyDataSetChanged()
    }

    private fun loadedOrders() = mFastAdapter.items.filterIsInstance<RecordsBean>()

    private fun selectedIds() = selectedOrdersFlow.value.joinToString(",") { it.first.toString() }

    /** An empty list shows the hint in composeView and hides the selection bar. */
    fun setEmptyData(isEmpty: Boolean) {
        mBinding.composeView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mBinding.toolsLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun onSuccess(json: CJSON, code: String) {
        finishFreshAndLoad()
        when (code) {
            HttpUtils.getDoctorUninvoicedOrderPage -> {
                val records = CJSON.getResults(json, GetDoctorUninvoicedOrderPageBean::class.java)?.records
                    ?: arrayListOf()
                if (pageNum == 0) pageNum = 1
                // Page 1 starts the choice over; under select-all a new page joins the choice.
                if (pageNum == 1) selectAll(false, false)
                else if (allIsSelection.value) {
                    selectedOrdersFlow.value = selectedOrdersFlow.value + records.map { it.id to it.paymentAmount }
                }
                unInvoicedOrdersFlow.value = records
            }

            HttpUtils.getDoctorUninvoicedOrderTotal -> {
                val total: Double = CJSON.getResults<Double>(json.toString()) ?: 0.0
                JGPushUtils.startNewActivity(
                    StartNewActivityBean(
                        70003,
                        bundleOf("price" to total.truncateTo(), "isAll" to isAll, "orderIds" to if (isAll) "" else selectedIds())
                    )
                )
            }
        }
    }

    /** Back from the invoice form: the orders just invoiced leave the list. */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (pageNum != 0) {
            pageNum = 1
            queryInitData()
        }
    }
}
