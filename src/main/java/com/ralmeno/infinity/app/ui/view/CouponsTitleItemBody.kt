/*
 * Binds the header of the distribution coupons list from one GetMyDistributionCouponsTopBean:
 * three per-tier quantities and the distribution QR code image. The view holder only wraps the
 * inflated binding.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.GetMyDistributionCouponsTopBean
import com.ralmeno.infinity.module.databinding.ActivitySettingCouponsTitleBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class CouponsTitleItemBody : ItemViewBinder<GetMyDistributionCouponsTopBean,
        CouponsTitleItemBody.ViewHolder>() {
    override fun onBindViewHolder(
        holder: CouponsTitleItemBody.ViewHolder,
        data: GetMyDistributionCouponsTopBean
    ){
        // Each quantity is shown as the plain text of its number. The gold field takes the
        // platinum doctor count, and the VIP field takes the respected doctor count.
        holder.binding.generalNum.text=data.regularUsersQuantity.toString()
        holder.binding.goldNum.text=data.platinumDoctorQuantity.toString()
        holder.binding.vipNum.text=data.respectedDoctorQuantity.toString()

        // The QR code is loaded from distributionQrCode into the qrCode view through GlideUtils,
        // using the context from AppUtils rather than the row's own context.
        GlideUtils.loadImage(AppUtils.getContext(),data.distributionQrCode,holder.binding.qrCode)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CouponsTitleItemBody.ViewHolder {
        return ViewHolder(ActivitySettingCouponsTitleBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(val binding: ActivitySettingCouponsTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
