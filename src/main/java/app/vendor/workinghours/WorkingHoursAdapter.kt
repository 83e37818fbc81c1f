package app.vendor.workinghours

import app.ui.adapter.BindingListAdapter
import app.ui.adapter.RootViewHolder
import com.tordebex.core.R
import com.tordebex.core.data.model.vendor.vendor_detail.working_hour.VendorHourDetailModel
import app.databinding.WorkingHoursItemBinding
import java.util.Locale

class WorkingHoursAdapter(
    private val hourList:List<VendorHourDetailModel>,
    private val language:String
    ):BindingListAdapter<VendorHourDetailModel,WorkingHoursItemBinding>(WorkingHoursItemBinding::inflate,hourList) {

    override fun bindItem(item: VendorHourDetailModel, holder: RootViewHolder, position: Int) {
        with(holder.itemView){

            // Only "en" shows dayName as given. Other languages map the English day name to a
            // localized string resource.
            if (language == "en") {
                // The text is read from hourList by position, not from item, so hourList must stay
                // the same list the adapter binds.
                binding.dayNameText.text = hourList[position].dayName
            } else {
                // Matching uses the default locale's lowercase. A null or unmatched day name sets
                // no text for this row.
                when (hourList[position].dayName?.lowercase(Locale.getDefault())) {
                    "sunday" -> {
                        binding.dayNameText.text =
                            resources.getString(com.tordebex.core.R.string.material_calendar_sunday)
                    }
                    "monday" -> {
                        binding.dayNameText.text =
                            resources.getString(com.tordebex.core.R.string.material_calendar_monday)
                    }
                    "tuesday" -> {
                        binding.dayNameText.text =
                            resources.getString(com.tordebex.core.R.string.material_calendar_tuesday)
                    }
                    "wednesday" -> {
                        binding.dayNameText.text =
                            resources.getString(com.tordebex.core.R.string.material_calendar_wednesday)
                    }
                    "thursday" -> {
                        binding.dayNameText.text =
                            resources.getString(com.tordebex.core.R.string.material_calendar_thursday)
                    }
                    "friday" -> {
                        binding.dayNameText.text =
                            resources.getString(com.tordebex.core.R.string.material_calendar_friday)
                    }
                    "saturday" -> {
                        binding.dayNameText.text =
                            resources.getString(com.tordebex.core.R.string.material_calendar_saturday)
                    }
                }
            }

            // Formats the opening and closing times into timing_range. Uppercasing with
            // Locale.ROOT keeps the result independent of the device locale.
            binding.hourText.text =
                context.resources.getString(
                    R.string.timing_range,
                    hourList[position].openingTime,
                    hourList[position].closingTime
                ).uppercase(Locale.ROOT)
        }
    }
}
