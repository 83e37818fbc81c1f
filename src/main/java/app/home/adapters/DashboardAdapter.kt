/*
 * Fills a RecyclerView with dashboard cards built from ComponentItem data, using one of three row
 * layouts for the whole list based on the orientation string. getItemViewType returns a layout
 * resource id. onCreateViewHolder inflates the matching binding and wraps it in an inner view
 * holder, and onBindViewHolder passes the item at that position to the holder's bind. The inner
 * holders read the adapter's own state directly: the items list, showDetails, the click callbacks
 * and both context fields. They also share private helpers for rating, open status and delivery
 * badges. Cover and cuisine images ask for a width-specific URL, so they wait until the image view
 * has a measured width.
 */
package app.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HorizontalDashboardItemBinding
import app.databinding.ItemCuisineBinding
import app.databinding.VerticalDashboardItemBinding
import app.ui.adapter.AppBuilderComponentViewHolder
import com.bumptech.glide.Glide
import com.tordebex.core.R
import com.tordebex.core.data.model.app_builder.ComponentItem
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.loadGlideImage
import com.tordebex.core.ext.show

/**
 * items is kept as given and never changed here, so its size and positions stay fixed for the
 * adapter's life. baseContext inflates every row and resolves the horizontal status strings and
 * colours. When showDetails is true, both card rows skip the delivery and discount badges.
 * onItemSelected is called when a card row is tapped.
 */
