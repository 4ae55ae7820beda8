/*
 * Runs the app's main tab screen. Setup does four things: it shows a collapsible banner ad only to
 * non-premium users, starts a location lookup once location permission is granted, connects a
 * bottom tab adapter to the navigation controller, and registers a listener that logs an event for
 * each top-level screen. A saved city, if one exists, is posted into the shared location view
 * model. A periodic background job is enqueued under a fixed unique name. Pressing back opens a
 * bottom-anchored exit dialog that has a five-star rating row.
 */
package com.cydevex.islamic.qibladirection.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.navigation.findNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.adapters.BottomNavAdapter
import com.cydevex.islamic.qibladirection.ads.AdsClasses.Native_BannerAds_Manager
import com.cydevex.islamic.qibladirection.ads.AdsClasses.banner_ads.AdmobBannerAds
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.common.LocationBase
import com.cydevex.islamic.qibladirection.common.LocationViewModel
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.databinding.ActivityMainBinding
import com.cydevex.islamic.qibladirection.databinding.DialogExitAppBinding
import com.cydevex.islamic.qibladirection.helpers.BaseClass
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.hideSystemUI
import com.cydevex.islamic.qibladirection.helpers.setOnceClick
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import com.cydevex.islamic.qibladirection.startup.notifications.WorkerForTime
import java.util.concurrent.TimeUnit

class MainActivity : BaseClass() {

    /**
     * Inflated on first access, which is the setContentView call in setBinding, so every later
     * view lookup uses that same attached layout.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val admobBannerAds by lazy { AdmobBannerAds() }
    /**
     * Scoped to this activity by viewModels(), so LocationBase and anything observing this view
     * model share one instance.
     */
    private val locationVm: LocationViewModel by viewModels()
    /**
     * Lazy, so LocationBase is only built when continueActivity first asks for a location. By then
     * the activity and its view model both exist.
     */
    private val locationBase by lazy {
        LocationBase(this, locationVm)
    }

    /**
     * Attaches the layout and gives the base class the label "home".
     */
    override fun setBinding(): String {
        setContentView(binding.root)
        return "home"
    }

