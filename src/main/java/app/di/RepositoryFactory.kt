/*
 * Builds the three repository implementations from their remote API interfaces and the preferences
 * helper, and returns each one typed as its repository interface so that callers depend only on
 * that interface. Every call constructs a new instance, and nothing is cached here, so any sharing
 * of a repository is up to the caller.
 */
package app.di

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.remote.address.AddressApiInterface
import com.tordebex.core.data.remote.app_builder.AppBuilderInterface
import com.tordebex.core.data.remote.cart.CartApiInterface
import com.tordebex.core.data.remote.order.OrderApiInterface
import com.tordebex.core.data.remote.user.UserApiInterface
import com.tordebex.core.data.remote.vendor.VendorInterface
import com.tordebex.core.data.repository.builder.BuilderRepo
import com.tordebex.core.data.repository.builder.BuilderRepoImpl
import com.tordebex.core.data.repository.checkout.CheckoutRepo
import com.tordebex.core.data.repository.checkout.CheckoutRepoImpl
import com.tordebex.core.data.repository.home.HomeRepo
import com.tordebex.core.data.repository.home.HomeRepoImpl

object RepositoryFactory {

    /**
     * Creates BuilderRepo
     */
    fun createBuilderRepo(
        appBuilderInterface: AppBuilderInterface,
        sharedPrefHelper: SharedPrefHelper
    ): BuilderRepo {
        return BuilderRepoImpl(
            appBuilderInterface = appBuilderInterface,
            sharedPrefHelper = sharedPrefHelper
        )
    }

    /**
     * Checkout needs five collaborators. Named arguments bind each one by name, so reordering the
     * constructor's parameters would not silently swap them.
     */
    fun createCheckoutRepo(
        orderApiInterface: OrderApiInterface,
        sharedPrefHelper: SharedPrefHelper,
        addressApiInterface: AddressApiInterface,
        cartApiInterface: CartApiInterface,
        userApiInterface: UserApiInterface
    ): CheckoutRepo {
        return CheckoutRepoImpl(
            orderApiInterface = orderApiInterface,
            sharedPrefHelper = sharedPrefHelper,
            addressApiInterface = addressApiInterface,
            cartApiInterface = cartApiInterface,
            userApiInterface = userApiInterface
        )
    }

    fun createHomeRepo(
        vendorInterface: VendorInterface
    ): HomeRepo {
        // This repository takes only the vendor API and no preferences helper. The argument is
        // passed by position.
        return HomeRepoImpl(vendorInterface)
    }


}
