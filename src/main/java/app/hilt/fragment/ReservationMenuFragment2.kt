/*
 * Shows a vendor's menu categories as an expandable list and opens an item's detail screen when a
 * row is tapped. newInstance packs the vendor data into one JSON string in the arguments. onCreate
 * unpacks that string into the fields, and setUpContent then builds the list from categories. The
 * fragment must be created through newInstance, because categories is read in setupList and stays
 * unset if the arguments are missing.
 */
package app.hilt.fragment

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.tordebex.core.data.model.Item
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationFoodCategoryModel
import app.databinding.TabMenuBinding
import com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.menu.TabMenuViewModel
import dagger.hilt.android.AndroidEntryPoint
import reservation.nav.ReservationDirections

@AndroidEntryPoint
class ReservationMenuFragment2 :
    HiltFragmentBase<TabMenuBinding>(TabMenuBinding::inflate, false) {
    private var vendorId: Int = -1
    lateinit var vendorType: String
    lateinit var vendorName: String
    private var isRestaurantOpen: Boolean = false
    lateinit var categories: List<ReservationFoodCategoryModel>
    private lateinit var reservationMenuListAdapter: ReservationMenuListAdapter
    private var tag = "FragmentTabMenu"
    private val viewModel: TabMenuViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key "ARGS" must match the one written in newInstance; a bundle without it throws at
        // the non-null assertion.
        arguments?.let { it ->
            val data = it.getString("ARGS")!!
            val args = Gson().fromJson(data, FragmentTabMenuArgs::class.java)
            vendorId = args.vendorId
            vendorType = args.vendorType
            vendorName = args.vendorName
            isRestaurantOpen = args.isRestaurantOpen
            categories = args.categories
        }
    }


    override fun setUpContent() {
        setupList()
    }

    private fun navigateToItem(itemId: Int?) {
        // The item id goes to the detail destination along with the vendor id, the vendor name and
        // the fixed source string "reservation".
        val action =
            ReservationDirections.actionToFragmentRestaurantItemsDetail(
                vendorId,
                vendorName,
                itemId ?: 0,"reservation"
            )
        controller.navigate(action)
    }

    private fun attachChildClickListener() {
        binding.menuListView.setOnChildClickListener(ExpandableListView.OnChildClickListener { parent, v, groupPosition, childPosition, id ->
            onChildClick(parent, v, groupPosition, childPosition, id)
        })
    }

    private fun onChildClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        childPosition: Int,
        id: Long,
    ): Boolean {
        // Positions come from the adapter, so this cast relies on getChild returning the Item
        // entries from the category lists.
        val item =
            reservationMenuListAdapter.getChild(groupPosition, childPosition) as Item
        onItemClicked(item)
        // Returning true marks the click as handled.
        return true
    }

    private fun onItemClicked(item: Item) {
        // An item with a null id throws here.
        navigateToItem(item.id!!)
    }

    private fun setupList() {
        // Maps each category name to its items, the same lookup the adapter uses for child rows.
        // Categories sharing a name end up with the later one's items, and a null name throws.
        val mappedData =
            HashMap<String, List<Item>?>().apply {
                for (category in categories) {
                    put(category.categoryName!!, category.items)
                }
            }
        reservationMenuListAdapter =
            ReservationMenuListAdapter(
                requireContext(),
                categories,
                mappedData,
                sharedPrefHelper.language.get(),
            )
        binding.menuListView.setAdapter(reservationMenuListAdapter)
        // Collapses every group, so the list opens showing only the category headers.
        categories.forEachIndexed { index, _ ->
            binding.menuListView.collapseGroup(index)
        }
        binding.menuListView.isNestedScrollingEnabled = true
        attachChildClickListener()
    }

    companion object {
        fun newInstance(
            vendorId: Int,
            vendorType: String,
            vendorName: String,
            isRestaurantOpen: Boolean,
            categories: List<ReservationFoodCategoryModel>,
        ): ReservationMenuFragment2 =
            ReservationMenuFragment2().apply {
                arguments = Bundle().apply {
                    val args =
                        FragmentTabMenuArgs(vendorId, vendorType, vendorName, isRestaurantOpen, categories)
                    // Gson turns the whole args object, category list included, into one string,
                    // which onCreate reads back with the same class.
                    putString("ARGS", Gson().toJson(args, FragmentTabMenuArgs::class.java))
                }
            }
    }
}
