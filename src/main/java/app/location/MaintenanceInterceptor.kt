/*
 * Passes every request through unchanged and watches for a 503 response. On a 503, unless the
 * current destination is home, it pops the back stack on the UI thread, opens the maintenance
 * screen and shows an error toast. On home it only shows the toast. The response is returned
 * unchanged either way.
 */
package app.location

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.tordebex.core.ext.CustomToast
import com.tordebex.customer.TordebexApplication
import com.tordebex.customer.R
import okhttp3.Interceptor
import okhttp3.Response

class MaintenanceInterceptor(private val context: Context): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 503) {
            val activity = TordebexApplication.activityHolder.getActivity()
            var navController: NavController? = null
            if ( activity != null ){
                navController = Navigation.findNavController(activity, R.id.nav_host)
            }
            // With no activity, navController is null, so the id is null and not home; the inner
            // branch then finds no activity, and nothing is shown.
            if (navController?.currentDestination?.id != R.id.home) {
                if ( activity != null ){
                    activity.runOnUiThread {
                        // Popping first removes the current screen, so going back from maintenance
                        // skips the screen that got the 503.
                        navController?.popBackStack()
                        navController?.navigate(R.id.action_global_maintenance)
                        CustomToast.showCustomToast(context, CustomToast.typeError, context.resources.getString(com.tordebex.core.R.string.maintenance_error))
                    }
                }
            } else {
                // On home only the toast is shown; no navigation happens.
                CustomToast.showCustomToast(context, CustomToast.typeError, context.resources.getString(com.tordebex.core.R.string.maintenance_error))
            }

        }

        return response
    }

}
