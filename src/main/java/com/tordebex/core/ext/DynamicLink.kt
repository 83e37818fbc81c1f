/*
 * Creates a shortened Firebase dynamic link for a deep link and, separately, shares a link string
 * through an Android send intent. The two functions are not wired together here; the first returns
 * its result only through its callback.
 */
package com.tordebex.core.ext

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.androidParameters

/**
 * The callback runs asynchronously, and only on success, with the short link as a string; a
 * failure never calls it.
 */
fun generateSharingLink(deepLink: Uri, getShareableLink: ((String) -> Unit) = {}) {
    val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink().apply {
        link = deepLink
        domainUriPrefix = "https://share.example"
        // Open links with this app on Android
        androidParameters { build() }
    }.buildShortDynamicLink().addOnSuccessListener { link ->
        getShareableLink("${link.shortLink}")
    }.addOnFailureListener {
    }
}

fun Fragment.shareDeepLink(deepLink: String) {
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "You have been shared an amazing menu, check it out ->");
    sharingIntent.putExtra(Intent.EXTRA_TEXT, deepLink)
    // Skips sending when the fragment is detached, since requireContext would throw.
    if (isAdded)
        requireContext().startActivity(sharingIntent)
}
