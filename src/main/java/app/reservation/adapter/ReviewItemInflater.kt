/*
 * Supplies the review adapter's binding factory as a function object that inflates the review row,
 * passing the parent and attach flag straight through.
 */
package app.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemRestaurantReviewListBinding

internal object ReviewItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemRestaurantReviewListBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemRestaurantReviewListBinding {
        return ItemRestaurantReviewListBinding.inflate(inflater, parent, attachToParent)
    }
}
