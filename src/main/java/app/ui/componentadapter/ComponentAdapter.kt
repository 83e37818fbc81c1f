/*
 * Shows a fixed list of ComponentItem entries in a RecyclerView, using a horizontal or vertical
 * item layout chosen once by the orientation string. Each holder fills in name, description and
 * price, and dims items that are out of stock or have status false. It then shows or hides a
 * discount tag and reports taps through onItemClicked: false for the row and true for its add
 * button. Images load only after the image view has a measured width, because that width is passed
 * into the image URL. The priceTextSize field is captured when a vertical holder is inflated and
 * later restores the price styling that the discount path changes.
 */
package app.ui.componentadapter

import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemForYouHorizontalBinding
import app.databinding.ItemVerticalForYouBinding
import app.ui.adapter.ComponentViewHolder
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.ComponentItem
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.customer.R

class ComponentAdapter(
  private val items: List<ComponentItem>,
  private val orientation: String,
  val onItemClicked: (ComponentItem, Boolean) -> Unit,
) : RecyclerView.Adapter<ComponentViewHolder>() {
  // The regular price's text size as inflated, given back when a holder shows an item without a
  // discount.
  private var priceTextSize = 0f

  /**
   * Every position gets the same view type. Any orientation other than exactly "horizontal" falls
   * to the vertical layout.
   */
  override fun getItemViewType(position: Int): Int = when (orientation) {
    "horizontal" -> R.layout.item_component_for_you_item_horizontal
    else -> R.layout.item_component_for_you_item_vertical
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
    // getItemViewType only returns the two layout ids below, so the null branch is not reached
    // through this adapter.
    return when (viewType) {
      R.layout.item_component_for_you_item_horizontal -> {
        val binding =
            ItemForYouHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        HorizontalViewHolder(binding)
      }
      R.layout.item_component_for_you_item_vertical -> {
        val binding =
            ItemVerticalForYouBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // TextView.textSize is in pixels, which is why the no-discount path restores it with
        // COMPLEX_UNIT_PX. The field is overwritten each time a vertical holder is inflated.
        priceTextSize = binding.priceValueText.textSize
        VerticalViewHolder(binding)
      }
      else -> null
    }!!
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: ComponentViewHolder, position: Int) {
    holder.bind(items[position])
  }

  inner class VerticalViewHolder(val binding: ItemVerticalForYouBinding) :
      ComponentViewHolder(binding.root) {
    override fun bind(item: ComponentItem) {
      binding.nameText.text = item.name
      binding.infoText.text = item.description
      // A null currencyCode shows "SAR", the same unit the discount path hard-codes.
      binding.priceUnitText.text = item.currencyCode ?: "SAR"
      binding.priceValueText.text = item.price?.amountFormatted.toString()

      // Only an explicit true outOfStock or false status dims the item; null values keep full
      // opacity. The else branch resets alpha because a recycled holder may still be dimmed from
      // an earlier item.
      if (item.outOfStock == true || item.status == false) {
        // Dim the item image
        binding.itemImage.alpha = 0.5f
        binding.childInfoLayout.alpha = 0.5f
      } else {
        binding.itemImage.alpha = 1f
        binding.childInfoLayout.alpha = 1f
      }

      // This must run after priceValueText is set above. On the discount path it replaces that
      // text with the struck-through regular price.
      applyDiscountVertical(item, binding)

      binding.root.setOnClickListener {
        onItemClicked(item, false)
      }

      binding.addButton.setOnClickListener {
        onItemClicked(item, true)
      }

      val imageView = binding.itemImage
      // If the view has not been measured yet, measuredWidth would be 0, so the load waits for the
      // next layout pass.
      if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
        Glide.with(binding.root.context)
          .load(item.featuredImage?.let { convertImageUrl(it, imageView.measuredWidth.toString()) })
          .placeholder(R.drawable.default_item)
          .into(binding.itemImage)
      } else {
        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
          ) {
            // Removing the listener first makes the image load once per bind rather than on every
            // later relayout.
            v.removeOnLayoutChangeListener(this)

            Glide.with(binding.root.context)
              .load(item.featuredImage?.let { convertImageUrl(it, v.measuredWidth.toString()) })
              .placeholder(R.drawable.default_item)
              .into(binding.itemImage)
          }
        })
      }
    }
  }

  inner class HorizontalViewHolder(val binding: ItemForYouHorizontalBinding) :
      ComponentViewHolder(binding.root) {
    override fun bind(item: ComponentItem) {
      binding.childItemName.text = item.name
      binding.childItemInfo.text = item.description
      binding.childItemPriceValue.text = item.price?.amountFormatted.toString()

      // Unlike the vertical holder, this only toggles the tag and leaves the price text and its
      // styling untouched.
      applyDiscountHorizontal(item, binding)

      if (item.outOfStock == true || item.status == false) {
        // Dim the item image
        binding.categoryImage.alpha = 0.5f
        binding.llChildInfo.alpha = 0.5f
      } else {
        binding.categoryImage.alpha = 1f
        binding.llChildInfo.alpha = 1f
      }

      binding.root.setOnClickListener {
        onItemClicked(item, false)
      }

      binding.childItemAddButton.setOnClickListener {
        onItemClicked(item, true)
      }

      val imageView = binding.categoryImage
      if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
        Glide.with(binding.root.context)
          .load(item.featuredImage?.let { convertImageUrl(it, imageView.measuredWidth.toString()) })
          .placeholder(R.drawable.default_item)
          .into(binding.categoryImage)
      } else {
        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
          ) {
            v.removeOnLayoutChangeListener(this)

            Glide.with(binding.root.context)
              .load(item.featuredImage?.let { convertImageUrl(it, v.measuredWidth.toString()) })
              .placeholder(R.drawable.default_item)
              .into(binding.categoryImage)
          }
        })
      }
      // Only an explicit true shows the add button; false or null hides it. It is set on every
      // bind so a recycled holder does not keep a stale state.
      if (item.restaurantOpen == true) {
        binding.childItemAddButton.visibility = View.VISIBLE
      } else {
        binding.childItemAddButton.visibility = View.GONE
      }
    }
  }

  private fun applyDiscountHorizontal(
    item: ComponentItem,
    binding: ItemForYouHorizontalBinding,
  ) {
    if (item.hasDiscount == true) {
      binding.constraintTag.show()
      // If formatAmount turns the percentage into "15", the tag reads "15% Off".
      binding.tvDiscount.text = "${item.discountPercentage.formatAmount()}% Off"
    } else {
      binding.constraintTag.hide()
    }
  }

  private fun applyDiscountVertical(
    item: ComponentItem,
    binding: ItemVerticalForYouBinding,
  ) {
    if (item.hasDiscount == true) {
      binding.tagLayout.show()
      binding.discountText.text = "${item.discountPercentage.formatAmount()}% Off"

      // The unit label is hidden because the struck-through regular price carries its own "SAR "
      // prefix.
      binding.priceUnitText.visibility = View.GONE

      binding.discountPriceUnitText.show()
      binding.discountPriceValueText.show()

      val regularPrice = item.regularPrice
      binding.priceValueText.apply {
        // OR adds the strike-through flag and keeps any other paint flags; the else branch clears
        // only that bit with an AND of its inverse.
        paintFlags = (paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        text = "SAR ${regularPrice?.amountFormatted}"
        // The size and alpha make the regular price look muted beside the special price; the
        // path without a discount gives them back.
        textSize = 14f
        alpha = 0.5f
      }

      binding.discountPriceValueText.text = item.specialPrice?.amountFormatted.toString()
      binding.discountPriceUnitText.text = "SAR"
    } else {
      binding.tagLayout.hide()
      binding.priceUnitText.visibility = View.VISIBLE
      binding.priceValueText.apply {
        paintFlags = (paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
        // The 14f on the discount path is in sp, the unit of the plain textSize setter. Restoring
        // in pixels returns the size captured when this vertical holder was inflated.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize)
        alpha = 1f
      }
      // Both discount price views are hidden again so a recycled holder that last showed a
      // discount does not keep them visible.
      binding.discountPriceUnitText.visibility = View.GONE
      binding.discountPriceValueText.visibility = View.GONE
    }
  }
}
