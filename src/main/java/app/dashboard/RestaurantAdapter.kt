/*
 * Shows a dashboard feed of component models in a RecyclerView with two kinds of row: a single
 * restaurant card, and a titled section that hosts its own nested list. getItemViewType picks the
 * kind from the component slug and returns a layout resource id, which onCreateViewHolder matches
 * to build the holder. onBindViewHolder then hands the row's model to that holder's bind.
 * Restaurant cards fill text, images, rating, delivery tags and open status through the adapter's
 * private helpers, while section rows build a DashboardAdapter and a layout manager for their
 * child list. Clicks from both kinds reach the caller through onItemClicked with the outer row
 * position, and appendItems grows the list in place.
 */
package app.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.app_builder.ComponentItem
import com.tordebex.core.data.model.app_builder.ComponentModel
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.loadGlideImage
import com.tordebex.core.ext.show
import com.tordebex.core.utils.RecyclerItemDecoration
import com.tordebex.customer.R
import app.builder.holder.ComponentModelViewHolder
import app.databinding.VendorItemBinding
import app.databinding.ViewTypeRecyclerViewItemBinding

/**
 * When hideStatus is true, every restaurant card hides its open status label and skips the
 * delivery and discount tags, and the flag is also passed to each nested DashboardAdapter. The
 * list is kept by reference, so appendItems also grows the list the caller passed in.
 */
