/*
 * Shows one cart or order item's details using only its navigation arguments. setupOnFirstLoad
 * picks which add-on list to show and hides the special-instruction views when the text is blank.
 * It then fills the price summary. Add-ons come from addOnData through AddOnAdapter, or from
 * addOnDataCart through OrderHistoryAddOnAdapter. When both are empty, the add-on views are
 * hidden.
 */
package com.tordebex.customer.ui.main.cart.cartDetail

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import cart.ui.AddOnAdapter
import cart.ui.OrderHistoryAddOnAdapter
import app.databinding.CartDetailBinding
import app.hilt.cartdetail.CartDetailArgs
import com.bumptech.glide.Glide
import com.tordebex.core.ext.formatPrice
import com.tordebex.customer.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for viewing cart item detail.
 */
@AndroidEntryPoint
class CartDetailFragment : HiltCartDetailFragmentBase(
    R.layout.fragment_cart_detail,
    false
) {

    /**
     * Assigned in onCreateView, and every setup method reads it, so any access before onCreateView
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentCartDetailBinding: CartDetailBinding
    private val navArgs: CartDetailArgs by navArgs()
    private var addOnAdapter: AddOnAdapter? = null
    private var orderAddOnAdapter: OrderHistoryAddOnAdapter? = null

    override fun setupOnFirstLoad() {
        // A null wrapper, a null list and an empty list all count as empty here, and each sends
        // the work to addOnDataCart.
        if (navArgs.addOnData?.addOnData.isNullOrEmpty()) {
            updateAddOnVisibility()
        } else {
            setupCartAddOns()
        }

        // isBlank treats text that is only whitespace as absent, so an instruction of three spaces
        // hides both views.
        if (navArgs.specialInstruction.isBlank()) {
            fragmentCartDetailBinding.specialInstruction.visibility = View.GONE
            fragmentCartDetailBinding.specialView.visibility = View.GONE
        } else {
            fragmentCartDetailBinding.specialInstructionLabel.text = navArgs.specialInstruction
        }
        bindPriceSummary()
    }

    override fun setupOnReload() {
        // Nothing extra on reload
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentCartDetailBinding = CartDetailBinding.inflate(inflater, container, false)
        return fragmentCartDetailBinding.root
    }

    private fun updateAddOnVisibility() {
        // Applies the same null-or-empty test as setupOnFirstLoad, but to addOnDataCart. Only this
        // method sets the add-on views to VISIBLE.
        val addOnData = navArgs.addOnDataCart?.addOnData
        if (addOnData.isNullOrEmpty()) {
            fragmentCartDetailBinding.addonView.visibility = View.GONE
            fragmentCartDetailBinding.addons.visibility = View.GONE
        } else {
            fragmentCartDetailBinding.addonView.visibility = View.VISIBLE
            fragmentCartDetailBinding.addons.visibility = View.VISIBLE
            setupOrderAddOns()
        }
    }

    private fun setupCartAddOns() {
        val context = requireContext()
        fragmentCartDetailBinding.addons.layoutManager = LinearLayoutManager(context)
        // The !! cannot throw on this path because setupOnFirstLoad calls this method only after
        // finding addOnData non-empty.
        val addOnData = navArgs.addOnData?.addOnData!!
        addOnAdapter = AddOnAdapter(addOnData, "SAR")
        fragmentCartDetailBinding.addons.adapter = addOnAdapter
    }

    private fun setupOrderAddOns() {
        val context = requireContext()
        fragmentCartDetailBinding.addons.layoutManager = LinearLayoutManager(context)
        // The !! cannot throw on this path because updateAddOnVisibility calls this method only in
        // its non-empty branch.
        val addOnData = navArgs.addOnDataCart?.addOnData!!
        orderAddOnAdapter = OrderHistoryAddOnAdapter(addOnData)
        fragmentCartDetailBinding.addons.adapter = orderAddOnAdapter
    }

    private fun bindPriceSummary() {
        // Only the exact value 1 shows the discount views; 0, 2 or any other value hides them. For
        // example, a discountPercentage of 15 renders "15% Off".
        if (navArgs.hasDiscount == 1) {
            fragmentCartDetailBinding.discount.visibility = View.VISIBLE
            fragmentCartDetailBinding.currencyOld.visibility = View.VISIBLE
            fragmentCartDetailBinding.itemPriceOld.visibility = View.VISIBLE
            fragmentCartDetailBinding.discount.text = "${navArgs.discountPercentage}% Off"
            // OR-ing in the strike-through flag keeps the view's existing paint flags and adds the
            // line through the old currency.
            fragmentCartDetailBinding.currencyOld.paintFlags = fragmentCartDetailBinding.currencyOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            fragmentCartDetailBinding.currencyOld.text = navArgs.currency
            fragmentCartDetailBinding.itemPriceOld.paintFlags = fragmentCartDetailBinding.itemPriceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // oldPrice is turned into a string first because formatPrice works on strings. The
            // same holds for basePrice and totalPrice below.
            fragmentCartDetailBinding.itemPriceOld.text = navArgs.oldPrice.toString().formatPrice()
        } else {
            fragmentCartDetailBinding.discount.visibility = View.GONE
            fragmentCartDetailBinding.currencyOld.visibility = View.GONE
            fragmentCartDetailBinding.itemPriceOld.visibility = View.GONE
        }
        
        // The placeholder drawable stays in the view until featuredImage finishes loading.
        Glide.with(requireContext())
            .load(navArgs.featuredImage)
            .placeholder(R.drawable.featured_placeholder)
            .into(fragmentCartDetailBinding.featuredImage)
            
        fragmentCartDetailBinding.foodName.text = navArgs.cartName
        fragmentCartDetailBinding.itemPrice.text = navArgs.basePrice.toString().formatPrice()
        fragmentCartDetailBinding.itemTotalPrice.text = navArgs.totalPrice.toString().formatPrice()
        fragmentCartDetailBinding.currency.text = navArgs.currency
        fragmentCartDetailBinding.currencyTotal.text = navArgs.currency
        fragmentCartDetailBinding.itemQuantity.text = navArgs.quantity.toString()
    }
}
