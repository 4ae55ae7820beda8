/*
 * Holds the latest resolved CityInfo as read-only LiveData, which LocationBase fills through
 * postCurrentLocationData.
 */
package com.cydevex.islamic.qibladirection.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydevex.islamic.qibladirection.common.model.CityInfo

/**
 * ViewModel that holds the current location data.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application) {
    private val _currentLocation = MutableLiveData<CityInfo>()
    val currentLocation: LiveData<CityInfo> = _currentLocation

    fun postCurrentLocationData(locationData: CityInfo) {
        // postValue may be called from any thread and dispatches on the main thread. If several
        // values are posted before that runs, only the last reaches observers.
        _currentLocation.postValue(locationData)
    }
}
