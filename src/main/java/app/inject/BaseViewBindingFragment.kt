/*
 * Provides a view-binding base fragment that inflates its binding once, hides the keyboard when
 * its root is touched, can hide the support action bar, and runs the subclass's setUpContent only
 * on the first onViewCreated. It also lays cuisine items out in horizontal RecyclerViews: after
 * layout, the children's measured widths are summed and each row's adapter is cut back to the
 * items that fit. The overflow goes to a new row added to the parent LinearLayout, up to four
 * rows. The dialog, NavController and setup flag are filled in onViewCreated, so their getters
 * need a created view first.
 */
package app.inject

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dialogs.LoadingDialog
import app.restaurant.adapter.CuisineListAdapter
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.ext.hideKeyboard
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * onCreateView passes its inflater, its container and false to inflate; showActionBar set to false
 * makes onViewCreated hide the activity's support action bar.
 */
abstract class BaseViewBindingFragment<VB : ViewBinding>(
    private val inflate: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> VB,
    private val showActionBar: Boolean,
) : Fragment() {

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper
    lateinit var loadingDialog: LoadingDialog
    lateinit var controller: NavController
    /**
     * Stays true for the lifetime of the fragment instance, so a view recreated from the back
     * stack skips setUpContent.
     */
    private var setupDone = false


    /**
     * Kept across view recreation: onCreateView inflates only while this is uninitialized, so
     * every later view reuses the same root.
     */
    private lateinit var _binding: VB
    val isSetupDone get() = setupDone
    /**
     * Both getters throw until onViewCreated has assigned the lateinit fields behind them.
     */
    val navController: NavController get() = controller
    val progressDialog: LoadingDialog get() = loadingDialog



    /**
     * Screen metrics from the system Resources, read on first use and then reused; they give the
     * default row width.
     */
    private val displayMetricsLazy = lazy {
        Resources.getSystem().displayMetrics
    }

    protected abstract fun setUpContent()

    fun hideActionBar() {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
    }

    val binding: VB
        get() = _binding

    /**
     * With a non-null viewGroup the layout is attached to it and the group itself is returned.
     */
    fun inflateLayout(
        @LayoutRes layout: Int,
        viewGroup: ViewGroup? = null,
    ): View = LayoutInflater.from(requireContext()).inflate(layout, viewGroup)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (!this::_binding.isInitialized) {
            _binding = inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new dialog is made for every new view, while setUpContent runs once, so later views
        // replace the first dialog.
        loadingDialog = LoadingDialog(requireContext())
        super.onViewCreated(view, savedInstanceState)
        view.setOnTouchListener(KeyboardDismissTouchListener())
        controller = findNavController()
        // The activity is cast and its support action bar hidden only when showActionBar is false.
        val actionBar = if (!showActionBar) {
            (requireActivity() as AppCompatActivity).supportActionBar
        } else {
            null
        }
        actionBar?.hide()
        if (!setupDone) {
            setUpContent()
            setupDone = true
        }
    }

    private class KeyboardDismissTouchListener : View.OnTouchListener {
        override fun onTouch(
            view: View?,
            event: MotionEvent?,
        ): Boolean {
            // Hides the keyboard, then hands the touch to the view's own handler so its normal
            // touch handling still runs; a null view consumes the event.
            view?.hideKeyboard()
            return view?.onTouchEvent(event) ?: true
        }
    }

    private fun getDisplayMetrics(): DisplayMetrics {
        return displayMetricsLazy.value
    }

    companion object {

        // Keeps the items that fit into the screen width and shows only those in the recycler view.
        private fun trimItemsToWidth(
            payLoadCuisines: List<Any>,
            recyclerView: RecyclerView,
            finalWidth: Ref.IntRef,
            screenWidth: Int,
            trimmedCuisines: ArrayList<Any>,
        ) {
            // Items with no laid-out view add no width. The running total never drops, so after
            // the first overflow every later item resets the adapter to the same trimmed list.
            // With a 1080 px screen and 400 px items, totals of 400, 800 and 1200 keep the first
            // two.
            payLoadCuisines.forEachIndexed { index, payLoad ->
                val view = recyclerView.layoutManager?.findViewByPosition(index) ?: return@forEachIndexed
                finalWidth.element += view.measuredWidth
                if (finalWidth.element > screenWidth) {
                    recyclerView.adapter = CuisineListAdapter(trimmedCuisines)
                } else {
                    trimmedCuisines.add(payLoad)
                }
            }
        }

        // Keeps the items that fit into the available width on this row and hands the rest to onAdapterUpdated once.
        private fun trimItemsOnLayout(
            remainingCuisines: List<Any>,
            recyclerView: RecyclerView,
            parentLayout: ViewGroup?,
            finalWidth: Ref.IntRef,
            screenWidth: Ref.IntRef,
            adapterNotified: Ref.BooleanRef,
            onAdapterUpdated: (List<Any>) -> Unit,
            trimmedCuisines: ArrayList<Any>,
        ) {
            // When a parent is given, its measured width replaces the display width, so rows fit
            // the container.
            if (parentLayout != null) {
                screenWidth.element = parentLayout.measuredWidth
            }
            remainingCuisines.forEachIndexed { index, payLoad ->
                val view = recyclerView.layoutManager?.findViewByPosition(index) ?: return@forEachIndexed
                finalWidth.element += view.measuredWidth

                if (finalWidth.element > screenWidth.element) {
                    // The first overflowing index is the cut point. With a 1000 px parent and 300
                    // px items, totals of 300, 600, 900 and 1200 keep three items and pass the
                    // items from index 3 on to the callback, once.
                    if (!adapterNotified.element) {
                        recyclerView.adapter = CuisineListAdapter(trimmedCuisines)
                        adapterNotified.element = true
                        onAdapterUpdated(remainingCuisines.subList(index, remainingCuisines.size))
                    }
                } else {
                    trimmedCuisines.add(payLoad)
                }
            }

        }


    }

    private fun createHorizontalLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    private fun fitItemsToWidth(
        recyclerView: RecyclerView,
        parentLayout: ViewGroup?,
        remainingList: List<Any>,
        returnList: (List<Any>) -> Unit
    ) {
        val finalWidth = Ref.IntRef()
        val screenWidth = Ref.IntRef()
        screenWidth.element = getDisplayMetrics().widthPixels
        val trimmedCuisines = ArrayList<Any>()
        val adapterNotified = Ref.BooleanRef()

        // Posting waits until the RecyclerView has laid out its children; before then
        // findViewByPosition returns null.
        recyclerView.post {
            trimItemsOnLayout(
                remainingList, recyclerView, parentLayout, finalWidth, screenWidth, adapterNotified, returnList, trimmedCuisines
            )
        }
    }

    /**
     * Single-row variant: trims the receiver's adapter to the items that fit the display width and
     * passes on nothing.
     */
    fun RecyclerView.fitCuisinesToWidth(payLoadCuisines: List<Any>) {
        val finalWidth = Ref.IntRef()
        val screenWidth = getDisplayMetrics().widthPixels
        val trimmedCuisines = ArrayList<Any>()

        post {
            trimItemsToWidth(payLoadCuisines, this, finalWidth, screenWidth, trimmedCuisines)
        }
    }

    /**
     * The first row reuses recyclerView. Each overflow callback builds a horizontal RecyclerView
     * for the remainder, appends it to parentLayout and fits it in its own post. The fourth row's
     * callback is empty, so items beyond it are not shown.
     */
    fun bindCuisineRows(
        parentLayout: LinearLayout,
        recyclerView: RecyclerView,
        list: List<Any>
    ) {
        recyclerView.layoutManager = createHorizontalLayoutManager()
        recyclerView.adapter = CuisineListAdapter(list)

        fitItemsToWidth(recyclerView, parentLayout, list) { remaining1 ->
            val rvCuisines2 = RecyclerView(requireContext())
            rvCuisines2.layoutManager = createHorizontalLayoutManager()
            rvCuisines2.adapter = CuisineListAdapter(remaining1)
            parentLayout.addView(rvCuisines2)

            fitItemsToWidth(rvCuisines2, parentLayout, remaining1) { remaining2 ->
                val rvCuisines3 = RecyclerView(requireContext())
                rvCuisines3.layoutManager = createHorizontalLayoutManager()
                rvCuisines3.adapter = CuisineListAdapter(remaining2)
                parentLayout.addView(rvCuisines3)

                fitItemsToWidth(rvCuisines3, parentLayout, remaining2) { remaining3 ->
                    val rvCuisines4 = RecyclerView(requireContext())
                    rvCuisines4.layoutManager = createHorizontalLayoutManager()
                    rvCuisines4.adapter = CuisineListAdapter(remaining3)
                    parentLayout.addView(rvCuisines4)
                    fitItemsToWidth(rvCuisines4, parentLayout, remaining3) {}

                }
            }
        }
    }

    fun View.hideKeyboardOnClick() {
        setOnClickListener {
            it.hideKeyboard(0)
        }
    }
}
