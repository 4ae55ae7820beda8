/*
 * Process-wide holder for a chosen city: observers read otherLocation, writers post through
 * postOtherLocationData, and isOtherLocationEnabled is a shared plain flag.
 */
package com.cydevex.islamic.qibladirection.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydevex.islamic.qibladirection.common.model.CityInfo

object OtherLocationRepository {
    private val _otherLocation = MutableLiveData<CityInfo>()
    val otherLocation: LiveData<CityInfo> get() = _otherLocation
    var isOtherLocationEnabled:Boolean = false

    fun  postOtherLocationData(locationData: CityInfo) {
        _otherLocation.postValue(locationData)

    }
}
