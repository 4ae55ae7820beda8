/*
 * Sets up process-wide services when the app process starts: a lifecycle observer, a forced light
 * theme, analytics, network tracking, the preference manager, the ads SDK, a messaging topic
 * subscription and billing, then a background data load. The companion object keeps the shared
 * state that the rest of the app reads, such as the context, the preference manager, the ad
 * counters and the hideAdsView flag. The order of steps matters because mInstance has to be set
 * before it is dereferenced.
 */
package com.cydevex.islamic.qibladirection.helpers

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.cydevex.islamic.qibladirection.ads.NetworkUtil
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.ads.Subscriptionbilling.SubsciptionClass
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.startup.language.MyPrefManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(AppLifecycleObserver())
        // Forces the light theme whatever the system dark mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        NetworkUtil.initNetwork(
            applicationContext
        )
        mInstance = this
        sContext=this.applicationContext
        application= this
        myPrefManager = MyPrefManager.getInstance(mInstance!!)
        initAdsSDKs()
        initlizeFcm()
        // Both load their saved purchase flags and ask the store for earlier purchases.
        BillingUtil(this)
        SubsciptionClass(this)
        // The subscription state is read once here, after SubsciptionClass is created. Later
        // changes only show up if other code sets this flag again.
        hideAdsView = SubsciptionClass.isUserSubscribed()

        // The load runs on the IO dispatcher in a scope not tied to any lifecycle, so onCreate
        // returns before the load finishes.
        CoroutineScope(Dispatchers.IO).launch { DataStores.loadAllData(this@MyApplication) }
    }
    private fun initlizeFcm() {
        FirebaseApp.initializeApp(this)
        // Subscribes every install to the "all" topic, and the completion result is ignored.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnCompleteListener { _ -> }
    }
    private fun initAdsSDKs() {
        CoroutineScope(Dispatchers.IO).launch {
            // The initialization callback logs each adapter's name, description and latency at
            // error level. status!! holds because each key comes from the same map.
            MobileAds.initialize(this@MyApplication) { initializationStatus ->
                val statusMap = initializationStatus.adapterStatusMap
                for (adapterClass in statusMap.keys) {
                    val status = statusMap[adapterClass]
                    Log.e(
                        "MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status!!.description, status.latency
                        )
                    )
                }
            }
        }
    }
    companion object {
        lateinit var firebaseAnalytics: FirebaseAnalytics
        var firstOpenLanguage: Boolean = false
        var adDisplayCounter: Int=0
        var remoteCounter: Int=2

        /**
         * Holds the application context rather than an activity, so it lives as long as the
         * process.
         */
        var sContext: Context?=null

        var myPrefManager: MyPrefManager?=null
        val prefManager: MyPrefManager?
            get() = myPrefManager
        private var mInstance: MyApplication? = null
        var application : MyApplication?=null
         var hideAdsView : Boolean = false
    /**
     * Copies mInstance into application under the class lock and returns it. The result is null
     * until onCreate has run.
     */
    fun getInstance(): MyApplication? {
    synchronized(MyApplication::class.java) {
    synchronized(MyApplication::class.java) {
    application =    mInstance
    }
    }
        return  application
    }

    }
}
