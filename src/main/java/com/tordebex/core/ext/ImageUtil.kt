/*
 * Builds a proxy URL that resizes the image to the given width and outputs WebP.
 */
package com.tordebex.core.ext

fun convertImageUrl(url: String, width: String) =
    "https://images.example/preset:sharp/resize:fit:${width}:0:0/gravity:sm/plain/$url@webp"
