package com.tordebex.customer.ui.main.home

/** Callback that ignores the given value. */
internal val IntegerConsumerNoOp = { _: Int? -> }