class DashboardAdapter(
    private val items: List<ComponentItem>,
    private val orientation: String,
    private val baseContext: Context,
    private val showDetails: Boolean = false,
    val onItemSelected: (ComponentItem) -> Unit
) : RecyclerView.Adapter<AppBuilderComponentViewHolder>() {

    /**
     * Set from the parent's context on each onCreateViewHolder call, which RecyclerView makes
     * before it binds that holder. setVerticalStatus reads it, so a vertical row must not be bound
     * before any holder has been created, or UninitializedPropertyAccessException is thrown.
     */
    private lateinit var context: Context
    /**
     * Only cuisine rows call this. It receives the item id as an Int and the item name.
     */
    var onCuisineClick: ((Int, String?) -> Unit)? = null
    var onItemClick: ((ComponentItem) -> Unit)? = null
    override fun getItemCount(): Int = items.size

    /**
     * Every position gets the same type, chosen by orientation alone. The type is the layout
     * resource id itself, which onCreateViewHolder matches against. Any string other than exactly
     * "horizontal" or "vertical", case included, selects the cuisine layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (orientation) {
            "horizontal" -> com.tordebex.customer.R.layout.item_horizontal_dashboard
            "vertical" -> com.tordebex.customer.R.layout.item_vertical_dashboard
            else -> com.tordebex.customer.R.layout.item_cuisine
        }
    }

    override fun onBindViewHolder(holder: AppBuilderComponentViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Public so a row can be bound outside onBindViewHolder. It reads items by index, so position
     * must be in 0 until itemCount.
     */
    fun bindItem(holder: AppBuilderComponentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppBuilderComponentViewHolder {

        context = parent.context

        return when (viewType) {

            com.tordebex.customer.R.layout.item_cuisine -> {
                // All three branches inflate with baseContext rather than the parent's context, so
                // each row's theme and resources come from the context given to the adapter.
                val binding = ItemCuisineBinding.inflate(
                    LayoutInflater.from(baseContext), parent, false
                )
                CuisineViewHolder(binding)
            }

            com.tordebex.customer.R.layout.item_horizontal_dashboard -> {
                val binding = HorizontalDashboardItemBinding.inflate(
                    LayoutInflater.from(baseContext), parent, false
                )
                HorizontalViewHolder(binding)
            }

            com.tordebex.customer.R.layout.item_vertical_dashboard -> {
                val binding = VerticalDashboardItemBinding.inflate(
                    LayoutInflater.from(baseContext), parent, false
                )
                VerticalViewHolder(binding)
            }

            else -> null!!
        }
    }


    /* ----------------- VIEW HOLDERS ----------------- */

    inner class HorizontalViewHolder(
        private val binding: HorizontalDashboardItemBinding
    ) : AppBuilderComponentViewHolder(binding.root) {

        override fun bind(item: ComponentItem) {
            itemView.setOnClickListener { onItemClick?.invoke(item) }
            /* Delivery / Discount */
            if (!showDetails) {
                bindHorizontalDelivery(item, binding)
            }

            // A single item fills the whole width
            if (items.size == 1) {
                // items.size never changes, so either every row takes this branch or none does.
                // That is why a recycled holder never needs its width reset here.
                binding.rootLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                binding.flItem.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            /* Images */
            binding.ivCoverImage.setImageBitmap(null)
            // The line above clears the recycled holder's previous cover so it does not show while
            // this load runs.
            binding.ivCoverImage.loadGlideImage(item.coverImage ?: item.coverImage)
            binding.ivLogo.loadGlideImage(item.logo)

            /* Name */
            binding.tvItemName.text = item.name

            /* Rating */
            bindHorizontalRating(item.averageRating, binding)
            // The count is shown in brackets, so 23 becomes "(23)". bindHorizontalRating has
            // already hidden this view when averageRating is null, and setting the text does not
            // make it visible again.
            binding.tvTotalRating.text = "(${item.totalRating})"

            /* Cuisine */
            binding.ivDot.visibility = View.GONE
            // Both views are reset first so a recycled holder loses the previous row's cuisine.
            // The loop acts only at the last index, so any non-empty list shows the dot and writes
            // the first cuisine once: ["Thai", "Sushi"] shows "Thai". A null or empty list leaves
            // both views cleared.
            binding.tvCuisineName.text = ""
            item.cuisines?.let { cuisines ->
                cuisines.forEachIndexed { index, cuisine ->
                    if (index == cuisines.lastIndex) {
                        binding.ivDot.visibility = View.VISIBLE
                        binding.tvCuisineName.text = cuisines[0]
                    }
                }
            }

            /* Distance */
            binding.tvDistance.text = itemView.resources.getString(
                R.string.distance_away,
                itemView.resources.getString(R.string.away), "${item.distance}", "${item.distanceUnit}"
            )

            /* Open Status */
            item.restaurantOpen?.let {
                // If isRestaurantOpen is null, the status text is cleared. A null
                // isOpeningSoon counts as not opening soon.
                setHorizontalStatus(binding, it, item.openingSoon ?: false)
            } ?: run { binding.tvRestaurantOpenStatus.text = "" }

            // setOnClickListener replaces the listener set at the top of bind, so a tap on this
            // card calls onItemSelected.
            itemView.setOnClickListener { onItemSelected(item) }
        }
    }

    inner class VerticalViewHolder(
        val binding: VerticalDashboardItemBinding
    ) : AppBuilderComponentViewHolder(binding.root) {

        override fun bind(item: ComponentItem) {
            itemView.setOnClickListener { onItemClick?.invoke(item) }
            /* Delivery / Discount */
            if (!showDetails) {
                bindVerticalDelivery(item, binding)
            }
            /* Name */
            binding.tvItemName.text = item.name
            val imageView = binding.ivCoverImage
            // A laid-out view with no pending layout already has its final measuredWidth, so the
            // request can go out now. For example, a width of 540 is passed to convertImageUrl as
            // "540". Otherwise the width may still be 0, so the load waits for the next layout
            // pass.
            if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
                val requiredWidth = imageView.measuredWidth.toString()
                val convertedUrl = item.coverImage?.let { url ->
                    convertImageUrl(url, requiredWidth)
                }

                Glide.with(itemView.context)
                    .load(convertedUrl)
                    .placeholder(com.tordebex.customer.R.drawable.default_cover)
                    .into(binding.ivCoverImage)
            } else {
                imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Removing the listener first makes it fire only once. If it stayed
                        // attached, each later layout pass would start another load into the same
                        // view.
                        v.removeOnLayoutChangeListener(this)
                        val requiredWidth = v.measuredWidth.toString()
                        val convertedUrl = item.coverImage?.let { url ->
                            convertImageUrl(url, requiredWidth)
                        }

                        Glide.with(itemView.context)
                            .load(convertedUrl)
                            .placeholder(com.tordebex.customer.R.drawable.default_cover)
                            .into(binding.ivCoverImage)
                    }
                })
            }

            /* Logo */
            val logo = item.logo

            // The logo is passed to loadGlideImage as it is, null included.
            binding.ivLogo.loadGlideImage(logo)
            /* Rating */
            bindVerticalRating(item.averageRating, binding)
            binding.tvTotalRating.text = "(${item.totalRating})"

            /* Cuisine */
            binding.ivDot.visibility = View.GONE
            // Same reset and rule as the horizontal card: a non-empty list shows the dot and its
            // first entry.
            binding.tvCuisineName.text = ""
            item.cuisines?.let { cuisines ->
                cuisines.forEachIndexed { index, cuisine ->
                    if (index == cuisines.lastIndex) {
                        binding.ivDot.visibility = View.VISIBLE
                        binding.tvCuisineName.text = cuisines[0]
                    }
                }
            }

            /* Distance */
            binding.tvDistance.text = itemView.resources.getString(
                R.string.distance_away,
                itemView.resources.getString(R.string.away), "${item.distance}", "${item.distanceUnit}"
            )

            /* Open Status */
            item.restaurantOpen?.let {
                // The null rules are the same as the horizontal row: a null open flag clears the
                // status, and a null opening-soon flag counts as false.
                setVerticalStatus(binding, it, item.openingSoon ?: false)
            } ?: run { binding.tvRestaurantOpenStatus.text = "" }

            // As in the horizontal card, this replaces the earlier listener, so a tap calls
            // onItemSelected.
            itemView.setOnClickListener { onItemSelected(item) }
        }
    }

    inner class CuisineViewHolder(
        val binding: ItemCuisineBinding
    ) : AppBuilderComponentViewHolder(binding.root) {

        override fun bind(item: ComponentItem) {
            // A click is reported only when a callback is set and the item has an id (the cuisine id). It
            // is passed as an Int along with the item name.
            itemView.setOnClickListener {
                onCuisineClick?.let { callback ->
                    item.id?.let { cuisineId ->
                        callback(cuisineId.toInt(), item.name)
                    }
                }
            }
            // Cuisine rows load tagImage with the default_item placeholder, using the same
            // measure-then-load steps as the vertical card's cover.
            binding.tvCuisineName.text = item.name
            val imageView = binding.ivCuisine
            if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
                val requiredWidth = imageView.measuredWidth.toString()
                val convertedUrl = item.tagImage?.let { url ->
                    convertImageUrl(url, requiredWidth)
                }

                Glide.with(itemView.context)
                    .load(convertedUrl)
                    .placeholder(com.tordebex.customer.R.drawable.default_item)
                    .into(binding.ivCuisine)
            } else {
                imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        val requiredWidth = v.measuredWidth.toString()
                        val convertedUrl = item.tagImage?.let { url ->
                            convertImageUrl(url, requiredWidth)
                        }

                        Glide.with(itemView.context)
                            .load(convertedUrl)
                            .placeholder(com.tordebex.customer.R.drawable.default_item)
                            .into(binding.ivCuisine)
                    }
                })
            }
        }
    }

    /* ----------------- HELPERS ----------------- */


    private fun setHorizontalStatus(
        binding: HorizontalDashboardItemBinding,
        isOpen: Boolean,
        isOpeningSoon: Boolean
    ) {
        // Open takes precedence over opening soon. open=true shows open in green_status whatever
        // isOpeningSoon is. open=false with soon=true shows opening_soon in yellow_gold. Both
        // false show closed in status_red. Strings and colours come from baseContext.
        when {
            isOpen -> {
                binding.tvRestaurantOpenStatus.text = baseContext.getString(R.string.open)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(baseContext, R.color.green_status)
                )
            }

            isOpeningSoon -> {
                binding.tvRestaurantOpenStatus.text = baseContext.getString(R.string.opening_soon)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(baseContext, R.color.yellow_gold)
                )
            }

            else -> {
                binding.tvRestaurantOpenStatus.text = baseContext.getString(R.string.closed)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(baseContext, R.color.status_red)
                )
            }
        }
    }

    private fun setVerticalStatus(
        binding: VerticalDashboardItemBinding,
        isOpen: Boolean,
        isOpeningSoon: Boolean
    ) {
        // Same precedence as setHorizontalStatus, but resources come from the context field, which
        // holds the parent RecyclerView's context from onCreateViewHolder.
        when {
            isOpen -> {
                binding.tvRestaurantOpenStatus.text = context.resources.getString(R.string.open)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.green_status)
                )
            }

            isOpeningSoon -> {
                binding.tvRestaurantOpenStatus.text =
                    context.resources.getString(R.string.opening_soon)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.yellow_gold)
                )
            }

            else -> {
                binding.tvRestaurantOpenStatus.text = context.resources.getString(R.string.closed)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.status_red)
                )
            }
        }
    }

    private fun bindHorizontalRating(
        rating: Float?,
        binding: HorizontalDashboardItemBinding
    ) {
        // A null rating hides the score, star and count together. Any value, 0 included, shows all
        // three. The score text is rating.toString() passed through formatPrice, so 4.5f goes in
        // as "4.5".
        if (rating == null) {
            binding.tvRating.visibility = View.GONE
            binding.ivStar.visibility = View.GONE
            binding.tvTotalRating.visibility = View.GONE
        } else {
            binding.tvRating.visibility = View.VISIBLE
            binding.ivStar.visibility = View.VISIBLE
            binding.tvTotalRating.visibility = View.VISIBLE
            binding.tvRating.text = formatPrice(rating.toString())
        }
    }

    /**
     * Same rules as bindHorizontalRating, applied to the vertical binding.
     */
    private fun bindVerticalRating(
        rating: Float?,
        binding: VerticalDashboardItemBinding
    ) {
        if (rating == null) {
            binding.tvRating.visibility = View.GONE
            binding.ivStar.visibility = View.GONE
            binding.tvTotalRating.visibility = View.GONE
        } else {
            binding.tvRating.visibility = View.VISIBLE
            binding.ivStar.visibility = View.VISIBLE
            binding.tvTotalRating.visibility = View.VISIBLE
            binding.tvRating.text = formatPrice(rating.toString())
        }
    }

    private fun bindVerticalDelivery(
        item: ComponentItem,
        binding: VerticalDashboardItemBinding
    ) {
        // A null hasDiscount counts as no discount. With a discount, free delivery uses the
        // freeDelivery view next to the tag. Without one, it uses freeDeliveryOnly. The discount
        // branch also hides freeDeliveryOnly.
        if (item.hasDiscount == true) {
            binding.freeDelivery.visibility =
                if (item.freeDelivery) View.VISIBLE else View.GONE
            binding.freeDeliveryOnly.visibility = View.GONE
            binding.constraintTag.show()
            // The label is formatAmount of discountPercentage followed by "% Off". With no
            // discount, tvDiscount keeps its old text, but it is not seen because the whole tag is
            // hidden.
            binding.tvDiscount.text = "${item.discountPercentage.formatAmount()}% Off"
        } else {
            binding.freeDeliveryOnly.visibility =
                if (item.freeDelivery) View.VISIBLE else View.GONE
            // Only runs when showDetails is false. Otherwise these views keep whatever state the
            // layout or an earlier bind gave them.
            binding.constraintTag.hide()
        }
    }

    /**
     * Same rules as bindVerticalDelivery. With a discount and free delivery, freeDelivery and the
     * tag show. With a discount only, just the tag shows. With free delivery only,
     * freeDeliveryOnly shows. With neither, all three are hidden.
     */
    private fun bindHorizontalDelivery(
        item: ComponentItem,
        binding: HorizontalDashboardItemBinding
    ) {
        if (item.hasDiscount == true) {
            binding.freeDelivery.visibility =
                if (item.freeDelivery) View.VISIBLE else View.GONE
            binding.freeDeliveryOnly.visibility = View.GONE
            binding.constraintTag.show()
            binding.tvDiscount.text = "${item.discountPercentage.formatAmount()}% Off"
        } else {
            binding.freeDeliveryOnly.visibility =
                if (item.freeDelivery) View.VISIBLE else View.GONE
            binding.constraintTag.hide()
        }
    }
}
