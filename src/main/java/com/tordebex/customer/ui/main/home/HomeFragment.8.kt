package com.tordebex.customer.ui.main.home

import addressdetail.LocationViewModel
import app.address.SavedAddressSheet
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.NavDirections
import app.banner.FavoriteListCallback
import app.banner.FlagHolder
import app.banner.HomeFragmentDirections
import banner.RefreshFlags
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.ext.LocaleHelper
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.splash.SplashScreenActivity
import dagger.hilt.android.AndroidEntryPoint
import app.flow.VendorFilterViewModel2
import app.inject.MirrorModifiers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.TextStyles

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase(), CoroutineScope, FavoriteListCallback, RefreshFlags {

    private val viewModel: HomeFragmentViewModel by viewModels()
    private var dashboardAdapter: VendorFilterViewModel2? = null
    private var bannerAdapter: LocationViewModel? = null
    private var initialized = false

    private val addNewAddressClickListener = object : (Any) -> Unit {
        override fun invoke(addNewAddress: Any) {
        }
    }

    private lateinit var action: NavDirections

    companion object

    @Composable
    private fun MenuItemView(item: MenuItem2, onClick: () -> Unit) {
        // The border is drawn before the clip, and the background is clipped to the same 12dp
        // corners. Padding comes last, so the 16dp inset sits inside the tinted background.
        Box(
            modifier = Modifier
                .clickable { onClick() }
                .fillMaxWidth()
                .then(
                    Modifier
                        .border(
                            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White.copy(alpha = 0.05f))
                        .padding(16.dp)
                ),

            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(10.dp))

                // Icon
                Image(
                    painter = painterResource(item.iconRes),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(10.dp))
                TextStyles.SecondaryText(
                    text = stringResource(item.titleRes)
                )
                Spacer(modifier = Modifier.width(10.dp))

                // Trailing arrow, pushed to the end
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.nav_icon),
                    contentDescription = "",
                    modifier = MirrorModifiers.mirrorIfRtl(Modifier)
                )
            }
        }
    }

    // Navigates from home to the listing of the given slug, only while home is shown.
    private fun navigateToSlug(
        url: String,
        slugName: String,
        hasTag: Boolean?,
        tagName: String?,
        titleName: String?,
        redirectTo: String?
    ) {
        // The favourite branches slug ignores the given tag arguments and always passes a tag with
        // the fixed name "favoriteBranch".
        action = if (slugName == "favourite_branches") {
            HomeFragmentDirections.actionHomeToSlug(
                slugName, true, "favoriteBranch", titleName = titleName,
                redirectTo = redirectTo
            )
        } else {

            // A null hasTag becomes false and a null tagName becomes an empty string, because the
            // direction takes non-null values.
            HomeFragmentDirections.actionHomeToSlug(
                slugName, hasTag ?: false,
                tagName ?: "", titleName = titleName,
                redirectTo = redirectTo
            )
        }
        // The action is only fired while home is the current destination, so a second tap arriving
        // after navigation has started does nothing. The dashboard is disabled just before
        // navigating and only when navigation actually happens.
        if (findNavController().currentDestination?.id == R.id.home) {
            dashboardAdapter?.setEnabled(false)
            findNavController().navigate(action)
        }
    }

    private fun showAddressDialog() {
        // Picking an address refreshes the title first, then reruns the resumed handling.
        val selectedAddress: (AddressData) -> Unit = {
            this@HomeFragment.dispatchAddressTitle()
            this@HomeFragment.dispatchResumed()
        }
        val dialog = SavedAddressSheet(
            -1,
            false,
            selectedAddress,
            addNewAddressClickListener
        )
        // The tag check keeps repeated taps from stacking a second address sheet on top of one
        // already shown.
        if (childFragmentManager.findFragmentByTag("address") == null) {
            dialog.show(childFragmentManager, "address")
        }
    }


    private fun noOp() {
    }


    private fun observeCuisineFlow() {
        // Banner collection starts only when no flag has been set; otherwise banners are never
        // collected here.
        if (FlagHolder.flag == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                // This waits until the fragment is at least started. After that, collection is not
                // paused on stop and runs until the view lifecycle ends. collectLatest drops
                // unfinished handling of an older value when a new one arrives.
                this@HomeFragment.lifecycle.withStarted { }
                viewModel.bannersState.collectLatest(
                    BannerListCoroutine(this@HomeFragment)
                )
            }
        }
    }


    private fun showLanguageSwitchDialog(msg: String) {
        val d = showCustomDialog(
            requireContext(),
            message = msg
        )
        d.observe(viewLifecycleOwner, {
            // Only a "yes" answer acts; every other result leaves the language unchanged.
            when (it) {
                "yes" -> {
                    // The language toggles: "ar" becomes English, and any other value, including
                    // unset, becomes Arabic. The cuisine name is cleared in both cases.
                    if (sharedViewModel().language.get() == "ar") {
                        sharedViewModel().language.set("en")
                        sharedViewModel().languageValue.set(resources.getString(R.string.english))
                        sharedViewModel().cuisineName.set("")
                    } else {
                        sharedViewModel().cuisineName.set("")
                        sharedViewModel().language.set("ar")
                        sharedViewModel().languageValue.set(requireContext().resources.getString(R.string.language_arabic))
                    }
                    LocaleHelper.setLocale(requireContext().applicationContext)
                    LocationSession.clearLocation = false
                    // Posting delays the restart until this observer callback has returned.
                    Handler(Looper.getMainLooper()).post {
                        // Restart the app from the splash screen so the new locale applies
                        val intent = Intent(requireContext(), SplashScreenActivity::class.java)
                        // NEW_TASK allows starting from a non-activity context. CLEAR_TOP removes
                        // activities above an existing splash instance in the task.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        requireContext().startActivity(intent)
                    }
                }

                else -> {
                }
            }
        })
    }

    private fun observeResumedState() {
        // Runs the block each time the fragment reaches the resumed state
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled on each pause and relaunched on resume, so dispatchResumed
            // runs once per resume until the view is destroyed.
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                dispatchResumed()
            }
        }
    }

}
