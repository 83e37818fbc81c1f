/*
 * Passes every request through unchanged and, when the response is 401, resets the stored session
 * to a guest state on the current activity's UI thread. For the login request it refreshes user
 * details with false and stays on the current screen. For any other request it refreshes with
 * true, clears hashValue and navigates to the authenticator. The response is returned in every
 * case, and the UI work runs later, after it is posted.
 */
package app.location

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.tordebex.customer.R
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.customer.TordebexApplication
import com.tordebex.customer.ui.main.MainActivity
import app.dialogs.LoadingDialog
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val context: Context,
    private val sharedPrefHelper: SharedPrefHelper) : Interceptor {

    companion object LoginUrlChecker {
        fun isLoginUrl(url: String): Boolean {
            // Substring match, so any URL containing this path counts, including ones with query
            // parameters.
            return url.contains("auth/v2/customer/login")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            // With no current activity nothing is reset and the 401 response is just returned.
            val activity = TordebexApplication.activityHolder.getActivity()
            var navController: NavController? = null
            if ( activity != null ){
                navController = Navigation.findNavController(activity, R.id.nav_host)
            }
            if ( activity != null ){
                // intercept runs on an OkHttp thread, so dialog, menu and navigation changes are
                // posted to the UI thread.
                activity.runOnUiThread {
                    LoadingDialog.shown?.dismiss()
                    if (LoginUrlChecker.isLoginUrl(chain.request().url.toString())) {
                        (activity as MainActivity).fetchUserDetail(false)
                    } else {
                        (activity as MainActivity).fetchUserDetail(true)
                        sharedPrefHelper.hashValue.set("")
                    }

                    // These resets apply to both login and non-login requests.
                    sharedPrefHelper.accountToken.set("")
                    sharedPrefHelper.isVip.set(false)
                    sharedPrefHelper.userName.set("Guest")
                    sharedPrefHelper.isVipUser.set(false)
                    (activity as MainActivity).refreshUserState()
                    // Menu titles change only for users who are neither event nor corporate users;
                    // the account item shows "Guest", set just above.
                    if (!sharedPrefHelper.isEventUser.get() && !sharedPrefHelper.isCorporateUser.get()){
                        activity.binding2.navigationView.getMenu().findItem(R.id.authenticator).setTitle(com.tordebex.core.R.string.nav_header_login)
                        activity.binding2.navigationView.menu.findItem(R.id.account).title =
                            sharedPrefHelper.userName.get()
                    }

                    if (!LoginUrlChecker.isLoginUrl(chain.request().url.toString())) {
                        navController?.navigate(R.id.action_global_authenticator2)
                    }
                }
            }
        }
        return response
    }
}
