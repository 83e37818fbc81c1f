/*
 * Shows vendor search results in a RecyclerView, where a null list entry stands for a loading row
 * at the end of a paged list. getItemViewType maps each entry to one of two view types, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then either fills a vendor row
 * or starts the loading image. The adapter reads the caller's mutable list on every count and
 * bind, so the caller must change that list and notify the adapter together. A tap on a vendor row
 * hands that row's Data to onItemClicked.
 */
package app.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressBarBinding
import app.databinding.SearchedListItemBinding
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.vendor.vendor_search.Data
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatPrice
import com.tordebex.customer.R

/**
 * vendorList is held as given, not copied, so changes the caller makes to it show up on the next
 * count or bind.
 */
class VendorAdapter2(
    private val vendorList: MutableList<Data?>,
    private val onItemClicked: (Data) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    /**
     * getItemViewType returns 1 for a null entry and 0 for any vendor. onCreateViewHolder treats
     * every id other than vendorViewType as a loading row.
     */
    private val loadingViewType = 1
    private var vendorViewType = 0
    private var onVendorSelected: ((Data) -> Unit)? = null

    inner class VendorViewHolder(val binding: SearchedListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return vendorList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VendorViewHolder) {
            holder.itemView.setOnClickListener { v ->
                invokeSelectListener(position = position, v)
            }
            // Cuisine names are joined with ", ". For example, ["Thai", "Sushi"] becomes "Thai,
            // Sushi" and ["Thai"] becomes "Thai". A null or empty list hides the view and leaves
            // the text empty.
            val sb: StringBuilder = StringBuilder()
            if(vendorList[position]?.cuisineList != null && vendorList[position]?.cuisineList!!.isNotEmpty()) {
                holder.binding.tvCuisineList.visibility = View.VISIBLE
                if (vendorList[position]?.cuisineList?.size!! > 1) {
                    vendorList[position]?.cuisineList?.forEachIndexed { index, s ->
                        if (index > 0)
                            sb.append(", ")
                        sb.append(s)
                    }
                } else {
                    sb.append(vendorList[position]?.cuisineList?.get(0) ?: "")
                }
            }else
                holder.binding.tvCuisineList.visibility = View.GONE
            // The text is set even when the view is hidden, so a recycled row never keeps a
            // previous vendor's cuisines.
            holder.binding.tvCuisineList.text = sb.toString()

            holder.binding.tvItemName.text = vendorList[position]?.vendorName

           // A vendor with no averageRating gets an empty rating text and a hidden star. Otherwise
           // bindRating shows the value and the star, so every bind resets both views for reused
           // rows.
           vendorList[position]?.averageRating?.toDouble()?.toFloat()?.let {
                bindRating(rating = it, holder = holder)
            } ?: run {
                holder.binding.tvRating.text = ""
                holder.binding.ivStar.visibility = View.GONE
            }

            // measuredWidth is 0 until the image view has been measured, so a first bind may pass
            // "0" as the width to convertImageUrl. The default_item drawable is shown while the
            // logo loads.
            Glide.with(holder.itemView.context)
                .load(
                    vendorList[position]?.logo?.let { url -> convertImageUrl(url,
                        holder.binding.ivRestaurantLogo.measuredWidth.toString()
                    ) }
                )
                .placeholder(
                    R.drawable.default_item
                )
                .into(holder.binding.ivRestaurantLogo)


            holder.itemView.setOnClickListener { v ->
                invokeClickListener(position = position, v)
            }
            vendorList[position]?.isDeliveryFree?.let {
                holder.binding.tvFreeDelivery.isVisible = it
                holder.binding.dot.isVisible = it
            }

            // Missing status flags count as false. An open vendor shows only the open label. A
            // closed vendor that is opening soon shows only that label, and any other vendor shows
            // only the closed label. Free delivery and its dot are hidden for every vendor that is
            // not open.
            val isOpen = vendorList[position]?.isRestaurantOpen ?: false
            val isOpenSoon = vendorList[position]?.openingSoon ?: false
            if (isOpen) {
                holder.binding.tvRestaurantStatusOpen.visibility = View.VISIBLE
                holder.binding.tvRestaurantStatusClose.visibility = View.GONE
                holder.binding.tvRestaurantStatusOpeningSoon.visibility = View.GONE
                // Only open vendors reach here. For them a missing isDeliveryFree counts as
                // no free delivery.
                holder.binding.tvFreeDelivery.visibility =
                    if (vendorList[position]?.isDeliveryFree == true) View.VISIBLE else View.GONE
                holder.binding.dot.visibility =
                    if (vendorList[position]?.isDeliveryFree == true) View.VISIBLE else View.GONE
            } else {
                holder.binding.tvRestaurantStatusOpen.visibility = View.GONE
                holder.binding.dot.visibility = View.GONE
                holder.binding.tvFreeDelivery.visibility = View.GONE
                if (isOpenSoon) {
                    holder.binding.tvRestaurantStatusClose.visibility = View.GONE
                    holder.binding.tvRestaurantStatusOpeningSoon.visibility = View.VISIBLE
                } else {
                    holder.binding.tvRestaurantStatusClose.visibility = View.VISIBLE
                    holder.binding.tvRestaurantStatusOpeningSoon.visibility = View.GONE
                }
            }
        } else {
            // Every non-vendor holder comes from the loading branch of onCreateViewHolder, so this
            // cast matches what was created.
            bindLoadingHolder(holder as LoadingViewHolder)
        }
    }

    /**
     * onBindViewHolder never passes null here; the safe calls would just skip the image load if it
     * did.
     */
    private fun bindLoadingHolder(holder: LoadingViewHolder?) {
        holder?.binding?.ivPaginationProgressBar?.let {
            Glide.with(it.context).load(R.raw.tordebex_gold).into(it)
        }
    }

    private fun invokeClickListener(position: Int, v: View) {
        try {
            // Any exception from the list lookup, the !! on a null entry, or onItemClicked is
            // caught here and not rethrown.
            onItemClicked.invoke(vendorList[position]!!)
        } catch (e: Exception) {
        }
    }

    private fun bindRating(rating: Float, holder: VendorViewHolder) {
        // The rating's string form goes through formatPrice for display; for example, 4.5f is
        // passed in as "4.5".
        holder.binding.tvRating.text = formatPrice(price = rating.toString())
        holder.binding.ivStar.visibility = View.VISIBLE
    }

    // A null entry stands for the pagination loading row
    override fun getItemViewType(position: Int): Int {
        return when (vendorList[position]) {
            null -> loadingViewType
            else -> vendorViewType
        }
    }

    /**
     * context is only assigned once the first holder is created, so reading it earlier would throw
     * for an uninitialized lateinit.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val view: RecyclerView.ViewHolder
        if (viewType == vendorViewType) {
            val binding = SearchedListItemBinding.inflate(inflater, parent, false)
            view = VendorViewHolder(binding)
        } else {
            val progressBarBinding = ProgressBarBinding.inflate(inflater, parent, false)
            view = LoadingViewHolder(progressBarBinding)
        }
        return view
    }

    private fun invokeSelectListener(position: Int, v: View) {
        onVendorSelected?.invoke(vendorList[position]!!)
    }
}
