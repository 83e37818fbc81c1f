/*
 * Shows a list of ComponentItem vendors in a RecyclerView, using one of two card layouts picked by
 * the orientation string. getItemViewType turns orientation into a layout id, onCreateViewHolder
 * inflates the matching binding and wraps it in a HorizontalViewHolder or VerticalViewHolder, and
 * onBindViewHolder hands the item at that position to the holder's bind. Each holder fills its
 * card through the shared private helpers for open status, discount and delivery tags, rating and
 * reservation, then sends card clicks to onItemClicked. Horizontal cover images wait for layout so
 * the image URL can carry the view's measured width.
 */
package app.ui.componentadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VendorHorizontalItemBinding
import app.databinding.VendorItemBinding2
import app.ui.adapter.ComponentViewHolder
import com.bumptech.glide.Glide
import com.tordebex.core.R
import com.tordebex.core.data.model.ComponentItem
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.loadGlideImage
import com.tordebex.core.ext.show

/**
 * The list is read by position and never changed here; orientation is compared with "horizontal";
 * useTagImage only affects the horizontal cover image.
 */
class VendorComponentAdapter(
    private val list: List<ComponentItem>,
    private val orientation: String,
    private val useTagImage: Boolean,
    val onItemClicked: (ComponentItem) -> Unit
) : RecyclerView.Adapter<ComponentViewHolder>() {

    inner class HorizontalViewHolder(
        private val binding: VendorHorizontalItemBinding
    ) : ComponentViewHolder(binding.root) {

        /**
         * Holders are recycled, so bind sets every view it touches again on each call and replaces
         * the click listener with one that captures the current item.
         */
        override fun bind(item: ComponentItem) {
            with(binding) {
                bindData(item)
                root.setOnClickListener { onItemClicked(item) }
            }
        }

        /**
         * Helpers run in a fixed order; bindRatingAndTags must run before bindCuisine, which fills
         * totalRatingText after its visibility has been set from the rating.
         */
        private fun VendorHorizontalItemBinding.bindData(component: ComponentItem) = with(component) {
            bindStatusAndDiscount(component)
            loadImages(component)
            bindRatingAndTags(component)
            bindCuisine(component)
            bindDistance(component)
        }

        private fun VendorHorizontalItemBinding.bindStatusAndDiscount(component: ComponentItem) {
            // A null restaurantOpen counts as open and a null openingSoon counts as not opening
            // soon, so an item with both null shows the green open label.
            applyHorizontalStatus(this, component.restaurantOpen ?: true, component.openingSoon ?: false)
            applyHorizontalDelivery(component, this)
        }

        private fun VendorHorizontalItemBinding.loadImages(component: ComponentItem) {
            logoImage.loadGlideImage(component.logo)

            // With useTagImage set, tagImage is used even when coverImage exists; otherwise
            // coverImage is preferred and tagImage is only the fallback when it is null.
            if (useTagImage) {
                coverImage.loadCoverImage(component.tagImage)
            } else {
                coverImage.loadCoverImage(component.coverImage ?: component.tagImage)
            }
        }

        private fun VendorHorizontalItemBinding.bindRatingAndTags(component: ComponentItem) {
            applyHorizontalRating(component.averageRating, this)
            applyReservationStatus(reservationStatusText, component.reservation)
            itemNameText.text = component.name
        }

        private fun VendorHorizontalItemBinding.bindCuisine(component: ComponentItem) {
            // Both views are reset first so a recycled card whose item has no cuisines does not
            // keep the previous item's text and dot.
            dotIcon.visibility = View.GONE
            cuisineNameText.text = ""
            // The body only acts on the last index, so a non-empty list shows the dot and the
            // first cuisine; for example ["Thai", "Sushi"] shows "Thai", while a null or empty
            // list leaves the reset state.
            component.cuisines?.forEachIndexed { index, _ ->
                if (index == component.cuisines?.size!! - 1) {
                    dotIcon.visibility = View.VISIBLE
                    cuisineNameText.text = component.cuisines!![0]
                }
            }
            totalRatingText.text = "(${component.totalRating})"
        }

        private fun VendorHorizontalItemBinding.bindDistance(component: ComponentItem) {
            // Builds the text from the distance_away format with the away string, the distance as
            // text and its unit as arguments.
            distanceText.text = itemView.resources.getString(
                R.string.distance_away,
                itemView.resources.getString(R.string.away),
                component.distance.toString(),
                component.distanceUnit
            )
        }
    }

    // -------- Vertical ------------

    inner class VerticalViewHolder(
        private val binding: VendorItemBinding2
    ) : ComponentViewHolder(binding.root) {

        override fun bind(item: ComponentItem) {
            with(binding) {
                bindData(item)
                root.setOnClickListener {
                    onItemClicked(item)
                }
            }
        }

        /**
         * Unlike the horizontal card, the cover here goes through loadGlideImage with
         * default_cover and does not fall back to tagImage or size the URL by width.
         */
        private fun VendorItemBinding2.bindData(component: ComponentItem) = with(component) {

            bindStatusAndDeliveryInfo(component)
            tvItemName.text = component.name
            // Inside with(component) plain this is the item, so this@bindData names the binding
            // receiver that applyVerticalRating needs.
            applyVerticalRating(averageRating, this@bindData)
            tvTotalRating.text = "(${component.totalRating})"
            applyReservationStatus(reservationStatus, component.reservation)
            ivLogo.loadGlideImage(component.logo)
            ivCoverImage.loadGlideImage(component.coverImage, com.tordebex.customer.R.drawable.default_cover)
            tvDistance.text =
                itemView.resources.getString(
                    R.string.distance_away,
                    itemView.resources.getString(R.string.away),
                    component.distance.toString(),
                    component.distanceUnit
                )
        }

        private fun VendorItemBinding2.bindStatusAndDeliveryInfo(component: ComponentItem) {
            // Same null defaults as the horizontal card: a missing open flag counts as open and a
            // missing opening-soon flag as false.
            applyVerticalStatus(this@bindStatusAndDeliveryInfo, component.restaurantOpen ?: true, component.openingSoon ?: false)
            applyVerticalDelivery(component, this@bindStatusAndDeliveryInfo)
        }

    }

    // ---------- Common Functions ----------------

    private fun applyHorizontalStatus(binding: VendorHorizontalItemBinding, isOpen: Boolean, isOpeningSoon: Boolean) {
        val context = binding.root.context
        // Opening soon is checked first, so it wins over isOpen; an item that is closed but
        // opening soon shows the gold opening-soon label, not closed.
        if (isOpeningSoon) {
            binding.openStatusText.text = context.resources.getString(R.string.opening_soon)
            binding.openStatusText.setTextColor(ContextCompat.getColor(context, R.color.yellow_gold))
        } else if (isOpen) {
            binding.openStatusText.text = context.resources.getString(R.string.open)
            binding.openStatusText.setTextColor(ContextCompat.getColor(context, R.color.green_status))
        } else {
            binding.openStatusText.text = context.resources.getString(R.string.closed)
            binding.openStatusText.setTextColor(ContextCompat.getColor(context, R.color.status_red))
        }
    }

    private fun applyVerticalStatus(binding: VendorItemBinding2, isOpen: Boolean, isOpeningSoon: Boolean) {
        val context = binding.root.context
        if (isOpeningSoon) {
            binding.tvRestaurantOpenStatus.text = context.getString(R.string.opening_soon)
            binding.tvRestaurantOpenStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow_gold))
        } else if (isOpen) {
            binding.tvRestaurantOpenStatus.text = context.resources.getString(R.string.open)
            binding.tvRestaurantOpenStatus.setTextColor(ContextCompat.getColor(context, R.color.green_status))
        } else {
            binding.tvRestaurantOpenStatus.text = context.resources.getString(R.string.closed)
            binding.tvRestaurantOpenStatus.setTextColor(ContextCompat.getColor(context, R.color.status_red))
        }
    }

    /**
     * A null rating hides the rating, the star and the total count together; otherwise all three
     * are shown again, which undoes a hide from a recycled card.
     */
    private fun applyHorizontalRating(rating: Float?, binding: VendorHorizontalItemBinding) {
        if (rating == null) {
            binding.ratingText.visibility = View.GONE
            binding.starIcon.visibility = View.GONE
            binding.totalRatingText.visibility = View.GONE
        } else {
            binding.ratingText.visibility = View.VISIBLE
            binding.starIcon.visibility = View.VISIBLE
            binding.totalRatingText.visibility = View.VISIBLE
            binding.ratingText.text = rating.toString().formatPrice()
        }
    }

    private fun applyVerticalRating(rating: Float?, binding: VendorItemBinding2) {
        if (rating == null) {
            binding.tvRating.visibility = View.GONE
            binding.ivStar.visibility = View.GONE
            binding.tvTotalRating.visibility = View.GONE
        } else {
            binding.tvRating.visibility = View.VISIBLE
            binding.ivStar.visibility = View.VISIBLE
            binding.tvTotalRating.visibility = View.VISIBLE
            binding.tvRating.text = rating.toString().formatPrice()
        }
    }

    /**
     * A null hasDiscount counts as no discount. With a discount, free delivery is shown inside the
     * tag area and the standalone free-delivery layout is hidden; without one, only the standalone
     * layout can appear.
     */
    private fun applyHorizontalDelivery(component: ComponentItem, binding: VendorHorizontalItemBinding) {
        if (component.hasDiscount == true) {
            binding.freeDeliveryLayout.visibility = if (component.freeDelivery) View.VISIBLE else View.GONE
            binding.freeDeliveryOnlyLayout.visibility = View.GONE
            binding.tagLayout.show()
            // The percentage goes through formatAmount and gets a fixed "% Off" suffix.
            binding.discountText.text = "${component.discountPercentage.formatAmount()}% Off"
        } else {
            binding.freeDeliveryOnlyLayout.visibility = if (component.freeDelivery) View.VISIBLE else View.GONE
            binding.freeDeliveryLayout.visibility = View.GONE
            binding.tagLayout.hide()
        }
    }

    /**
     * The vertical card shows only the discount tag; freeDelivery is not read here.
     */
    private fun applyVerticalDelivery(component: ComponentItem, binding: VendorItemBinding2) {
        if (component.hasDiscount == true) {
            binding.constraintTag.show()
            binding.tvDiscount.text = "${component.discountPercentage.formatAmount()}% Off"
        } else {
            binding.constraintTag.hide()
        }
    }

    // Waits for layout so the image URL can be sized to the view's measured width.
    private fun ImageView.loadCoverImage(url: String?) {

        // measuredWidth is read when loadImage runs, so a deferred call uses the width from after
        // layout. A null url is handed to Glide as null and is not converted.
        fun loadImage() {
            Glide.with(this.context)
                .load(url?.let { convertImageUrl(it, this.measuredWidth.toString()) })
                .placeholder(com.tordebex.customer.R.drawable.default_cover)
                .into(this)
        }

        // Before the first layout, or while a new layout is pending, the measured width may be
        // zero or stale, so loading waits for the next layout pass.
        if (!ViewCompat.isLaidOut(this) || this.isLayoutRequested) {
            this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself before loading so it fires once; otherwise every
                    // later layout of the view would start the load again.
                    view.removeOnLayoutChangeListener(this)
                    loadImage()
                }
            })
        } else {
            loadImage()
        }
    }

    /**
     * Only an explicit true shows available in green; false and null both show not available in
     * red.
     */
    private fun applyReservationStatus(view: TextView, reservationStatus: Boolean?) {
        if (reservationStatus == true) {
            view.text = view.context.getString(R.string.available)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.green_status))
        } else {
            view.text = view.context.getString(R.string.not_available)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.status_red))
        }
    }

    // --------------------- Adapter ---------------------


    override fun getItemViewType(position: Int): Int {

        // Only the exact, case-sensitive string "horizontal" picks the horizontal layout; any
        // other value gives vertical. Every position returns the same type, and the layout ids
        // double as view types that onCreateViewHolder matches.
        return when (orientation) {
            "horizontal" -> com.tordebex.customer.R.layout.item_component_for_you_vendor_horizontal
            else -> com.tordebex.customer.R.layout.item_component_for_you_vendor_vertical
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        // The else branch gives null, and the trailing !! turns an unknown viewType into a
        // NullPointerException; getItemViewType only returns the two ids matched here.
        return when (viewType) {
            com.tordebex.customer.R.layout.item_component_for_you_vendor_horizontal -> {
                // attachToRoot is false because RecyclerView attaches the item view itself; the
                // parent is passed so the layout params are resolved against it.
                val binding = VendorHorizontalItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HorizontalViewHolder(binding)
            }

            com.tordebex.customer.R.layout.item_component_for_you_vendor_vertical -> {
                val binding = VendorItemBinding2.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VerticalViewHolder(binding)
            }

            else -> null
        }!!
    }
    override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so the index stays inside the
        // list.
        holder.bind(list[position])
    }

    /**
     * The list is fixed when the adapter is built, so the count only changes if a new adapter is
     * created.
     */
    override fun getItemCount(): Int = list.size
}
