package com.ralmeno.infinity.app.ui.mine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Generated when `by viewModels()` is used; default extras from the owner (e.g. Activity/Fragment
 * via HasDefaultViewModelProviderFactory) or [CreationExtras.Empty].
 */
class SettingInvoiceHistoryViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A supplied producer takes precedence; the owner is only read when no producer is given.
        return extrasProducer?.invoke() ?: run {
            // Owners without default extras yield CreationExtras.Empty.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
