/*
 * Holds a title and desc next to their arabicTitle and arabicDesc counterparts, plus an Int-typed
 * imageUrl.
 */
package com.tordebex.core.data.model.home

data class BannerModel(
    var title: String,
    var desc: String,
    var imageUrl: Int,
    var arabicTitle: String,
    var arabicDesc: String
)
