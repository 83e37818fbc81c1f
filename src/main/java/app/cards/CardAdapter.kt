/*
 * Shows a fixed list of cards as swipeable rows, each with a checkbox for choosing the default
 * card and a delete strip revealed by swiping right. onBindViewHolder hands each row to bindCard,
 * which sets up swipe state, expiry dimming, taps, text and checkbox state in that order. One
 * ViewBinderHelper keeps open and closed swipe state per row key across recycling.
 * selectedPosition is shared adapter state that rewrites every item's isDefaultCard on rebind. The
 * delete strip only acts when its alpha is 1, which bindCard and CardSwipeListener set; readOnly
 * and preview lock dragging and hide the strip.
 */
package app.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.tordebex.core.R
import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.customer.ui.main.card.CardViewModel

class CardAdapter(
    private val items: List<CardModel>,
    private val viewModel: CardViewModel? = null,
    private val readOnly: Boolean = false,
    private val preview: Boolean = false
): RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    /**
     * Called with the tapped card; stays null until setOnItemClickListener is called, so earlier
     * taps do nothing.
     */
    private var onItemClickListener: ((CardModel) -> Unit)? = null
    /**
     * Stores each row's open or closed state by key, so a recycled view gets back the swipe state
     * of the row it now shows.
     */
    private val swipeHelper = ViewBinderHelper()
    /**
     * -1 until a checkbox is tapped, then the bindingAdapterPosition of the last tapped checkbox.
     */
    private var selectedPosition: Int = -1

    inner class CardViewHolder(val binding: CardItemBinding): RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: (CardModel) -> Unit) {
        onItemClickListener = listener
    }

    private lateinit var context: Context
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        context = parent.context
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        bindCard(holder, position)
    }

    private fun selectCard(id: Int) {
        viewModel?.selectCard(id)
    }

    private fun bindCard(holder: CardViewHolder, position: Int) {
        // Rows are forced shut with animation while the view model reports cards loading.
        closeSwipeIfNeeded(holder)

        // The key is the position as a string, so swipe state follows the position: row 3's state
        // is kept under "3".
        swipeHelper.bind(holder.binding.swipeLayout, position.toString())

        if (!readOnly && !preview) {
            // Only when editing is allowed: opening one row then closes any other open row.
            swipeHelper.setOpenOnlyOne(true)
        }

        if (viewModel?.getTokenLoading()?.value == true) {
            holder.binding.swipeLayout.close(true)
        }

        // Without a view model the whole row reports taps; with one, only parentConstraint does.
        if (viewModel == null) {
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(items[position])
            }
        }

        // Both branches are needed because holders are reused: a holder that showed an expired
        // card must be restored to full opacity and enabled.
        if (items[position].isExpired) {
            holder.binding.childConstraint.alpha = 0.25f
            holder.binding.childConstraint.isEnabled = false
        } else {
            holder.binding.childConstraint.alpha = 1.0f
            holder.binding.childConstraint.isEnabled = true
        }

        // Unexpired cards go to the click listener; expired ones show an error toast instead.
        holder.binding.parentConstraint.setOnClickListener {
            if (!items[position].isExpired) {
                onItemClickListener?.invoke(items[position])
            } else {
                CustomToast.showCustomToast(
                    holder.itemView.context,
                    CustomToast.typeError,
                    holder.itemView.context.getString(R.string.card_expire_message)
                )
            }
        }

        holder.binding.tvCardNameHeader.text = items[position].cardName
        holder.binding.tvCardNumber.text = items[position].cardNumber
        holder.binding.tvCardType.text = items[position].cardType

        // No else branch restores drag or the strip, so these flags hold for every row of this
        // adapter.
        if (readOnly || preview) {
            holder.binding.swipeLayout.setLockDrag(true)
            holder.binding.llCardDelete.visibility = View.GONE
        }

        // With a view model, the strip's alpha matches the swipe state: 1 when open, 0 when
        // closed; a layout caught mid-slide keeps its previous alpha.
        viewModel?.let {
            if (holder.binding.swipeLayout.isOpened) {
                holder.binding.llCardDelete.alpha = 1.0f
            }
            else if (holder.binding.swipeLayout.isClosed) {
                holder.binding.llCardDelete.alpha = 0.0f
            }

            if (!readOnly && !preview) {
                holder.binding.swipeLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT)
            }

            if (!readOnly && !preview) {
                // A new listener is made on each bind, replacing the one set for the holder's
                // previous row.
                holder.binding.swipeLayout.setSwipeListener(CardSwipeListener(holder, this))
            }
        }
        if (readOnly) {
            holder.binding.checkBox?.visibility = View.GONE
        }

        // Records the tapped row and redraws every row so the block below can check that row alone
        // and clear all others.
        holder.binding.checkBox?.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
        if(items[position].isDefaultCard){
            holder.binding.checkBox?.isChecked = true
        }

        // Once set, selectedPosition decides both the checkbox and isDefaultCard for every bound row,
        // overriding the check just above. While it is -1, each card's stored default is shown as is.
        if (selectedPosition == -1) {
            holder.binding.checkBox?.isChecked = items[position].isDefaultCard
        } else if (selectedPosition == position) {
            items[position].isDefaultCard = true
            holder.binding.checkBox?.isChecked = true
        } else {
            items[position].isDefaultCard = false
            holder.binding.checkBox?.isChecked = false
        }
        // The alpha check makes taps on a closed, invisible strip do nothing; a null tokenName
        // skips the view model call, but the row still closes.
        holder.binding.llCardDelete.setOnClickListener {
            if (holder.binding.llCardDelete.alpha == 1.0f) {
                items[position].tokenName?.toInt()?.let { name ->
                    selectCard(name) }
                holder.binding.swipeLayout.close(true)
            }
        }

    }
    private fun closeSwipeIfNeeded(holder: CardViewHolder) {
        if (viewModel?.getCardsLoading()?.value == true) {
            holder.binding.swipeLayout.close(true)
        }
    }

    /**
     * Keeps the delete strip's alpha in step with swipe callbacks, so the alpha check on the
     * strip's click reflects whether the row is open.
     */
    private class CardSwipeListener(
        private val holder: CardViewHolder,
        private val adapter: CardAdapter
    ) : SwipeRevealLayout.SwipeListener {

        override fun onClosed(layout: SwipeRevealLayout) {
            holder.binding.llCardDelete.alpha = 0.0f
        }

        override fun onOpened(layout: SwipeRevealLayout) {
            // The flags are checked again, so in readOnly or preview mode an opened row leaves the
            // strip at alpha 0 and its taps ignored.
            if (!adapter.readOnly && !adapter.preview) {
                holder.binding.llCardDelete.alpha = 1.0f
            }
        }

        /**
         * Slide progress is ignored; only fully opened and fully closed states change the strip.
         */
        override fun onSlide(layout: SwipeRevealLayout, slideOffset: Float) {

        }

    }
}
