/*
 * Carries one titled rich-text item with an icon, audit fields and a classify id, and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and the CREATOR companion rebuilds an instance by reading them back in that same order.
 */
package com.ralmeno.infinity.app.bean

import android.os.Parcel
import android.os.Parcelable

data class RichContent(
    val dataStatus: String,
    val revision: Int,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val id: Int,
    val chairSideCommunicationClassifyId:Int,
    val title: String,
    val icon: String,
    val richTextContent: String,
)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror the read order in createFromParcel, because swapping two String
     * or two Int fields would silently assign values to the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(dataStatus)
            it.writeInt(revision)
            it.writeString(createBy)
            it.writeString(createTime)
            it.writeString(updateBy)
            it.writeString(updateTime)
            it.writeInt(id)
            it.writeInt(chairSideCommunicationClassifyId)
            it.writeString(title)
            it.writeString(icon)
            it.writeString(richTextContent)
        }
    }

    companion object CREATOR : Parcelable.Creator<RichContent> {
        override fun createFromParcel(source: Parcel): RichContent {
            // Each !! throws a NullPointerException if a string slot reads back as null.
            return RichContent(
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RichContent?> {
            return arrayOfNulls(size)
        }
    }
}
