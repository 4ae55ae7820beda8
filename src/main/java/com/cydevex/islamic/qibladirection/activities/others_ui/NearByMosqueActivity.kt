/*
 * Shows a Google Maps search for nearby mosques in a full-screen WebView. It applies the saved
 * locale before the layout is set and logs a view event on open. The screen stays on while this
 * activity is visible, and both the back icon and the system back action close it.
 */
package com.cydevex.islamic.qibladirection.activities.others_ui

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.cydevex.islamic.qibladirection.databinding.ActivityNearByMosqueBinding
import com.cydevex.islamic.qibladirection.helpers.hideSystemUI
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import com.cydevex.islamic.qibladirection.startup.SetLanguage

class NearByMosqueActivity : AppCompatActivity() {
    private val binding by lazy { ActivityNearByMosqueBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the inflated views pick up the chosen locale.
        SetLanguage.setLocale(this)
        setContentView(binding.root)

        MyEventsTracker.near_by_view()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hideSystemUI()

        binding.ivBack.setViewClickHalf {
            onBackClicked()
        }

        // JavaScript is enabled before loadUrl so the page's scripts run on the first load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl("https://www.google.com/maps/search/mosques+nearby")

        // This callback is tied to the activity's lifecycle. System back closes the screen instead
        // of going back through the WebView's page history.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClicked()
                }
            }
        )
    }
    private fun onBackClicked() {
        finish()
    }
}
