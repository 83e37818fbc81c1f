/*
 * Shows a restaurant branch's menu images as a swipeable pager with a "<current/total>" counter.
 * The first-load and reload hooks both subscribe to the view model's detail result for the branch
 * id from the navigation arguments. Each emitted Resource goes to renderState, which drives the
 * loading dialog and error toasts. On success, it turns the gallery models into a path list and
 * builds a pager adapter whose pages are MenuReservationFragment instances. The binding is
 * lateinit, so onCreateView must run before a success result is rendered.
 */
package com.tordebex.customer.ui.main.reservation.restaurant_detail.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse
import com.tordebex.core.data.model.reservation.restaurant_detail.RestaurantGalleryModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReservationMenuBinding
import app.reservation3.MenuReservationFragment
import app.reservation3.ReservationMenuFragmentArgs

@AndroidEntryPoint
class ReservationMenuFragment :
    HiltReservationMenuFragment(R.layout.fragment_reservation_menu, false) {
    private lateinit var fragmentReservationMenuBinding: ReservationMenuBinding
    private val viewModel: ReservationRestaurantDetailViewModel by viewModels()
    private val args: ReservationMenuFragmentArgs by navArgs()
    private var menuAdapter: MenuPagerAdapter? = null


    private fun observeViewModel() {
        // The fragment itself, not its view, is the lifecycle owner here, and null emissions are
        // dropped by the let.
        viewModel.getRestaurantDetail(args.branchId).observe(this) {
            it?.let(::renderState)
        }
    }


    private fun renderState(resource: Resource<ReservationRestaurantDetailResponse>) {
        // Dismissing first means every status clears a dialog left over from an earlier LOADING; a
        // new LOADING then shows it again.
        val isShow = loadingDialog.isDialogShowing()
        if (isShow) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // If the response, its data or its menuList is null, this returns without touching
                // the pager, so earlier content stays.
                val menuList =
                    resource.data?.data?.menuList ?: return

                showMenuList(menuList)
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        it
                    )
                }
            }

            Resource.Status.LOADING -> {
             loadingDialog.show()
            }

            else -> {}
        }
    }



    private fun showMenuList(data: List<RestaurantGalleryModel>) {
        val binding = fragmentReservationMenuBinding
        // Example: three gallery models give three paths, and the counter starts at "<1/3>".
        val imageList:ArrayList<String> = arrayListOf()
        data.forEach { image->
            imageList.add(image.galleryPath)
        }

        // A fresh adapter is built on each success, so the pager reflects the latest list.
        menuAdapter = MenuPagerAdapter(
            childFragmentManager,
            lifecycle,
            imageList
        )
        fragmentReservationMenuBinding.menuPager.adapter = menuAdapter
        fragmentReservationMenuBinding.menuCount.text="<1/${imageList.size}>"

        // Keeps the "<current/total>" counter in sync with the visible page
        fragmentReservationMenuBinding.menuPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position is zero-based, so the third page (position 2) shows "<3/3>".
                fragmentReservationMenuBinding.menuCount.text="<${position+1}/${imageList.size}>"
            }
        })
    }


    override fun setupOnFirstLoad() {
        observeViewModel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentReservationMenuBinding = ReservationMenuBinding.inflate(inflater, container, false)
        return fragmentReservationMenuBinding.root
    }


    override fun setupOnReload() {
       // Calls getRestaurantDetail again and observes its result, the same as the first load.
       setupOnFirstLoad()
    }


    /**
     * Pages are hosted by this fragment's child fragment manager and lifecycle, and the manager is
     * asserted non-null.
     */
    private inner class MenuPagerAdapter(
        manager: FragmentManager?,
        lifecycle: Lifecycle,
        private val imageData: ArrayList<String>
    ) : FragmentStateAdapter(manager!!, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            // Each page gets the whole path list plus its own index, and picks its image from
            // these.
            return MenuReservationFragment.newInstance(imageData, position)
        }

        override fun getItemCount(): Int {
            return imageData.size
        }
    }

}
