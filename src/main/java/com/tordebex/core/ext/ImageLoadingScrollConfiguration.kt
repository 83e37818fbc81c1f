/*
 * Choices for pausing image loads while a list is dragged or settling.
 */
package com.tordebex.core.ext

enum class ImageLoadingScrollConfiguration {
    PAUSE_ON_DRAGGING,
    PAUSE_ON_SETTLING
}
