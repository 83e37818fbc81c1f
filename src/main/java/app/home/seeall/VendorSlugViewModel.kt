/*
 * Keeps one slug in MutableLiveData; setSlug must run on the main thread, and getSlugData exposes
 * it for observing.
 */
package app.home.seeall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VendorSlugViewModel : ViewModel() {

    private val slugData = MutableLiveData<String>()

    fun getSlugData(): MutableLiveData<String> {
        return slugData
    }

    fun setSlug(slug: String) {
        slugData.value = slug
    }

}
