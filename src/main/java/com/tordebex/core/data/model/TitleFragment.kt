package com.tordebex.core.data.model

import androidx.fragment.app.Fragment

/** One tab of the search screen: its label and the fragment shown under it. */
data class TitleFragment(val title: String, val fragment: Fragment)
