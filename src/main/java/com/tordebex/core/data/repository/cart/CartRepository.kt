/*
 * Forwards each cart operation to CartApiInterface by running the call inside getResult, inherited
 * from BaseDataSource, and wrapping that in performNetworkOperation. Each method takes an optional
 * hash, which is passed unchanged to the API. Only getCartDetails reads shared LocationSession
 * state.
 */
package com.tordebex.core.data.repository.cart

import com.tordebex.core.data.model.cart.AddToCartPayLoad
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.cart.CartApiInterface
import com.tordebex.core.ext.performNetworkOperation
import com.tordebex.core.utils.LocationSession

import javax.inject.Inject

class CartRepository @Inject constructor(private val cartApiInterface: CartApiInterface) : BaseDataSource() {

    fun getCartDetails(hash:String? = null) = performNetworkOperation {
        getResult {
            // A -1 in cityId, shippingId or districtId is sent as null; for example, cityId -1 and
            // districtId 7 send null and 7. Latitude and longitude pass through unchanged. The
            // session values are read inside the getResult block.
            cartApiInterface.getCartDetail(hash,if(LocationSession.cityId==-1) null else LocationSession.cityId,
                                                        if(LocationSession.shippingId==-1) null else LocationSession.shippingId,
                                           if(LocationSession.districtId==-1) null else LocationSession.districtId,
            LocationSession.latitude,
            LocationSession.longitude
            )
        }
    }

    fun deleteCart(hash: String? = null) = performNetworkOperation {
        getResult {
            cartApiInterface.deleteCart(hash)
        }
    }

    /**
     * The cartId is required, while the hash stays optional.
     */
    fun deleteCartItem(hash: String? = null,cartId:String) = performNetworkOperation {
        getResult {
            cartApiInterface.removeCartItem(hash,cartId)
        }
    }

    /**
     * The quantity is forwarded as given, with no range check here.
     */
    fun updateCart(hash: String? = null,cartId:String,quantity:Int) = performNetworkOperation {
        getResult {
            cartApiInterface.updateCart(hash,cartId,quantity)
        }
    }

    /**
     * When orderId is left out, the API receives null.
     */
    fun checkPaymentStatus(hash: String? = null,orderId:String? = null) = performNetworkOperation {
        getResult {
            cartApiInterface.checkPaymentStatus(hash,orderId)
        }
    }

    fun addToCart(hash: String? = null,addToCartPayLoad: AddToCartPayLoad) = performNetworkOperation {
        getResult {
            cartApiInterface.addToCart(hash,addToCartPayLoad)
        }
    }

    fun getCartCount(hash: String? = null) = performNetworkOperation {
        getResult {
            cartApiInterface.getCartCount(hash)
        }
    }

}
