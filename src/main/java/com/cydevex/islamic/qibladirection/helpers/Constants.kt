/*
 * Gathers app-wide helpers in one singleton. Each permission kind has a check that reads the
 * current grant state and a request that runs a PermissionX flow. Each request reports its result
 * to the caller through a callback string and shows an error message when the permission is
 * denied. The rest are independent utilities: a dialog that leads to the full-screen-intent
 * settings page on API 34 and later, a network check, an MD5 hex encoder and a foreground-process
 * check.
 */
package com.cydevex.islamic.qibladirection.helpers

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.databinding.DialogFullScreenPermissionBinding
import com.permissionx.guolindev.PermissionX
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Constants {

    const val APP_ID = "com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield"

    /**
     * Returns true only when both fine and coarse location are granted, so a user who allowed only
     * approximate location gets false.
     */
    fun isLocationPermissionGranted(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Asks for fine and coarse location together through PermissionX. The callback gets "granted"
     * only when every requested permission is granted; any denial gives "fails", followed by an
     * error message. PermissionX shows a reason dialog for denials it can explain and a settings
     * dialog for permissions the user has permanently denied.
     */
    fun requestLocationPermission(
        activity: FragmentActivity,
        aboutPermission: (state: String) -> Unit
    ) {
        val notificationPermissions = ArrayList<String>()
        notificationPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        notificationPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        PermissionX.init(activity!!)
            .permissions(notificationPermissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, activity.getString(R.string.allow_location), activity.getString(R.string.ok), activity.getString(R.string.cancel))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,activity.getString(R.string.open_settings),
                    activity.getString(R.string.ok), activity.getString(R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    aboutPermission.invoke("granted")

                } else {
                    // The callback runs before the error message is shown, so the caller learns of
                    // the failure even if showing the message throws.
                    aboutPermission.invoke("fails")
                    activity.setErrorMessage(activity.getString(R.string.location_permissions_are_denied))
                }
            }
    }

    /**
     * Checks only CAMERA, so the result is the grant state of that single permission.
     */
    fun isCameraPermissionGranted(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Follows the same flow as the location request, but for CAMERA alone, with camera-specific
     * reason and denial texts.
     */
    fun requestCameraPermission(
        activity: FragmentActivity,
        aboutPermission: (state: String) -> Unit
    ) {
        val notificationPermissions = ArrayList<String>()
        notificationPermissions.add(Manifest.permission.CAMERA)
        PermissionX.init(activity!!)
            .permissions(notificationPermissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, activity.getString(R.string.allow_camera), activity.getString(R.string.ok), activity.getString(R.string.cancel))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, activity.getString(R.string.open_settings),
                    activity.getString(R.string.ok), activity.getString(R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    aboutPermission.invoke("granted")

                } else {
                    aboutPermission.invoke("fails")
                    activity.setErrorMessage(activity.getString(R.string.camera_permissions_are_denied))
                }
            }
    }

    /**
     * Follows the same flow as the other requests, but for VIBRATE alone, using the string
     * resources named in the dialogs below.
     */
    fun requestVibratePermission(
        activity: FragmentActivity,
        aboutPermission: (state: String) -> Unit
    ) {
        val notificationPermissions = ArrayList<String>()
        notificationPermissions.add(Manifest.permission.VIBRATE)
        PermissionX.init(activity!!)
            .permissions(notificationPermissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, activity.getString(R.string.allow_camera), activity.getString(R.string.ok), activity.getString(R.string.cancel))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, activity.getString(R.string.open_settings),
                    activity.getString(R.string.ok), activity.getString(R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    aboutPermission.invoke("granted")

                } else {
                    aboutPermission.invoke("fails")
                    activity.setErrorMessage(activity.getString(R.string.vibration_permissions_are_denied))
                }
            }
    }

    /**
     * Shows a non-cancelable prompt whose Yes button opens the system page for this app's
     * full-screen-intent access. Any exception while building or showing the dialog is caught and
     * only logged.
     */
    fun fullScreenIntentDialog(activity: Activity) {
        try {
            if (SettingsPreferences.isActivityNotFound(activity)) {
                return
            }
            val myContext: Context = activity
            val dialog = Dialog(myContext)

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Because the dialog is not cancelable, back presses and outside touches do not close
            // it, so only the two buttons can.
            dialog.setCancelable(false)

            val binding: DialogFullScreenPermissionBinding =
                DialogFullScreenPermissionBinding.inflate(
                    activity.layoutInflater
                )
            (dialog.setContentView(binding.root))

            // When the activity is finishing, the dialog is never wired up or shown.
            if (!activity.isFinishing) {

                binding.tvNo.setOnceClick {
                    dialog.dismiss()
                    dialog.cancel()
                }
                binding.tvYes.setOnceClick {

                    dialog.dismiss()
                    dialog.cancel()

                    val apiLevel = Build.VERSION.SDK_INT
                    // ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT exists only from API 34. Below that
                    // level, Yes just closes the dialog.
                    if (apiLevel >= 34) {
                        try {
                            val intent2 =
                                Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
                            intent2.data = Uri.parse("package:" + activity.packageName)
                            activity.startActivity(intent2)

                        } catch (_: Exception) {
                            // Retry without the package-specific data
                            try {
                                // This second attempt opens the general page without the package
                                // URI, for devices that do not handle the app-specific form.
                                val intent2 =
                                    Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
                                activity.startActivity(intent2)

                            } catch (_: Exception) {
                                SettingsPreferences.setActivityNotFound(activity, true)
                                activity.setWarningMessage("Permission is not available, in the device"
                                )
                            }
                        }

                    }
                }
                // The layout is set after setContentView so the window wraps the inflated view
                // instead of using the default dialog size.
                dialog.window!!.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog.show()
            }
        } catch (_: Exception) {
            logE("Dialog exception")
        }
    }

    /**
     * Checks POST_NOTIFICATIONS against the current grant state with no API-level branch.
     */
    fun isPostNotificationPermissionGranted(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Follows the same flow as the other requests, but for POST_NOTIFICATIONS, with
     * notification-specific reason and denial texts.
     */
    fun requestPostNotificationPermission(
        activity: FragmentActivity,
        aboutPermission: (state: String) -> Unit
    ) {
        val notificationPermissions = ArrayList<String>()
        notificationPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
        PermissionX.init(activity!!)
            .permissions(notificationPermissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    activity.getString(R.string.allow_notification),
                    activity.getString(R.string.ok),
                    activity.getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    activity.getString(R.string.open_settings),
                    activity.getString(R.string.ok), activity.getString(R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    aboutPermission.invoke("granted")

                } else {
                    aboutPermission.invoke("fails")
                    activity.setErrorMessage(activity.getString(R.string.notification_permissions_are_denied))
                }
            }
    }

    /**
     * Returns true only when the active network has a cellular or Wi-Fi transport. No active
     * network gives false, and so does a network that has only other transports, such as Ethernet.
     * The result reflects transport type only and does not test whether the internet can actually
     * be reached.
     */
    fun isInternetActive(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        val activeNetwork = cm.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)!!
            isConnected = (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        }
        return isConnected
    }

    /**
     * Returns the lowercase hex MD5 of the string's UTF-8 bytes, which is 32 characters for the
     * 16-byte digest. If the MD5 algorithm is unavailable, the error is logged and the empty
     * string is returned.
     */
    fun md5(s: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns each signed byte into the range 0 to 255. For example,
                // byte -1 becomes 255 and gives "ff".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Single-digit values are padded with a leading zero so every byte takes two
                // characters. For example, byte 10 gives "a", which becomes "0a".
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            Log.e("TAG", e.message!!)
        }

        return ""
    }

    /**
     * Scans the running processes for one whose process name equals this package name and whose
     * importance is IMPORTANCE_FOREGROUND. It returns true on the first match and false when no
     * entry matches or the list is empty.
     */
    fun isAppInForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskList = am.runningAppProcesses
        if (taskList!!.isNotEmpty()) {
            for (process in taskList) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName == context.packageName) {
                    logE("isAppInForeground YES")
                    return true
                }
            }
        }
        return false
    }
}
