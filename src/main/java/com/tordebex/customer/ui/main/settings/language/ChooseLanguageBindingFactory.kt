/*
 * Supplies the language screen's view binding by delegating a three-argument function to
 * LanguageChooserBinding.inflate, which receives the inflater, container and attach flag
 * unchanged.
 */
package com.tordebex.customer.ui.main.settings.language

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LanguageChooserBinding

internal object ChooseLanguageBindingFactory :
    (LayoutInflater, ViewGroup?, Boolean) -> LanguageChooserBinding by
    ({ inflater, container, attachToParent ->
        LanguageChooserBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    })
