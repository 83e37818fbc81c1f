/*
 * Cuisine record with id, name and icon, all nullable strings.
 */
package com.tordebex.core.data.model

data class Cuisine(
    val id: String?,
    val name: String?,
    val icon: String?
)
