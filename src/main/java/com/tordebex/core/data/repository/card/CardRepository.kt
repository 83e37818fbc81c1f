/*
 * Exposes card operations to callers as LiveData. Each public method passes its arguments
 * unchanged to the matching CardInterface call, wraps it in getResult from BaseDataSource, and
 * hands that block to performNetworkOperation, which returns the LiveData<Resource<…>> the caller
 * observes. The class keeps no state besides the injected interface.
 */
package com.tordebex.core.data.repository.card

import androidx.lifecycle.LiveData
import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.data.model.card.CardResponse
import com.tordebex.core.data.model.card.SdkTokenResponse
import com.tordebex.core.data.model.card.card_default.CardDefaultRequest
import com.tordebex.core.data.model.card.card_default.CardDefaultResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.card.CardInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import javax.inject.Inject

class CardRepository @Inject
constructor(private val cardInterface: CardInterface) : BaseDataSource() {

    // By default this requests 20 cards with no type filter; an explicit null limit is forwarded
    // as null, not replaced by 20.
    fun getUserCards(limit: Int? = 20,cardType: String? = null): LiveData<Resource<CardResponse>> = performNetworkOperation {
        getResult {
            cardInterface.getCards(limit,cardType)
        }
    }

    fun deleteCard(cardId: Int): LiveData<Resource<BaseModel>> = performNetworkOperation {
        getResult {
            cardInterface.deleteCard(cardId)
        }
    }

    fun setDefaultCard(cardDefaultRequest: CardDefaultRequest): LiveData<Resource<CardDefaultResponse>> = performNetworkOperation {
        getResult {
            cardInterface.setDefaultCard(cardDefaultRequest)
        }
    }

    // The device ID is forwarded without any checks.
    fun getSdkToken(deviceId: String): LiveData<Resource<SdkTokenResponse>> = performNetworkOperation {
        getResult {
            cardInterface.getSdkToken(deviceId)
        }
    }

}
