/*
 * Defers loading a row's restaurant image until the icon view has been laid out, so its measured
 * width can size the requested image URL.
 */
package obbemex

import android.view.View
import com.bumptech.glide.Glide
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.customer.R

class RestaurantImageLayoutListener(
    private val itemView: View,
    val adapter: ReservationHistoryAdapter,
    val position: Int,
    val holder: ReservationHistoryAdapter.ReservationViewHolder
    ) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first means each registration loads the image only once.
        view.removeOnLayoutChangeListener(this)
        Glide.with(itemView.context)
            .load(
                adapter.items[position].restaurantImage?.let { convertImageUrl(it, view.measuredWidth.toString()) }
            )
            .placeholder(R.drawable.default_item)
            .into(holder.binding.restaurantIcon)
    }

}
