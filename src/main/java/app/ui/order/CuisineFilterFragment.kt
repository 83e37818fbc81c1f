/*
 * Shows a searchable list of cuisines loaded through FilterViewModel and hands the user's pick
 * back to the parent fragment. setupViews first swaps in an activity-scoped selection view model,
 * then starts observing the load, and finally wires the search field and the list. Each successful
 * load stores the full list in cuisines, with an "all cuisines" entry placed first. The search
 * watcher always filters against that stored list, not against what the adapter currently shows.
 */
package app.ui.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ModalCuisineBinding
import app.flow.VendorFilterViewModel2
import com.tordebex.core.R
import com.tordebex.core.data.model.cuisine.CuisineResponse
import com.tordebex.core.data.model.cuisine.CuisineResponseModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.customer.ui.main.dashboard.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import filter.CuisineListAdapter
import timber.log.Timber

@AndroidEntryPoint
class CuisineFilterFragment : HiltVendorDetailFragment<ModalCuisineBinding>(ModalCuisineBinding::inflate) {


    companion object {
        fun newInstance(): CuisineFilterFragment = CuisineFilterFragment()
    }

    private val filterViewModel by viewModels<FilterViewModel>()
    private lateinit var cuisineAdapter: CuisineListAdapter
    private var cuisines: List<CuisineResponseModel>? = null
    /**
     * This instance is only used for its class: setupViews replaces it with the activity-scoped
     * instance, so the selection is shared with anything else in the same activity that asks for
     * that class.
     */
    private var selectionViewModel = VendorFilterViewModel2()

    override fun setupViews() {
        selectionViewModel =
            ViewModelProvider(requireActivity()).get(selectionViewModel.javaClass)
        observeResources()
        setupFocusListener()
        setupSearch()
        setupRecyclerView()
    }

    private fun setupSearch() {
        binding.levelSearchIcon.setOnClickListener {
            clearSearch(it)
        }
        binding.levelSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Matching is a case-insensitive substring test, so "ind" keeps "Indian" and can also
            // keep the "all cuisines" entry if its localized name contains the text. If no list
            // has loaded yet, a non-empty query sets an empty list. Clearing the text restores the
            // full stored list.
            override fun afterTextChanged(s: Editable?) {
                Timber.d("" + s.toString())
                val searchText = s.toString().lowercase()

                // Handle icon visibility based on text input
                binding.levelSearchIcon.visibility =
                    if (searchText.isNotEmpty()) View.VISIBLE else View.GONE

                if (searchText.isNotEmpty()) {
                    val filteredList = ArrayList<CuisineResponseModel>()
                    cuisines?.forEach {
                        if (it.cuisineName.lowercase().contains(searchText)) {
                            filteredList.add(it)
                        }
                    }
                    cuisineAdapter.setItems(filteredList)
                } else {
                    // Show the full list when the input is empty
                    cuisines?.let { cuisineAdapter.setItems(it) }
                }
            }

        })
    }

    private fun clearSearch(view: View) {
        binding.levelSearchEt.text.clear()
    }

    private fun showCuisines(data: List<CuisineResponseModel>) {
        // The entry with id -1 stands for no cuisine restriction. Choosing it passes cuisineId -1
        // to the parent like any other pick.
        val allCuisines = CuisineResponseModel(
            id = -1,
            createdDate = "",
            updatedDate = "",
            cuisineName = resources.getString(R.string.all_cuisines)
        )
        val dataList = mutableListOf(allCuisines)
        dataList.addAll(data)
        cuisines = dataList
        cuisineAdapter.setItems(dataList)
    }

    private fun setupRecyclerView() {
        binding.rvCuisine.visibility = View.VISIBLE
        binding.rvCuisine.layoutManager = LinearLayoutManager(requireContext())
        cuisineAdapter = CuisineListAdapter(ArrayList())
            binding.rvCuisine.adapter = cuisineAdapter

        // Stops the parent from intercepting touches so the list can scroll inside the modal.
        // Returning true marks every event as consumed here.
        binding.rvCuisine.setOnTouchListener(View.OnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            true
        })

        // On a pick, the cuisine is stored in the shared view model and the parent's arguments are
        // replaced with cuisineId and type "cuisine". The parent's onResume is then called
        // directly so it rereads those arguments, and the modal closes. Dismissing with state loss
        // allowed avoids failing when the state has already been saved.
        cuisineAdapter.setListener { cuisine ->
            selectionViewModel.setCategoryResponseModel(cuisine)
            parentFragment?.arguments = bundleOf(
                "cuisineId" to cuisine.id,
                "type" to "cuisine",
            )
            parentFragment?.onResume()
            dismissAllowingStateLoss()
        }
    }

    private fun setupFocusListener() {
        binding.levelSearchEt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) onSearchFocusChanged(v, hasFocus)
        }
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) hideKeyboard(view, 0)
    }

    private fun observeResources() {
        filterViewModel.loadCuisines().observe(this@CuisineFilterFragment) {
            it?.let { resource ->
                handleResourceState(resource)
            }
        }
    }

    /**
     * Every emission first closes the loading dialog, which is reopened only for LOADING. A
     * successful response with no data changes nothing, and an empty list hides the list view.
     * Errors without a message show no toast.
     */
    private fun handleResourceState(resource: Resource<*>) {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> (resource.data as CuisineResponse?)?.data?.let {
                if (it.isEmpty()) {
                    binding.rvCuisine.visibility = View.GONE
                } else {
                    showCuisines(it)
                }
            }
            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET,
            -> resource.message?.let {
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    it
                )
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> Unit
        }
    }
}