    override fun continueActivity() {
        // Premium users get no ad request. The container is set to GONE, not INVISIBLE, so it
        // takes up no space in the layout.
        if (!BillingUtil.isPremium()) {
            Native_BannerAds_Manager.load_Colleps_Banner(
                this,
                binding.adViewCardView,
                getString(R.string.admob_collaps_banner_ad)
            )
        }else{
            binding.adViewCardView.visibility = View.GONE

        }

        // Without permission, the lookup runs only inside the callback, and only when the result
        // string is exactly "granted". Any other result means no location is requested here.
        if (Constants.isLocationPermissionGranted(this)) {
            locationBase.getLocationByProvider()
        } else {
            Constants.requestLocationPermission(this) {
                if (it == "granted") {
                    locationBase.getLocationByProvider()
                }
            }
        }

        // Fetched before the when block because every branch's tab-click lambda captures this
        // controller.
        val controller = findNavController(R.id.nav_host_fragment_activity_main)
        // The "from" extra picks the first screen. With null the graph's start screen is kept.
        // With "quran" or "qibla" the app navigates there at once, and the adapter marks that tab
        // (2 or 1). Any other value leaves the bottom tab list with no adapter.
        val adapter = when (intent.getStringExtra("from")) {
            null -> BottomNavAdapter(0, this) { _, id ->
                controller.navigate(id)
            }

            "quran" -> {
                MyEventsTracker.home_quran_click()
                controller.navigate(R.id.fragmentNavQuran)

                BottomNavAdapter(2, this) { _, id ->
                    controller.navigate(id)
                }
            }
            "qibla" -> {
                // Here the adapter is built before navigating, while the quran branch builds it
                // after. In both cases the adapter is the branch's result.
                val adapter = BottomNavAdapter(1, this) { _, id ->
                    controller.navigate(id)
                }
                MyEventsTracker.home_qibla_click()
                controller.navigate(R.id.fragmentNavQibla)
                adapter

            }
            else -> null
        }
        binding.rvBottomTab.adapter = adapter

        // Every listed destination keeps the toolbar visible and logs its own event. A destination
        // not listed here logs nothing and leaves the toolbar as it was.
        controller.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.fragmentNavHomeOld -> {
                    MyEventsTracker.home_click()
                    binding.toolbarContainer.visibility = View.VISIBLE
                }
                R.id.fragmentNavQibla -> {
                    MyEventsTracker.home_qibla_click()
                    binding.toolbarContainer.visibility = View.VISIBLE
                }
                R.id.fragmentNavQuran -> {
                    MyEventsTracker.home_quran_click()
                    binding.toolbarContainer.visibility = View.VISIBLE
                }
                R.id.fragmentNavPrayerTime -> {
                    MyEventsTracker.home_prayer_click()
                    binding.toolbarContainer.visibility = View.VISIBLE
                }
                R.id.fragmentNavMore -> {
                    MyEventsTracker.home_more_click()
                    binding.toolbarContainer.visibility = View.VISIBLE
                }
            }
        }

        // Hidden on every launch, whatever the premium state.
        binding.ivPremium.visibility = View.GONE

        binding.ivSettings.setOnceClick {
            startActivity(Intent(this, SettingsActivity::class.java))
        }

        // Posts nothing when no city is stored. Otherwise observers get the saved city before any
        // fresh location fix arrives.
        fetchCurrentCityInfo(this)?.let { locationVm.postCurrentLocationData(it) }

        schedulePeriodicWork()
    }


    /**
     * Requests a run every 3 hours. With KEEP, an existing "PrayerTimesWork" schedule wins and
     * this new request is dropped, so calling this on each launch does not restart the timer.
     */
    private fun schedulePeriodicWork() {
        val workRequest =
            PeriodicWorkRequest.Builder(WorkerForTime::class.java, 3, TimeUnit.HOURS).build()
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
            "PrayerTimesWork",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    /**
     * Back never closes the activity directly. Only the dialog's yes button does.
     */
    override fun onBackClicked() {
        showExitDialog()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume because the system bars can come back while the activity is in
        // the background.
        hideSystemUI()
    }

    private fun showExitDialog() {
        // A new dialog and binding are built on each back press, so the stars always start unlit.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogExitAppBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        val btnyes = dialogBinding.yes
        val btnNo = dialogBinding.no
        btnyes.setOnClickListener {
            dialog.dismiss()
            // Finishes this activity and every activity below it in the same task.
            finishAffinity()
        }
        btnNo.setOnClickListener { dialog.dismiss() }

        // Stars 1 to 3 light every star up to the tapped one and show a toast. Nothing turns a
        // star off, so tapping star 3 and then star 1 still leaves three stars lit.
        dialogBinding.star1.setOnClickListener {
            dialogBinding.star1.setImageResource(R.drawable.staron)
            Toast.makeText(this, "Thanks for Rating...", Toast.LENGTH_SHORT).show()
        }
        dialogBinding.star2.setOnClickListener {
            dialogBinding.star1.setImageResource(R.drawable.staron)
            dialogBinding.star2.setImageResource(R.drawable.staron)
            Toast.makeText(this, "Thanks for Rating...", Toast.LENGTH_SHORT).show()
        }
        dialogBinding.star3.setOnClickListener {
            dialogBinding.star1.setImageResource(R.drawable.staron)
            dialogBinding.star2.setImageResource(R.drawable.staron)
            dialogBinding.star3.setImageResource(R.drawable.staron)

            Toast.makeText(this, "Thanks for Rating...", Toast.LENGTH_SHORT).show()

        }
        // Stars 4 and 5 light their stars and open the app's store listing, built from this
        // package name.
        dialogBinding.star4.setOnClickListener {
            dialogBinding.star1.setImageResource(R.drawable.staron)
            dialogBinding.star2.setImageResource(R.drawable.staron)
            dialogBinding.star3.setImageResource(R.drawable.staron)
            dialogBinding.star4.setImageResource(R.drawable.staron)

            // Replaces the activity's intent with a Play Store view intent and launches it
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            startActivity(intent)

        }
        dialogBinding.star5.setOnClickListener {

            dialogBinding.star1.setImageResource(R.drawable.staron)
            dialogBinding.star2.setImageResource(R.drawable.staron)
            dialogBinding.star3.setImageResource(R.drawable.staron)
            dialogBinding.star4.setImageResource(R.drawable.staron)
            dialogBinding.star5.setImageResource(R.drawable.staron)

            // Same store launch as star 4, after lighting all five stars.
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            startActivity(intent)

        }

        dialog.show()
        // The window is full width and wraps its height. Together with the bottom gravity below,
        // this makes the dialog a sheet along the screen's lower edge.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the dialog layout's own background and shape show
        // through.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }
}
