/*
 * Shows a list of cuisine labels, each followed by a separator dot except the last, taking strings
 * or either of two cuisine model types.
 */
package app.restaurant.adapter

import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.Cuisine
import com.tordebex.core.data.model.restaurant_detail.CuisineModel
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import app.databinding.CuisineItemBinding

class CuisineListAdapter(
    private val items: List<Any?>
) : ItemBindingListAdapter<Any?, CuisineItemBinding>(items, CuisineItemBinding::inflate) {
    private fun isLastPosition(position: Int): Boolean = position == items.size - 1

    override fun bindItem(item: Any?, viewBinding: CuisineItemBinding, position: Int) {
        // The dot is hidden only at the final index, so for three items positions 0 and 1 show it
        // and position 2 does not.
        if (isLastPosition(position)) {
            viewBinding.dotView.hide()
        } else {
            viewBinding.dotView.show()
        }
        // A null item or any other type leaves the label text as it was.
        when (item) {
            is String -> viewBinding.labelCuisines.text = item
            is Cuisine -> viewBinding.labelCuisines.text = item.name.toString()
            is CuisineModel -> viewBinding.labelCuisines.text = item.cuisineName
        }
    }
}
