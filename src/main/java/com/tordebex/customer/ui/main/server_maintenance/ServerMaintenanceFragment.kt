/*
 * Shows a server maintenance screen that asks the view model for the lock-down state and reveals
 * the title and info text when the server reports a lock-down or the request fails. onCreateView
 * inflates the binding, and the base class's first-load and reload hooks each register an observer
 * that passes every non-null Resource to renderStatus. renderStatus writes to the lateinit
 * binding, so it relies on onCreateView having run first.
 */
package com.tordebex.customer.ui.main.server_maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tordebex.core.data.model.lockdown.LockDownResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import app.databinding.ServerMaintenanceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServerMaintenanceFragment : BaseServerMaintenanceFragment(R.layout.layout_server_maintenance, false) {

    private val viewModel: ServerMaintenanceViewModel by viewModels()

    private lateinit var layoutServerMaintenanceBinding: ServerMaintenanceBinding

    private fun observeLockDown() {
        // Each call asks the repository again. Observing with viewLifecycleOwner removes the
        // observer when the view is destroyed, which is why a reload must observe again.
        viewModel.fetchLockDown().observe(viewLifecycleOwner) {
            // Null emissions are skipped, so renderStatus only ever sees a Resource.
            it ?: return@observe
            renderStatus(it)
        }
    }

    private fun renderStatus(status: Resource<LockDownResponse>) {
        when (status.status) {
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // The texts are revealed only when the error carries a message. With a null
                // message, neither a toast nor any view change happens.
                status.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                    layoutServerMaintenanceBinding.tvInfo.visibility = View.VISIBLE
                    layoutServerMaintenanceBinding.tvTitle.visibility = View.VISIBLE
                }
            }
            Resource.Status.SUCCESS -> {
                // If the response has no lock-down model, or its status is false, the views are
                // left as they are.
                val isLockDown = status.data?.lockDownModel
                isLockDown?.let {
                    if(it.lockDownStatus) {
                        layoutServerMaintenanceBinding.tvInfo.visibility = View.VISIBLE
                        layoutServerMaintenanceBinding.tvTitle.visibility = View.VISIBLE
                        // Only the title text is replaced with the server's message. tvInfo keeps
                        // the text it already has.
                        layoutServerMaintenanceBinding.tvTitle.text = isLockDown.lockDownMessage
                    }
                }
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    override fun setupOnFirstLoad() {
        observeLockDown()
    }

    /**
     * The lock-down observer is bound to the view lifecycle, so a reload registers it again for
     * the new view.
     */
    override fun setupOnReload() {
        observeLockDown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        layoutServerMaintenanceBinding = ServerMaintenanceBinding.inflate(inflater, container, false)
        return layoutServerMaintenanceBinding.root
    }
}
