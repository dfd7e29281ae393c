/*
 * Binds each DevicesBeans entry to a device row showing the browser or OS, the last login time, a
 * device kind chosen from loginType, and either a local marker or a delete button. Pressing delete
 * passes the item, its adapter position and type 0 to the optional onItemClick callback, whose
 * Int? result is ignored.
 */
package com.ralmeno.infinity.app.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmeno.infinity.app.bean.DevicesBeans
import com.ralmeno.infinity.module.databinding.ActivitySettingDeviceItemBinding
import me.drakeet.multitype.ItemViewBinder
import androidx.recyclerview.widget.RecyclerView
import android.view.View

class SettingDevicesTimeItemBody(private var onItemClick:((item: DevicesBeans,position:Int,type:Int)->Int?)?=null):ItemViewBinder<DevicesBeans,SettingDevicesTimeItemBody.ViewHolder>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
       val view=ActivitySettingDeviceItemBinding.inflate(inflater,parent,false)
        return ViewHolder(view)
    }

    class ViewHolder(val binding: ActivitySettingDeviceItemBinding):RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: DevicesBeans){
            holder.binding.apply {
                // Falls back from browser to os and then to a fixed placeholder; for example, a
                // null browser with os "Android" shows the os.
                deviceInfo.text="设备信息："+(item.browser?:item.os?:"未知")
                deviceLoginTime.text = "最近登录："+item.createTime
                // The value 0 shows the local marker and hides delete; any other value shows
                // delete instead, so exactly one of the two is visible.
                if (item.isLocalMachine==0){
                    local.visibility = View.VISIBLE
                    delDevice.visibility = View.GONE
                }else{
                    local.visibility = View.GONE
                    delDevice.visibility = View.VISIBLE
                }
                when (item.loginType) {
                    1 -> {
                        deviceName.text = "移动设备"
                    }

                    2 -> {
                        deviceName.text = "pc"
                    }

                    3 -> {
                        deviceName.text = "小程序"
                    }
                    else ->{
                        deviceName.text = "pad端"
                    }
                }
                delDevice.setOnClickListener {
                    onItemClick?.invoke(item,holder.adapterPosition,0)
                }
            }


    }
}
