/*
 * Shows a fixed list of TagModel entries as dashboard cards in a RecyclerView, one row per list
 * entry. onCreateViewHolder inflates the card binding and stores the parent's context, which
 * bindStatus later reads for its strings and colors, so a holder must be created before any status
 * is bound. bindItem fills each card with a Glide image, the name, rating, last cuisine, open
 * status and distance, and hands rating visibility and status coloring to helpers. A click passes
 * the model at the bound position to the single listener set through setClickListener.
 */
package app.favorite.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VerticalDashboardItemBinding
import com.bumptech.glide.Glide
import com.tordebex.core.R
import com.tordebex.core.data.model.app_builder.tag.TagModel
import com.tordebex.core.ext.formatPrice

/**
 * The list is kept exactly as passed in and no method here replaces it, so getItemCount and every
 * bind read the same entries.
 */
class TagListAdapter(private val tagData: List<TagModel>) : RecyclerView.Adapter<TagListAdapter.TagViewHolder>() {
    /**
     * Stays null until setClickListener is called; taps before that do nothing.
     */
    private var clickListener: ((TagModel) -> Unit)? = null
    /**
     * Assigned in onCreateViewHolder and read by bindStatus; reading it before any holder is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    inner class TagViewHolder(val binding: VerticalDashboardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        context = parent.context
        return TagViewHolder(
            VerticalDashboardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = tagData.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: TagViewHolder, position: Int) {
        holder.itemView.setOnClickListener { onItemClicked(position, it) }
        // Status is bound only when isRestaurantOpen is non-null; a null openingSoon counts as
        // false.
        tagData[position].isRestaurantOpen?.let { bindStatus(
            holder.binding,
            it, tagData[position].openingSoon == true
        ) }
        Glide.with(holder.itemView.context)
            .load(tagData[position].tagImage).into(holder.binding.ivCoverImage)
        holder.binding.tvItemName.text = tagData[position].name
        bindRating(tagData[position].averageRating, holder, position)
        // The count is wrapped in parentheses, so 12 shows as "(12)".
        holder.binding.tvTotalRating.text = "(${tagData[position].totalRating})"
        // Only the last cuisine of the list is shown
        tagData[position].cuisineList?.let { listOfCuisines ->
            listOfCuisines.forEachIndexed { index, tag ->
                if (index == (tagData[position].cuisineList?.size ?: 1 ) - 1) {
                    // Reached only for index size minus one, so ["A", "B", "C"] ends with "C"
                    // shown; an empty list never gets here.
                    holder.binding.ivDot.visibility = View.VISIBLE
                    holder.binding.tvCuisineName.text = tag
                }
            }
        }
        // The away label, the distance and its unit fill distance_away's placeholders in that
        // order.
        holder.binding.tvDistance.text =
            holder.itemView.resources.getString(
                R.string.distance_away,
                holder.itemView.resources.getString(R.string.away),
                tagData[position].distance.toString(),
                tagData[position].distanceUnit
            )
    }

    private fun bindRating(
        averageRating: Float?,
        holder: TagViewHolder,
        position: Int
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
            tagData[position].averageRating?.let {
                holder.binding.tvRating.text =
                    formatPrice(it.toString())
            }
        }
    }

    private fun bindStatus(
        binding: VerticalDashboardItemBinding,
        isRestaurantOpen: Boolean,
        openingSoon: Boolean
    ) {
        // openingSoon is checked first, so an entry that is both open and opening soon shows the
        // gold "opening soon" text, unlike VendorListAdapter, which checks open first.
        when {
            openingSoon -> {
                binding.tvRestaurantOpenStatus.text = context.resources.getString(R.string.opening_soon)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow_gold
                    )
                )
            }
            isRestaurantOpen -> {
                binding.tvRestaurantOpenStatus.text = context.resources.getString(R.string.open)
                binding.tvRestaurantOpenStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_status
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

    /**
     * The model is looked up by the position captured when the row was bound.
     */
    private fun onItemClicked(position: Int, it: View) {
        clickListener?.invoke(tagData[position])
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setClickListener(listener: (TagModel) -> Unit) {
        clickListener = listener
    }
}
