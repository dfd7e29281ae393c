/*
 * Composable body of the invoice history screen: a divider above a pull-to-refresh box that holds
 * a lazy list of invoice records. The page keeps no state of its own and only renders the
 * refreshState and uiState passed to its constructor. Each row is drawn by the activity's
 * PadContent or AppContent, and the refresh indicator follows uiState.loading.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralmeno.infinity.app.components.CXHorizontalLine
import com.zz.martin.app.BaseApp

@OptIn(ExperimentalMaterialApi::class)
@Suppress("DEPRECATION")
class SettingInvoiceHistoryContentPage(
	private val refreshState: PullRefreshState,
	private val uiState: InvoiceHistoryViewModel.UIState,
	private val activity: SettingInvoiceHistoryActivity
) {

	@Composable
	operator fun invoke(pageScope: ColumnScope) {
		CXHorizontalLine(1.dp)
		// pullRefresh sends drag gestures to refreshState, and the indicator is placed in the same
		// Box so it draws over the list.
		Box(Modifier.pullRefresh(refreshState)) {
			LazyColumn(
				modifier = Modifier.fillMaxSize().background(Color(0xFFF7F8FA)),
				contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp),
				verticalArrangement = Arrangement.spacedBy(12.dp)
			) {
				// Each key is the record id with a fixed prefix, so rows keep their state when the
				// list changes, and record ids must be unique.
				items(uiState.invoiceRecords, key = { "invoice_history_" + it.id }) { record ->
					// Tablets and phones use different item layouts
					if (BaseApp.isPad()) {
						activity.PadContent(record)
					} else {
						activity.AppContent(record)
					}
				}
			}
			// The indicator spins while uiState.loading is true and is pinned to the top centre of
			// the box.
			PullRefreshIndicator(
				uiState.loading,
				refreshState,
				Modifier.align(Alignment.TopCenter),
				contentColor = Color(0xFF48C9DF)
			)
		}
	}
}
