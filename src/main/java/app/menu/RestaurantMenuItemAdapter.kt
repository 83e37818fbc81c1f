/*
 * Binds one menu dish into a RestaurantMenuChildBinding row: name, price prefixed by the currency
 * code, an optional discount badge with a struck-through old price, calorie text and an image
 * loaded with Glide. Each if/else sets its views in both cases, so a binding reused for another
 * item keeps no leftover alpha, badge or calorie text.
 */
package app.menu

import android.graphics.Paint
import android.view.View
import app.databinding.RestaurantMenuChildBinding
import app.ui.adapter.ItemBindingListAdapter
import com.bumptech.glide.Glide
import com.tordebex.core.R
import com.tordebex.core.data.model.bookTable.RestaurantMenuCategoryItemModel
import kotlin.math.roundToInt

class RestaurantMenuItemAdapter(
    items: List<RestaurantMenuCategoryItemModel>,
    private val currencyCode: String
) : ItemBindingListAdapter<RestaurantMenuCategoryItemModel, RestaurantMenuChildBinding>
    (items, RestaurantMenuChildBinding::inflate) {
    override fun bindItem(
        item: RestaurantMenuCategoryItemModel,
        viewBinding: RestaurantMenuChildBinding,
        position: Int
    ) {
        // Only an explicit true dims the row; null or false leaves it fully opaque.
        if (item.outOfStock == true) {
            viewBinding.llChild.alpha = 0.5f
        } else {
            viewBinding.llChild.alpha = 1f
        }
        if (item.hasDiscount == true) {
            viewBinding.tvDiscount.visibility = View.VISIBLE
            // roundToInt rounds to the nearest whole number, so a discountPercentage of 12.6 shows
            // "13% Off".
            viewBinding.tvDiscount.text =
                "${item.discountPercentage?.roundToInt()}% Off"
            viewBinding.tvFoodPriceOld.visibility = View.VISIBLE
            viewBinding.tvFoodPriceOld.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = "$currencyCode ${item.priceBeforeDiscount}"
            }
        } else {
            viewBinding.tvDiscount.visibility = View.GONE
            viewBinding.tvFoodPriceOld.visibility = View.GONE
        }

        viewBinding.tvFoodName.text = item.name
        viewBinding.tvFoodPrice.text = "$currencyCode ${item.price}"

        if (!item.calorie.isNullOrEmpty()) {
            // A calorie of "250" becomes "250" followed by the localized calorie string; a null or
            // empty value clears the text.
            viewBinding.tvCalorie.text = "${item.calorie} ${
                viewBinding.root.context.resources.getString(
                    R.string.calorie
                )
            }"

        } else {
            viewBinding.tvCalorie.text = ""
        }
        // The placeholder drawable shows until the image loads.
        Glide.with(viewBinding.root.context).load(item.featuredImage).placeholder(
            com.tordebex.customer.R.drawable.featured_placeholder
        ).into(viewBinding.ivFoodImage)


        viewBinding.llChild.isClickable = true

    }

}
