/*
 * Requests fine and coarse location together and turns the launcher's result map into a single
 * callback.
 */
package io.github.zenvalio.compassqibla

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

internal object LocationUtils {

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun launchPermission(launcher: ActivityResultLauncher<Array<String>>) {
        launcher.launch(locationPermissions)
    }

    /**
     * Passes the name of the first granted location permission, or calls onError when none was
     * granted.
     */
    fun handlePermission(
        result: Map<String, Boolean>,
        onHasPermission: (alias: String) -> Unit,
        onError: () -> Unit
    ) {
        // Permissions are checked in array order, so fine location wins when both are granted; a
        // permission missing from the map counts as denied.
        val granted = locationPermissions.firstOrNull { result[it] == true }
        if (granted != null) onHasPermission(granted) else onError()
    }
}
