/*
 * A home screen fragment that shows a Qibla compass, the chosen city's prayer times, a daily
 * verse, hadith and ziker card, a grid of feature shortcuts, a native ad and a rating bar. The
 * location comes from two LiveData sources: the activity-scoped LocationViewModel and
 * OtherLocationRepository.otherLocation. The view model's updates are shown only while no other
 * location is enabled. Either source sets selectedCityInfo and result_var, then loadPrayerTime
 * rebuilds the prayer list. QiblaRotationSensor feeds azimuths and dial degrees to the two animate
 * methods, runs from onResume to onPause, and the first location update also starts the
 * notification checks.
 */
package com.cydevex.islamic.qibladirection.fragments

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.HomeScreen
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.activities.others_ui.CountryCityActivity
import com.cydevex.islamic.qibladirection.ads.AdsClasses.NativeAdClass
import com.cydevex.islamic.qibladirection.ads.RemoveAdsClass.BillingUtil
import com.cydevex.islamic.qibladirection.common.LocationViewModel
import com.cydevex.islamic.qibladirection.common.MoreOptionsAdapter
import com.cydevex.islamic.qibladirection.common.OtherLocationRepository
import com.cydevex.islamic.qibladirection.common.QiblaRotationSensor
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.common.model.DailyZiker
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.data_stores.fetchDailyZiker
import com.cydevex.islamic.qibladirection.databinding.FragmentNavHomeOldBinding
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.copyText
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setOnceClick
import com.cydevex.islamic.qibladirection.helpers.setSuccessMessage
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.shareText
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import com.cydevex.islamic.qibladirection.helpers.withDelay
import com.cydevex.islamic.qibladirection.prayer_times.AdhanPrayerType_Qibla
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimeAdapter
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimeAdhanActivity
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla
import com.cydevex.islamic.qibladirection.startup.notifications.NotificationServiceStatusBar
import java.util.Date

class FragmentNavHomeOld : Fragment() {
    private var _binding: FragmentNavHomeOldBinding? = null
    /**
     * Throws while _binding is null, so any callback that can run without a view must test
     * _binding before touching it, as animateQiblaCompassArrow does.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Binding cannot be accessed before onCreateView or after onDestroyView.")
    private val locationVm: LocationViewModel by activityViewModels()
    /**
     * Last azimuth given to the arrow animation; the next animation starts from result_var minus
     * this value, so the arrow turns on from where it stopped.
     */
    private var currentAzimuth_val = 0f
    /**
     * Last dial degree animated to; it serves as the start angle of the next dial rotation.
     */
    private var currentDegree_val = 0f
    private var qiblaRotationSensor: QiblaRotationSensor? = null
    /**
     * Qibla angle of the selected city in degrees, taken from locationDAngle; it stays 0 until the
     * first location arrives, so until then the arrow follows the azimuth alone.
     */
    private var result_var = 0f
    private var selectedCityInfo: CityInfo? = null
    /**
     * Placeholder values that loadPrayerTime replaces with the selected city's names.
     */
    private var countryName_str: String = "Not found"
    private var cityName_tag: String = "Not found"
    private var prayerNames: Array<String> = arrayOf()

    /**
     * Both are rebuilt on every loadPrayerTime call for the current date and city.
     */
    private var adhanPrayerTypeQibla: AdhanPrayerType_Qibla? = null
    var prayerTimings: PrayerTimingsClassstr_Qibla? = null

