/*
 * Fetches lockdown, privacy policy and terms content from AboutUsApiInterface for observers. Each
 * public method wraps its API call in getResult inside performNetworkOperation, so callers receive
 * a LiveData of Resource rather than a raw Response.
 */
package com.tordebex.core.data.repository.aboutUs

import androidx.lifecycle.LiveData
import com.tordebex.core.data.model.aboutUs.AboutUsResponse
import com.tordebex.core.data.model.lockdown.LockDownResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.aboutUs.AboutUsApiInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import javax.inject.Inject

class AboutUsRepository @Inject constructor(
    internal val aboutUsApiInterface: AboutUsApiInterface
) : BaseDataSource() {

    /**
     * Only the lockdown request takes a language; the privacy and terms endpoints are called
     * without one.
     */
    fun getLockDown(language: String): LiveData<Resource<LockDownResponse>> {
        return performNetworkOperation {
            getResult { aboutUsApiInterface.getLockDown(language) }
        }
    }

    fun getPrivacyPolicy(): LiveData<Resource<AboutUsResponse>> {
        return performNetworkOperation {
            getResult { aboutUsApiInterface.getPrivacyPolicy() }
        }
    }

    fun getTermsAndConditions(): LiveData<Resource<AboutUsResponse>> {
        return performNetworkOperation {
            getResult { aboutUsApiInterface.getTermsData() }
        }
    }
}
