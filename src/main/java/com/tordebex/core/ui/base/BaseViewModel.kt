package com.tordebex.core.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * [BaseViewModel] is the base ViewModel class, exposing shared
 * loading and error flows to its subclasses
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * Starts false, so collectors see "not loading" until a subclass sets it.
     */
    protected val _loading = MutableStateFlow(false)

    /**
     * With no replay or buffer, an error emitted while nothing is collecting is dropped.
     */
    protected val _error = MutableSharedFlow<String>()


    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    val error: SharedFlow<String> = _error.asSharedFlow()
}
