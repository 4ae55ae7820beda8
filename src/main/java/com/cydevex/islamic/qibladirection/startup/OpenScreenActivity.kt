/*
 * Shows one of several rotating intro pages, then opens MainActivity. A counter stored through
 * RemoteConfigPrefs picks the page: loadRandomdata reads it into screenno and uses it as a 1-based
 * index into three parallel resource arrays. The Continue handler stores the next value and then
 * leaves, so the next launch shows the following page. onCreate applies the saved locale before
 * inflating, so the texts load in the chosen language.
 */
package com.cydevex.islamic.qibladirection.startup

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.databinding.ActivityOpenScreenBinding
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker

class OpenScreenActivity : AppCompatActivity() {

    lateinit var binding: ActivityOpenScreenBinding
    /**
     * Page number, 1-based. loadRandomdata replaces the default with the stored counter, and the
     * click handler reads it to choose the next value.
     */
    var screenno = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetLanguage.setLocale(this)
        binding = ActivityOpenScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyEventsTracker.open_screen_view()
        hideSystemUI(this)
        clicklistners()
        loadRandomdata()
    }

    private fun loadRandomdata() {
        screenno = RemoteConfigPrefs.get_open_screen_counter(this)
        val dataContentTwo = resources.getStringArray(R.array.openScreenTextTwo)
        val dataContentOne = resources.getStringArray(R.array.openScreenTextOne)
        val dataIcon = resources.obtainTypedArray(R.array.openScreenIcon)

        // The stored counter must lie between 1 and each array's length. For example, counter 2
        // reads element 1 of both text arrays and of the icon array.
        binding.textone.setText(dataContentOne[screenno - 1])
        binding.texttwo.setText(dataContentTwo[screenno - 1])
        binding.imgicon.setImageResource(dataIcon.getResourceId(screenno - 1, 1))
        // The TypedArray is recycled only after its resource id has been read.
        dataIcon.recycle()
    }

    private fun clicklistners() {
        binding.continuebtn.setOnClickListener {
            MyEventsTracker.open_screen_continue_click()
            // Cycles the stored counter 1 to 2 to 3 and back to 1. Any other value resets it to 1.
            when (screenno) {
                1 -> {
                    RemoteConfigPrefs.set_open_screen_counter(this, 2)
                }
                2 -> {
                    RemoteConfigPrefs.set_open_screen_counter(this, 3)

                }
                3 -> {
                    RemoteConfigPrefs.set_open_screen_counter(this, 1)

                }
                else -> {
                    RemoteConfigPrefs.set_open_screen_counter(this, 1)
                }
            }
            startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                )
            )
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return here.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
     
    }
    fun hideSystemUI(activity: Activity) {
        // On API 30 and later the insets controller hides the navigation bar, and a swipe shows it
        // briefly. Older versions get the same effect from the immersive-sticky flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val window = activity.window
            val controller = ViewCompat.getWindowInsetsController(window.decorView)
            controller?.apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.navigationBars())

                activity.window.decorView.rootWindowInsets?.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.navigationBars()
                )
            }
        } else {
            @Suppress("DEPRECATION")
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }


}
