/*
 * Shows a list of strings from the fragment arguments and, when the user taps one, passes it to a
 * shared TableBookingViewModel setter chosen by the listType category, then closes the sheet.
 * newInstance writes the bundle that setupViews and listType read back. The host must call
 * setSharedViewModel before the first tap.
 */
package app.ui.booking

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import bookingtable.adapter.FilterListAdapter
import app.databinding.TableBookingOccasionBinding
import com.tordebex.customer.ui.main.bookTable.TableBookingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookTableBottomSheet :
    HiltBookingFragment<TableBookingOccasionBinding>(TableBookingOccasionBinding::inflate) {
    private lateinit var occasionSelectionAdapter: FilterListAdapter
    /**
     * Lazy, so it is first read inside the tap listener, not at creation. If the argument is
     * absent, the null cannot be cast to BookingCategory and that first tap throws.
     */
    private val listType: BookingCategory by lazy {
        arguments?.getSerializable(LIST_TYPE) as BookingCategory
    }


    /**
     * Must be set through setSharedViewModel before the user taps an item. It is not restored when
     * the fragment is recreated, so a re-created sheet closes.
     */
    private lateinit var sharedViewModel: TableBookingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun setupViews() {
        // Missing arguments give an empty list, so the sheet shows no rows instead of failing.
        val itemList = arguments?.getStringArrayList(ITEM_LIST) ?: emptyList()
        occasionSelectionAdapter = FilterListAdapter(itemList)
        with(binding){
            rvGuest.layoutManager = LinearLayoutManager(requireContext())
            rvGuest.adapter = occasionSelectionAdapter
            occasionSelectionAdapter.setListener {
                // Each listed category goes to its own setter. Any other category drops the picked
                // string.
                when (listType) {
                    BookingCategory.OCCASION -> sharedViewModel.setOccasion(it)
                    BookingCategory.PREFERENCE -> sharedViewModel.setPreference(it)
                    BookingCategory.BOOKING_TYPE -> sharedViewModel.setBookingType(it)
                    else -> {

                    }
                }
                // Runs after every branch, including the else branch, so a tap always closes the
                // sheet.
                dismiss()
            }
        }

    }

    fun setSharedViewModel(viewModel: TableBookingViewModel) {
        sharedViewModel = viewModel
    }

    companion object {
        private const val ITEM_LIST = "itemList"
        private const val LIST_TYPE = "listType"
        fun newInstance(
            listType: BookingCategory,
            itemList: List<String>
        ): BookTableBottomSheet {
            // Keys must match the reads in setupViews and listType. getStringArrayList reads only
            // an ArrayList, so the list is copied into one.
            val args = bundleOf(LIST_TYPE to listType, ITEM_LIST to ArrayList(itemList))
            return BookTableBottomSheet().apply { arguments = args }
        }
    }

}
