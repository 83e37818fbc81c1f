package com.tordebex.core.data.model.app_builder

/** The builder items are the one ComponentItem model of com.tordebex.core.data.model. */
typealias ComponentItem = com.tordebex.core.data.model.ComponentItem
