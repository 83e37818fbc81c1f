/*
 * Binds a list of ComponentItem entries into one of three RecyclerView card layouts: a horizontal
 * card, a vertical card or a cuisine tile. getItemViewType picks the layout from the adapter's
 * fixed layout and slug strings, so every row in one adapter shares a view type.
 * onCreateViewHolder inflates the matching binding and stores the parent's context, which the
 * holders' bind methods and the private helpers then read. Each bind fills text, loads images
 * through Glide sized to the view's measured width, and routes clicks to onItemClicked. The
 * helpers set rating, discount and delivery tags, and open status, in separate horizontal and
 * vertical copies.
 */
package app.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.builder.holder.ComponentItemViewHolder
import app.databinding.HorizontalDashboardItemBinding
import app.databinding.ItemCuisineBinding
import app.databinding.VerticalDashboardItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tordebex.core.data.model.app_builder.ComponentItem
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.loadGlideImage
import com.tordebex.core.ext.show
import com.tordebex.customer.R
import kotlin.math.roundToInt
import com.tordebex.core.R as CoreR

/**
 * hideOpenStatus affects both card kinds: it skips the delivery helper and hides the status view.
 * The items list is read by position in onBindViewHolder and by size in the horizontal bind.
 */
class DashboardAdapter(
    private val layout: String,
    private val slug: String,
    val items: List<ComponentItem>,
    private val hideOpenStatus: Boolean,
    val onItemClicked: (item: ComponentItem, isCuisine: Boolean) -> Unit
) : RecyclerView.Adapter<ComponentItemViewHolder>() {

    /**
     * Set in onCreateViewHolder and read by every bind and helper, so it must be assigned before
     * any bind runs. A holder is always created before it is bound, which keeps that order. It
     * holds the context of the latest parent passed in.
     */
    private lateinit var context: Context

    /**
     * Layout resource IDs double as view type ints, so the three values are distinct and can be
     * matched directly in onCreateViewHolder.
     */
    private var VIEW_TYPE_HORIZONTAL = R.layout.item_horizontal_dashboard
    private var VIEW_TYPE_VERTICAL = R.layout.item_vertical_dashboard
    private var VIEW_TYPE_CUISINE = R.layout.item_cuisine

    inner class HorizontalViewHolder(private val binding: HorizontalDashboardItemBinding) :
        ComponentItemViewHolder(binding.root) {
        override fun bind(item: ComponentItem) {
            // Cards report false as the second argument; only cuisine tiles report true.
            itemView.setOnClickListener { onItemClicked(item, false) }

            binding.tvItemName.text = item.name

            // Set width/height for a single item
            if (items.size == 1) {
                // Only when the whole list has exactly one item, the card stretches to the
                // parent's width. The image frame's height becomes the _130sdp dimension rounded
                // to whole pixels.
                binding.rootLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.flItem.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.flItem.layoutParams.height =
                    binding.flItem.context.resources.getDimension(com.intuit.sdp.R.dimen._130sdp)
                        .roundToInt()
            }

            // Images
            binding.ivLogo.setImageBitmap(null)
            // The bitmap is cleared first so a recycled view does not keep showing the previous
            // item's logo while the new one loads.
            binding.ivLogo.loadGlideImage(item.logo)

            binding.ivCoverImage.setImageBitmap(null)
            // The requested image width comes from measuredWidth, which is only current once the
            // view is laid out with no layout pending. Otherwise the load waits for the next
            // layout pass. For example, a view measured at 300 px requests convertImageUrl(url,
            // "300").
            if (ViewCompat.isLaidOut(binding.ivCoverImage) && !binding.ivCoverImage.isLayoutRequested) {
                // Applies CenterInside and then RoundedCorners with a 25 px radius; the vertical
                // card uses no transform. A null coverImage passes null as the load model, with
                // default_cover as the placeholder.
                Glide.with(context)
                    .load(item.coverImage?.let { url -> convertImageUrl(url, binding.ivCoverImage.measuredWidth.toString()) })
                    .transform(CenterInside(), RoundedCorners(25))
                    .placeholder(R.drawable.default_cover)
                    .into(binding.ivCoverImage)
            } else {
                binding.ivCoverImage.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oL: Int,
                        oT: Int,
                        oR: Int,
                        oB: Int
                    ) {
                        // The listener removes itself before loading, so it triggers one load and
                        // does not reload on later relayouts of the same view.
                        v.removeOnLayoutChangeListener(this)
                        Glide.with(context)
                            .load(item.coverImage?.let { url -> convertImageUrl(url, v.measuredWidth.toString()) })
                            .transform(CenterInside(), RoundedCorners(25))
                            .placeholder(R.drawable.default_cover)
                            .into(binding.ivCoverImage)
                    }
                })
            }

            // Title & Rating
            binding.tvItemName.text = item.name
            // Passes averageRating. A null value hides the rating text, the star and the total
            // count together, so the count text set below stays hidden as well.
            applyHorizontalPrice(item.averageRating, binding)

            // With hideOpenStatus set, the delivery helper is not called, and the tag views keep
            // whatever visibility the layout or an earlier bind gave them.
            if (!hideOpenStatus) applyHorizontalDelivery(item, binding)

            // For example, a totalRating of 42 shows as "(42)".
            binding.tvTotalRating.text = "(${item.totalRating})"

            // Cuisine
            binding.ivDot.visibility = View.GONE
            binding.tvCuisineName.text = ""
            item.cuisines?.forEachIndexed { index, _ ->
                if (index == item.cuisines!!.size - 1) {
                    // The loop body runs only at the last index, so this happens once for any
                    // non-empty list and shows the first cuisine. A null or empty list leaves the
                    // dot hidden and the text empty.
                    binding.ivDot.visibility = View.VISIBLE
                    binding.tvCuisineName.text = item.cuisines!![0]
                }
            }

            // Distance
            binding.tvDistance.text = context.resources.getString(
                CoreR.string.distance_away,
                context.resources.getString(CoreR.string.away),
                item.distance.toString(),
                item.distanceUnit
            )

            // A null open flag clears the status text. A null opening-soon flag counts as false.
            item.restaurantOpen?.let { isOpen ->
                val isOpeningSoon = item.openingSoon ?: false
                // Opening soon takes priority over the open flag. isOpen = false with openingSoon
                // = true shows the opening-soon text in gold.
                applyHorizontalStatus(binding, isOpen, isOpeningSoon)
            }
            // Only the text is cleared; the colour from an earlier bind of this view stays.
            if (item.restaurantOpen == null) binding.tvRestaurantOpenStatus.text = ""
            // The status is filled in first and then hidden. This line is the only place this bind
            // changes the status view's visibility.
            if (hideOpenStatus) binding.tvRestaurantOpenStatus.visibility = View.GONE
        }
    }

    /**
     * Same flow as the horizontal card, minus the single-item sizing and the cover transform. Here
     * the status view is hidden inside applyVerticalStatus rather than in bind.
     */
    inner class VerticalViewHolder(private val binding: VerticalDashboardItemBinding) :
        ComponentItemViewHolder(binding.root) {
        override fun bind(item: ComponentItem) {
            itemView.setOnClickListener { onItemClicked(item, false) }

            binding.tvItemName.text = item.name

            // Images
            binding.ivLogo.setImageBitmap(null)
            binding.ivLogo.loadGlideImage(item.logo)

            binding.ivCoverImage.setImageBitmap(null)
            // Same layout check as the horizontal card: the measured width is used directly only
            // when it is current, and otherwise the load waits for the next layout.
            if (ViewCompat.isLaidOut(binding.ivCoverImage) && !binding.ivCoverImage.isLayoutRequested) {
                Glide.with(context)
                    .load(item.coverImage?.let { url -> convertImageUrl(url, binding.ivCoverImage.measuredWidth.toString()) })
                    .placeholder(R.drawable.default_cover)
                    .into(binding.ivCoverImage)
            } else {
                binding.ivCoverImage.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oL: Int,
                        oT: Int,
                        oR: Int,
                        oB: Int
                    ) {
                        // Removed first so this view gets one deferred load per bind, not a reload
                        // on each later layout change.
                        v.removeOnLayoutChangeListener(this)
                        Glide.with(context)
                            .load(item.coverImage?.let { url -> convertImageUrl(url, v.measuredWidth.toString()) })
                            .placeholder(R.drawable.default_cover)
                            .into(binding.ivCoverImage)
                    }
                })
            }

            applyVerticalPrice(item.averageRating, binding)

            // With hideOpenStatus set, the discount and free-delivery views keep their earlier
            // state.
            if (!hideOpenStatus) applyVerticalDelivery(item, binding)

            binding.tvTotalRating.text = "(${item.totalRating})"

            // Cuisine
            binding.ivDot.visibility = View.GONE
            binding.tvCuisineName.text = ""
            // As in the horizontal card, this shows the first cuisine exactly once for a non-empty
            // list. A null or empty list leaves the dot hidden and the text blank.
            item.cuisines?.forEachIndexed { index, _ ->
                if (index == item.cuisines!!.size - 1) {
                    binding.ivDot.visibility = View.VISIBLE
                    binding.tvCuisineName.text = item.cuisines!![0]
                }
            }

            // Distance
            binding.tvDistance.text = context.resources.getString(
                CoreR.string.distance_away,
                context.resources.getString(CoreR.string.away),
                item.distance.toString(),
                item.distanceUnit
            )

            // Open / Closed status
            item.restaurantOpen?.let { isOpen ->
                val isOpeningSoon = item.openingSoon ?: false
                // Whether hideOpenStatus applies is decided inside this helper.
                applyVerticalStatus(binding, isOpen, isOpeningSoon)
            }
            // A null open flag skips the helper entirely, so it leaves visibility and colour
            // untouched and only clears the text.
            if (item.restaurantOpen == null) binding.tvRestaurantOpenStatus.text = ""
        }
    }

    /**
     * Shows only the name and the tagImage, falling back to the default_item placeholder. Clicks
     * pass true so the receiver can tell cuisine taps from card taps.
     */
    inner class CuisineViewHolder(private val binding: ItemCuisineBinding) :
        ComponentItemViewHolder(binding.root) {
        override fun bind(item: ComponentItem) {
            itemView.setOnClickListener {
                onItemClicked(item, true)
            }
            binding.tvCuisineName.text = item.name
            // Uses the same rule as the cards: load at once with the measured width if laid out,
            // or else defer to the first layout change.
            if (ViewCompat.isLaidOut(binding.ivCuisine) && !binding.ivCuisine.isLayoutRequested) {
                Glide.with(context)
                    .load(item.tagImage?.let { url -> convertImageUrl(url, binding.ivCuisine.measuredWidth.toString()) })
                    .placeholder(R.drawable.default_item)
                    .into(binding.ivCuisine)
            } else {
                binding.ivCuisine.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oL: Int,
                        oT: Int,
                        oR: Int,
                        oB: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        Glide.with(context)
                            .load(item.tagImage?.let { url -> convertImageUrl(url, v.measuredWidth.toString()) })
                            .placeholder(R.drawable.default_item)
                            .into(binding.ivCuisine)
                    }
                })
            }
        }
    }

    // Cuisine slug uses the cuisine layout; horizontal layout is used unless the slug is restaurant, pharmacy or grocery
    override fun getItemViewType(position: Int): Int {
        // The checks run in order. slug "cuisine" gives the cuisine tile even when layout is
        // "horizontal". layout "horizontal" with slug "pharmacy" gives the vertical card. layout
        // "horizontal" with slug "offers" gives the horizontal card. Any other layout value gives
        // the vertical card.
        return when {
            (slug == "cuisine") -> {
                VIEW_TYPE_CUISINE
            }

            (layout == "horizontal" &&
                    slug != "restaurant" &&
                    slug != "pharmacy" &&
                    slug != "grocery"
                    ) -> {
                VIEW_TYPE_HORIZONTAL
            }

            else -> {
                VIEW_TYPE_VERTICAL
            }
        }
    }

    /**
     * Every position maps one-to-one to an entry of items.
     */
    override fun getItemCount(): Int = items.size

    /**
     * The position indexes items directly, so it must be below items.size.
     */
    override fun onBindViewHolder(holder: ComponentItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentItemViewHolder {
        // Captured before any holder exists, which gives bind and the helpers a context to read.
        context = parent.context
        // Any view type other than the three layout IDs falls through to a vertical card.
        return when (viewType) {
            VIEW_TYPE_HORIZONTAL -> {
                val binding = HorizontalDashboardItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HorizontalViewHolder(binding)
            }

            VIEW_TYPE_VERTICAL -> {
                val binding = VerticalDashboardItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VerticalViewHolder(binding)
            }

            VIEW_TYPE_CUISINE -> {
                val binding = ItemCuisineBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CuisineViewHolder(binding)
            }

            else -> {
                // Default
                val binding = VerticalDashboardItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VerticalViewHolder(binding)
            }
        }
    }

    /**
     * Opening soon shows in yellow_gold whatever isOpen is. Otherwise the text reads open in
     * green_status or closed in status_red.
     */
    private fun applyHorizontalStatus(
        binding: HorizontalDashboardItemBinding,
        isOpen: Boolean,
        isOpeningSoon: Boolean
    ) {
        if (isOpeningSoon) {
            binding.tvRestaurantOpenStatus.text = context.resources.getString(CoreR.string.opening_soon)
            binding.tvRestaurantOpenStatus.setTextColor(
                ContextCompat.getColor(
                    context, CoreR.color.yellow_gold
                )
            )
        } else {
            if (isOpen) {
                binding.tvRestaurantOpenStatus.text = context.resources.getString(CoreR.string.open)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(
                        context, CoreR.color.green_status
                    )
                )
            } else {
                binding.tvRestaurantOpenStatus.text = context.resources.getString(CoreR.string.closed)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(
                        context, CoreR.color.status_red
                    )
                )
            }
        }
    }

    /**
     * Uses the same three-way choice of text and colour as the horizontal helper, wrapped in the
     * hideOpenStatus check.
     */
    private fun applyVerticalStatus(
        binding: VerticalDashboardItemBinding,
        isOpen: Boolean,
        isOpeningSoon: Boolean
    ) {
        // The vertical card hides its status view when hideOpenStatus is set. The horizontal card
        // hides it in bind.
        if (hideOpenStatus) {
            binding.tvRestaurantOpenStatus.visibility = View.GONE
        } else {
            if (isOpeningSoon) {
                binding.tvRestaurantOpenStatus.text =
                    context.resources.getString(CoreR.string.opening_soon)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(
                        context, CoreR.color.yellow_gold
                    )
                )
            } else {
                if (isOpen) {
                    binding.tvRestaurantOpenStatus.text = context.resources.getString(CoreR.string.open)
                    binding.tvRestaurantOpenStatus.setTextColor(
                        ContextCompat.getColor(
                            context, CoreR.color.green_status
                        )
                    )
                } else {
                    binding.tvRestaurantOpenStatus.text =
                        context.resources.getString(CoreR.string.closed)
                    binding.tvRestaurantOpenStatus.setTextColor(
                        ContextCompat.getColor(
                            context, CoreR.color.status_red
                        )
                    )
                }
            }
        }
    }

    /**
     * Receives averageRating. Null hides the rating, the star and the count. Any other value shows
     * all three and formats the rating by converting it to a string and passing it through
     * formatPrice, so 4.5f goes in as "4.5".
     */
    private fun applyHorizontalPrice(price: Float?, binding: HorizontalDashboardItemBinding) {
        if (price == null) {
            binding.tvRating.visibility = View.GONE
            binding.ivStar.visibility = View.GONE
            binding.tvTotalRating.visibility = View.GONE
        } else {
            binding.tvRating.visibility = View.VISIBLE
            binding.ivStar.visibility = View.VISIBLE
            binding.tvTotalRating.visibility = View.VISIBLE
            binding.tvRating.text = price.toString().formatPrice()
        }
    }

    private fun applyVerticalPrice(price: Float?, binding: VerticalDashboardItemBinding) {
        if (price == null) {
            binding.tvRating.visibility = View.GONE
            binding.ivStar.visibility = View.GONE
            binding.tvTotalRating.visibility = View.GONE
        } else {
            binding.tvRating.visibility = View.VISIBLE
            binding.ivStar.visibility = View.VISIBLE
            binding.tvTotalRating.visibility = View.VISIBLE
            binding.tvRating.text = price.toString().formatPrice()
        }
    }

    /**
     * A hasDiscount of true shows the discount tag with its percentage, hides the standalone
     * free-delivery view and shows the in-tag free-delivery view only when freeDelivery is set. A
     * hasDiscount of null or false hides the tag and uses the standalone view instead. For
     * example, hasDiscount = null with freeDelivery = true shows only freeDeliveryOnly.
     */
    private fun applyHorizontalDelivery(
        item: ComponentItem,
        binding: HorizontalDashboardItemBinding
    ) {
        if (item.hasDiscount == true) {
            binding.constraintTag.show()
            binding.freeDeliveryOnly.hide()
            binding.freeDelivery.visibility =
                if (item.freeDelivery) View.VISIBLE else View.GONE
            // The label is formatAmount's output with the literal suffix "% Off" appended.
            binding.tvDiscount.text = "${item.discountPercentage.formatAmount()}% Off"
        } else {
            binding.constraintTag.hide()
            binding.freeDeliveryOnly.visibility =
                if (item.freeDelivery) View.VISIBLE else View.GONE
        }
    }

    /**
     * Same rules as the horizontal delivery helper. The two else-branch statements touch different
     * views, so their order does not matter.
     */
    private fun applyVerticalDelivery(item: ComponentItem, binding: VerticalDashboardItemBinding) {
        if (item.hasDiscount == true) {
            binding.constraintTag.show()
            binding.freeDeliveryOnly.hide()
            binding.freeDelivery.visibility = if (item.freeDelivery) View.VISIBLE else View.GONE
            binding.tvDiscount.text = "${item.discountPercentage.formatAmount()}% Off"
        } else {
            binding.freeDeliveryOnly.visibility = if (item.freeDelivery) View.VISIBLE else View.GONE
            binding.constraintTag.hide()
        }
    }
}
