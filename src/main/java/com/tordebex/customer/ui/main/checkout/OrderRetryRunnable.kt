/*
 * Each run bumps a counter held in a Ref, so the count carries over when the handler reposts this
 * same runnable. While the count is within the stored retry limit, a run observes the status of
 * the created order's hash. Loading shows the attempt number in the checkout loading dialog,
 * success goes to the fragment's payment handling, and error or no connection reposts the
 * runnable. Once the count passes the limit, a non-cancelable checkout dialog is shown instead.
 */
package com.tordebex.customer.ui.main.checkout

import android.os.Handler
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import app.checkout.directions.CheckoutDialogFragment
import kotlin.jvm.internal.Ref

/**
 * Polls the status of the created order, retrying after a delay until it succeeds
 * or the configured number of retries is used up.
 */
class OrderRetryRunnable internal constructor(
    private val retryCount: Ref.IntRef,
    private val fragment: CheckoutFragmentV2,
    private val handler: Handler,
    private val paymentMethod: String
) : Runnable {
    override fun run() {
        // The counter is raised before the check, so the first run is attempt 1. With a limit of
        // 3, runs 1 to 3 poll and run 4 opens the checkout dialog.
        retryCount.element++
        if (retryCount.element <= fragment.sharedPrefHelper.orderApiRetries.get().toInt()) {
            // With no order hash, or no view to observe through, the run returns without
            // reposting, so polling stops there.
            val hash: String? = fragment.createOrderModel?.uniqueAppHashKey ?: return
            if (fragment.view == null) return
            fragment.checkoutViewModel.orderStatus(hash!!).observe(fragment.viewLifecycleOwner) { resource ->
                resource?.let {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            if (fragment.loadingDialog.isDialogShowing()) {
                                fragment.loadingDialog.dismiss()
                            }
                            val text =
                                "${fragment.resources.getString(R.string.place_order_attempt)} ${retryCount.element}"
                            fragment.checkoutLoadingDialog.let { d ->
                                if (d.isLoadingDialogShowing()) d.setText(text)
                                else d.showLoadingDialog(text)
                            }
                        }

                        Resource.Status.SUCCESS -> {
                            fragment.checkoutLoadingDialog.let {
                                if (it.isLoadingDialogShowing()) it.dismissDialog()
                            }
                            // Removes any pending reposts so no further poll starts after success.
                            handler.removeCallbacksAndMessages(null)
                            fragment.handlePaymentResource(it, paymentMethod)
                        }

                        Resource.Status.ERROR,
                        Resource.Status.NO_INTERNET -> {
                            // The interval setting is read as seconds: a value of 2 gives a 2000
                            // ms delay before the next attempt.
                            handler.postDelayed(
                                this,
                                (1000 * fragment.sharedPrefHelper.orderApiRetryInterval.get().toInt()).toLong()
                            )
                        }

                        else -> {}
                    }
                }
            }
        } else {
            handler.removeCallbacksAndMessages(null)
            val checkoutDialog = CheckoutDialogFragment(fragment.usbListener)
            checkoutDialog.isCancelable = false
            fragment.onCheckoutStart()
            fragment.checkoutLoadingDialog.let {
                if (it.isLoadingDialogShowing()) it.dismissDialog()
            }
            checkoutDialog.show(fragment.childFragmentManager, "checkoutDialog")
        }
    }
}
