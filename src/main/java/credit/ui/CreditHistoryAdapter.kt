/*
 * Shows credit history entries in a RecyclerView, where a null entry in the list stands for a
 * loading placeholder row rather than data. getItemViewType picks the row type from whether the
 * entry at a position is null, onCreateViewHolder inflates the matching binding for that type, and
 * onBindViewHolder either fills the two text views or loads an animated image into the
 * placeholder. setItems swaps the whole backing list and redraws every row.
 */
package credit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreditHistoryItemBinding
import app.databinding.ProgressBarBinding
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.cart.lugCredit.Data
import com.tordebex.customer.R

class CreditHistoryAdapter(
    private var items: ArrayList<Data?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: 0 for data rows and 1 for the placeholder; onCreateViewHolder treats any
     * value other than dataItemType as a placeholder.
     */
    private var dataItemType = 0
    private val placeholderItemType = 1

    inner class CreditViewHolder(val binding: CreditHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PlaceholderViewHolder(val binding: ProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry marks the loading placeholder row
        return if (items[position] == null) placeholderItemType else dataItemType
    }

    /**
     * The holder type follows from getItemViewType at the same position, so a CreditViewHolder is
     * only bound to a non-null entry; any other holder is cast to PlaceholderViewHolder, which
     * holds as long as onCreateViewHolder creates only these two types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CreditViewHolder) {
            val item = items[position]
            holder.binding.tvLugCreditMessage.text = item?.message
            holder.binding.tvLugDate.text = item?.formattedCreatedAt

        } else {
            loadGoldImage(holder as PlaceholderViewHolder)
        }
    }

    /**
     * Glide loads the raw resource into the progress image view using that view's own context; a
     * null holder or view skips the load.
     */
    private fun loadGoldImage(holder: PlaceholderViewHolder?) {
        holder?.binding?.ivPaginationProgressBar?.let {

            Glide.with(it.context).load(R.raw.tordebex_gold).into(it)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // For example, a null entry gives view type 1, which is not dataItemType, so a
        // ProgressBarBinding row is inflated.
        return if (viewType == dataItemType) {
            CreditViewHolder(
                CreditHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            PlaceholderViewHolder(
                ProgressBarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Keeps a reference to the caller's list instead of copying it, and notifyDataSetChanged makes
     * every visible row rebind and re-pick its view type.
     */
    fun setItems(items: ArrayList<Data?>) {
        this.items = items
        notifyDataSetChanged()

    }
}
