package com.tordebex.customer.ui.main.home

import android.location.Location
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.clevertap.android.sdk.CleverTapAPI
import com.tordebex.core.data.model.home.BannerModel
import com.tordebex.core.data.model.home.DashboardModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import app.address.nav.DeliveryAddressStateCache
import app.banner.CorporateListener
import app.banner.FavoriteListCallback
import app.location.LocationHelper
import app.ui.TextStyles
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase(), CoroutineScope,
    FavoriteListCallback, CorporateListener {

    // Dashboard item waiting for an address/city to be chosen before it is shown
    private var dashboard: DashboardModel? = null
    private var locationHelper: LocationHelper? = null

    @Composable
    private fun BannerView(banner: BannerModel) {
        Box(
            modifier = Modifier.padding(horizontal = 10.dp)
        ) {
            val curve = 16
            Image(
                painter = painterResource(banner.imageUrl),
                contentDescription = "",
                modifier = Modifier
                    .width(325.dp)
                    .height(220.dp)
                    .clip(RoundedCornerShape(curve.dp))
                    .drawWithCache {
                        // Built in drawWithCache so the brush is only rebuilt when the size
                        // changes. Arabic fades from transparent at 20px to black at the right
                        // edge; other languages fade the other way, darkening the side the text
                        // starts from.
                        val gradient = Brush.horizontalGradient(
                            colors = listOf(Color.Transparent, Color.Black), // Colors
                            startX = if (m().language.get() == "ar") 20f else size.width, // Start X coordinate
                            endX = if (m().language.get() == "ar") size.width else 20f     // End X coordinate
                        )
                        onDrawWithContent {
                            drawContent()
                            // The gradient is drawn after the image so it covers it and keeps the
                            // text readable.
                            drawRect(gradient)
                        }
                    },
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .padding(horizontal = curve.dp, vertical = curve.dp)  // Padding inside the column

            ) {
                if (m().language.get() == "ar") {
                    TextStyles.PrimaryBoldText(
                        banner.arabicTitle,
                        size = R.dimen._22ssp
                    )
                    TextStyles.SecondaryText(
                        text = banner.arabicDesc,
                        modifier = Modifier.width(250.dp),
                        size = R.dimen._14ssp
                    )
                } else {
                    TextStyles.PrimaryBoldText(
                        banner.title,
                        size = R.dimen._22ssp
                    )
                    TextStyles.SecondaryText(
                        text = banner.desc,
                        modifier = Modifier.width(250.dp),
                        size = R.dimen._14ssp
                    )
                }
            }
        }
    }

    private fun flushPendingDashboard() {
        // The parked item is shown once and then dropped. The cached flags are cleared even when
        // nothing was parked.
        dashboard?.let {
            showDashboard(it)
            dashboard = null
        }
        DeliveryAddressStateCache.clearCachedFlags()
    }

    private fun refreshLocation(isFromResume: Boolean = false) {
        // Corporate users get no location request. While locationHelper is null, nothing is
        // requested either.
        if (!m().isCorporateUser.get()) {
            locationHelper?.requestLocation(requireContext(), isFromResume) { location: Location ->
                CleverTapAPI.getDefaultInstance(requireContext())?.location = location

                // The distance lookup needs both a logged-in token and a chosen address, since -1
                // means no address.
                if (m().accountToken.get() != "" && m().shippingId.get() != -1) {
                    // Observing on the parent's view lifecycle ends the observation when that view
                    // is destroyed.
                    getParentFragment()?.let { parent ->
                        getHomeViewModelFor(this@HomeFragment).getAddressDistance(
                            location.latitude, location.longitude
                        ).observe(parent.viewLifecycleOwner) {
                        }
                    }
                }
            }
        }
    }

    private fun noOp() {}

    private fun handleDashboardModel(model: DashboardModel) {
        // Item 2 depends on the reservation city rather than the delivery address.
        if (model.id == 2) {
            if (m().reservationCityId.get() == -1) {
                dashboard = model
                showAddressDialog()
            } else {
                // festivalSelected is nullable, so only an explicit true blocks reservations.
                if (model.isReservation && LocationSession.festivalSelected == true) {
                    CustomToast.showCustomToast(
                        requireContext(),
                        0,
                        "Reservations are currently not available in the event."
                    )
                } else {
                    showDashboard(model)
                }
            }
        } else {
            // Any festival choice, true or false, skips the address prompt. The prompt appears
            // only when neither an address nor a festival is set.
            if (m().shippingId.get() == -1 && LocationSession.festivalSelected == null) {
                dashboard = model
                showAddressDialog()
            } else {
                showDashboard(model)
            }
        }
    }
}
