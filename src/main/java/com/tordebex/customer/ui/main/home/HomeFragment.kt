package com.tordebex.customer.ui.main.home

import android.location.Location
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tordebex.core.ext.CustomToast
import com.tordebex.customer.ui.main.address.AddressViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    private val viewModel: HomeViewModel by viewModels()

    private val addressViewModel: AddressViewModel by viewModels()

    // Draws the brush over the content using a multiply blend.
    private fun Modifier.multiplyOverlay(brush: Brush): Modifier =
        drawWithContent {
            // The content is drawn first so the brush multiplies onto it; in the other order the
            // content would paint over the overlay.
            drawContent()
            drawRect(brush, blendMode = BlendMode.Multiply)
        }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collectLatest { items ->
                    if (items != null) {
                        showItems(items)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorMessage.collectLatest { message ->
                CustomToast.showCustomToast(requireContext(), 0, message)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loading.collectLatest { isLoading ->
                    if (isLoading) {
                        loadingDialog.show()
                    } else {
                        loadingDialog.hide()
                    }
                }
            }
        }
        // Tied to the view's lifecycle, so a recreated view gets one observer, not a second.
        addressViewModel.address.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                handleResource(resource)
            }
        }
    }

    // Resolves the address for the location, then selects it.
    private fun onCurrentLocation(location: Location) {
        viewLifecycleOwner.lifecycleScope.launch {
            addressViewModel.fetchAddress(location.latitude.toString(), location.longitude.toString())
            // This runs after fetchAddress returns, in the same coroutine.
            onLocationSelected(location.latitude, location.longitude, true)
        }
    }

    // Resolves the address for the location only.
    private fun onLocationUpdated(location: Location) {
        viewLifecycleOwner.lifecycleScope.launch {
            addressViewModel.fetchAddress(location.latitude.toString(), location.longitude.toString())
        }
    }

    // Advances the list to the next item every 5 seconds, wrapping around.
    @Composable
    private fun AutoScrollEffect(items: List<*>, listState: LazyListState, currentIndex: MutableState<Int>) {
        // Keyed on items, so a new list cancels this loop and starts a new one.
        LaunchedEffect(items) {
            while (true) {
                // The wait comes before the first advance, so each item stays for 5 seconds, the
                // first one included.
                delay(5000L)
                // The modulo wraps the index to the start: with 3 items, index 2 becomes (2 + 1) %
                // 3 = 0.
                currentIndex.value = (currentIndex.value + 1) % items.size
                listState.animateScrollToItem(currentIndex.value)
            }
        }
    }
}
