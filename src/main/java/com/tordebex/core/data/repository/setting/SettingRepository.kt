/*
 * Sends the user's language setting and account-deletion requests through the authenticator API.
 * Each call runs through performNetworkOperation, with getResult from BaseDataSource wrapping the
 * API call, and callers receive a LiveData of Resource holding the response.
 */
package com.tordebex.core.data.repository.setting

import androidx.lifecycle.LiveData
import com.tordebex.core.data.model.delete_my_account.DeleteMyAccountRequest
import com.tordebex.core.data.model.delete_my_account.DeleteMyAccountResponse
import com.tordebex.core.data.model.setting.SettingRequest
import com.tordebex.core.data.model.setting.SettingResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.auth.AuthenticatorApiInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import javax.inject.Inject

class SettingRepository @Inject constructor(
    private val authenticatorApiInterface: AuthenticatorApiInterface
) : BaseDataSource() {

    /**
     * With no argument the language sent is "en"; the value goes into SettingRequest unchanged.
     */
    fun setLanguage(languageType: String = "en"): LiveData<Resource<SettingResponse>> {
        return performNetworkOperation {
            getResult { authenticatorApiInterface.sendLanguage(SettingRequest(languageType)) }
        }
    }

    fun deleteUserAccount(
        reason: String,
        otherReason: String
    ): LiveData<Resource<DeleteMyAccountResponse>> {
        return performNetworkOperation {
            getResult {
                // DeleteMyAccountRequest is built from positional arguments with otherReason
                // before reason, so a change to either parameter order must keep the two matched.
                authenticatorApiInterface.deleteUserAccount(
                    DeleteMyAccountRequest(
                        otherReason,
                        reason
                    )
                )
            }
        }
    }
}
