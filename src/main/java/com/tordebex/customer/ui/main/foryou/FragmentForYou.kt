package com.tordebex.customer.ui.main.foryou

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.inject.BaseViewBindingFragment
import com.tordebex.core.data.model.Component
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.margin
import com.tordebex.core.ext.show
import com.tordebex.customer.R
import com.tordebex.customer.databinding.FragmentForYouBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.inflateLayout

@AndroidEntryPoint
class FragmentForYou :
    BaseViewBindingFragment<FragmentForYouBinding>(FragmentForYouBinding::inflate) {

    private val viewModel: ForYouViewModel by viewModels()
    override fun initControl() {

        setupObserver(viewModel, this)

    }

    /** Observers */

    private fun setupObserver(viewModel: ForYouViewModel, fragment: FragmentForYou): Unit =
        with(viewModel) {
            // Each flow gets its own coroutine because collectLatest suspends until the scope is
            // cancelled, so a second collect in the same coroutine would never start.
            lifecycle.coroutineScope.launch {
                ComponentFlowObserver(fragment).observe()
            }
            lifecycle.coroutineScope.launch {
                LoadingFlowObserver(fragment).observe()
            }
            lifecycle.coroutineScope.launch {
                ErrorFlowObserver(fragment).observe()
            }
        }

    private class ComponentFlowObserver(private val fragment: FragmentForYou) {
        suspend fun observe() {
            val forYouViewModel = fragment.viewModel
            // collectLatest cancels an unfinished rebuild when a newer list arrives, so only the
            // latest list ends up on screen.
            forYouViewModel.components.collectLatest { ComponentListCollector(fragment).emit(it) }
        }
    }

    private class ComponentListCollector(private val fragment: FragmentForYou) :
        FlowCollector<List<Component>?> {
        override suspend fun emit(value: List<Component>?) {
            // Each emission rebuilds the whole list, so old sections are cleared first or they
            // would pile up. A null list leaves the container empty.
            fragment.binding.componentLayout.removeAllViews()
            // Components with the slugs pharmacy, grocery, restaurant, reservation or cuisine are
            // never rendered here.
            value?.forEach { component ->
                if (component.slug != "pharmacy" && component.slug != "grocery" && component.slug != "restaurant" && component.slug != "reservation" && component.slug != "cuisine") {
                    val layoutView = inflateLayout(fragment, R.layout.layout_component_for_you)
                    val headerView = layoutView.findViewById<TextView>(R.id.componentHeaderView)
                    val seeAllView = layoutView.findViewById<TextView>(R.id.componentSeeAll)
                    val recyclerView =
                        layoutView.findViewById<RecyclerView>(R.id.componentRecyclerView)

                    headerView.margin(
                        start = fragment.resources.getDimension(R.dimen._6sdp),
                        end = fragment.resources.getDimension(R.dimen._6sdp)
                    )
                    seeAllView.margin(
                        start = fragment.resources.getDimension(R.dimen._6sdp),
                        end = fragment.resources.getDimension(R.dimen._6sdp)
                    )
                    recyclerView.margin(
                        start = fragment.resources.getDimension(R.dimen._6sdp),
                        end = fragment.resources.getDimension(R.dimen._6sdp)
                    )
                    headerView.text = component.title.toString()
                    // Nested scrolling is off so that the enclosing layout handles the scroll.
                    recyclerView.isNestedScrollingEnabled = false

                    when {
                        // hasViewMore is nullable, so null counts as false and hides "See all".
                        component.hasViewMore == true -> {
                            // reservation_again never shows "See all", even when hasViewMore is
                            // true.
                            if (component.slug == "reservation_again") {
                                seeAllView.hide()
                            } else if (component.viewAllApi.isNullOrEmpty()) {
                                seeAllView.hide()
                            } else {
                                seeAllView.show()
                                seeAllView.text = component.viewMore.toString()
                            }
                        }
                        else -> {
                            seeAllView.hide()
                        }
                    }

                    when (component.slug) {
                        "favourite_items" -> {
                            // This overrides the 6sdp start and end margins set above, so the
                            // favourite items list runs edge to edge.
                            recyclerView.margin(start = 0f, end = 0f)
                            seeAllView.setOnClickListener {
                                openFavoriteItems(fragment, component, it)
                            }
                            fragment.bindFavouriteRecycler(component, recyclerView)
                        }

                        "cuisine" -> {
                            headerView.hide()
                            layoutView.hide()
                        }

                        else -> {
                            seeAllView.setOnClickListener {
                                openFavoriteBranches(fragment, component, it)
                            }
                            fragment.bindComponentRecycler(component, recyclerView)
                        }
                    }

                    fragment.binding.componentLayout.addView(layoutView)
                }
            }
        }

        private fun openFavoriteItems(
            fragment: FragmentForYou,
            component: Component,
            view: View
        ) {
            // A missing title falls back to "favoriteItem", and a null viewAllApi becomes an empty
            // banner.
            fragment.openCategory(
                slug = component.slug.orEmpty(),
                tagName = "favoriteItem",
                title = component.title ?: "favoriteItem",
                banner = component.viewAllApi.orEmpty()
            )
        }

        private fun openFavoriteBranches(
            fragment: FragmentForYou,
            component: Component,
            view: View
        ) {
            // A missing tagName falls back to "favoriteBranch", and a missing title falls back to
            // an empty string.
            fragment.openCategory(
                slug = component.slug.orEmpty(),
                tagName = component.tagName ?: "favoriteBranch",
                title = component.title ?: "",
                banner = component.viewAllApi.orEmpty()
            )
        }
    }

    private class LoadingFlowObserver(private val fragment: FragmentForYou) {
        suspend fun observe() {
            val forYouViewModel = fragment.viewModel
            forYouViewModel.loading.collectLatest { LoadingStateCollector(fragment).emit(it) }
        }
    }

    private class LoadingStateCollector(private val fragment: FragmentForYou) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The loading dialog follows the flow exactly: true shows it and false hides it.
            if (value) {
                fragment.loadingDialog.show()
            } else {
                fragment.loadingDialog.hide()
            }
        }
    }

    private class ErrorFlowObserver(private val fragment: FragmentForYou) {
        suspend fun observe() {
            val forYouViewModel = fragment.viewModel
            forYouViewModel.error.collectLatest { ErrorToastCollector(fragment).emit(it) }
        }
    }

    private class ErrorToastCollector(private val fragment: FragmentForYou) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Every error switches to the empty state before the toast is shown, whatever the
            // message is.
            fragment.showEmptyStateOf()
            CustomToast.showCustomToast(fragment.requireContext(), 0, value)
        }
    }


}
