/*
 * Callback bound to one video entry that removes that entry from the fragment's video list and
 * refreshes the adapter.
 */
package com.ralmeno.infinity.app.ui.mine.books

import com.ralmeno.infinity.app.bean.GetVideosListBean

class RemoveVideoItemAction(
    private val fragment: SettingBooksCreateFillFragment,
    private val bean: GetVideosListBean,
) : () -> Unit {
    override fun invoke() {
        fragment.videoItems.remove(bean)
        // Runs as a full refresh even when remove found no matching entry.
        fragment.videoAdapter.notifyDataSetChanged()
    }
}
