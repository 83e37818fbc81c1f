/*
 * Shows a vendor's reviews as RecyclerView rows. Binding and the row count both read the differ's
 * currentList, so what is on screen follows the last list submitted and diffed. Each bind writes
 * name, rating, text and date into the inflated item binding and wires the row tap to the listener
 * stored by setItemIgnorer.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVendorReviewBinding
import com.tordebex.core.data.model.vendor.review.VendorReviewModel

/**
 * Review rows of a vendor. The list is handed over through [adapter] (submitList), which diffs it
 * against the rows already shown.
 */
class ReviewAdapter : RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {

    /**
     * Rows match by id and are redrawn when equals finds any field changed; two reviews whose ids
     * are both null count as the same item.
     */
    val adapter = AsyncListDiffer(this, object : DiffUtil.ItemCallback<VendorReviewModel>() {
        override fun areItemsTheSame(oldItem: VendorReviewModel, newItem: VendorReviewModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: VendorReviewModel, newItem: VendorReviewModel) = oldItem == newItem
    })

    /**
     * Starts as an empty lambda, so taps before setItemIgnorer is called do nothing.
     */
    private var itemIgnorer: (VendorReviewModel) -> Unit = {}

    /** Called with the review whose row was tapped. */
    fun setItemIgnorer(listener: (VendorReviewModel) -> Unit) {
        itemIgnorer = listener
    }

    class ReviewViewHolder(val binding: ItemVendorReviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReviewViewHolder(ItemVendorReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val review = adapter.currentList[position]
        holder.binding.tvName.text = review.userName.orEmpty()
        /**
         * A missing rating shows as "0.0", the text of 0f.
         */
        holder.binding.tvRating.text = (review.rating ?: 0f).toString()
        holder.binding.tvReview.text = review.review.orEmpty()
        /**
         * The formatted date wins, the raw created date is the fallback, and the text is empty
         * when both are null.
         */
        holder.binding.tvCreatedDate.text = review.formattedDate ?: review.createdDate.orEmpty()
        /**
         * The listener is set again on each bind, so a recycled row reports the review it now
         * shows, not the one it showed before.
         */
        holder.itemView.setOnClickListener { itemIgnorer(review) }
    }

    override fun getItemCount() = adapter.currentList.size
}
