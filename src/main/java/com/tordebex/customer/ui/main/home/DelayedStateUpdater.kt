/*
 * Suspends one second, then sets the given state to true; cancelling earlier skips the update.
 */
package com.tordebex.customer.ui.main.home

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal suspend fun DelayedStateUpdater(state: MutableState<Boolean>) {
    delay(1_000L)
    state.value = true
}
