package com.ralmeno.infinity.app.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.infinity.app.bean.DoctorEditMessage
import com.ralmeno.infinity.module.databinding.ActivitySettingDoctorCertificationEditItemBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * One certification parameter row: its name, then its value. A paramType 2 row shows the picked
 * option and hands a tap to [onItemClick] (item, position, paramType), which opens the picker; any
 * other row is typed in, and the text goes straight into the item's name.
 */
class SettingDoctorCertificationEditItemBody(
    private val onItemClick: (item: DoctorEditMessage, index: Int, type: Int) -> Int
) : ItemViewBinder<DoctorEditMessage, SettingDoctorCertificationEditItemBody.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ActivitySettingDoctorCertificationEditItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DoctorEditMessage) {
        holder.binding.apply {
            text1.text = item.paramName
            // The watcher of the row's previous item goes first, so setting the text below writes
            // into no other item.
            holder.watcher?.let { nameEdit.removeTextChangedListener(it) }
            holder.watcher = null
            if (item.paramType == 2) {
                nameEdit.visibility = View.GONE
                nameText.visibility = View.VISIBLE
                nameText.text = item.name
                nameText.setOnClickListener {
                    onItemClick(item, getPosition(holder), item.paramType)
                }
            } else {
                nameText.visibility = View.GONE
                nameText.setOnClickListener(null)
                nameEdit.visibility = View.VISIBLE
                nameEdit.setText(item.name)
                holder.watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        item.name = s?.toString()
                    }
                }.also { nameEdit.addTextChangedListener(it) }
            }
        }
    }

    class ViewHolder(val binding: ActivitySettingDoctorCertificationEditItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var watcher: TextWatcher? = null
    }
}
