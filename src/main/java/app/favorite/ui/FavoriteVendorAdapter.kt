/*
 * Binds a list of favorite vendors into dashboard item rows for a RecyclerView, filling name,
 * rating, cuisine, distance, discount and open-status views, and passing row clicks to one
 * optional callback. onCreateViewHolder inflates the row binding and stores the parent context,
 * which updateOpenStatus later reads, so binding relies on a holder having been created first.
 * bindItem drives each row and hands parts of it to bindDelivery, bindRating and updateOpenStatus.
 * The cover URL is built from the image view's measured width. The image loads at once when that
 * view is already laid out; otherwise a one-shot layout listener loads it from the same vendor
 * list.
 */
package app.favorite.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VerticalDashboardItemBinding
import com.bumptech.glide.Glide
import com.tordebex.core.R
import com.tordebex.core.data.model.favorite.FavoriteVendorList
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show

/**
 * vendorData is kept as given and never changed here, so getItemCount and every bind read the same
 * list. hideStatus hides the open-status label on all rows and picks which layout listener class
 * loads a deferred cover.
 */
class FavoriteVendorAdapter(vendorData: List<FavoriteVendorList>, private val hideStatus : Boolean = false) :
    RecyclerView.Adapter<FavoriteVendorAdapter.VendorViewHolder>() {

    private val vendors = vendorData
    /**
     * Set from the parent in onCreateViewHolder. Because it is lateinit, reading it in
     * updateOpenStatus before any holder has been created would throw.
     */
    private lateinit var context: Context
    /**
     * Null until setOnItemClickListener is called, so clicks before that do nothing. Only one
     * callback is held, and a later call replaces the earlier one.
     */
    private var listener: ((FavoriteVendorList) -> Unit)? = null

    inner class VendorViewHolder(val binding: VerticalDashboardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorViewHolder {
        context = parent.context
        /**
         * attachToParent is false because RecyclerView adds the row view to the parent itself.
         */
        val binding = VerticalDashboardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VendorViewHolder(binding)
    }

    override fun getItemCount(): Int = vendors.size

    fun setOnItemClickListener(listener: (FavoriteVendorList) -> Unit) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: VendorViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: VendorViewHolder, position: Int) {
        // The click reads the vendor at the position captured when the row was bound, not the
        // holder's current adapter position.
        holder.itemView.setOnClickListener {
            listener?.invoke(vendors[position])
        }

        bindDelivery(vendors[position], holder.binding)

        holder.binding.tvRestaurantOpenStatus.visibility = when (hideStatus) {
            true -> View.GONE
            else -> View.VISIBLE
        }

        // The cover URL is sized to the image view's measured width, so wait for layout if needed
        when (hideStatus) {
            true -> {
                // Measured width can be trusted only once the view has been laid out and has no
                // pending layout request; before that it may be zero or stale.
                if (ViewCompat.isLaidOut(holder.binding.ivCoverImage) && !holder.binding.ivCoverImage.isLayoutRequested) {
                    Glide.with(holder.itemView.context)
                        .load(vendors[position].coverImage?.let { url -> convertImageUrl(url, holder.binding.ivCoverImage.measuredWidth.toString()) })
                        .placeholder(com.tordebex.customer.R.drawable.default_cover)
                        .into(holder.binding.ivCoverImage)
                } else {
                    // The listener removes itself on its first layout change and then loads the
                    // cover using the width measured in that pass.
                    holder.binding.ivCoverImage.addOnLayoutChangeListener(
                        CoverImageLayoutListener(
                            holder.itemView,
                            this,
                            position,
                            holder
                        )
                    )
                }
            }

            else -> {
                if (ViewCompat.isLaidOut(holder.binding.ivCoverImage) && !holder.binding.ivCoverImage.isLayoutRequested) {
                    Glide.with(holder.itemView.context)
                        .load(vendors[position].coverImage?.let { url -> convertImageUrl(url, holder.binding.ivCoverImage.measuredWidth.toString()) })
                        .placeholder(com.tordebex.customer.R.drawable.default_cover)
                        .into(holder.binding.ivCoverImage)
                } else {
                    // Same deferred load as the other branch, through
                    // CoverImageRetryLayoutListener, whose body matches CoverImageLayoutListener.
                    holder.binding.ivCoverImage.addOnLayoutChangeListener(
                        CoverImageRetryLayoutListener(
                            holder.itemView,
                            this,
                            position,
                            holder
                        )
                    )
                }
            }
        }
        holder.binding.tvItemName.text = vendors[position].vendorName
        bindRating(vendors[position].averageRating, holder, position)

        // Set before bindRating, which hides this label when the average rating is null.
        holder.binding.tvTotalRating.text = "(" + vendors[position].totalRating + ")"

        // Reset first because a recycled holder may still show another vendor's values. Only the
        // last cuisine is shown: for ["Thai", "Sushi"] the loop skips index 0 and shows "Sushi"
        // with the dot. A null or empty list leaves the dot hidden and the text empty.
        holder.binding.ivDot.visibility = View.GONE
        holder.binding.tvCuisineName.text = ""
        vendors[position].cuisines?.forEachIndexed { index, item ->
            if (index == vendors[position].cuisines!!.size - 1) {
                holder.binding.ivDot.visibility = View.VISIBLE
                holder.binding.tvCuisineName.text = item
            }
        }

        // Fills distance_away with the localized away word, the distance as text and its unit. The
        // separating dot shows only when a distance exists.
        if (vendors[position].distance != null) {
            holder.binding.ivDotDistance.visibility = View.VISIBLE
            holder.binding.tvDistance.text = holder.itemView.resources.getString(
                R.string.distance_away,
                holder.itemView.resources.getString(R.string.away),
                vendors[position].distance.toString(),
                vendors[position].distanceUnit,
            )
        } else {
            holder.binding.ivDotDistance.visibility = View.GONE
        }

        // Status is set when isRestaurantOpen is known and cleared otherwise. A null isOpeningSoon
        // counts as false.
        vendors[position].isRestaurantOpen?.let{
            val isOpeningSoon = vendors[position].isOpeningSoon
            updateOpenStatus(
                holder.binding,
                it, isOpeningSoon ?: false
            )
        } ?: run {
            holder.binding.tvRestaurantOpenStatus.text = ""
        }

    }

    /**
     * Opening soon takes priority over the open flag. If isOpeningSoon is true, the label reads
     * opening_soon in gold even when isOpen is true. Otherwise it reads open in green or closed in
     * red. Strings and colors come from the context stored in onCreateViewHolder.
     */
    private fun updateOpenStatus(
        binding: VerticalDashboardItemBinding,
        isOpen: Boolean,
        isOpeningSoon: Boolean
    ) {
        when (isOpeningSoon) {
            true -> {
                binding.tvRestaurantOpenStatus.text =
                    context.resources.getString(R.string.opening_soon)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.yellow_gold
                    )
                )
            }

            else -> {
                when (isOpen) {
                    true -> {
                        binding.tvRestaurantOpenStatus.text =
                            context.resources.getString(R.string.open)
                        binding.tvRestaurantOpenStatus.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.green_status
                            )
                        )
                    }

                    else -> {
                        binding.tvRestaurantOpenStatus.text =
                            context.resources.getString(R.string.closed)
                        binding.tvRestaurantOpenStatus.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.status_red
                            )
                        )

                    }
                }
            }
        }

    }

    /**
     * Visibility follows the rating argument, but the text is read again from
     * vendors[position].averageRating and passed to formatPrice as a float string; for example,
     * 4.5f becomes formatPrice("4.5"). A null rating hides the number, the star and the total
     * count together.
     */
    private fun bindRating(rating: Float?, holder: VendorViewHolder, position: Int) {

        when (rating) {
            null -> {
                holder.binding.tvRating.visibility = View.GONE
                holder.binding.ivStar.visibility = View.GONE
                holder.binding.tvTotalRating.visibility = View.GONE
            }

            else -> {
                holder.binding.tvRating.visibility = View.VISIBLE
                holder.binding.ivStar.visibility = View.VISIBLE
                holder.binding.tvTotalRating.visibility = View.VISIBLE
                vendors[position].averageRating?.toFloat()
                    ?.let { holder.binding.tvRating.text = formatPrice(it.toString()) }
            }
        }
    }

    /**
     * The parameter named vendors is a single item and shadows the adapter's list. Only
     * hasDiscount equal to true counts as a discount, so null and false both take the else branch.
     * Free delivery appears on freeDelivery beside the discount tag, or on freeDeliveryOnly when
     * there is no discount, so at most one of the two is visible.
     */
    private fun bindDelivery(
        vendors: FavoriteVendorList, binding: VerticalDashboardItemBinding
    ) {

        when (vendors.hasDiscount == true) {
            true -> {
                binding.freeDelivery.visibility = when (vendors.isDeliveryFree) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                binding.freeDeliveryOnly.visibility = View.GONE
                binding.constraintTag.show()
                // The percentage is formatted by formatAmount and followed by a fixed English
                // suffix.
                binding.tvDiscount.text = vendors.discountPercentage.formatAmount() + "% Off"

            }

            else -> {
                binding.freeDeliveryOnly.visibility = when (vendors.isDeliveryFree) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                binding.freeDelivery.visibility = View.GONE
                binding.constraintTag.hide()
            }
        }

    }

    /**
     * Keeps the row view, adapter, position and holder captured at bind time, so the deferred load
     * reads that vendor and targets that holder's cover view.
     */
    class  CoverImageLayoutListener(itemView: View,adapter: FavoriteVendorAdapter,position: Int,holder: VendorViewHolder
    ): View.OnLayoutChangeListener {

        private val itemView = itemView
        private val adapter = adapter
        private val position = position
        private val holder = holder

        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing itself first stops later layout passes from loading the image again.
            v?.removeOnLayoutChangeListener(this)
            // v is the view this listener was added to, the cover image view, so its measured
            // width is set by the time this runs.
            Glide.with(itemView.context)
                .load(adapter.vendors[position].coverImage?.let { url -> convertImageUrl(url, v?.measuredWidth.toString()) })
                .placeholder(com.tordebex.customer.R.drawable.default_cover)
                .into(holder.binding.ivCoverImage)
        }

    }

    /**
     * Same fields and load as CoverImageLayoutListener; bindItem uses this class when hideStatus
     * is false.
     */
    class  CoverImageRetryLayoutListener(itemView: View,adapter: FavoriteVendorAdapter,position: Int,holder: VendorViewHolder
    ): View.OnLayoutChangeListener {

        private val itemView = itemView
        private val adapter = adapter
        private val position = position
        private val holder = holder

        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Also single-use: it detaches before starting the load.
            v?.removeOnLayoutChangeListener(this)
            Glide.with(itemView.context)
                .load(adapter.vendors[position].coverImage?.let { url -> convertImageUrl(url, v?.measuredWidth.toString()) })
                .placeholder(com.tordebex.customer.R.drawable.default_cover)
                .into(holder.binding.ivCoverImage)
        }

    }
}
