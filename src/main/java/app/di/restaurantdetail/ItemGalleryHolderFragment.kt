/*
 * Shows one gallery image: newInstance stores the image string in the arguments under "image",
 * onCreateView inflates the binding, and both setup hooks have Glide load that string into the
 * image view. The binding must be assigned by onCreateView before either setup hook runs, or the
 * lateinit access throws.
 */
package app.di.restaurantdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.GalleryHolderBinding
import app.inject.BaseScreenFragment
import com.bumptech.glide.Glide
import com.tordebex.customer.R

class ItemGalleryHolderFragment : BaseScreenFragment(R.layout.item_gallery_holder, false) {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemGalleryHolderBinding: GalleryHolderBinding

    companion object {

        /**
         * The "image" key must match the key read in setupOnFirstLoad.
         */
        fun newInstance(image: String): Fragment {
            return ItemGalleryHolderFragment().apply {
                arguments = bundleOf(Pair("image", image))
            }
        }

    }

    override fun setupOnFirstLoad() {
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments rather than through newInstance.
        Glide.with(requireContext()).load(requireArguments().getString("image")).into(itemGalleryHolderBinding.ivGalleryHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        itemGalleryHolderBinding = GalleryHolderBinding.inflate(inflater, container, false)
        return itemGalleryHolderBinding.root
    }

    override fun setupOnReload() {
        // A reload fetches the same argument image again.
        setupOnFirstLoad()
    }
}
