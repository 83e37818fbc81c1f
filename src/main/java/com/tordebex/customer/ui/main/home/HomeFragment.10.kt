package com.tordebex.customer.ui.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.HomeDataSource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import app.banner.CorporateListener
import app.banner.FavoriteListCallback

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase(), CoroutineScope, FavoriteListCallback,
    CorporateListener {

    // Home banner image slider with one status dot per banner.
    @Composable
    fun ImageSlider2(
        images: List<String>,
        modifier: Modifier = Modifier,
    ) {
        val coroutineScope = rememberCoroutineScope()
        val itemCountState = remember { mutableStateOf(0) }
        val listState = rememberLazyListState()

        // A Unit key starts this collector once and keeps it running across recompositions.
        LaunchedEffect(Unit) {
            // snapshotFlow emits only when the first visible index changes, not on every scroll
            // pixel.
            snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
                if (images.isNotEmpty()) {
                    // The modulo keeps the selected dot within 0 until images.size, e.g. index 7
                    // with 3 images gives dot 1; the empty check avoids dividing by zero.
                    itemCountState.value = index % images.size
                }
            }
        }

        Box {
            LazyRow(
                state = listState,
            ) {
                BannerListBuilder(images)
            }

            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.BottomCenter),
            ) {
                // Draws one dot per banner, with only the dot matching itemCountState active.
                for (i in 0 until HomeDataSource.instance.banners.size) {
                    if (i == itemCountState.value) {
                        StatusDot(true)
                    } else
                        StatusDot(false)
                }
            }
        }
    }

}
