/*
 * Shows a growing list of vendors in a RecyclerView, one card per VendorModel, and passes taps to
 * a callback the caller sets. onCreateViewHolder inflates the card binding and stores the parent
 * context, which bindStatus later reads for strings and colors, so a holder must be created before
 * any bind. onBindViewHolder hands each row to bindItem, which fills the discount tags, status,
 * logo, name, rating, cuisine and distance. The cover area loads a URL through Glide, sized to the
 * view's measured width. If the view has no layout yet, a one-shot layout listener waits for a
 * width before loading.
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
import com.tordebex.core.data.model.vendor.VendorModel
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.loadSvg
import com.tordebex.core.ext.show

/**
 * The adapter is backed by the caller's list, which addVendors changes in place. When showImage is
 * true, the image field feeds the cover and the status label is hidden; when it is false,
 * coverImage is used and the label shows.
 */
class VendorAdapter(
    private val vendors: ArrayList<VendorModel>,
    private val showImage: Boolean = false
) :
    RecyclerView.Adapter<VendorAdapter.VendorViewHolder>() {

    /**
     * This is null until setOnItemClickListener runs, and the safe call in onItemClick drops any
     * tap made before then.
     */
    private var itemClickListener: ((VendorModel, Int) -> Unit)? = null
    /**
     * This is set in onCreateViewHolder and read by bindStatus, so binding a row before any holder
     * is created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * New vendors go on the end, and only the new range is notified, so existing rows are not
     * rebound. For example, 10 existing plus 5 new notifies positions 10 to 14.
     */
    fun addVendors(vendorData: List<VendorModel>) {
        val lastPos = vendors.size
        vendors.addAll(vendorData)
        notifyItemRangeInserted(lastPos, vendorData.size)
    }

    fun setOnItemClickListener(listener: (VendorModel, Int) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Position indexes vendors directly here, so it must be in 0 until vendors.size.
     */
    fun bindItem(holder: VendorViewHolder, position: Int) {
        holder.apply {
            // The tap reports the model at the bound position, together with
            // holder.adapterPosition as the index.
            itemView.setOnClickListener { onItemClick(position, holder, it) }
            bindDelivery(vendors[position], binding)
            if (showImage) {
                binding.tvRestaurantOpenStatus.visibility = View.GONE
            } else {
                binding.tvRestaurantOpenStatus.visibility = View.VISIBLE
            }
            if (showImage) {
                // measuredWidth can be trusted only when the view is laid out and no new layout is
                // pending. Only then is an image requested at that width; otherwise the load waits
                // for the next layout pass.
                if (ViewCompat.isLaidOut(binding.ivCoverImage) && !binding.ivCoverImage.isLayoutRequested) {
                    Glide.with(itemView.context)
                        .load(
                            vendors[position].image?.let { url -> convertImageUrl(url,
                                binding.ivCoverImage.measuredWidth.toString()
                            ) }
                        )
                        .placeholder(com.tordebex.customer.R.drawable.default_cover)
                        .into(binding.ivCoverImage)
                } else {
                    // The listener removes itself on its first layout callback, so each
                    // registration loads the image once.
                    binding.ivCoverImage.addOnLayoutChangeListener(
                        ImageLayoutListener(
                            itemView,
                            this@VendorAdapter,
                            position,
                            holder
                        )
                    )
                }
            } else {
                // Clearing the old bitmap stops a recycled card from showing the previous row's
                // cover while the new one loads.
                binding.ivCoverImage.setImageBitmap(null)
                if (ViewCompat.isLaidOut(binding.ivCoverImage) && !binding.ivCoverImage.isLayoutRequested) {
                    Glide.with(itemView.context)
                        .load(
                            vendors[position].coverImage?.let { url -> convertImageUrl(url,
                                binding.ivCoverImage.measuredWidth.toString()
                            ) }
                        )
                        .placeholder(com.tordebex.customer.R.drawable.default_cover)
                        .into(binding.ivCoverImage)
                } else {
                    binding.ivCoverImage.addOnLayoutChangeListener(
                        CoverLayoutListener(
                            itemView,
                            this@VendorAdapter,
                            position,
                            holder
                        )
                    )
                }
            }
            // A null logo leaves whatever ivLogo already shows.
            vendors[position].logo?.let {
                binding.ivLogo.loadSvg(it)
            }
            binding.tvItemName.text = vendors[position].vendorName
            bindRating(vendors[position].averageRating, this, position)
            binding.tvTotalRating.text = "(${vendors[position].totalRating})"
            // Only the last cuisine in the list is shown, together with the dot. An empty or null
            // list leaves the dot and the text as they were.
            vendors[position].cuisineList?.forEachIndexed { index, cuisine ->
                if (index == vendors[position].cuisineList!!.size - 1) {
                    binding.ivDot.visibility = View.VISIBLE
                    binding.tvCuisineName.text = cuisine
                }
            }
            // The format arguments are, in order, the localized away word, the distance number and
            // its unit.
            binding.tvDistance.text = itemView.resources.getString(
                R.string.distance_away,
                (itemView.resources.getString(R.string.away)),
                vendors[position].distance.toString(),
                vendors[position].distanceUnit
            )
            // A null isRestaurantOpen skips bindStatus and leaves the label's previous text and
            // color. A null openingSoon counts as false.
            vendors[position].isRestaurantOpen?.let { bindStatus(it, binding, vendors[position].openingSoon ?: false) }
        }
    }

    /**
     * With a discount, the tag shows the percentage and free delivery uses the combined badge.
     * Without one, the tag is hidden and the standalone badge is used. At most one of the two
     * free-delivery views is visible.
     */
    private fun bindDelivery(model:VendorModel,binding: VerticalDashboardItemBinding){
        if (model.hasDiscount == true) {
            binding.freeDelivery.visibility =
                if (model.isDeliveryFree == true) View.VISIBLE else View.GONE
            binding.freeDeliveryOnly.visibility = View.GONE
            binding.constraintTag.show()
            binding.tvDiscount.text = "${model.discountPercentage.formatAmount()}% Off"
        } else {
            binding.freeDeliveryOnly.visibility =
                if (model.isDeliveryFree == true) View.VISIBLE else View.GONE
            binding.freeDelivery.visibility = View.GONE
            binding.constraintTag.hide()
        }
    }

    /**
     * Open takes priority over upcoming. The label reads open in green when isOpen is true,
     * otherwise opening soon in yellow-gold when isUpcoming is true, otherwise closed in red.
     */
    private fun bindStatus(
        isOpen: Boolean,
        binding: VerticalDashboardItemBinding,
        isUpcoming: Boolean
    ) {
        if (isOpen) {
            binding.tvRestaurantOpenStatus.text = context.resources.getString(R.string.open)
            binding.tvRestaurantOpenStatus.setTextColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.green_status
                )
            )
        } else {
            if (isUpcoming) {
                binding.tvRestaurantOpenStatus.text =
                    context.resources.getString(R.string.opening_soon)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow_gold
                    )
                )
            } else {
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

    /**
     * A null rating hides the rating text, star and count together. Otherwise all three show, and
     * the text is read again from vendors[position].averageRating and formatted with formatPrice.
     */
    private fun bindRating(
        rating: Float?,
        vendorViewHolder: VendorViewHolder,
        position: Int
    ) {
        if (rating == null) {
            vendorViewHolder.binding.tvRating.visibility = View.GONE
            vendorViewHolder.binding.ivStar.visibility = View.GONE
            vendorViewHolder.binding.tvTotalRating.visibility = View.GONE
        } else {
            vendorViewHolder.binding.tvRating.visibility = View.VISIBLE
            vendorViewHolder.binding.ivStar.visibility = View.VISIBLE
            vendorViewHolder.binding.tvTotalRating.visibility = View.VISIBLE
            vendors[position].averageRating?.let {
                vendorViewHolder.binding.tvRating.text = formatPrice((it.toFloat() as Number?).toString())
            }
        }
    }

    private fun onItemClick(
        position: Int,
        vendorViewHolder: VendorViewHolder,
        view: View
    ) {
        itemClickListener?.invoke(vendors[position], vendorViewHolder.adapterPosition)
    }

    override fun getItemCount(): Int = vendors.size

    inner class VendorViewHolder(val binding: VerticalDashboardItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * This waits until ivCoverImage reports a layout, then loads the image field, using the view's
     * measured width as the size argument to convertImageUrl.
     */
    class ImageLayoutListener(
        private val itemView: View,
        private val adapter: VendorAdapter,
        private val position: Int,
        private val holder: VendorViewHolder
    ) : View.OnLayoutChangeListener {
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
            // The listener removes itself first so later layout passes do not start duplicate
            // loads.
            v.removeOnLayoutChangeListener(this)
            Glide.with(itemView.context)
                .load(
                    adapter.vendors[position].image?.let { url -> convertImageUrl(url,
                        v.measuredWidth.toString()
                    ) }
                )
                .placeholder(com.tordebex.customer.R.drawable.default_cover)
                .into(holder.binding.ivCoverImage)
        }
    }

    /**
     * This works like ImageLayoutListener but loads the coverImage field, and is the path taken
     * when showImage is false.
     */
    class CoverLayoutListener(
        private val itemView: View,
        private val adapter: VendorAdapter,
        private val position: Int,
        private val holder: VendorViewHolder
    ) : View.OnLayoutChangeListener {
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
            Glide.with(itemView.context)
                .load(
                    adapter.vendors[position].coverImage?.let { url -> convertImageUrl(url,
                        v.measuredWidth.toString()
                    ) }
                )
                .placeholder(com.tordebex.customer.R.drawable.default_cover)
                .into(holder.binding.ivCoverImage)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VendorViewHolder {
        // The context is overwritten each time a holder is created, and bindStatus uses the latest
        // value.
        context = parent.context
        return VendorViewHolder(
            VerticalDashboardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: VendorViewHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }
}
