package com.tordebex.customer.ui.main.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.address.HomeDataSource
import app.banner.CorporateListener
import app.banner.FavoriteListCallback
import app.banner.HomeComposables
import app.flow.VendorFilterViewModel2
import app.inject.mirrorIfRtl
import app.ui.PrimaryBoldText
import addressdetail.LocationViewModel
import com.tordebex.customer.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase(),
    CoroutineScope,
    FavoriteListCallback,
    CorporateListener {
    private val homeViewModel by viewModels<SelectionViewModel>()

    private var dashboardAdapter: VendorFilterViewModel2? = null
    private var bannerAdapter: LocationViewModel? = null
    private var items: List<*>? = null

    @Composable
    fun SelectionScreen() {
        // Starts false so AnimatedVisibility sees a false-to-true change and plays the enter
        // slide; starting true would show the icon with no animation.
        var visible by remember { mutableStateOf(false) }
        // Remembered so the scroll position survives recomposition instead of jumping back to the
        // top.
        val scroll = rememberScrollState()

        // Reveals the animated header once the screen is shown
        LaunchedEffect(Unit) { visible = true }

        // Children are drawn in declaration order, so the background image goes first and the
        // scrolling content last, on top. Moving the Image down would cover the menu.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = R.drawable.splash_bg_3),
                contentDescription = "Background",
                contentScale =  ContentScale.Crop,
                modifier = Modifier.fillMaxSize())

            Box(contentAlignment = Alignment.TopStart) {
                // End alignment pins the sliding icon to the trailing edge, so it arrives from the
                // side it slides in from.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // tween(1000) runs the slide over 1000 ms.
                    AnimatedVisibility(
                        visible = visible,
                        enter = slideInHorizontally(
                            animationSpec = tween(1000),
                            initialOffsetX = { it } // Start from the right and slide in
                        ),
                        modifier = Modifier.mirrorIfRtl(),
                        content = HomeComposables.getSlideIconLambda()
                    )

                }

            }

            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scroll),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    topSection()
                    Spacer(modifier = Modifier.height(20.dp))
                    PrimaryBoldText(
                        text = stringResource(id = R.string.txt_serve),
                        resId = R.dimen._30ssp
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.Start) {
                        // Dashboard indices do not follow display order: restaurants 0,
                        // reservations 1, groceries 2, personal care 3. getDashboardItems() must
                        // return at least four items, or a tap throws IndexOutOfBoundsException.
                        // Reordering the menu must keep each item paired with its index.
                        MenuItemView(
                            menuItem = MenuItem.RestaurantItem(),
                            onClick = { dispatchDashboardUpdate(HomeDataSource.instance.getDashboardItems()[0]) }
                        )
                        MenuItemView(
                            menuItem = MenuItem.GroceriesItem(),
                            onClick = { dispatchDashboardUpdate(HomeDataSource.instance.getDashboardItems()[2]) }
                        )
                        MenuItemView(
                            menuItem = MenuItem.PersonalCareItem(),
                            onClick = { dispatchDashboardUpdate( HomeDataSource.instance.getDashboardItems()[3]) }
                        )
                        MenuItemView(
                            menuItem = MenuItem.ReservationItem(),
                            onClick = { dispatchDashboardUpdate( HomeDataSource.instance.getDashboardItems()[1]) }
                        )
                    }
                    Spacer(modifier = Modifier.height(30.dp))
                    imageSlider(banners = HomeDataSource.instance.getBanners())
                    Spacer(modifier = Modifier.height(30.dp))
                }
            }

        }
    }


    /**
     * Each entry pairs a drawable icon with a string title. Being sealed, every subclass is
     * declared here.
     */
    sealed class MenuItem(val iconRes: Int, val titleRes: Int) {
        class RestaurantItem : MenuItem(R.drawable.menu_icon_restaurant, R.string.restaurants)
        class ReservationItem : MenuItem(R.drawable.menu_icon_reservation, R.string.reservations)
        class GroceriesItem : MenuItem(R.drawable.menu_icon_groceries, R.string.groceries)
        class PersonalCareItem : MenuItem(R.drawable.menu_icon_personal, R.string.personal_care)
    }

    companion object

}
