/*
 * Shows one row holding an inner list of HomeProjectBean items, with left and right arrow buttons
 * that step through it one item at a time. onCreateViewHolder wires the inner MultiTypeAdapter,
 * both arrows and a scroll listener, and onBindViewHolder swaps in the bound page's records. A
 * right-arrow tap at the last item, while hasNext holds, asks homeViewModel for the next page of
 * 10, appends it and scrolls on.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.ui.first.HomeViewModel
import com.ralmeno.infinity.module.databinding.ItemProduceIntroductionListBinding
import com.zz.martin.base.activity.BaseActivity
import com.zz.martin.bean.BasePaginationData
import com.zz.martin.bean.HomeProjectBean
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * activity shows and hides the loading indicator around page requests, and homeViewModel supplies
 * those pages.
 */
class ProductIntroductionPadListViewItem(val activity: BaseActivity<*>,private val homeViewModel: HomeViewModel) :
    ItemViewBinder<BasePaginationData<HomeProjectBean,Any>, ProductIntroductionPadListViewItem.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        val binding = ItemProduceIntroductionListBinding.inflate(inflater, parent, false)
        // The layout must give productIntroductionList a LinearLayoutManager, or this cast throws.
        val manager = binding.productIntroductionList.layoutManager as LinearLayoutManager
        val adapter = MultiTypeAdapter().apply {
            register(HomeProjectBean::class.java, ProductIntroductionFirstItemBody())

        }
        binding.productIntroductionList.adapter = adapter
        binding.leftArrowBtn.setOnClickListener {
            val firstVisibleItem = manager.findFirstVisibleItemPosition()
            // Position 0 fails this check, and so does the -1 returned for an empty list, so
            // nothing scrolls; from first visible 3 the list scrolls to 2.
            if (firstVisibleItem > 0){
                binding.productIntroductionList.smoothScrollToPosition( firstVisibleItem - 1 )
            }
        }

        binding.rightArrowBtn.setOnClickListener {
            val lastVisibleItem = manager.findLastVisibleItemPosition()
            // With 10 items lastIndex is 9, so last visible 5 scrolls to 6, while 9 falls to the
            // paging branch; an empty list gives -1 for both, so a tap requests a page while
            // hasNext is true.
            if (lastVisibleItem < adapter.items.lastIndex){
                binding.productIntroductionList.smoothScrollToPosition( lastVisibleItem + 1 )
            } else if (lastVisibleItem == adapter.items.lastIndex && hasNext ){
                activity.loading(true)
                // page is raised before the call, so the first request after a bind asks for page
                // 2.
                homeViewModel.getProduceIntroduce(++page ,10){data ->
                    val newData = data?.records ?: emptyList()
                    // A short page, such as 7 records, ends paging, and the new records are
                    // appended to the current items.
                    hasNext = newData.size >= 10
                    adapter.setItems(adapter.items + newData)
                    adapter.notifyDataSetChanged()
                    activity.loading(false)
                    // 尝试平滑滚动到点击的item为最后一个显示的条目的下一个
                    if (lastVisibleItem < adapter.items.lastIndex) {
                        binding.productIntroductionList.smoothScrollToPosition(lastVisibleItem + 1)
                    }
                }


            }
        }

        binding.productIntroductionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                // The left arrow stops taking clicks only while item 0 is visible; every other
                // branch leaves both arrows clickable.
                if (firstVisibleItemPosition == 0) {
                    binding.leftArrowBtn.isClickable = false
                    binding.rightArrowBtn.isClickable = true
                } else if (lastVisibleItemPosition == adapter.itemCount - 1) {
                    binding.leftArrowBtn.isClickable = true
                    binding.rightArrowBtn.isClickable = true
                } else {
                    binding.leftArrowBtn.isClickable = true
                    binding.rightArrowBtn.isClickable = true
                }
            }
        })
        return ViewHolder(binding)
    }

    /**
     * page and hasNext belong to the binder, so every holder it creates shares them, and binding
     * resets them to the first page.
     */
    private var page: Int = 1
    class ViewHolder(val binding: ItemProduceIntroductionListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: ViewHolder, item: BasePaginationData<HomeProjectBean,Any>
    ) {
        val adapter = holder.binding.productIntroductionList.adapter
        if (adapter is MultiTypeAdapter) {
            // Null records show an empty list.
            adapter.setItems(item.records ?: emptyList<HomeProjectBean>())
            adapter.notifyDataSetChanged()
            page = 1
            hasNext = true
        }
    }
   /**
    * Only the right arrow reads this, to decide whether a tap at the last item loads more.
    */
   internal var hasNext = true

}
