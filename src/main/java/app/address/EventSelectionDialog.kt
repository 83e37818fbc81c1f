package app.address

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordebex.core.R
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.utils.LocationSession
import app.databinding.FestivalConfirmationBinding
import app.home.adapters.DistrictAdapter
import com.tordebex.core.data.model.event.PayLoadList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A Dialog representing a festival/event selector.
 *
 * @property events The list of festivals and/or events to be optionally shown via a RecyclerView.
 * @property onContinueClick The lambda function triggered when the Continue button is clicked.
 * @property onChangeAddressButtonClick The lambda function triggered when the Change Location button is clicked.
 * @property location The address to be displayed in the dialog.
 * @property onEventClick The lambda function triggered with the selected event when the Continue button is clicked.
 */
@AndroidEntryPoint
class EventSelectionDialog(
    private val showChangeLocation: Boolean? = null,
    private val location: String? = null,
    private val events:List<Any>? = null,
    private val onContinueClick: () -> Unit = {},
    private val onChangeAddressButtonClick: () -> Unit = {},
    private val onEventClick: (eventId:Int) -> Unit = {},
) : DialogFragmentBase() {
    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper
    private lateinit var dialogFestivalConfirmationBinding: FestivalConfirmationBinding
    /**
     * Only initialised in setupRecyclerView, which runs only when events is non-empty.
     */
    private lateinit var eventsAdapter: DistrictAdapter
    /**
     * Inflates the fragment layout and returns the root view.
     *
     * @param inflater The LayoutInflater object used to inflate the layout.
     * @param container The ViewGroup that this fragment's UI should be attached to.
     * @param savedInstanceState The saved instance state of the fragment, if any.
     *
     * @return The root view of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialogFestivalConfirmationBinding = FestivalConfirmationBinding.inflate(inflater, container, false)
        return dialogFestivalConfirmationBinding.root
    }

    /**
     * A dialog the system re-creates (rotation, process restore) has lost the caller's events and
     * actions, so it closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    private fun setupRecyclerView() {
        dialogFestivalConfirmationBinding.eventList.layoutManager = LinearLayoutManager(requireContext())
        eventsAdapter = DistrictAdapter(events?.filterIsInstance<PayLoadList>())
        dialogFestivalConfirmationBinding.eventList.adapter = eventsAdapter
    }
    /**
     * Three states. In true mode the dialog stays open until a row is selected (selected id not
     * -1). In false mode it continues at once. When the mode is null, the button does nothing.
     */
    private fun onConfirmClick(it:View) {
        // In manual event mode an event has to be selected before continuing.
        if(LocationSession.manualExternalEventMode == true) {
            if (::eventsAdapter.isInitialized && eventsAdapter.getSelectedDistrictId() != -1) {
                // The adapter's selected district id is passed on as the event id.
                onEventClick(eventsAdapter.getSelectedDistrictId())
                dismiss()
            }
        }else if (LocationSession.manualExternalEventMode == false) {
            onContinueClick()
            dismiss()
        }

    }
    /**
     * Unlike the confirm paths, this dismisses first and then invokes the callback.
     */
    private fun onChangeLocationClick(it: View) {
        dismiss()
        onChangeAddressButtonClick.invoke()
    }
    /**
     * Sets up the view components, such as the RecyclerView and text views.
     */
    private fun updateViews() {
        // Set the text view with the provided address or hide it if the address is null.
        location?.let {
            // A null location hides the message entirely instead of showing an empty sentence.
            dialogFestivalConfirmationBinding.tvAddressMessage.text = String.format("Your location is %s", it)
        } ?: run {
            dialogFestivalConfirmationBinding.tvAddressMessage.visibility = View.GONE
        }
        // Both null and false hide the button.
        dialogFestivalConfirmationBinding.btnChangeLocation.visibility = if(showChangeLocation == true) View.VISIBLE else View.GONE
        // Make the dialog window background transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // With null or empty events no adapter is created, and the list keeps its layout
        // visibility.
        if (events.isNullOrEmpty().not()) {
            // Set up RecyclerView and make it visible if there are events/festivals to show.
            setupRecyclerView()
            dialogFestivalConfirmationBinding.eventList.visibility = View.VISIBLE
        }
    }

    /**
     * Initializes the fragment's view components and listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
        // updateViews runs before the listeners are attached, so a click always finds the adapter
        // state already set up.
        dialogFestivalConfirmationBinding.btnContinue.setOnClickListener { onConfirmClick(it) }
        dialogFestivalConfirmationBinding.btnChangeLocation.setOnClickListener { onChangeLocationClick(it) }
    }
}
