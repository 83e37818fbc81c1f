/*
 * Shows districts as a single-choice radio list and remembers the district id the user last
 * tapped. Tapping a row stores its id and rebinds every row. Each bind compares the row's id with
 * the stored one to choose the selected or unselected icon. Callers read the choice through
 * getSelectedDistrictId.
 */
package app.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemEventBinding
import com.tordebex.core.data.model.event.PayLoadList
import com.tordebex.customer.R

class DistrictAdapter(private val districts: List<PayLoadList>?) : RecyclerView.Adapter<DistrictAdapter.DistrictViewHolder>() {

    /**
     * -1 means no district is chosen. It stays -1 until a row is tapped, and it falls back to -1
     * when the tapped row's district or districtId is null.
     */
    private var selectedDistrictId: Int = -1
    private lateinit var context: Context
    fun getSelectedDistrictId() = selectedDistrictId

    private fun selectDistrict(district: PayLoadList?, itemView: View) {
        selectedDistrictId = district?.districtId ?: -1
        // Every row must rebind so that the previously selected row drops its selected icon.
        notifyDataSetChanged()
    }

    private fun updateRadioButton(holder: DistrictViewHolder, districtId: Int?) {
        holder.binding.run {
            // A row whose districtId is null never matches the stored Int, so it always shows the
            // unselected icon.
            if (selectedDistrictId == districtId) {
                checkBox?.setImageResource(R.drawable.ic_radio_selected)
            } else {
                checkBox?.setImageResource(R.drawable.ic_radio_un_selected)

            }
        }
    }

    private fun bindItem(holder: DistrictViewHolder, position: Int) {
        holder.itemView.apply {
            val district = districts?.get(position)
            holder.binding.eventName.text = district?.name
            holder.binding.container.setOnClickListener { view ->
                selectDistrict(district,view)
            }
            updateRadioButton(holder,district?.districtId)
        }
    }

    inner class DistrictViewHolder(val binding: ItemEventBinding) : RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistrictViewHolder {
        context = parent.context
        return ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            DistrictViewHolder(this)
        }
    }

    /**
     * A null district list shows no rows.
     */
    override fun getItemCount(): Int = districts?.size ?: 0


    override fun onBindViewHolder(holder: DistrictViewHolder, position: Int) {
        bindItem(holder, position)
    }

}
