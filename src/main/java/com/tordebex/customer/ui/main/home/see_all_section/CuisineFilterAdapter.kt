/*
 * Shows the applied cuisine filter names as removable chips. The list lives in an AsyncListDiffer
 * keyed on the names themselves, so callers submit new lists through differ and the diff is worked
 * out off the main thread before the rows update.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilteredCuisineItemBinding

/**
 * The applied cuisine chips of the see-all screen. Tapping a chip's cancel icon posts its name to
 * deletedFilter, which the screen observes to drop that filter.
 */
class CuisineFilterAdapter(private val deletedFilter: MutableLiveData<String>) :
    RecyclerView.Adapter<CuisineFilterAdapter.CuisineViewHolder>() {

    inner class CuisineViewHolder(val binding: FilteredCuisineItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A name is both its identity and its content, so equal strings count as the same unchanged
     * row.
     */
    private class NameDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    /**
     * getItemCount and binding read currentList, so the adapter stays empty until a list is
     * submitted here.
     */
    val differ = AsyncListDiffer(this, NameDiffCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CuisineViewHolder(
        FilteredCuisineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: CuisineViewHolder, position: Int) {
        val name = differ.currentList[position]
        holder.binding.tvCuisineName.text = name
        // The name is captured at bind time. Setting value happens on the main thread, where click
        // listeners run.
        holder.binding.ivCancel.setOnClickListener { deletedFilter.value = name }
    }
}