class RestaurantAdapter(
    val context: Context,
    var list: ArrayList<ComponentModel>,
    val sharedPrefHelper: SharedPrefHelper,
    val hideStatus: Boolean,
    val onItemClicked: (ComponentItem, Boolean, position: Int) -> Unit,
    val onViewMoreTapped: (model: ComponentModel) -> Unit
) :
    RecyclerView.Adapter<ComponentModelViewHolder>() {

    /**
     * These resource ids double as view type values: getItemViewType returns one and
     * onCreateViewHolder matches on it, so the two must stay distinct.
     */
    private var restaurantLayoutId = R.layout.item_vertical_vendor_v2
    private var categoryLayoutId = R.layout.view_type_recycler_view_item

    /**
     * Binds one restaurant card; its nested listener class loads the cover image into this
     * holder's binding.
     */
    inner class RestaurantViewHolder(
        val binding: VendorItemBinding
    ) :
        ComponentModelViewHolder(binding.root) {
        override fun bind(item: ComponentModel) {
            // A model without a restaurant leaves every view of this holder as a previous bind set
            // it.
            if (item.restaurant != null) {
                val data = item.restaurant
                if (item.componentName.isNullOrEmpty()) {
                    binding.categoryTitle.hide()
                } else {
                    binding.categoryTitle.show()
                    binding.categoryTitle.text = item.componentName
                }
                // The click sends the restaurant with false as the flag and the holder's adapter
                // position, read at tap time rather than at bind time.
                this.itemView.setOnClickListener {
                    onItemClicked.invoke(
                        item.restaurant!!,
                        false,
                        adapterPosition
                    )
                }

                binding.itemName.text = data?.name.toString()

                // Clearing the logo before loading keeps a recycled card from showing the previous
                // restaurant's logo while the new one loads; the cover below is cleared the same
                // way.
                binding.logo.setImageBitmap(null)
                binding.logo.loadGlideImage(data?.logo)
                binding.coverImage.setImageBitmap(null)
                // The cover URL is built from the view's measured width, so the image is loaded
                // now only when layout is finished; otherwise the load waits for the next layout
                // pass. For example, a cover measured at 720 pixels passes "720" to
                // convertImageUrl.
                if (ViewCompat.isLaidOut(binding.coverImage) && !binding.coverImage.isLayoutRequested) {
                    Glide.with(context)
                        .load(
                            data?.coverImage?.let { url -> convertImageUrl(url,
                                binding.coverImage.measuredWidth.toString()
                            ) }
                        )
                        .placeholder(R.drawable.default_cover)
                        .into(binding.coverImage)
                } else {
                    // A new listener is added each time this branch runs; each one removes itself
                    // after its first callback and uses the item captured here.
                    binding.coverImage.addOnLayoutChangeListener(CoverLayoutChangeListener(item))
                }

                bindRating(data?.averageRating, binding)

                // With hideStatus set, the delivery and discount tags are not touched at all.
                if (!hideStatus) {
                    data?.let { bindDelivery(it, binding) }
                }

                // For example, a total of 120 shows "(120)"; whether it is visible is decided by
                // bindRating above.
                binding.totalRating.text = "(${data?.totalRating})"
                // Only the last iteration does anything, and it shows the first entry. So ["A",
                // "B", "C"] shows the dot and "A". An empty or null list hides the dot and clears
                // the name.
                binding.dotIcon.visibility = View.GONE
                binding.cuisineName.text = ""
                data?.cuisines?.forEachIndexed { index, cuisineName ->
                    if (index == data.cuisines!!.size - 1) {
                        binding.dotIcon.visibility = View.VISIBLE
                        binding.cuisineName.text = data.cuisines!![0]
                    }
                }
                // distance_away is filled with three values in order: the away label, the distance
                // as text and its unit.
                binding.distance.text = context.resources.getString(
                    com.tordebex.core.R.string.distance_away,
                    context.resources.getString(com.tordebex.core.R.string.away),
                    data?.distance.toString(),
                    data?.distanceUnit
                )
                // Without an open flag the status label is cleared.
                data?.restaurantOpen?.let { isOpen ->
                    applyOpenStatus(binding, isOpen, data.openingSoon ?: false)
                } ?: run { binding.restaurantOpenStatus.text = "" }

            }

        }

        // Loads the cover image once the view has been measured, then stops listening.
        inner class CoverLayoutChangeListener(private val item: ComponentModel) : View.OnLayoutChangeListener {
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
                // Removing the listener first makes the load run once, even though layout changes
                // can keep firing.
                v?.removeOnLayoutChangeListener(this)
                Glide.with(context)
                    .load(item.restaurant?.coverImage?.let { url -> convertImageUrl(url, v?.measuredWidth.toString()) })
                    .placeholder(R.drawable.default_cover)
                    .into(binding.coverImage)
            }
        }

    }

    /**
     * Binds a section row: its title, its view more link and a nested list of the section's items.
     */
    inner class CategoryViewHolder(val binding: ViewTypeRecyclerViewItemBinding) :
        ComponentModelViewHolder(
            binding.root
        ) {
        override fun bind(item: ComponentModel) {
            // The cuisine section hides its info view; every other slug, null included, shows it.
            if (item.componentSlug.equals("cuisine")) {
                binding.itemInfo.hide()
            } else {
                binding.itemInfo.show()
            }
            binding.viewTypeTitle.text = item.componentName
            binding.viewTypeViewMore.text = item.viewMoreLabel

            binding.viewTypeViewMore.setOnClickListener {
                onViewMoreTapped.invoke(item)
            }

            // A fresh child adapter is built on every bind. Its item clicks are forwarded with
            // this row's position in the outer list, not the child's position, and the child's
            // flag is passed through unchanged.
            val dashboardAdapter = DashboardAdapter(
                item.layout ?: "",
                item.componentSlug,
                item.itemList ?: emptyList(),
                hideStatus,
                onItemClicked = { item, catDashboard ->
                    onItemClicked.invoke(
                        item,
                        catDashboard,
                        adapterPosition
                    )
                }
            )

            val layoutManager = chooseLayoutManager(item.layout ?: "", item.componentSlug)
            // The prefetch count equals the child item count, so 8 items prefetch 8 when this
            // nested list comes into view; a null list gives 0.
            layoutManager.initialPrefetchItemCount = item.itemList?.size ?: 0

            binding.viewTypeChildRecyclerView.apply {
                this.layoutManager = layoutManager
                this.adapter = dashboardAdapter
                // A tap on the child list itself, not on a child item, sends the first item of
                // this row's model with false and the outer position. A row with no items, or a
                // position outside the list, sends nothing.
                this.setOnClickListener {
                    val position = bindingAdapterPosition
                    val first = list.getOrNull(position)?.itemList?.firstOrNull()
                        ?: return@setOnClickListener
                    onItemClicked.invoke(
                        first,
                        false,
                        position
                    )
                }
            }

            // Spacing decoration is added only to horizontal sections of two or more items that
            // are not cuisine. The count check stops a recycled holder from stacking a second
            // decoration, and once added it stays on that view for later binds. Right-to-left
            // spacing is chosen when the saved language is "ar".
            if (item.layout == "horizontal"
                && (item.itemList?.size ?: 0) > 1
                && !item.componentSlug.equals("cuisine")
                && binding.viewTypeChildRecyclerView.itemDecorationCount < 1
            ) {
                binding.viewTypeChildRecyclerView.addItemDecoration(RecyclerItemDecoration(isRtl = sharedPrefHelper.language.get() == "ar"))
            }
        }
    }

    /**
     * Open takes precedence over opening soon. With isOpen false and isOpeningSoon true, the label
     * shows the opening soon text in yellow gold; with both false, it shows closed in red. With
     * hideStatus set, the label is hidden and its text is left as it was.
     */
    private fun applyOpenStatus(binding: VendorItemBinding, isOpen: Boolean, isOpeningSoon: Boolean) {
        if (hideStatus) {
            binding.restaurantOpenStatus.visibility = View.GONE
            return
        }
        when {
            isOpen -> {
                binding.restaurantOpenStatus.text = context.resources.getString(com.tordebex.core.R.string.open)
                binding.restaurantOpenStatus.setTextColor(ContextCompat.getColor(context, com.tordebex.core.R.color.green_status))
            }
            isOpeningSoon -> {
                binding.restaurantOpenStatus.text = context.resources.getString(com.tordebex.core.R.string.opening_soon)
                binding.restaurantOpenStatus.setTextColor(ContextCompat.getColor(context, com.tordebex.core.R.color.yellow_gold))
            }
            else -> {
                binding.restaurantOpenStatus.text = context.resources.getString(com.tordebex.core.R.string.closed)
                binding.restaurantOpenStatus.setTextColor(ContextCompat.getColor(context, com.tordebex.core.R.color.status_red))
            }
        }
    }

    /**
     * Only horizontal sections whose slug is not restaurant, pharmacy or grocery scroll sideways.
     * For example, layout "horizontal" with slug "pharmacy" gets a vertical manager, as does any
     * layout other than "horizontal".
     */
    private fun chooseLayoutManager(
        layout: String,
        componentSlug: String?,
    ): LinearLayoutManager {
        return if (
            layout == "horizontal"
            && componentSlug != "restaurant"
            && componentSlug != "pharmacy"
            && componentSlug != "grocery"
        ) {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            LinearLayoutManager(context)
        }
    }

    /**
     * The rating, the star and the total count are shown or hidden together, so a null average
     * also hides the total set in bind. The rating is turned into text before formatPrice is
     * applied.
     */
    private fun bindRating(rating: Float?, binding: VendorItemBinding) {
        if (rating != null)
        {
            binding.rating.visibility = View.VISIBLE
            binding.starIcon.visibility = View.VISIBLE
            binding.totalRating.visibility = View.VISIBLE
            binding.rating.text = rating.toString().formatPrice()
        } else {
            binding.rating.visibility = View.GONE
            binding.starIcon.visibility = View.GONE
            binding.totalRating.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentModelViewHolder {
        return when (viewType) {
            restaurantLayoutId -> RestaurantViewHolder(
                VendorItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                )
            )
            categoryLayoutId -> CategoryViewHolder(
                ViewTypeRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                )
            )
            // Unknown view types fall back to the category layout
            else -> CategoryViewHolder(
                ViewTypeRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                )
            )
        }
    }

    /**
     * A null hasDiscount counts as no discount. With a discount, the plain free delivery label is
     * hidden, freeDelivery shows beside the discount tag, and a formatted 15 reads "15% Off".
     * Without one, only freeDeliveryOnly can show and the tag group is hidden.
     */
    private fun bindDelivery(
        data: ComponentItem,
        binding: VendorItemBinding
    ) {
        if (data.hasDiscount == true) {
            binding.freeDeliveryOnly.visibility = View.GONE
            binding.freeDelivery.visibility =
                if (data.freeDelivery) View.VISIBLE else View.GONE
            binding.constraintTag.show()
            binding.discount.text = "${data.discountPercentage.formatAmount()}% Off"
        } else {
            binding.freeDeliveryOnly.visibility =
                if (data.freeDelivery) View.VISIBLE else View.GONE
            binding.constraintTag.hide()
        }
    }

    /**
     * Adds to the shared backing list, redraws every row and returns the new total; for example,
     * 10 existing rows plus 5 new ones returns 15. An empty input still triggers a full refresh.
     */
    fun appendItems(myList: List<ComponentModel>): Int {
        list.addAll(myList)
        notifyDataSetChanged()
        return list.size
    }

    override fun getItemCount(): Int = list.size

    /**
     * Only the slug "restaurant" gets a restaurant card; any other slug, or null, gets a section
     * row.
     */
    override fun getItemViewType(position: Int): Int {
            return if (list[position].componentSlug == "restaurant") {
                restaurantLayoutId
            } else {
                categoryLayoutId
            }
    }

    /**
     * Each branch calls the same bind, which runs the holder's own override.
     */
    override fun onBindViewHolder(holder: ComponentModelViewHolder, position: Int) {
        val item = list[position]
        when (holder) {
            is RestaurantViewHolder -> {
                holder.bind(item)
            }

            is CategoryViewHolder -> {
                holder.bind(item)
            }

            else -> holder.bind(item)
        }
    }

}
