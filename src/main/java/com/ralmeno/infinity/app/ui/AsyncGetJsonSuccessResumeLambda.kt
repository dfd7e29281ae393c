/*
 * No-op cancellation handler passed when resuming with a successful response.
 */
package com.ralmeno.infinity.app.ui

internal object AsyncGetJsonSuccessResumeLambda : (Throwable) -> Unit { override fun invoke(it: Throwable) {} }
