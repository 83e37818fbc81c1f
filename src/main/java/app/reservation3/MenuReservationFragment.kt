/*
 * Shows one image from a list of image URLs, chosen by position. newInstance stores the list and
 * position in the fragment arguments, and onCreateView inflates the binding. setupOnFirstLoad and
 * setupOnReload both load that list entry into ivMenu with Glide.
 */
package app.reservation3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.MenuItemBinding
import app.inject.BaseScreenFragment
import com.bumptech.glide.Glide
import com.tordebex.customer.R

class MenuReservationFragment : BaseScreenFragment(R.layout.item_menu_reservation, false) {
    /**
     * Set in onCreateView. setupOnFirstLoad reads it, so calling that method before the view is
     * created throws for an uninitialized lateinit property.
     */
    private lateinit var itemMenuReservationBinding: MenuItemBinding
    companion object {
        fun newInstance(imageList: ArrayList<String>, position: Int): Fragment {
            return MenuReservationFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putStringArrayList("image", imageList)
                }

            }
        }

    }


    override fun setupOnFirstLoad() {
        val position = requireArguments().getInt("position")
        val list = requireArguments().getStringArrayList("image")
        // A position outside the list throws IndexOutOfBoundsException.
        Glide.with(requireContext())
            .load(list?.get(position))
            .into(itemMenuReservationBinding.ivMenu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        itemMenuReservationBinding = MenuItemBinding.inflate(
            inflater, container, false
        )
        return itemMenuReservationBinding.root
    }

    override fun setupOnReload() {
        setupOnFirstLoad()
    }
}
