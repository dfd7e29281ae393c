/*
 * No-op cancellation handler used when a throwable resumes the continuation.
 */
package com.ralmeno.infinity.app.ui

internal object AsyncGetJsonThrowableResumeLambda : (Throwable) -> Unit { override fun invoke(it: Throwable) {} }
