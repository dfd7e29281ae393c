/*
 * Shows one video attached to an informed consent form as a list row. The binder takes the nested
 * video record from each item, loads its cover image into the row's image view, and fills in the
 * title and a fixed subtitle.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetInformedConsentFormDetailsBean
import com.ralmeno.infinity.module.databinding.ActivitySettingLegalItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class GetInformedConsentFormDetailsItemBody :
    ItemViewBinder<GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean, GetInformedConsentFormDetailsItemBody.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean
    ) {
        holder.binding.run {
            // videoRecord may be null. The safe calls then pass a null cover to the image loader
            // and a null title to the TextView, which leaves the title empty.
            val videoRecord = item.videoRecord
            GlideUtils.loadImage(
                AppUtils.getContext(),
                videoRecord?.coverImage,
                holder.binding.img
            );
            title.text = videoRecord?.videoTitle
            // The subtitle is the same literal for every row and does not depend on the item.
            subTitle.text = "观看情况：0%"
        }
    }


    class ViewHolder(val binding: ActivitySettingLegalItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ActivitySettingLegalItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

}
