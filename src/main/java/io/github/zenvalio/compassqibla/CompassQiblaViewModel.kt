/*
 * Holds the compass screen's latest direction, permission result and address as LiveData, exposed
 * read-only over private mutable fields. The update methods assign value, so they must be called
 * on the main thread.
 */
package io.github.zenvalio.compassqibla

import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class CompassQiblaViewModel : ViewModel() {

    private val _direction = MutableLiveData<QiblaDirection>()
    val direction: LiveData<QiblaDirection> = _direction

    /**
     * first is the grant flag, second the name of the granted permission.
     */
    private val _permission = MutableLiveData<Pair<Boolean, String>>()
    val permission: LiveData<Pair<Boolean, String>> = _permission

    private val _locationAddress = MutableLiveData<Address>()
    val locationAddress: LiveData<Address> = _locationAddress

    fun updateCompassDirection(direction: QiblaDirection) {
        _direction.value = direction
    }

    /**
     * alias is an empty string unless a permission name is passed.
     */
    fun onPermissionUpdate(isGranted: Boolean, alias: String = "") {
        _permission.value = Pair(isGranted, alias)
    }
}
