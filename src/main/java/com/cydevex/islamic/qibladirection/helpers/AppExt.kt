/*
 * Holds top-level helpers used across screens: logging, view visibility, main-thread delays,
 * styled toasts, hiding the navigation bar, keyboard control, sharing and copying text, Firebase
 * Analytics events, image swaps and a network check. The three click helpers follow one pattern.
 * Each listener keeps its own last-click timestamp in a closure and drops taps that come within a
 * set window. Otherwise it dims the view, and when that animation ends it stamps the time, runs
 * the callback and restores full opacity.
 */
package com.cydevex.islamic.qibladirection.helpers

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.cydevex.islamic.qibladirection.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.shashank.sony.fancytoastlib.FancyToast

/**
 * Logs at error level under the fixed tag QIBLA-TAG, so the app's logs can be filtered together.
 */
fun logE(msg: String) {
    Log.e("QIBLA-TAG", msg)
}

/**
 * Takes a tag chosen by the caller; a call with one positional argument resolves to the overload
 * above, so using the default tag here needs the named msg argument.
 */
fun logE(heading: String = "QIBLA-TAG", msg: String) {
    Log.e(heading, msg)
}


fun View.setGone() = kotlin.run { this.visibility = View.GONE }

fun View.setVisible() = kotlin.run { this.visibility = View.VISIBLE }

fun View.setInvisible() = kotlin.run { this.visibility = View.INVISIBLE }

/**
 * Posts to the main looper, so the block runs on the UI thread at least duration milliseconds
 * later, even when called from another thread; a new Handler is made per call and none is returned
 * for cancelling.
 */
fun withDelay(duration: Long, block:() -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        block()
    }, duration)
}


fun Context.setSuccessMessage(msg: String){
    FancyToast.makeText(this, msg, FancyToast.LENGTH_LONG, FancyToast.SUCCESS, true).show()
}
fun Context.setWarningMessage(msg: String){
    FancyToast.makeText(this, msg, FancyToast.LENGTH_LONG, FancyToast.WARNING, true).show()
}
fun Context.setErrorMessage(msg: String){
    FancyToast.makeText(this, msg, FancyToast.LENGTH_LONG, FancyToast.ERROR, true).show()
}

/**
 * The timestamp starts when the listener is set, so taps in the first second are ignored.
 * Afterwards the window counts from when the previous callback ran. Example: callback at 5000 ms,
 * a tap at 5800 is dropped, and a tap at 6000 passes and fires about 700 ms later.
 */
fun View.setOnceClick(onSafeClick: (View) -> Unit) {
    var lastClickTime = SystemClock.elapsedRealtime()
    setOnClickListener { view ->
        if(SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return@setOnClickListener
        }
        // The callback waits for the 700 ms dim to 0.2 alpha to finish, and alpha snaps back to 1
        // right after it.
        animate().alpha(0.2f).setDuration(700).withEndAction {
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeClick(view)
            view.alpha = 1f
        }
    }
}

// hide navigation bar
fun Activity.hideSystemUI() {
    // On API 30 and up, only the navigation bar is hidden through the insets controller, and a
    // swipe shows it briefly; older versions set the hide-navigation and sticky-immersive flags
    // instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // For Android 11 and above
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
        windowInsetsController?.apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
            val insets = window.decorView.rootWindowInsets
            insets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
        }
    } else {
        // For Android 10 and below
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }
}

/**
 * Uses the same throttle as setOnceClick with a 50 ms window and a 50 ms dim to 0.5 alpha.
 */
fun View.setOnceClick50(onSafeClick: (View) -> Unit) {
    var lastClickTime = SystemClock.elapsedRealtime()
    setOnClickListener { view ->
        if(SystemClock.elapsedRealtime() - lastClickTime < 50){
            return@setOnClickListener
        }
        animate().alpha(0.5f).setDuration(50).withEndAction {
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeClick(view)
            view.alpha = 1f
        }
    }
}

