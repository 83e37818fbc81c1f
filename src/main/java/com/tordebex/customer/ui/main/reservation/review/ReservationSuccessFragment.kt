/*
 * Shows the confirmation screen after a reservation or event booking, then moves the user on from
 * it. setUpContent picks the message, resolves the order id, wires the buttons, registers the back
 * handler and schedules the redirect, in that order. Back press and the continue button go to the
 * reservation history. If the user does neither, a delayed main-thread callback opens that order's
 * detail. Every navigation first checks that the current destination is still reservationSuccess,
 * so whichever trigger fires first wins and later ones do nothing.
 */
package com.tordebex.customer.ui.main.reservation.review

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tordebex.customer.R
import app.databinding.ReservationSuccessBinding
import app.inject.BaseViewBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.reservation.success.ReservationSuccessDirections
import app.reservation.success.ReservationSuccessFragmentArgs

@AndroidEntryPoint
class ReservationSuccessFragment :
    BaseViewBindingFragment<ReservationSuccessBinding>(ReservationSuccessBinding::inflate, false) {
    private val args: ReservationSuccessFragmentArgs by navArgs()
    /**
     * -1 means no id is known yet; the redirect reads this field when it fires, not when it is
     * scheduled.
     */
    private var orderId: Int = -1
    private var shareUrl = ""
    /**
     * Shared by every navigation path and reassigned just before each use, so it is never read
     * before being set.
     */
    private lateinit var action: NavDirections
    /**
     * Bound to the main looper so the delayed redirect runs on the UI thread, where navigation
     * must happen.
     */
    private val redirectHandler = Handler(Looper.getMainLooper())
    override fun setUpContent() {
        if (args.isFromEvent){
            binding.orderMessage.text = getString(R.string.event_success_message)
        }
        orderId = args.reservationId
        // Fallback example: a nav arg of -1 and a bundle entry "reservationOrderId" = 42 give
        // orderId 42. If neither is set, the id stays -1 and the redirect passes -1.
        if (orderId == -1){
            orderId = arguments!!.getInt("reservationOrderId", -1)
        }
        bindClickListeners()
        registerBackPressCallback()
        scheduleRedirect()
    }

    private fun registerBackPressCallback() {
        // Tied to viewLifecycleOwner, so the callback is dropped together with the view and does
        // not outlive this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    action = ReservationSuccessDirections.actionToHistory()
                    if (controller.currentDestination?.id == R.id.reservationSuccess) {
                        findNavController().navigate(action)
                    }
                }

            },
        )
    }

    // Opens the reservation detail automatically after a short delay
    private fun scheduleRedirect() {
        try {
            // Posting waits until the view is resumed, so the 5000 ms delay counts from the first
            // resume, not from setUpContent.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // The posted callback is removed when the view is destroyed, and the destination
                // check below is what stops a second navigation.
                redirectHandler.postDelayed({
                    action = ReservationSuccessDirections.actionToReservationHistoryDetail(orderId, false, true,true)
                    if (controller.currentDestination?.id == R.id.reservationSuccess) {
                        controller.navigate(action)
                    }
                }, 5000)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler, which cancels a
        // redirect that has not fired yet.
        redirectHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun openUrl(uriAddress: String) {
        // Hands the URL to whatever app handles ACTION_VIEW for it, usually a browser or the
        // matching social app.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriAddress)))
    }

    private fun bindClickListeners() {
        binding.back.setOnClickListener { v -> onContinueClick(v) }
        binding.facebook.setOnClickListener { v -> onFacebookClick(v) }
        binding.twitter.setOnClickListener { v -> onTwitterClick(v) }
        binding.instagram.setOnClickListener { v -> onInstagramClick(v) }
    }

    private fun onContinueClick(v: View?) {
        action = ReservationSuccessDirections.actionToHistory()
        if (controller.currentDestination?.id == R.id.reservationSuccess) {
            controller.navigate(action)
        }
    }

    private fun onFacebookClick(v: View?) {
        shareUrl = "https://www.facebook.com/ExampleBrand/"
        openUrl(shareUrl)
    }

    private fun onTwitterClick(v: View?) {
        shareUrl = "https://twitter.com/examplebrand?lang=en"
        openUrl(shareUrl)
    }

    private fun onInstagramClick(v: View?) {
        shareUrl = "https://www.instagram.com/examplebrand/"
        openUrl(shareUrl)
    }
}
