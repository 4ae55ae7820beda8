/*
 * Serves as the base for screens. onCreate sets the saved locale and then calls setBinding, which
 * returns a screen name used in back-press logging. It then keeps the screen on, hides the
 * navigation bar, routes back presses to onBackClicked and finally calls continueActivity.
 */
package com.cydevex.islamic.qibladirection.helpers

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.cydevex.islamic.qibladirection.startup.SetLanguage

abstract class BaseClass : AppCompatActivity() {

    /**
     * Set to true in onCreate for every screen except quran_bookmark.
     */
    var boolean = false
    private var activityName = "home"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setBinding so that resources loaded by the subclass use the chosen language.
        SetLanguage.setLocale(this)
        activityName = setBinding()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hideSystemUI()

        if(activityName != "quran_bookmark"){
            if (!boolean)
                boolean = true

            if(activityName == "home"){

            }else{

            }
        }

        // This activity is the lifecycle owner, so the callback goes away on destroy. Because it
        // is enabled from the start, back presses never reach default handling, and onBackClicked
        // decides whether the screen closes.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.e("TAG-BaseClass", "onBackClicked for $activityName")
                    onBackClicked()
                }
            },
        )

        // Runs last, after the window flags and back handling are set up.
        continueActivity()
    }

    abstract fun setBinding(): String

    abstract fun continueActivity()

    abstract fun onBackClicked()

    override fun onDestroy() {
        super.onDestroy()
        // Clears the keep-screen-on flag added in onCreate.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
