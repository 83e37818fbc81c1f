/*
 * Binds reservation history records into RecyclerView rows. Each bind fills the text fields,
 * colours the status, decides whether the QR-share control shows, and loads the restaurant image
 * at the icon's measured width. If the icon has not been laid out yet, loading is handed to a
 * RestaurantImageLayoutListener, which reads the item back through this adapter's items. Sharing
 * decodes the record's Base64 QR code into a bitmap, writes it as a PNG into a cache folder,
 * exposes it through FileProvider and opens a chooser. The context field is only assigned in
 * onCreateViewHolder, so sharing depends on a holder having been created first.
 */
package obbemex

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReservationHistoryItemBinding
import com.bumptech.glide.Glide
import com.tordebex.core.R
import com.tordebex.core.data.model.reservation_history.ReservationHistoryModel
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class ReservationHistoryAdapter(
    val items: List<ReservationHistoryModel>,
    private val isReviewEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ReservationViewHolder(val binding: ReservationHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Taken from the parent in onCreateViewHolder; being lateinit, any use before the first holder
     * is created throws.
     */
    private lateinit var context: Context


    /**
     * Stays null until setOnItemClickListener is called, so row taps before that do nothing.
     */
    private var onItemClick: ((ReservationHistoryModel) -> Unit)? = null

    override fun getItemCount() = items.size
    /**
     * Every row reports the same layout id as its type, so only one holder kind is ever created.
     */
    override fun getItemViewType(position: Int): Int = com.tordebex.customer.R.layout.item_reservation_history

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder {
        context = parent.context
        val binding = ReservationHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReservationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ReservationViewHolder.
        bindItem(holder as ReservationViewHolder, position)
    }

    fun bindItem(holder: ReservationViewHolder, position: Int) {
        // The lambda captures the position passed to this bind and reads items[position] when
        // tapped.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(items[position])
        }
        // Use a layout listener to wait until the view is measured
        if (ViewCompat.isLaidOut(holder.binding.restaurantIcon) && !holder.binding.restaurantIcon.isLayoutRequested) {
            // The measured width goes to convertImageUrl as a string so the requested image
            // matches the view's width; a null restaurantImage gives Glide a null model.
            Glide.with(holder.itemView.context)
                .load(items[position].restaurantImage?.let { convertImageUrl(it, holder.binding.restaurantIcon.measuredWidth.toString()) })
                .placeholder(com.tordebex.customer.R.drawable.default_item)
                .into(holder.binding.restaurantIcon)

        } else {
            // The listener removes itself on the first layout change and then loads with the width
            // measured at that point.
            holder.binding.restaurantIcon.addOnLayoutChangeListener(
                RestaurantImageLayoutListener(
                     itemView =  holder.itemView,
                     adapter = this,
                     position = position,
                     holder = holder
                )
            )
        }

        // Exact, case-sensitive match on "event"; any other type, including null, shows the time
        // row, and both branches set visibility because holders are reused.
        if(items[position].reservationType == "event"){
            holder.binding.timeIcon.hide()
            holder.binding.timeText.hide()
        }else{
            holder.binding.timeIcon.show()
            holder.binding.timeText.show()
        }

        holder.binding.vendorNameText.text = items[position].restaurantName
        holder.binding.dateText.text = items[position].formattedBookingDate
        holder.binding.timeText.text = items[position].formattedBookingTime
        holder.binding.addressText.text = items[position].restaurantAddress
        holder.binding.guestText.text = items[position].noOfGuests.toString()
        holder.binding.statusText.text =
            items[position].statusLabel?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }

        updateReviewButtons(holder, items[position])
        updateStatusColor(holder, items[position])
    }

    private fun updateStatusColor(
        holder: ReservationViewHolder, item: ReservationHistoryModel
    ) {

        // Compared against the raw label with exact case; every other value, including null, gets
        // brand_gold.
        when (item.statusLabel) {
            "Confirmed" -> applyStatusColor(holder, R.color.status_green)
            "Cancelled", "Rejected" -> applyStatusColor(holder, R.color.status_red)
            else -> applyStatusColor(holder, R.color.brand_gold)
        }
    }

    private fun applyStatusColor(
        holder: ReservationViewHolder, @ColorRes colorRes: Int,

        ) {
        holder.binding.statusText.setTextColor(ContextCompat.getColor(holder.itemView.context, colorRes))

    }

    /**
     * Traced through both branches, the share icon and text end up visible only when the label
     * equals "confirmed" ignoring case and isReviewEnabled is false; every other combination hides
     * them.
     */
    private fun updateReviewButtons(holder: ReservationViewHolder, item: ReservationHistoryModel) {
        when {
            // ⭐ CASE 1: Review Enabled & User can leave review
            (isReviewEnabled && item.reviewable == true) -> {
                holder.binding.qrShareIcon.visibility = View.GONE
                holder.binding.shareText.visibility = View.GONE

                when (item.reviewed) {
                    true -> {
                        holder.binding.qrShareIcon.visibility = View.GONE
                        holder.binding.shareText.visibility = View.GONE
                    }
                    false, null -> {
                        holder.binding.qrShareIcon.visibility = View.GONE
                        holder.binding.shareText.visibility = View.GONE
                    }
                }
            }

            // ⭐ CASE 2: Not Eligible for Review
            else -> {
                // Case-insensitive compare; a null label compares false and falls to the hidden
                // branch.
                if(item.statusLabel.equals("confirmed" , true)){
                    if(!isReviewEnabled) {
                        holder.binding.qrShareIcon.visibility = View.VISIBLE
                        holder.binding.shareText.visibility = View.VISIBLE
                    }else{
                        holder.binding.qrShareIcon.visibility = View.GONE
                        holder.binding.shareText.visibility = View.GONE
                    }
                    holder.binding.shareText.setOnClickListener {
                        shareQrCode(item)
                    }

                    holder.binding.qrShareIcon.setOnClickListener {
                        shareQrCode(item)
                    }
                }else{
                    holder.binding.qrShareIcon.visibility = View.GONE
                    holder.binding.shareText.visibility = View.GONE
                }
            }
        }
    }

    private fun shareQrCode(item: ReservationHistoryModel) {

        // Rows without a QR code silently do nothing on tap.
        val qrCode = item.qrCode ?: return
        // The decoded bytes must be an image format BitmapFactory can read, such as PNG or JPEG.
        val decodedByteArray: ByteArray = Base64.decode(qrCode, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.size)
        shareBitmap(bitmap)

    }

    private fun createShareUri(bitmap: Bitmap): Uri? {
        // Files go into an "images" subfolder of the cache directory that FacebookSdk reports.
        val cacheDir = File(com.facebook.FacebookSdk.getCacheDir(), "images")

        try {
            cacheDir.mkdirs()
            // A fixed name, so each share overwrites the previous image.
            val file = File(cacheDir, "shared_image.png")
            val stream = FileOutputStream(file)
            // PNG is lossless, so Android ignores the quality value of 90 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()

            // The authority is the package name plus ".provider" and has to match the app's
            // declared FileProvider authority.
            return FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                file
            )
        } catch (e: Exception) {
            // Any failure while writing or resolving the file makes this return null.
            e.printStackTrace()
            return null
        }
    }

    private fun shareBitmap(bitmap: Bitmap) {
        val uri = createShareUri(bitmap)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
        }
        val chooserIntent = Intent.createChooser(shareIntent, "Share File")
        // Every activity that resolves the chooser intent is listed so each one can be granted
        // access to the URI.
        val resInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(
            chooserIntent, PackageManager.MATCH_DEFAULT_ONLY
        )

        for (resolveInfo: ResolveInfo in resInfoList) {
            val packageName: String = resolveInfo.activityInfo.packageName
            // Grants both read and write on the URI to each resolved package.
            context.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        context.startActivity(chooserIntent)
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnItemClickListener(listener: (ReservationHistoryModel) -> Unit) {
        onItemClick = listener
    }
}
