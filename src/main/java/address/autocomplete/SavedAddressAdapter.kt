/*
 * Lists saved addresses in swipe-reveal rows fed by differ. The constructor flags shape every
 * bind: isMap hides the edit icon and locks dragging, and isTwoLine shows a second street line. A
 * tap on the row body goes to the listener from setOnAddressClickListener, and the edit icon goes
 * to onEditClick. The revealed delete button closes the row and hands the address id and adapter
 * position to the view model's selectAddress.
 */
package address.autocomplete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSavedAddressBinding
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.customer.ui.main.address.delivery.DeliveryAddressViewModel

/**
 * Rows of the user's saved addresses. A picker (isMap) only selects; otherwise a row can be swiped
 * open to delete it (through the view model's selection) or edited.
 */
class SavedAddressAdapter(
    private val viewModel: DeliveryAddressViewModel,
    private val isMap: Boolean = false,
    private val isTwoLine: Boolean = false,
    private val onEditClick: (AddressData) -> Unit = {}
) : RecyclerView.Adapter<SavedAddressAdapter.AddressViewHolder>() {

    private var onAddressClick: ((AddressData) -> Unit)? = null
    // With setOpenOnlyOne, opening one row closes any other row that is open.
    private val swipeHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<AddressData>() {
        override fun areItemsTheSame(oldItem: AddressData, newItem: AddressData) = oldItem.addressId == newItem.addressId
        override fun areContentsTheSame(oldItem: AddressData, newItem: AddressData) = oldItem == newItem
    })

    fun setOnAddressClickListener(listener: (AddressData) -> Unit) {
        onAddressClick = listener
    }

    inner class AddressViewHolder(val binding: ItemSavedAddressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddressViewHolder(ItemSavedAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = differ.currentList[position]
        // The title falls back to the street when there is no address name, so in two-line mode
        // the street can appear on both lines.
        holder.binding.tvAddress.text = address.addressName ?: address.street
        holder.binding.tvAddressStreetName.isVisible = isTwoLine
        holder.binding.tvAddressStreetName.text = address.street ?: ""
        holder.binding.ivEditAddress.isVisible = !isMap
        holder.binding.parent.setLockDrag(isMap)
        // The helper keeps each row's open or closed state under this key: the address id, or the
        // position when the id is null.
        swipeHelper.bind(holder.binding.parent, (address.addressId ?: position).toString())
        holder.binding.mainConstraint.setOnClickListener { onAddressClick?.invoke(address) }
        holder.binding.ivEditAddress.setOnClickListener { onEditClick(address) }
        holder.binding.llAddressDelete.setOnClickListener {
            holder.binding.parent.close(true)
            // bindingAdapterPosition is read at tap time rather than taken from the bound
            // position, so the index still matches after earlier rows move; an address without an
            // id is not passed on.
            address.addressId?.let { viewModel.selectAddress(it, holder.bindingAdapterPosition) }
        }
    }
}
