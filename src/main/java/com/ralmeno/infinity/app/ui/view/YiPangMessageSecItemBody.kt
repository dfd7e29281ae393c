/*
 * Binds one classified message to an image-and-title row, choosing which nested record to read by
 * conentType. Video entries report taps to the optional onItemClick callback. Atlas, product and
 * rich-text entries start screens directly. The atlas and product branches first ask
 * MineViewModel.isGeneralUser and show an upgrade dialog instead of navigating when it returns
 * true.
 */
package com.ralmeno.infinity.app.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ralmeno.infinity.app.bean.YiPangClassifyMessage
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.first.ProjectInfoActivity
import com.ralmeno.infinity.app.ui.mine.MineViewModel
import com.ralmeno.infinity.app.ui.rich.RichActivity
import com.ralmeno.infinity.app.util.JGPushUtils
import com.ralmeno.infinity.app.util.showUpgradeVIPLevelDialog
import com.ralmeno.infinity.module.databinding.YiPangMessageItemBinding
import com.zz.martin.app.BaseApp
import me.drakeet.multitype.ItemViewBinder

class YiPangMessageSecItemBody(
	private var onItemClick: ((
		item: YiPangClassifyMessage,
		position: Int,
		type: Int
	) -> Unit)? = null
) :
	ItemViewBinder<YiPangClassifyMessage, YiPangMessageSecItemBody.ViewHolder>() {



	/**
	 * 绑定数据 视频
	 */
	override fun onBindViewHolder(holder: ViewHolder, item: YiPangClassifyMessage) {
		// Only the rich-text branch sets a root listener, so clearing it first stops a reused
		// holder from keeping a rich-text tap after being rebound to another type.
		holder.binding.root.setOnClickListener(null)
		// Type 2 is always treated as video; type 0 is treated as video only when a videoRecord is
		// present.
		if (item.conentType == 2 || (item.conentType ==0 && item.videoRecord!=null)) {

			holder.binding.img.apply {
				load(item.videoRecord.coverImage)

			}

			holder.binding.name.apply {
				text = item.videoRecord.videoTitle
			}
			holder.binding.img.setOnClickListener {
				// Passes 0 as the type argument and the holder's current adapter position, read at
				// tap time rather than at bind time.
				onItemClick?.invoke(item, holder.adapterPosition, 0)
			}
		}
		//图集
		else if (item.conentType == 3) {

			holder.binding.img.apply {
				load(item.processAtlasRecord.coverImage)

			}

			holder.binding.name.apply {
				text = item.processAtlasRecord.atlasName
			}

			holder.binding.img.setOnClickListener {
				// General users get the upgrade dialog and navigation is skipped entirely.
				if (MineViewModel.isGeneralUser()){
					showUpgradeVIPLevelDialog(holder.binding.root.context)
				}else{
					// Atlas type 3 sends the record's picStr under "url" with code 51111; any
					// other atlas type sends the record id as a string under "id" with code
					// 100123.
					if(item.processAtlasRecord.processAtlasType==3){
						val bundle = Bundle()
						bundle.putString("url",item.processAtlasRecord.picStr)
						if(BaseApp.isPad()){
							JGPushUtils.startNewActivity(
								StartNewActivityBean(
									51111,
									bundle
								)
							)
						}else{
							JGPushUtils.startNewActivity(
								StartNewActivityBean(
									51111,
									bundle
								)
							)
						}

					}else{
						val bundle = Bundle()
						bundle.putString("id",item.processAtlasRecord.id.toString())
						JGPushUtils.startNewActivity(
							StartNewActivityBean(
								100123,
								bundle
							)

						)
					}

				}

			}
		}
		//产品
		else if (item.conentType == 4) {

			holder.binding.img.apply {
				load(item.product.icon)

			}

			holder.binding.name.apply {
				text = item.product.productName
			}
			holder.binding.img.setOnClickListener {
				if (MineViewModel.isGeneralUser()){
					showUpgradeVIPLevelDialog(holder.binding.root.context)
				}else{
					// Opens product details with a one-element id array and starting index 0.
					ProjectInfoActivity.toProductDetails(arrayOf(item.product.id.toString()), 0)
				}
			}

		}
		//富文本
		else if (item.conentType == 5) {
			var data = item.richTextContent
			holder.binding.img.apply {
				load(data.icon)

			}

			holder.binding.name.apply {
				text = data.title
			}
			// Both the whole row and the image open RichActivity, passing the rich-text object
			// under "RICH_ACTIVITY_INTENT_CONTENT_KEY".
			holder.binding.root.setOnClickListener {
				val context = holder.binding.root.context
				val intent = Intent(context, RichActivity::class.java)
				intent.putExtra("RICH_ACTIVITY_INTENT_CONTENT_KEY", data)
				context.startActivity(intent)
			}
			holder.binding.img.setOnClickListener {
				val context = holder.binding.root.context
				val intent = Intent(context, RichActivity::class.java)
				intent.putExtra("RICH_ACTIVITY_INTENT_CONTENT_KEY", data)
				context.startActivity(intent)
			}
		}

	}




	/**
	 * 创建ViewHolder对象
	 */

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
		return ViewHolder(YiPangMessageItemBinding.inflate(inflater, parent, false))
	}



	class ViewHolder(val binding: YiPangMessageItemBinding) : RecyclerView.ViewHolder(binding.root)



}
