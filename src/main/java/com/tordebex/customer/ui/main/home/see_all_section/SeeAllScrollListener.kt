package com.tordebex.customer.ui.main.home.see_all_section

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView scroll listener that overrides nothing, so only the base class's callbacks apply.
 */
class SeeAllScrollListener : RecyclerView.OnScrollListener() {
}
