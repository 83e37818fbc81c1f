package com.tordebex.customer.ui.main.restaurant_items

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Debounced [TextWatcher] for the restaurant item search bar.
 *
 * On every keystroke:
 *  1. Immediately updates the clear button state (no delay).
 *  2. Waits one second before firing the actual search call.
 *
 * Uses [lastQuery] to discard stale debounced emissions from rapid typing.
 */
class SearchTextWatcher internal constructor(
    private val fragmentItem: FragmentItem
) : TextWatcher {

    /**
     * Tracks the most recently typed query so the delayed search coroutine
     * can detect whether it has been superseded by a newer keystroke.
     */
    private var lastQuery: String = ""

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimmed, so edits that only add or remove surrounding spaces start no new search.
        val query = s.toString().trim()

        // Update clear button immediately — no delay for this.
        fragmentItem.updateClearButtonState(query)

        // No change — nothing to do.
        if (query == lastQuery) return

        // Set before launching so any earlier coroutine still waiting finds a mismatch and drops
        // out.
        lastQuery = query

        fragmentItem.launch {
            // Pending coroutines are not cancelled; each waits a full second, then checks
            // lastQuery.
            delay(1000L)
            // Discard if a newer keystroke arrived while we were waiting.
            if (query != lastQuery) return@launch
            fragmentItem.onSearchQueryChanged(query)
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
