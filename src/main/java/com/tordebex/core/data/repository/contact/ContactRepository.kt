/*
 * Exposes the two contact endpoints of ContactInterface as LiveData: each method wraps one
 * interface call in getResult and hands that block to performNetworkOperation, so callers observe
 * a Resource instead of awaiting a result.
 */
package com.tordebex.core.data.repository.contact

import androidx.lifecycle.LiveData
import com.tordebex.core.data.model.contact.ContactInformationResponse
import com.tordebex.core.data.model.contact.ContactModel
import com.tordebex.core.data.model.contact.ContactResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.contact.ContactInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import javax.inject.Inject

class ContactRepository @Inject constructor(
    private val contactInterface: ContactInterface
) :
    BaseDataSource() {

    fun getContactInfo(): LiveData<Resource<ContactInformationResponse>> {
        return performNetworkOperation {
            getResult {
                contactInterface.getContactInfo()
            }
        }
    }

    /**
     * The given ContactModel goes unchanged to sendContactInfo, and the reply reaches observers
     * typed as ContactResponse inside the Resource.
     */
    fun postContactInfo(contactModel: ContactModel): LiveData<Resource<ContactResponse>> {
        return performNetworkOperation {
            getResult {
                contactInterface.sendContactInfo(contactModel)
            }
        }
    }

}
