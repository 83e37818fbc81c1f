/*
 * Shows up to four Places autocomplete suggestions in a RecyclerView and passes a tapped one to
 * onClick. The Filter from getFilter runs queryPredictions on its worker thread, which blocks
 * until the Places task finishes or times out. publishResults then swaps the shared predictions
 * list on the main thread and redraws. getItemCount and each view holder read that same list by
 * adapter position.
 */
package address.autocomplete

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPlacesBinding
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.tordebex.customer.ui.main.address.delivery.DeliveryAddressViewModel
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * When highlighted is true, onBindViewHolder recolors every row; onClick receives the prediction
 * at the tapped row's bound position.
 */
class AddressAutocompleteAdapter(
    mContext: Context,
    private val viewModel: DeliveryAddressViewModel,
    private val highlighted: Boolean = false,
    private val onClick: (AutocompletePrediction) -> Unit
) :
    RecyclerView.Adapter<AddressAutocompleteAdapter.SuggestionViewHolder>(), Filterable {
    /**
     * Each adapter instance creates its own client from the given context.
     */
    private val placesClient: PlacesClient = Places.createClient(mContext)

    /**
     * Replaced by publishResults on the main thread and read by getItemCount and the view holders.
     */
    private var predictions: ArrayList<AutocompletePrediction>? = ArrayList()

    /**
     * Submits an autocomplete query to the Places SDK. Returns up to four predictions in response
     * to the query.
     */
    private fun queryPredictions(sequence: CharSequence): ArrayList<AutocompletePrediction> {
        // Starts empty, so a failed, cancelled or timed-out query returns an empty list.
        val list = ArrayList<AutocompletePrediction>()

        // Create a new token for the autocomplete session.
        val token = AutocompleteSessionToken.newInstance()

        // A fresh token per call makes every query its own session, and results are limited to the
        // single country code given.
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setQuery(sequence.toString())
            .setCountries("SA")
            .build()

        val task: Task<FindAutocompletePredictionsResponse> = placesClient.findAutocompletePredictions(request)
        // Tasks.await blocks this thread for at most 60 seconds and throws if called on the main
        // thread. Here it is reached only through performFiltering, which Filter runs off the main
        // thread.
        try {
            Tasks.await(task, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }

        // isSuccessful is false for a failed, cancelled or still-pending task, so a timeout also
        // yields an empty list.
        if (task.isSuccessful) {
            task.result?.let {
                for (prediction in it.autocompletePredictions) {
                    // The loop visits every prediction but keeps only the first four; with six
                    // returned, items 0 to 3 are kept.
                    if (list.size < 4)
                        list.add(prediction)
                }
            }
        } else {
            list.clear()
        }

        return list
    }

    private fun handleItemClick(
        i: Int,
        view: View
    ) {
        // The index is the position captured when the row's listener was set in onBindViewHolder.
        if (predictions!!.size > 0) {
            onClick.invoke(predictions!![i])
        }
    }

    /**
     * ViewHolder for an autocomplete prediction.
     */
    inner class SuggestionViewHolder(val viewBinding: ItemPlacesBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bindPrediction(i: Int) {
            val prediction = predictions?.get(i)
            viewBinding.apply {
                // Passing null as the style gives the text without any highlight spans applied.
                tvAddress.setText(prediction?.getPrimaryText(null))
                tvAddressSecondary.setText(
                    prediction?.getSecondaryText(
                        null
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestionViewHolder {
        // The row is inflated without attaching to the parent, because RecyclerView attaches it
        // itself.
        return SuggestionViewHolder(
            ItemPlacesBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bindPrediction(position)
        // The listener is replaced on every bind, so a recycled holder reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener {
            handleItemClick(position, it)
        }

        if (highlighted) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FAFAFA"))
            holder.viewBinding.tvAddress.setTextColor(Color.parseColor("#000000"))
            holder.viewBinding.tvAddressSecondary.setTextColor(Color.parseColor("#000000"))
            holder.viewBinding.tvZip.setTextColor(Color.parseColor("#000000"))
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return predictions?.size ?: 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The constraint goes to the Places query unchanged, and the results carry that list
             * and its size for publishResults.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                queryPredictions(constraint)
                    .let { list ->
                        filterResults.apply {
                            values = list
                            count = list.size
                        }
                    }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The new list is swapped in on the main thread and redrawn, even when empty.
                predictions = results.values as? ArrayList<AutocompletePrediction> ?: ArrayList()
                notifyDataSetChanged()
            }
        }
    }
}
