/*
 * Shows restaurant menu categories as collapsible rows, each holding a nested list of its items.
 * onBindViewHolder hands each category to bindCategory. That method builds a
 * RestaurantMenuItemAdapter for a non-empty category, resets the row to collapsed and wires the
 * header click to onCategoryToggle. onCategoryToggle flips between expanded and collapsed, using
 * the nested list's visibility as the only record of which one is showing.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReservationMenuItemBinding
import com.tordebex.core.R
import com.tordebex.core.data.model.bookTable.RestaurantMenuCategoryModel

class RestaurantMenuCategoryAdapter(
    private val menuList: List<RestaurantMenuCategoryModel>,
    private val currencyCode: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned by each bindCategory call whose category has items; a category with null or empty
     * items leaves it unchanged and gets a null adapter instead.
     */
    private lateinit var childAdapter: RestaurantMenuItemAdapter

    inner class CategoryViewHolder(private val binding: ReservationMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): ReservationMenuItemBinding = binding

        fun bindCategory(category: RestaurantMenuCategoryModel) {
            binding.apply {
                tvMenuName.text = category.name

                rvFoodItem.layoutManager = LinearLayoutManager(root.context)
                llMenuItem.visibility = View.VISIBLE
                viewOrderList.visibility = View.VISIBLE
                // A null currencyCode falls back to the literal "SAR" for item prices. In both
                // branches, a category with null or empty items hides its header row and divider,
                // so it takes no space.
                currencyCode?.let {
                    if (category.items.isNullOrEmpty().not()) {
                        childAdapter = RestaurantMenuItemAdapter(category.items!!, it)
                    } else {
                        llMenuItem.visibility = View.GONE
                        viewOrderList.visibility = View.GONE
                    }
                } ?: run {
                    if (category.items.isNullOrEmpty().not()) {
                        childAdapter = RestaurantMenuItemAdapter(category.items!!, "SAR")
                    } else {
                        llMenuItem.visibility = View.GONE
                        viewOrderList.visibility = View.GONE
                    }
                }
                rvFoodItem.adapter = if (category.items.isNullOrEmpty()) null else childAdapter

                // Every bind starts collapsed, with a hidden list, white title and forward arrow,
                // so a recycled row never keeps the expanded look of the category it showed
                // before.
                rvFoodItem.visibility = View.GONE
                tvMenuName.setTextColor(ContextCompat.getColor(root.context, com.tordebex.library.R.color.white))
                ivArrow.setImageDrawable(ContextCompat.getDrawable(root.context, com.tordebex.customer.R.drawable.ic_arrow_front))

                // Item Click
                llMenuItem.setOnClickListener {
                    onCategoryToggle(this)
                }
            }
        }
    }

    private fun onCategoryToggle(binding: ReservationMenuItemBinding) {
        binding.apply {
            // Visibility is the toggle state, and anything other than VISIBLE counts as collapsed.
            // The first tap shows the list with an orange title and down arrow, and a second tap
            // returns to the collapsed look.
            if(rvFoodItem.visibility != View.VISIBLE) {
                rvFoodItem.visibility = View.VISIBLE
                tvMenuName.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.orange_dark
                    )
                )
                ivArrow.setImageDrawable(ContextCompat.getDrawable(root.context, com.tordebex.customer.R.drawable.ic_arrow_down))
            }else {
                rvFoodItem.visibility = View.GONE
                tvMenuName.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        com.tordebex.library.R.color.white
                    )
                )
                ivArrow.setImageDrawable(ContextCompat.getDrawable(root.context, com.tordebex.customer.R.drawable.ic_arrow_front))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding =
            ReservationMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = menuList.size

    /**
     * The cast holds because onCreateViewHolder only creates CategoryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bindCategory(menuList[position])
    }


}
