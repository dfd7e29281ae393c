/*
 * Cancellation handler for an error-path resume; it ignores the throwable.
 */
package com.ralmeno.infinity.app.ui

internal object AsyncGetJsonErrorResumeLambda : (Throwable) -> Unit { override fun invoke(it: Throwable) {} }
