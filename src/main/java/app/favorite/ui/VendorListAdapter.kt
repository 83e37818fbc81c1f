/*
 * Renders vendor cards in a RecyclerView whose list lives in the public AsyncListDiffer differ,
 * which diffs each new list on a background thread using VendorDiffCallback. Every bind reads its
 * item from differ.currentList. It then loads a cover image sized to the view's measured width,
 * from image or coverImage depending on useImage, and waits for layout when the width is not yet
 * known. After that it sets the name, rating, discount and delivery badges, last cuisine, open
 * status and distance. The context captured in onCreateViewHolder is what bindStatus uses for
 * strings and colors, and clicks go to one optional listener.
 */
package app.favorite.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VerticalDashboardItemBinding
import com.bumptech.glide.Glide
import com.tordebex.core.R
import com.tordebex.core.data.model.vendor.VendorModel
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show

/**
 * useImage picks the URL field: image when true, coverImage when false, which is the default.
 */
class VendorListAdapter(private val useImage: Boolean = false) :
        RecyclerView.Adapter<VendorListAdapter.VendorViewHolder>() {


    inner class VendorViewHolder(val binding: VerticalDashboardItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * Identity is decided by id, so a vendor whose other fields change is treated as an update of
     * the same row, while contents are compared with equals.
     */
    private class VendorDiffCallback : DiffUtil.ItemCallback<VendorModel>() {
        override fun areItemsTheSame(oldItem: VendorModel, newItem: VendorModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VendorModel, newItem: VendorModel): Boolean {
            return oldItem == newItem
        }
    }

    private val diffCallback = VendorDiffCallback()
    /**
     * Public so callers can hand it new lists; getItemCount and bindItem both read its
     * currentList, keeping count and contents in step.
     */
    val differ = AsyncListDiffer(this, diffCallback)
    private var clickListener: ((VendorModel) -> Unit)? = null
    /**
     * Assigned in onCreateViewHolder and read by bindStatus; reading it before any holder is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorViewHolder {
        context = parent.context
        return VendorViewHolder(
                VerticalDashboardItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
        )
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setClickListener(listener: (VendorModel) -> Unit) {
        clickListener = listener
    }

    override fun onBindViewHolder(holder: VendorViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: VendorViewHolder, position: Int) {
        // The item is captured here, so the click closure passes this vendor rather than looking
        // it up again by position later.
        val item = differ.currentList[position]
        holder.itemView.setOnClickListener { onItemClicked(item, it) }
        // Clearing the bitmap stops a recycled row from showing the previous vendor's image while
        // the new one loads or waits for layout.
        holder.binding.ivCoverImage.setImageBitmap(null)
        // The image URL is sized to the view's measured width, so loading waits for layout
        if (useImage) {
            // Laid out with no pending layout request means measuredWidth is current; for a
            // 540-pixel-wide view, "540" is passed to convertImageUrl.
            if (ViewCompat.isLaidOut(holder.binding.ivCoverImage) && !holder.binding.ivCoverImage.isLayoutRequested) {
                Glide.with(holder.itemView.context)
                        .load(item.image?.let {
                            convertImageUrl(
                                    it,
                                    holder.binding.ivCoverImage.measuredWidth.toString()
                            )
                        })
                        .placeholder(com.tordebex.customer.R.drawable.default_cover)
                        .into(holder.binding.ivCoverImage)
            } else {
                // The width is not settled yet, so loading waits for the view's next layout
                // change.
                holder.binding.ivCoverImage.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        // The listener removes itself before loading, so later layout passes do
                        // not start the same load again.
                        v.removeOnLayoutChangeListener(this)
                        Glide.with(holder.itemView.context)
                                .load(item.image?.let { url -> convertImageUrl(url, v.measuredWidth.toString()) })
                                .placeholder(com.tordebex.customer.R.drawable.default_cover)
                                .into(holder.binding.ivCoverImage)
                    }
                })
            }
        } else {
            // Same width check and deferral as above, but for the coverImage field.
            if (ViewCompat.isLaidOut(holder.binding.ivCoverImage) && !holder.binding.ivCoverImage.isLayoutRequested) {
                Glide.with(holder.itemView.context)
                        .load(item.coverImage?.let {
                            convertImageUrl(
                                    it,
                                    holder.binding.ivCoverImage.measuredWidth.toString()
                            )
                        })
                        .placeholder(com.tordebex.customer.R.drawable.default_cover)
                        .into(holder.binding.ivCoverImage)
            } else {
                holder.binding.ivCoverImage.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        Glide.with(holder.itemView.context)
                                .load(item.coverImage?.let { url -> convertImageUrl(url, v.measuredWidth.toString()) })
                                .placeholder(com.tordebex.customer.R.drawable.default_cover)
                                .into(holder.binding.ivCoverImage)
                    }
                })
            }
        }
        holder.binding.tvItemName.text = item.vendorName
        bindRating(item.averageRating, holder, item)
        // The count is wrapped in parentheses, so 12 shows as "(12)".
        holder.binding.tvTotalRating.text = "(${item.totalRating})"
        bindDelivery(item, holder.binding)
        // Only the last cuisine of the list is shown
        holder.binding.ivDot.visibility = View.GONE
        // These are reset first because holders are reused, so a card whose list is null or empty
        // does not keep an earlier vendor's cuisine.
        holder.binding.tvCuisineName.text = ""
        item.cuisineList?.let { listOfCuisines ->
            listOfCuisines.forEachIndexed { index, tag ->
                if (index == item.cuisineList!!.size - 1) {
                    // The dot and cuisine text are set only when the list has at least one entry.
                    // A null or empty list leaves them cleared.
                    holder.binding.ivDot.visibility = View.VISIBLE
                    holder.binding.tvCuisineName.text = tag
                }
            }
        }
        // A null open state leaves the status text empty. A null openingSoon counts as false.
        holder.binding.tvRestaurantOpenStatus.text = ""
        item.isRestaurantOpen?.let {
            bindStatus(
                    holder.binding,
                    it,
                    item.openingSoon == true
            )
        }
        // The away label, the distance and its unit fill distance_away's placeholders in that
        // order.
        holder.binding.tvDistance.text = holder.itemView.resources.getString(
                R.string.distance_away,
                holder.itemView.resources.getString(R.string.away),
                item.distance.toString(),
                item.distanceUnit,
        )
    }

    private fun bindRating(
            averageRating: Float?,
            holder: VendorViewHolder,
            item: VendorModel,
    ) {
        // The rating text, star and total count are hidden or shown together, keyed only on
        // whether averageRating is null.
        if (averageRating == null) {
            holder.binding.tvRating.visibility = View.GONE
            holder.binding.ivStar.visibility = View.GONE
            holder.binding.tvTotalRating.visibility = View.GONE
        } else {
            holder.binding.tvRating.visibility = View.VISIBLE
            holder.binding.ivStar.visibility = View.VISIBLE
            holder.binding.tvTotalRating.visibility = View.VISIBLE
            // The float's string form is formatted, so 4.5 reaches formatPrice as "4.5".
            item.averageRating?.let { holder.binding.tvRating.text = formatPrice(it.toString()) }
        }
    }

    private fun bindStatus(
            binding: VerticalDashboardItemBinding,
            isRestaurantOpen: Boolean,
            openingSoon: Boolean,
    ) {
        // Open is checked before openingSoon, so a vendor that is both shows the green "open"
        // text, the reverse of TagListAdapter's order.
        when {
            isRestaurantOpen -> {
                binding.tvRestaurantOpenStatus.text = context.resources.getString(R.string.open)
                binding.tvRestaurantOpenStatus.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.green_status
                        )
                )
            }
            openingSoon -> {
                binding.tvRestaurantOpenStatus.text =
                        context.resources.getString(R.string.opening_soon)
                binding.tvRestaurantOpenStatus.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.yellow_gold
                        )
                )
            }
            else -> {
                binding.tvRestaurantOpenStatus.text = context.resources.getString(R.string.closed)
                binding.tvRestaurantOpenStatus.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.status_red
                        )
                )
            }
        }
    }

    private fun bindDelivery(
            item: VendorModel,
            binding: VerticalDashboardItemBinding,
    ) {
        // With a discount, the combined free-delivery badge shows only when delivery is free, and
        // the tag container shows the formatted percentage followed by "% Off".
        if (item.hasDiscount == true) {
            binding.freeDelivery.isVisible = item.isDeliveryFree == true
            binding.freeDeliveryOnly.hide()
            binding.constraintTag.show()
            binding.tvDiscount.text =
                    item.discountPercentage.formatAmount() + "% Off"
        } else {
            // Without a discount, only the standalone free-delivery badge can show; a null
            // isDeliveryFree or hasDiscount counts as false.
            binding.freeDeliveryOnly.isVisible = item.isDeliveryFree == true
            binding.freeDelivery.hide()
            binding.constraintTag.hide()
        }
    }

    /**
     * Invokes the listener with the item captured at bind time, or does nothing when no listener
     * is set.
     */
    private fun onItemClicked(item: VendorModel, it: View) {
        clickListener?.invoke(item)
    }

}
