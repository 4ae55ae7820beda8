/*
 * Listens for GPS and network fixes, turns each single-location update into a CityInfo by reverse
 * geocoding, stores it and posts it to LocationViewModel. getLocationByProvider must be called
 * first. It registers this object as the listener for whichever providers are on, and seeds
 * currentLocation from the last known fix. When GPS is off it shows a settings dialog instead.
 * currentLocation is the shared state that setUpLocationData reads, falling back to the stored
 * city when there is no fix or the lookup fails. getQiblaDirection supplies the bearing saved with
 * each CityInfo.
 */
package com.cydevex.islamic.qibladirection.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.location.LocationListenerCompat
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.data_stores.storeCurrentCityInfo
import com.cydevex.islamic.qibladirection.databinding.DialogEnableGpsBinding
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.helpers.setErrorMessage
import com.cydevex.islamic.qibladirection.helpers.setOnceClick
import java.util.Locale
import java.util.TimeZone
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

open class LocationBase(private val activity: Activity, private val locationVm: LocationViewModel) :
    LocationListenerCompat {
    /**
     * Latest fix. It is overwritten by the last-known seeds in getLocationByProvider and by every
     * callback, and stays null until one arrives.
     */
    private var currentLocation: Location? = null
    /**
     * Set once the turn-on-GPS message is shown, so it appears once per disable; onProviderEnabled
     * clears it again.
     */
    private var isToasted = false

    companion object {
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Float = 10f
        /**
         * 1000 * 25 = 25000 ms between updates, combined with the 10 m minimum distance above.
         */
        private const val MIN_TIME_BW_UPDATES = (1000 * 25 // 25 seconds

                ).toLong()
    }

    fun getLocationByProvider() {

        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Location permission must already be granted, because requestLocationUpdates throws
        // SecurityException without it.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                MIN_TIME_BW_UPDATES,
                MIN_DISTANCE_CHANGE_FOR_UPDATES,
                this
            )
            // May be null. A seeded fix only becomes city data after the next
            // onLocationChanged(Location) call runs setUpLocationData.
            currentLocation =
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } else {
            val title = activity.getString(R.string.alert_gps_heading)
            val message = activity.getString(R.string.alert_gps_mesg)
            val actionOne = activity.getString(R.string.alert_gps_setting)
            openDialog(title, message, actionOne)
        }

        // Network updates are also requested when that provider is on and
        // Constants.isInternetActive returns true. Both providers feed this same listener, and
        // this last-known fix replaces the GPS one, even when it is null.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && Constants.isInternetActive(
                activity
            )
        ) {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                MIN_TIME_BW_UPDATES,
                MIN_DISTANCE_CHANGE_FOR_UPDATES,
                this
            )
            currentLocation =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }
    }

    private fun openDialog(title: String, message: String, actionOne: String) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back presses and outside taps leave it open and only the action
        // button closes it.
        dialog.setCancelable(false)
        val binding = DialogEnableGpsBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        try {
            // Skips the dialog for a finishing activity; any exception thrown while building or
            // showing it is logged and swallowed.
            if (!activity.isFinishing) {
                binding.headTv.text = title
                binding.messageTv.text =message
                binding.tvActionOne.text = actionOne
                // Closes the dialog, then opens the system location settings so GPS can be turned
                // on.
                binding.tvActionOne.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    activity.startActivity(intent)
                }

                dialog.window!!.setLayout(
                   ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog.show()
            }
        } catch (e: Exception) {
            logE("Dialog exception")
        }
    }

    override fun onLocationChanged(location: Location) {
        currentLocation = location
        setUpLocationData()
    }

    override fun onLocationChanged(locations: MutableList<Location>) {
        super.onLocationChanged(locations)
        // The super default hands each location to onLocationChanged(Location), which runs
        // setUpLocationData for each one. Afterwards currentLocation is reset to the batch's first
        // entry.
        currentLocation = locations[0]
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
        isToasted = false
    }

    override fun onProviderDisabled(provider: String) {
        super.onProviderDisabled(provider)

        if (!isToasted) {
            activity.setErrorMessage(activity.getString(R.string.turn_on_gps))
            isToasted = true
        }
    }

    // resolves the city info for the current location, stores it and posts it to the view model

    private fun setUpLocationData() {
        var cityInfo: CityInfo? = null

        currentLocation?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            try {

                // The English locale makes country and city names come back in English.
                // getFromLocation asks for at most one address and can throw, for example
                // IOException when the geocoding service is unreachable.
                val gcd = Geocoder(activity, Locale.ENGLISH)
                val addresses = gcd.getFromLocation(it.latitude, it.longitude, 1)
                // The zone's offset from UTC now, in hours: "5.0", "-4.0", "5.5".
                val timeZoneOffset =
                    (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0).toString()
                // A null result falls back to the stored city, while an empty list throws on
                // get(0) and goes to the catch branch. The city is the first non-null of locality,
                // subLocality and adminArea, else an empty string.
                addresses?.get(0)?.let { address ->
                    cityInfo = CityInfo(
                        country = address.countryName,
                        city = address.locality ?: address.subLocality
                        ?: address.adminArea ?: "",
                        latitude = it.latitude,
                        longitude = it.longitude,
                        timeGone = timeZoneOffset,
                        locationDAngle = getQiblaDirection(
                            it.latitude,
                            it.longitude
                        )
                    )
                } ?: run {
                    cityInfo = fetchCurrentCityInfo(activity)
                }

            } catch (e: Exception) {
                // retry the address lookup without a time zone, falling back to the stored city
                val gcd = Geocoder(activity, Locale.ENGLISH)
                // Repeats the same lookup once; a CityInfo built here carries an empty timeGone.
                try {
                    val addresses = gcd.getFromLocation(it.latitude, it.longitude, 1)
                    addresses?.get(0)?.let { address ->
                        logE("Address: $address")
                        cityInfo = CityInfo(
                            country = address.countryName,
                            city = address.locality ?: address.subLocality
                            ?: address.adminArea ?: "",
                            latitude = it.latitude,
                            longitude = it.longitude,
                            timeGone = "",
                            locationDAngle = getQiblaDirection(
                                it.latitude,
                                it.longitude
                            )
                        )
                    } ?: run {
                        cityInfo = fetchCurrentCityInfo(activity)
                    }
                } catch (e: Exception) {
                    // If nothing was stored either, cityInfo stays null and nothing below is
                    // stored or posted.
                    fetchCurrentCityInfo(activity)?.let { cityInfo1 ->
                        cityInfo = cityInfo1
                    }
                }
            }
        } ?: run {
            // With no fix at all, the previously stored city is reused.
            cityInfo = fetchCurrentCityInfo(activity)
        }

        // Whatever was resolved is written back to the store, including a value just read from it.
        cityInfo?.let {
            storeCurrentCityInfo(activity, it)
            // Posting is skipped while OtherLocationRepository.isOtherLocationEnabled is true, so
            // observers keep their previous value.
            if (!OtherLocationRepository.isOtherLocationEnabled) {
                locationVm.postCurrentLocationData(it)
            }
        }

    }

    /**
     * Initial great-circle bearing from the given point to the fixed Kaaba coordinates, in degrees
     * clockwise from true north, as text with one decimal. Example: for a point due south on the
     * Kaaba's longitude, lambdaK = 0, so yq = 0 and xq = sin(phiK - phiU) > 0. atan2 then returns
     * 0, giving "0.0".
     */
    fun getQiblaDirection(currentLat: Double, currentLng: Double): String {
        val kaabahLat = 21.422896491347117
        val kaabahLng = 39.82573393122944

        val phiK = Math.toRadians(kaabahLat)
        val phiU = Math.toRadians(currentLat)
        val lambdaK = Math.toRadians(kaabahLng - currentLng)

        val yq = cos(phiK) * sin(lambdaK)
        val xq = sin(phiK) * cos(phiU) - cos(phiK) * sin(phiU) * cos(lambdaK)
        // atan2 yields -180..180, and adding 360 then taking % 360 maps it to 0..360; for example,
        // -45 becomes 315.
        val qibla = (Math.toDegrees(atan2(yq, xq)) + 360) % 360
        // Locale.US keeps a dot as the decimal separator, so 315 always formats as "315.0"
        // whatever the device locale.
        return String.format(Locale.US, "%.1f", qibla)

    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
    }
}
