/*
 * Pairs a sort option's display label with its name and order strings.
 */
package com.tordebex.core.data.model

data class SortModel(
    val sortDisplayName: String,
    val sortName: String,
    val sortOrder: String
)
