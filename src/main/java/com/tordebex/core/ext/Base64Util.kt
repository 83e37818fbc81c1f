/*
 * Turns a Base64 string into raw bytes, then decodes those bytes into a full-size Bitmap.
 */
package com.tordebex.core.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object Base64Util {

    fun convertStringToBitmapUnCompressed(base64String: String): Bitmap? {
        val decodedString = Base64.decode(base64String, Base64.DEFAULT)
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }


}
