/*
 * Renders the signing section of a consent form. It shows the QR code, the doctor's signature, and
 * either the title or the user's signature, chosen by signState. Each image is handed to
 * GlideUtils.loadImage with the context from AppUtils.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.BooksSignQrBean
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksQrItemBinding
import com.zz.martin.utils.AppUtils
import com.zz.martin.utils.GlideUtils
import me.drakeet.multitype.ItemViewBinder

class GetInformedConsentFormDetailsQrItemBody: ItemViewBinder<BooksSignQrBean,GetInformedConsentFormDetailsQrItemBody.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: BooksSignQrBean) {
        holder.binding.run {
            // The QR code is loaded for every item, whatever its sign state.
            GlideUtils.loadImage(AppUtils.getContext(), item.informedConsentFormQrCode, holder.binding.qrCode)
            // Visibility is set in both branches, so a recycled row never keeps the state from a
            // previous item.
            // signState 0 is signed: the user signature shows in place of the title.
            if (item.signState==0){
                // The user signature is requested only in the signed branch. Any signState other
                // than 0, including unexpected values, takes the else branch.
                GlideUtils.loadImage(AppUtils.getContext(), item.signPic, holder.binding.userSignIcon)
                titleItem.visibility = View.GONE
                userSignIcon.visibility = View.VISIBLE
            }else{
                titleItem.visibility = View.VISIBLE
                userSignIcon.visibility = View.GONE
            }

            // The doctor signature is loaded for every item, and its visibility is never changed
            // here, so it keeps whatever the layout sets.
            GlideUtils.loadImage(AppUtils.getContext(), item.doctorSignPic, holder.binding.doctorSignIcon)
        }
    }



    class ViewHolder(val binding: ActivitySettingGetBooksQrItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ActivitySettingGetBooksQrItemBinding.inflate(inflater,parent,false)
        return  ViewHolder(binding)
    }


}
