/*
 * Shows a modal with the restaurant's open status and its working hours for the week. The hours
 * come from the ReservationRestaurantDetailModel passed under timingData and are flattened into
 * one list for WorkingDaysAdapter. setupViews must create the adapter in setupRecycler before
 * showTimings runs. showTimings feeds the adapter through a nullable reference and would otherwise
 * drop the hours.
 */
package app.reservation.form

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ModalRestaurantTimingBinding
import app.reservation.adapter.WorkingDaysAdapter
import com.tordebex.core.R
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.restaurant_detail_essential.RestaurantHourDetailModel
import com.tordebex.core.data.model.restaurant_detail_essential.RestaurantHourModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimingModalFragment :
    HiltTimingModalFragment<ModalRestaurantTimingBinding>(ModalRestaurantTimingBinding::inflate) {


    /**
     * Null until setupRecycler runs; it holds the adapter so showTimings can replace its items.
     */
    private var workingHourAdapter: WorkingDaysAdapter? = null

    companion object {

        fun newInstance(): TimingModalFragment {
            return TimingModalFragment()
        }

    }


    /**
     * The label depends only on isRestaurantOpen, not on the hours listed below it.
     */
    private fun showOpenStatus(data : ReservationRestaurantDetailModel){
        if(data.isRestaurantOpen){
            binding.tvRestaurantStatus.text = resources.getString(R.string.open_now)
        }else{
            binding.tvRestaurantStatus.text = getString(R.string.closed_now)
        }
    }

    /**
     * With null data, or a model without restaurantHour, nothing is shown and the adapter keeps
     * the empty list it was created with.
     */
    private fun showTimings(data: ReservationRestaurantDetailModel?) {
        data?.let {
            showOpenStatus(it)
        }
        var responseItem: RestaurantHourModel?
        if (data != null) {
            responseItem = data.restaurantHour
        } else {
            responseItem = null
        }
        responseItem?.let { value ->
            val hourlyList = ArrayList<RestaurantHourDetailModel>()
            // Wrapping the single model in a list makes this block run exactly once; the result of
            // map is not kept.
            listOf(value).map {

                // Days are appended Sunday to Saturday, each day's entries in their own order, and
                // null or empty days add nothing. For example, two Sunday entries, no Monday and
                // one Tuesday entry give a list of three with the Sunday ones first.
                it.sundayHour?.let {
                    if (it.isNotEmpty()) {
                        for (i in 0 until it.size) {
                            hourlyList.add(it.get(i))
                        }
                    }
                }

                it.mondayHour?.let {
                    if (it.isNotEmpty()) {
                        for (i in 0 until it.size) {
                            hourlyList.add(it.get(i))
                        }
                    }
                }

                it.tuesdayHour?.let { tuesday ->
                    if (tuesday.isNotEmpty()) {
                        for (i in 0 until tuesday.size) {
                            hourlyList.add(tuesday.get(i))
                        }
                    }
                }

                it.wednesdayHour?.let { wednesday ->
                    if (wednesday.isNotEmpty()) {
                        for (i in 0 until wednesday.size) {
                            hourlyList.add(wednesday.get(i))
                        }
                    }
                }

                it.thursdayHour?.let { thursday ->
                    if (thursday.isNotEmpty()) {
                        for (i in 0 until thursday.size) {
                            hourlyList.add(thursday.get(i))
                        }
                    }

                }
                it.fridayHour?.let { friday ->
                    if (friday.isNotEmpty()) {
                        for (i in 0 until friday.size) {
                            hourlyList.add(friday.get(i))
                        }
                    }
                }

                it.saturdayHour?.let { saturday ->
                    if (saturday.isNotEmpty()) {
                        for (i in 0 until saturday.size) {
                            hourlyList.add(saturday.get(i))
                        }
                    }
                }
            }
            // Hands the whole week to the adapter in one call.
            workingHourAdapter?.setItems(hourlyList)

        }

    }


    override fun setupViews() {

        with(binding) {

            modalHeader.tvModalHeader.text = resources.getString(R.string.timings)

            setupRecycler()

            val data =
                arguments?.getParcelable<ReservationRestaurantDetailModel>("timingData")
            showTimings(data)
        }

    }


    private fun setupRecycler() {

        with(binding) {
            rvTimeShift.layoutManager = LinearLayoutManager(requireContext())
            // Starts with an empty list. The adapter also takes the language stored in
            // sharedPrefHelper, which must be a String or the cast throws ClassCastException.
            workingHourAdapter =
                WorkingDaysAdapter(
                    ArrayList(),
                    sharedPrefHelper.language.get() as String
                )
            rvTimeShift.adapter = workingHourAdapter
            rvTimeShift.hasFixedSize()
        }
    }
}
