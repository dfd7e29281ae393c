/*
 * Renders a two-column video grid as one lazy-list item. It reads the activity's details, keeps
 * videos whose isVisible equals "0", pairs them into rows and draws each cell through the
 * activity's AppVideoItem with a PadVideoClick handler. Gaps go only between cells and rows.
 */
package com.ralmeno.infinity.app.ui.mine.books

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.ext.chunkedOrNull

/**
 * Lists the visible videos of the consent form, two per row.
 */
class SettingBooksPhotosDetailsItemContent(private val activity: SettingBooksPhotosDetailsActivity) : @Composable (LazyItemScope) -> Unit {
	@Composable
	override fun invoke(scope: LazyItemScope) {
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			val details = activity.details
			// Null details or a null video list both become an empty list, so nothing is drawn.
			val videos = details?.informedConsentFormToVideos.orEmpty();
			// Because the loop below uses a safe call, a null result from chunkedOrNull also draws
			// nothing.
			val rows = videos.filter { it.isVisible == "0" }.chunkedOrNull(2)
			rows?.forEachIndexed { index, row ->
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.Top,
				) {
					row.forEachIndexed { column, video ->
						// A missing cell keeps the row's layout with an empty weighted space
						if (video == null) {
							CXHorizontalSpacer(weight = 1f)
						}else{
							activity.AppVideoItem(
								video.videoRecord?.coverImage,
								video.videoRecord?.videoTitle,
								video.viewingSituation,
								Modifier.weight(1f),
								onClick = PadVideoClick(activity, video)
							)
						}
						// With two cells, only one 20 dp gap is added, after column 0.
						if (column < row.lastIndex) {
							CXHorizontalSpacer(20.dp)
						}
					}
				}
				// Three rows get two 16 dp gaps, none after the last.
				if (index < rows.lastIndex) {
					CXVerticalSpacer(16.dp)
				}
			}
		}
	}
}
