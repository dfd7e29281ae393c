/*
 * Empty no-argument action that does nothing when invoked.
 */
package com.ralmeno.infinity.app.ui

internal object InitComposeEmptyAction : () -> Unit { override fun invoke() {} }
