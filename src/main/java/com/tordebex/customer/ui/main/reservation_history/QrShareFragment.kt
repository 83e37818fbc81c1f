/*
 * Shows a QR image built by Base64Util from the qrCodeUrl navigation argument and lets the user
 * share it as a picture. A tap on the share button draws the image view into a bitmap. shareBitmap
 * then saves it as a PNG in a cache folder, gets a content URI for it through FileProvider, grants
 * access to every app that can handle the chooser and starts the chooser.
 */
package com.tordebex.customer.ui.main.reservation_history

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import com.facebook.FacebookSdk
import com.tordebex.core.ext.Base64Util
import app.databinding.QrShareFragmentBinding
import app.inject.BaseViewBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.args.QrShareFragmentArgs
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class QrShareFragment :
    BaseViewBindingFragment<QrShareFragmentBinding>(QrShareFragmentBinding::inflate, false) {
    private val navArgs by navArgs<QrShareFragmentArgs>()

    private fun createBitmapFromView(view: View): Bitmap {
        // Uses the view's current width and height, so the view must already be laid out;
        // createBitmap throws IllegalArgumentException for a zero width or height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun saveBitmapToUri(bitmap: Bitmap): Uri? {
        val imagesFolder = File(FacebookSdk.getCacheDir(), "images")
        var uri: Uri? = null

        try {
            imagesFolder.mkdirs()
            // The same file name is used on every share, so each share overwrites the previous
            // image.
            val file = File(imagesFolder, "shared_image.png")
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                outputStream.flush()
            }

            // The authority is the package name plus ".provider" and has to match a declared
            // FileProvider, or getUriForFile throws IllegalArgumentException, which the catch
            // below turns into a null result.
            uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".provider",
                file
            )
        } catch (e: Exception) {
            // Any failure, whether writing the file or building the URI, leaves uri null, and
            // shareBitmap then returns without sharing.
            e.printStackTrace()
        }

        return uri
    }

    private fun shareBitmap(bitmap: Bitmap) {
        val uri = saveBitmapToUri(bitmap) ?: return
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/png"


        // Wrap the share intent in a chooser
        val chooser = Intent.createChooser(intent, "Share File")

        // Lists the activities that resolve the chooser so that each of their packages can be
        // granted read and write access to the URI in the loop below.
        val resInfoList =
            requireContext().packageManager.queryIntentActivities(
                chooser,
                PackageManager.MATCH_DEFAULT_ONLY
            )

        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(chooser)


    }

    override fun setUpContent() {
        binding.ivQrCode.setImageBitmap(
            Base64Util.convertStringToBitmapUnCompressed(
                navArgs.qrCodeUrl
            )
        )

        binding.btnShare.setOnClickListener {
            createBitmapFromView(binding.ivQrCode)?.let { it1 -> shareBitmap(it1) }
        }
    }

}