/**
 * Uses a 500 ms window and a 300 ms dim to 0.2 alpha before the callback.
 */
fun View.setViewClickHalf(onSafeClick: (View) -> Unit) {
    var lastClickTime = SystemClock.elapsedRealtime()
    setOnClickListener { view ->
        if(SystemClock.elapsedRealtime() - lastClickTime < 500){
            return@setOnClickListener
        }
        animate().alpha(0.2f).setDuration(300).withEndAction {
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeClick(view)
            view.alpha = 1f
        }
    }
}

/**
 * Show Hide Keyboard
 */
fun showKeyboard(view: View) {
    // Focus is requested first so the keyboard attaches to this view.
    view.requestFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Any view in the window can close the keyboard because the window token is used; flags of 0
    // hide it whether it was shown implicitly or not.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.shareText(input: String){
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, input)
    intent.type = "text/plain"
    // A null title leaves the chooser with the system's default heading.
    startActivity(Intent.createChooser(intent, null))
}

fun Activity.copyText(input: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("text", input)
    clipboard.setPrimaryClip(clip)
    // Confirms the copy with a short toast from string resources.
    Toast.makeText(
        this,
        getString(R.string.data_has_been_copied_to_clipboard), Toast.LENGTH_SHORT
    ).show()
}

/**
 * The event name is the screen name plus Fragment, for example "Compass" logs "CompassFragment",
 * and eventParam goes under event_description; requireContext throws if the fragment is not
 * attached.
 */
fun Fragment.logAnalyticsEvent(eventScreen:String, eventParam: String = "Event"){
    val bundle = Bundle().apply {
        putString("event_description", eventParam)
    }
    FirebaseAnalytics.getInstance(requireContext()).logEvent("${eventScreen}Fragment", bundle)
}

/**
 * Builds the same event from any Context, so calls from activities also get the Fragment suffix.
 */
fun Context.logAnalyticsEvent(eventScreen:String, eventParam: String = "Event"){
    val bundle = Bundle().apply {
        putString("event_description", eventParam)
    }
    FirebaseAnalytics.getInstance(this).logEvent("${eventScreen}Fragment", bundle)
}

/**
 * Sets an image resource with a fade animation
 */
fun ImageView.setImageDrawableWithAnimation(resId: Int, duration: Long = 300) {
    // With an image already present, it fades out, swaps and fades in, so a change takes twice
    // duration (600 ms by default); with no image it starts transparent and only fades in.
    if (drawable != null) {
        // Fade out the current image
        this.animate().alpha(0f).setDuration(duration).withEndAction {
            // Set the new image resource after the fade-out animation
            this.setImageResource(resId)
            // Fade in the new image
            this.animate().alpha(1f).setDuration(duration)
        }
    } else {
        // If there is no current drawable, just fade in the new image
        if (drawable == null) {
            this.alpha = 0f
            this.setImageResource(resId)
            this.animate().alpha(1f).setDuration(duration)
        }
    }
}


/**
 * Glide.with(this) ties the request to this view, and name is a path relative to the assets
 * folder.
 */
fun ImageView.loadAssetWithGlide(name:String, drawableId: Int) {
    Glide.with(this)
        .load("file:///android_asset/${name}")  // The path to your image in the assets directory
        .error(drawableId) // Image to show if the asset can't be loaded
        .into(this)
}

/**
 * Internet checker
 */

fun isInternetConnected(context: Context): Boolean {
    // Returns true only when the active network has Wi-Fi, cellular or Ethernet transport. No
    // active network gives null capabilities and false, and any exception is logged and also gives
    // false.
    var isConnected = false
    try {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null) {
            if ((capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) ||
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) ||
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                isConnected = true
            }
        }
    } catch (e: Exception) {
        logE("NetworkReceiver", "isInternetConnected() hit a null ${e.message}")
    }
    return isConnected
}
