/*
 * Waits one second, then passes the state and true to AuthenticationFragment.setFlagValue; if the
 * coroutine is cancelled during the wait, that call never happens.
 */
package com.tordebex.customer.ui.main.auth

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedStateSetter(private val state: MutableState<Boolean>) {
    suspend operator fun invoke() {
        delay(1000)
        AuthenticationFragment.setFlagValue(state, true)
    }
}