    /**
     * On Android 14 (UPSIDE_DOWN_CAKE) and later, asks NotificationManager whether full-screen
     * intents are allowed and shows the explanation dialog when they are not; on older versions it
     * does nothing.
     */
    private fun checkFullScreenIntent() {
        val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            logE("FULLSCREEN:: " + notificationManager.canUseFullScreenIntent())
            if (!notificationManager.canUseFullScreenIntent()) {
                Constants.fullScreenIntentDialog(requireActivity())
            }
        }
    }

    /**
     * Starts NotificationServiceStatusBar only if it is not already running and a current city has
     * been stored, so calling this twice does not start it twice. From Android O,
     * startForegroundService is required for a background start, and the service then has to call
     * startForeground within the platform's time limit.
     */
    fun runService() {
        if (!isServiceRunning(
                requireActivity(), NotificationServiceStatusBar::class.java
            ) && fetchCurrentCityInfo(requireActivity()) != null
        ) {
            val serviceIntent = Intent(requireActivity(), NotificationServiceStatusBar::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(
                    requireActivity(), serviceIntent
                )
            } else {
                requireActivity().startService(serviceIntent)
            }
        }
    }

    /**
     * From Android 13, posting notifications needs a runtime permission. If it is already granted,
     * the service starts at once. Otherwise the request runs after 300 ms, and the service starts
     * only when the callback reports "granted". The isAdded test stops requireActivity from
     * throwing if the fragment was detached during the delay.
     */
    private fun postNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Constants.isPostNotificationPermissionGranted(requireActivity())) {
                runService()
            } else {
                withDelay(300L) {
                    if (isAdded) Constants.requestPostNotificationPermission(requireActivity()) {
                        if (it == "granted") {
                            runService()
                        }
                    }
                }
            }
        } else {
            runService()
        }
    }


    /**
     * Scans ActivityManager.getRunningServices and returns true at the first entry whose class
     * name matches; from Android O this call lists only the caller's own services, which is enough
     * for this app's service.
     */
    fun isServiceRunning(
        context: Context, serviceClass: Class<*>
    ): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningServices = activityManager.getRunningServices(Int.MAX_VALUE) // Max value to get all running services
        for (runningServiceInfo in runningServices) {
            if (serviceClass.name == runningServiceInfo.service.className) {
                logE("Service is running: " + runningServiceInfo.service.className) // Log the service name
                return true
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentNavHomeOldBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Makes the full-screen and notification steps run once per fragment instance; it is not reset
     * when the view is recreated.
     */
    private var isRequested = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The native ad is loaded only for non-premium users; for premium users the container is
        // hidden so it takes no space.
        if (!BillingUtil.isPremium()) {
            NativeAdClass.loadNativeAd(
                requireActivity(),
                binding.flAdsNative,
                R.layout.layout_native_admobe_ad_home,
                getString(R.string.admob_native_screen_3)
            )
        } else {
            binding.flAdsNative.visibility = View.GONE
        }
        // The compass is set up before any location arrives, so it already turns while result_var
        // is still 0.
        setupQiblaCompass()
        MyEventsTracker.home_view()

        locationVm.currentLocation.observe(viewLifecycleOwner) { cityInfo ->
            val isOtherLocationEnabled = OtherLocationRepository.isOtherLocationEnabled
            // While another location is enabled, the device location does not replace the shown
            // city, but it still triggers the one-time requests below.
            if (!isOtherLocationEnabled) {
                selectedCityInfo = cityInfo
                binding.qiblaCity.text = cityInfo.city
                result_var = cityInfo.locationDAngle.toFloat()
                binding.qiblaDegree.text =
                    getString(R.string.angle) + "${cityInfo.locationDAngle}" + "°"
                binding.pbWaitingProgress.setGone()
                loadPrayerTime()
            }
            // Fires on the first emission whether or not the location was applied.
            if (!isRequested) {
                isRequested = true
                checkFullScreenIntent()
                postNotification()
            }
        }
        // The other location is applied on every emission without checking the flag, and it
        // rebuilds the prayer list just like the current-location path.
        OtherLocationRepository.otherLocation.observe(viewLifecycleOwner) {
            selectedCityInfo = it
            binding.qiblaCity.text = it.city
            result_var = it.locationDAngle.toFloat()
            binding.pbWaitingProgress.setGone()

            binding.qiblaDegree.text = getString(R.string.angle) + "${it.locationDAngle}" + "°"
            loadPrayerTime()
        }
        // Read once per view creation; if it is null, addTodayZiker leaves the card at its layout
        // defaults.
        todayZiker = fetchDailyZiker(requireContext())
        addTodayZiker()

        // The key "mp3QuranLoading" opens the MP3 Quran screen. Any other key is handed over
        // through the companion field CommonActivity.fragmentToLoad, which is set before the
        // activity starts.
        binding.rvMainOptions.adapter =
            MoreOptionsAdapter(requireActivity(), "main") { callback ->
                if (callback == "mp3QuranLoading") {
                    MyEventsTracker.quran_mp3_click()
                    startActivity(Intent(requireContext(), HomeScreen::class.java))
                } else {
                    CommonActivity.fragmentToLoad = callback
                    startActivity(Intent(requireActivity(), CommonActivity::class.java))
                }
            }

        binding.findcity.setViewClickHalf {
            startActivity(Intent(requireContext(), CountryCityActivity::class.java))
        }

        // Ratings of 3 or less only show a thank-you message. Ratings of 4 or 5 open this
        // package's Play Store page, and a failure to start that intent is logged. For example, a
        // count of 2 shows the message and a count of 5 opens the store. After 1.5 s the bar is
        // reset to 0 so it can be used again.
        binding.ratingBar.setOnRatingChangeListener { ratingBar, previousCount, count ->
            if (count <= 3) {
                requireActivity().setSuccessMessage(getString(R.string.thanks_for_rating))
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)

                    startActivity(intent)

                } catch (exception: Exception) {
                    logE("rating..")
                }
            }
            withDelay(1500L) {
                ratingBar.setCount((0))
            }
        }
    }

    /**
     * Does nothing until a city has been chosen. It computes today's prayer times for that city,
     * copies the times and the selected index into PrayerTimeFragment's shared fields, and then
     * builds the home list adapter from the prayer names.
     */
    private fun loadPrayerTime() {
        if (selectedCityInfo != null) {
            prayerNames = resources.getStringArray(R.array.namaz_list)
            val namaz = resources.getStringArray(R.array.namaz_list)
            cityName_tag = selectedCityInfo!!.city
            countryName_str = selectedCityInfo!!.country
            adhanPrayerTypeQibla = AdhanPrayerType_Qibla(context)

            prayerTimings = PrayerTimingsClassstr_Qibla(context, Date(), selectedCityInfo!!)
            PrayerTimeFragment.prayerTImes_str = prayerTimings!!.getPrayerTimesApp()
            PrayerTimeFragment.indexOfPrayer_str = prayerTimings!!.selectedPrayerIndex_val
            binding.listPrayerHome.adapter = PrayerTimeAdapter(
                "home", requireContext(), prayerNames
            )
            // Replaces any earlier listener. A tapped row opens PrayerTimeAdhanActivity with the
            // prayer's name and its position in namaz_list.
            binding.listPrayerHome.setOnItemClickListener { parent, view, position, id ->
                val intent = Intent(context, PrayerTimeAdhanActivity::class.java)
                intent.putExtra("prayer", namaz[position])
                intent.putExtra("prayerIndex", position)
                startActivity(intent)
            }
        }
    }

    private var todayZiker: DailyZiker? = null

    /**
     * Fills the verse, hadith and ziker sections from todayZiker. Every copy and share button
     * sends the Arabic text and the English text joined by a newline.
     */
    private fun addTodayZiker() {
        todayZiker?.let {
            val verse = it.verseOfDay
            binding.tvQuranArabic.text = verse.arabic
            binding.tvQuranTranslation.text = verse.english

            // Copy button
            binding.btnCopyAyat.setOnceClick {
                requireActivity().copyText(verse.arabic + "\n" + verse.english)
            }

            // Share button
            binding.btnShareAyat.setOnceClick {
                requireActivity().shareText(verse.arabic + "\n" + verse.english)
            }

            // Hadith section
            val hadith = it.hadithOfDay
            binding.tvHadithArabic.text = hadith.arabic
            binding.tvHadithTranslation.text = hadith.english

            // Copy button
            binding.btnCopyHadith.setOnceClick {
                requireActivity().copyText(hadith.arabic + "\n" + hadith.english)
            }

            // Share button
            binding.btnShareHadith.setOnceClick {
                requireActivity().shareText(hadith.arabic + "\n" + hadith.english)
            }

            // Ziker section
            val ziker = it.zikerOfDay
            binding.tvZikerArabic.text = ziker.arabic
            binding.tvZikerTranslation.text = ziker.english

            // Copy button
            binding.btnCopyZiker.setOnceClick {
                requireActivity().copyText(ziker.arabic + "\n" + ziker.english)
            }

            // Share button
            binding.btnShareZiker.setOnceClick {
                requireActivity().shareText(ziker.arabic + "\n" + ziker.english)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Restarts the sensor each time the fragment returns to the foreground; it pairs with the
        // stop in onPause, so the sensor is not left listening while the screen is hidden.
        if (qiblaRotationSensor != null) qiblaRotationSensor!!.startSensor()
    }

    override fun onPause() {
        super.onPause()
        qiblaRotationSensor?.stop()
    }

    /**
     * Creates a new sensor each time the view is created and routes its azimuth callbacks to the
     * arrow and its dial callbacks to the dial.
     */
    private fun setupQiblaCompass() {
        qiblaRotationSensor = QiblaRotationSensor(requireContext())

        val compassListener = object : QiblaRotationSensor.CompassListener {
            override fun onNewAzimuth(azimuth: Float) = animateQiblaCompassArrow(azimuth)
            override fun onNewDialDegree(degree: Float) = animateQiblaCompassDial(degree)
        }

        qiblaRotationSensor!!.setListener(compassListener)
        qiblaRotationSensor?.startSensor()
    }

    private fun animateQiblaCompassArrow(azimuth: Float) {
        // Sensor callbacks can arrive after the view is gone, so the animation is skipped when
        // there is no binding.
        if (_binding == null) return

        // Rotates the arrow around its centre, from result_var minus the previous azimuth to
        // result_var minus the new azimuth. For example, with result_var 45, previous azimuth 10
        // and new azimuth 20, it turns from 35° to 25°.
        val animation = RotateAnimation(
            result_var - currentAzimuth_val, result_var - azimuth,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        // The value is stored after the animation is built, because the old value supplies the
        // start angle.
        currentAzimuth_val = azimuth

        animation.duration = 500
        animation.repeatCount = 0
        // fillAfter keeps the arrow at its end angle, which is where the next animation begins.
        animation.fillAfter = true

        binding.qiblaImageview.startAnimation(animation)
    }

    /**
     * Rotates the dial about its centre from the previous degree to the new one over 710 ms. For
     * example, going from 90 to 120 turns it 30° clockwise.
     */
    private fun animateQiblaCompassDial(degree: Float) {
        val animation = RotateAnimation(
            currentDegree_val, degree,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )

        animation.duration = 710
        animation.fillAfter = true

        binding.qiblaDialer.startAnimation(animation)
        currentDegree_val = degree
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any access to binding throws.
        _binding = null
    }
}
