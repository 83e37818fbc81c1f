/*
 * Inflates the restaurant item detail layout into its generated binding, so a single stateless
 * object can be passed wherever an inflater function is expected.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RestaurantItemsDetailBinding

@Suppress("FunctionName")
internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RestaurantItemsDetailBinding {
  /**
   * With attachToParent true the root is added to parent; parent may be null.
   */
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RestaurantItemsDetailBinding =
      RestaurantItemsDetailBinding.inflate(inflater, parent, attachToParent)
}
