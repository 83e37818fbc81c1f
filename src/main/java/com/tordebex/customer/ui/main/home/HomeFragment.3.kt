package com.tordebex.customer.ui.main.home

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import app.ui.FormFields
import components.PrimaryBoldText
import app.banner.CorporateListener
import app.banner.FavoriteListCallback
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase(), CoroutineScope, FavoriteListCallback,
    CorporateListener {

    /**
     * Scoped to the activity, so this instance is shared with the activity and its other
     * fragments.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    lateinit var reviewManager: ReviewManager
    private var reviewInfo: ReviewInfo? = null
    var items: List<Any> = listOf(Any())
    private var lastBackPressTime: Long = 0

    private var checkValue: Int? = null


    @Composable
    private fun TopSection() {
        // observeAsState yields null until the LiveData emits, so the select-address prompt shows
        // on first composition.
        val addressLineOne by getHomeViewModel().resultLiveData.observeAsState()
        Log.d("tsq", "address ${addressLineOne}")

        // remember keeps one interaction source across recompositions, so the press collector and
        // the search field share the same instance.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        // Reacts to presses on the read-only search field.
        val isPressed by interactionSource.collectIsPressedAsState()
        // Keyed on isPressed, so this reruns on every press and release. Only the press-down edge
        // acts; the release pass does nothing.
        LaunchedEffect(isPressed){
            if (isPressed){
                // A shipping id of -1 flags a pending home navigation and then dispatches a
                // session refresh. Any other value, including null, refreshes the data instead.
                val shippingId=sharedPrefHelper.getShippingId().get() as Int?
                if(shippingId!=null && shippingId==-1){
                    // The flag is set before the dispatch so it is already in place when the
                    // refresh is handled.
                    setPendingHomeNav(true)
                    dispatchSessionRefresh()
                }else{
                    onRefreshData()
                }


            }
        }

        Column(
            modifier = Modifier
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // Corporate users never trigger a refresh from the address row. Other
                            // users can, unless LocationSession.canChangeAddress is false; a null
                            // value counts as allowed.
                            if (
                                !(sharedPrefHelper.isCorporateUser().get() as Boolean)
                            ) {
                                if (LocationSession.canChangeAddress == null || LocationSession.canChangeAddress == true) {
                                    dispatchSessionRefresh()
                                }
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.icon_map),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                    )

                    Spacer(Modifier.width(10.dp))

                    val rawAddress = addressLineOne
                    // Only null falls back to the prompt. An empty string is shown as it is.
                    val displayAddress = if (rawAddress == null) {
                        stringResource(R.string.select_address)
                    } else {
                        rawAddress
                    }

                    PrimaryBoldText(displayAddress, fontSize = R.dimen._12ssp)

                    Spacer(modifier = Modifier.width(5.dp))

                    Image(
                        painter = painterResource(id = R.drawable.icon_dropdown),
                        contentDescription = "",
                        modifier = Modifier
                            .size(14.dp)
                    )
                }

                Row(
                    modifier = Modifier
                        .clickable {
                            // Tapping the language row only shows this message. Nothing here
                            // changes the language.
                            val message =
                                getString(R.string.sure_to_change_app_language)
                            dispatchToastMessage(message)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Only the exact value "ar" picks lang_icon_eng. Every other language value
                    // gets lang_icon.
                    val iconResId =
                        if (sharedPrefHelper.getLanguage()
                                .get() != "ar"
                        ) R.drawable.lang_icon else R.drawable.lang_icon_eng

                    Image(
                        painter = painterResource(iconResId),
                        contentDescription = "",
                        modifier = Modifier
                            .size(23.dp)
                    )

                }
            }

            Spacer(modifier = Modifier.height(20.dp))


            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FormFields.searchTextField(
                    "",
                    stringResource(R.string.hint_search),
                    false,
                    false,
                    true,
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    interactionSource = interactionSource
                )

            }
        }
    }
}
