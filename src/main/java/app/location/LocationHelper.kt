package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import timber.log.Timber

/**
 * Reads the device position through the fused location provider and hands it to the caller once
 * known. The screens call it under several names; all of them end in one lookup: the last known
 * position, else a fresh high-accuracy fix. Without the location permission nothing is reported.
 */
class LocationHelper {

    private val locationSet = MutableLiveData(false)

    /** True once a position was reported. */
    fun observableLocationSet(): LiveData<Boolean> = locationSet

    fun fetchLocation(context: Context, onLocation: (Location) -> Unit) =
        lookUp(context, fresh = false, onLocation)

    fun getLocation(context: Context, onLocationReceived: (Location) -> Unit) =
        lookUp(context, fresh = false, onLocationReceived)

    fun fetchCurrentLocation(context: Context, onLocationAvailable: (Location) -> Unit) =
        lookUp(context, fresh = true, onLocationAvailable)

    fun requestCurrentLocation(context: Context, callback: (Location) -> Unit) =
        lookUp(context, fresh = true, callback)

    /** fromResume asks for a fresh fix instead of the last known one. */
    fun requestLocation(context: Context, fromResume: Boolean = false, callback: (Location) -> Unit) =
        lookUp(context, fresh = fromResume, callback)

    fun requestLocationUpdates(context: Context, fresh: Boolean, callback: (Location) -> Unit) =
        lookUp(context, fresh, callback)

    @SuppressLint("MissingPermission")
    private fun lookUp(context: Context, fresh: Boolean, callback: (Location) -> Unit) {
        val client = LocationServices.getFusedLocationProviderClient(context)
        val deliver = { location: Location ->
            locationSet.postValue(true)
            callback(location)
        }
        try {
            if (fresh) {
                client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                    .addOnSuccessListener { it?.let(deliver) }
            } else {
                client.lastLocation.addOnSuccessListener { last ->
                    if (last != null) deliver(last)
                    else client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                        .addOnSuccessListener { it?.let(deliver) }
                }
            }
        } catch (e: SecurityException) {
            Timber.d(e)
        }
    }
}
