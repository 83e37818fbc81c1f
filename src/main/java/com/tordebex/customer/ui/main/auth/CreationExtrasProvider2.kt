package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Priority: explicit caller-supplied CreationExtras lambda (may return null) → the resolved owner's
// HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() if it implements that, else
// CreationExtras.Empty.
internal class CreationExtrasProvider2(
    private val function: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val explicit = function?.invoke()
        // A null from the explicit lambda falls through to the owner's extras, not straight to
        // Empty.
        if (explicit != null) return explicit

        // The owner is resolved only when no explicit extras were supplied.
        val owner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
