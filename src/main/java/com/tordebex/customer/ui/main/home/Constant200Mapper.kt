package com.tordebex.customer.ui.main.home

/** Returns 200 for any given int. */
internal val Constant200Mapper = { _: Int -> 200 }
