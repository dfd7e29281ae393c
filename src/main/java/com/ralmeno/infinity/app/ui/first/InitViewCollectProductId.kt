/*
 * Collects productIdFlow into a ProductIdCollector while the lifecycle is at least minActiveState,
 * so each product id requests its details.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ProjectInfoActivity.initViewCollectProductId(minActiveState: Lifecycle.State) = repeatOnLifecycle(minActiveState) { productIdFlow.collect(ProductIdCollector(this@initViewCollectProductId)) }
