package com.tordebex.customer.ui.main.settings.language

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordebex.customer.databinding.FragmentChooseLanguageBinding

/**
 * The object delegates the function type to this lambda, so it can be passed wherever a binding
 * inflater function is expected.
 */
internal object ChooseLanguageBindingFactory :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseLanguageBinding by
    ({ inflater, container, attachToParent ->
        FragmentChooseLanguageBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    })
