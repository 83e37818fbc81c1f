/*
 * Binds vendor search results into rows showing the name, cuisines, rating and a logo sized to its
 * on-screen width. Each bind resets every part of the row, because RecyclerView reuses holders and
 * any field left alone would keep the previous vendor's content. The logo URL depends on the
 * view's measured width. So the image loads at once if the view is already laid out, and otherwise
 * after its first layout. Row taps end up at the onItemClicked callback given at construction.
 */
package app.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchedListItemBinding
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.vendor.VendorModel
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatPrice
import com.tordebex.customer.R

internal class VendorAdapter(
    private val vendors: List<VendorModel>, private val onItemClicked: (vendorModel: VendorModel) -> Unit
) : RecyclerView.Adapter<VendorAdapter.VendorViewHolder>() {
    /**
     * Set in onCreateViewHolder, which runs before any bind, and used to load the dot drawable.
     */
    private lateinit var context: Context
    private var onItemClickListener: ((VendorModel) -> Unit)? = null

    fun setOnItemClickListener(listener: (VendorModel) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * Fills the rating text from the value's string form and shows the star. The null-rating
     * branch in onBindViewHolder hides both again.
     */
    private fun showRating(averageRating: Float, holder: VendorViewHolder) {
        holder.binding.run {
            tvRating.text = formatPrice(averageRating.toString())
            ivStar.visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: VendorViewHolder, position: Int) {
        holder.itemView.run {
            setOnClickListener {
                onItemClickListener?.invoke(vendors[position])

            }
            holder.binding.tvCuisineList.visibility = View.VISIBLE
            // Clear text left over from a recycled view before appending
            holder.binding.tvCuisineList.text = ""
            // Cuisines are joined with a comma and a space, with none after the last, so [Thai,
            // Sushi] becomes "Thai, Sushi". A null list leaves the text blank. Each pass also sets
            // the dot drawable at the start and end of the text.
            vendors[position].cuisineList?.let { cuisineList ->
                cuisineList.forEachIndexed { index, cuisine ->
                    vendors[position].cuisineList?.let { currentList ->
                        if (index == currentList.size - 1) {
                            holder.binding.tvCuisineList.append(cuisine)
                            val drawable = ContextCompat.getDrawable(context, R.drawable.white_dot)
                            drawable?.setBounds(12, 12, 12, 12)
                            holder.binding.tvCuisineList.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                drawable, null, drawable, null
                            )
                        } else {
                            holder.binding.tvCuisineList.append("$cuisine, ")
                            val drawable = ContextCompat.getDrawable(context, R.drawable.white_dot)
                            drawable?.setBounds(12, 12, 12, 12)
                            holder.binding.tvCuisineList.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                drawable, null, drawable, null
                            )
                        }
                    }
                }
            }

            holder.binding.tvItemName.text = vendors[position].vendorName
            // Without a rating, the text is blanked and the star is hidden, so a recycled row does
            // not show another vendor's rating.
            vendors[position].averageRating?.let {
                showRating(
                    it,
                    holder
                )
            } ?: run {
                holder.binding.tvRating.text = ""
                holder.binding.ivStar.visibility = View.GONE
            }
            // measuredWidth only holds the real size once the view has been laid out and no layout
            // is pending. In that case the image can be requested right away.
            if (ViewCompat.isLaidOut(holder.binding.ivRestaurantLogo) && !holder.binding.ivRestaurantLogo.isLayoutRequested) {
                // The cover image is preferred, and the plain image is used only when the cover is
                // null. The chosen URL goes to convertImageUrl together with the logo's width as a
                // string. A null URL reaches Glide as null.
                if (vendors[position].coverImage == null) {
                    Glide.with(holder.itemView.context)
                        .load(vendors[position].image?.let { url -> convertImageUrl(url, holder.binding.ivRestaurantLogo.measuredWidth.toString()) })
                        .placeholder(R.drawable.default_item).into(holder.binding.ivRestaurantLogo)

                } else {
                    Glide.with(holder.itemView.context).load(
                        vendors[position].coverImage?.let { url -> convertImageUrl(url,
                            holder.binding.ivRestaurantLogo.measuredWidth.toString()
                        ) }
                    ).placeholder(R.drawable.default_item).into(holder.binding.ivRestaurantLogo)
                }
            } else {
                // Otherwise the load waits for the first layout pass, so the width is known before
                // the URL is built.
                holder.binding.ivRestaurantLogo.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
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
                        // The listener removes itself first, so its load runs once even if the
                        // view is laid out again later.
                        view.removeOnLayoutChangeListener(this)
                        if (vendors[position].coverImage == null) {
                            Glide.with(holder.itemView.context).load(
                                vendors[position].image?.let { url -> convertImageUrl(url,
                                    view.measuredWidth.toString()
                                ) }
                            ).placeholder(R.drawable.default_item).into(holder.binding.ivRestaurantLogo)
                        } else {
                            Glide.with(holder.itemView.context).load(
                                vendors[position].coverImage?.let { url -> convertImageUrl(url,
                                    view.measuredWidth.toString()
                                ) }
                            ).placeholder(R.drawable.default_item).into(holder.binding.ivRestaurantLogo)
                        }
                    }
                })
            }
            // The delivery and open-status badges are hidden for every row.
            holder.binding.dot.visibility = View.GONE
            holder.binding.tvFreeDelivery.visibility = View.GONE
            holder.binding.tvRestaurantStatusOpen.visibility = View.GONE
            holder.binding.tvRestaurantStatusClose.visibility = View.GONE
            holder.binding.tvRestaurantStatusOpeningSoon.visibility = View.GONE
            setOnClickListener {
                onItemClicked(vendors[position])
            }
        }
    }

    override fun getItemCount(): Int = vendors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            context = parent.context
            VendorViewHolder(this)
        }

    inner class VendorViewHolder(val binding: SearchedListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
