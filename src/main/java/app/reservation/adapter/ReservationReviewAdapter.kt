/*
 * Binds restaurant reviews into list rows. Name and review text are copied straight in. The avatar
 * loads from its URL when one is set; otherwise it is a round drawable showing the name's first
 * letter. The rating bar is set only when a rating exists. Rows are inflated through
 * ReviewItemInflater.
 */
package app.reservation.adapter

import app.databinding.ItemRestaurantReviewListBinding
import app.ui.adapter.ItemBindingListAdapter
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.reservation.restaurant_review.ReservationReviewModel
import com.tordebex.core.ext.ColorGenerator
import com.tordebex.core.ext.TextDrawable
import com.tordebex.customer.R
import java.util.Locale

class ReservationReviewAdapter(items: List<ReservationReviewModel>) : ItemBindingListAdapter<ReservationReviewModel, ItemRestaurantReviewListBinding>(items, ReviewItemInflater) {
    override fun bindItem(item: ReservationReviewModel, viewBinding: ItemRestaurantReviewListBinding, position: Int) {
        bindReview(item, viewBinding, position)

    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_restaurant_review_list
    }

    private fun bindReview(item: ReservationReviewModel, viewBinding: ItemRestaurantReviewListBinding, position: Int) {
        viewBinding.tvReviewerName.text = item.fullName
        viewBinding.tvDescReview.text = item.review
        // Both an empty and a null avatar take the letter-avatar path.
        if(item.avatar!="" && item.avatar!=null){
            Glide.with(viewBinding.root.context).load(item.avatar).into(viewBinding.ivAvatarReview)
        }
        else
            setLetterAvatar(item.fullName.orEmpty(), viewBinding)
        // A null rating leaves the bar's value untouched.
        item.rating?.let {
            viewBinding.rbRestaurantRating.rating = it.toFloat()
        }
    }
    private fun setLetterAvatar(fName : String, viewBinding: ItemRestaurantReviewListBinding){
        // The color is picked from the full name. The drawable shows the name's first character
        // upper-cased with Locale.ROOT, so "anna" shows "A" and an empty name shows no letter.
        val color = ColorGenerator.MATERIAL!!.getColor(fName)
        val drawable = TextDrawable.builder()
            .beginConfig()
            ?.fontSize(50)
            ?.endConfig()
            ?.round()
            ?.build(fName.take(1).uppercase(Locale.ROOT), color)
        viewBinding.ivAvatarReview.setImageDrawable(drawable)
    }
}
