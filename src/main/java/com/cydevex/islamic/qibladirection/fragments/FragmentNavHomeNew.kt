/*
 * Home screen fragment that shows a qibla compass, the selected city with its qibla angle, the
 * next prayer with the time left until it, and the day's verse, hadith and ziker, plus shortcuts
 * to other screens. Locations come from two LiveData sources: the activity-scoped
 * LocationViewModel, applied only while OtherLocationRepository.isOtherLocationEnabled is false,
 * and OtherLocationRepository.otherLocation. Each applied update stores selectedCityInfo and
 * result_var and recomputes prayer times through loadPrayerTime. The first current-location update
 * also runs the full-screen-intent check and the notification permission and service start. The
 * compass sensor is created one second after the view, and its callbacks rotate the arrow (offset
 * by result_var) and the dial.
 */
package com.cydevex.islamic.qibladirection.fragments

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.QuranModule.mp3quran.HomeScreen
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.activities.SettingsActivity
import com.cydevex.islamic.qibladirection.common.LocationViewModel
import com.cydevex.islamic.qibladirection.common.OtherLocationRepository
import com.cydevex.islamic.qibladirection.common.QiblaRotationSensor
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.common.model.DailyZiker
import com.cydevex.islamic.qibladirection.common.model.NavigationModel
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.data_stores.fetchDailyZiker
import com.cydevex.islamic.qibladirection.databinding.FragmentNavHomeNewBinding
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.copyText
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.helpers.setOnceClick
import com.cydevex.islamic.qibladirection.helpers.setSuccessMessage
import com.cydevex.islamic.qibladirection.helpers.shareText
import com.cydevex.islamic.qibladirection.helpers.withDelay
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import com.cydevex.islamic.qibladirection.prayer_times.AdhanPrayerType_Qibla
import com.cydevex.islamic.qibladirection.prayer_times.NamazPrayerutills_Qibla
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla
import com.cydevex.islamic.qibladirection.startup.notifications.NotificationServiceStatusBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FragmentNavHomeNew : Fragment() {


    /**
     * Loaded once in onViewCreated from fetchDailyZiker; when it is null the verse, hadith and
     * ziker views keep their layout defaults.
     */
    private var todayZiker: DailyZiker? = null
    /**
     * Rebuilt for the current date on every applied location update in loadPrayerTime; its times
     * and indexes are copied into PrayerTimeFragment's static fields.
     */
    var prayerTimings: PrayerTimingsClassstr_Qibla? = null

    private var _binding: FragmentNavHomeNewBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding ?: throw IllegalStateException("Binding cannot be accessed before onCreateView or after onDestroyView.")

    private val locationVm: LocationViewModel by activityViewModels()

    /**
     * Last angle given to the dial, used as the start of the next dial animation so the dial turns
     * on from where it stopped.
     */
    private var currentDegree_val = 0f
    /**
     * Last azimuth the arrow was rotated to, read as the start angle of the next arrow animation.
     */
    private var currentAzimuth_val: Float = 0.0f
    private var selectedCityInfo: CityInfo? = null
    private var countryName_str: String = "Not found"
    private var cityName_tag: String = "Not found"
    private var prayerNames: Array<String> = arrayOf()
    /**
     * Qibla angle of the selected city, taken from locationDAngle and added to both ends of every
     * arrow rotation.
     */
    private var result_var: Float = 0f
    private var bottomFragments = arrayListOf<NavigationModel>()
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Set on the first current-location emission, so the full-screen-intent check and notification
     * setup run once per fragment instance.
     */
    private var isRequested = false
    /**
     * Assigned in loadPrayerTime just before setRemainNamazTimeFormate reads it, which is that
     * method's only caller.
     */
    private lateinit var namazNameStr: Array<String>

    private var adhanPrayerTypeQibla: AdhanPrayerType_Qibla? = null

    private var qiblaRotationSensor: QiblaRotationSensor? = null


    /**
     * Only on Android 14 and above: asks NotificationManager whether full-screen intents may be
     * used and shows Constants.fullScreenIntentDialog when they may not. Older versions do
     * nothing.
     */
    private fun checkFullScreenIntent() {
        val mNotificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            logE("FULLSCREEN:: ${mNotificationManager.canUseFullScreenIntent()}")
            if (!mNotificationManager.canUseFullScreenIntent()) {
                Constants.fullScreenIntentDialog(requireActivity())
            }
        }
    }

    /**
     * Does nothing if NotificationServiceStatusBar is already running or no current city has been
     * stored. From Android O the start goes through ContextCompat.startForegroundService, which
     * requires the service to call startForeground promptly.
     */
    fun runService() {
        if (!isServiceRunning(requireActivity(), NotificationServiceStatusBar::class.java)) {
            val cityInfo = fetchCurrentCityInfo(requireActivity())
            if (cityInfo != null)
            {
                val serviceIntent = Intent(requireActivity(), NotificationServiceStatusBar::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(requireActivity(), serviceIntent)
                } else {
                    requireActivity().startService(serviceIntent)
                }
            }


        }
    }

    /**
     * On Android 13 and above, the service starts only once the post-notification permission is
     * granted, either already or through the request. The request waits 300 ms and is skipped if
     * the fragment is no longer added by then. Any callback value other than "granted" leaves the
     * service unstarted. Below Android 13 the service starts directly.
     */
    private fun postNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Constants.isPostNotificationPermissionGranted(requireActivity())) {
                runService()
            } else {
                withDelay(300) {
                    if (isAdded) {
                        Constants.requestPostNotificationPermission(requireActivity()) {
                            if (it == "granted") {
                                runService()
                            }
                        }
                    }
                }
            }
        } else {
            runService()
        }
    }

    /**
     * Compares each running service's class name with the fully qualified name of serviceClass and
     * returns true on the first match, or false if none matches.
     */
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (runningService in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == runningService.service.className) {
                logE("Service is running: ${runningService.service.className}")
                return true
            }
        }

        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNavHomeNewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arrow is shown tilted for one second before the compass starts. The sensor is only
        // created inside this delayed callback, so onResume before then finds it null and does
        // nothing.
        binding.qiblaImageview.rotation = (-43F)
        handler.postDelayed({
            binding.qiblaImageview.rotation = (0F)
            setupQiblaCompass()
        },1L * 1000L)


        MyEventsTracker.home_view()

        // While other-location mode is on, a current-location update does not replace the manually
        // chosen city. The one-time setup below still runs on the first emission either way.
        locationVm.currentLocation.observe(viewLifecycleOwner) { loc ->
            if(!OtherLocationRepository.isOtherLocationEnabled)
            {
                selectedCityInfo = loc
                binding.qiblaCity.text = "${loc.city} , ${loc.country}"

                // The new offset takes effect at the next arrow animation; the arrow is not
                // redrawn here.
                result_var = loc.locationDAngle.toFloat()
                binding.qiblaDegree.text = "${loc.locationDAngle}°"
                loadPrayerTime()
            }

            if (!isRequested) {
                isRequested = true
                checkFullScreenIntent()
                postNotification()
            }
        }

        // Applied unconditionally, so whichever observer fires last decides the city, offset and
        // prayer times shown.
        OtherLocationRepository.otherLocation.observe(viewLifecycleOwner) { loc ->
            selectedCityInfo = loc

            binding.qiblaCity.text = "${loc.city} , ${loc.country}"
            result_var = loc.locationDAngle.toFloat()
            binding.qiblaDegree.text = "${loc.locationDAngle}°"
            loadPrayerTime()
        }


        todayZiker = fetchDailyZiker(requireContext())
        addTodayZiker()


        binding.ivSettings.setOnceClick {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }

        // Fetched once here so the click listener reuses this controller.
        val navController = findNavController()
        binding.allPrayerTime.setOnClickListener {
            navController.navigate(R.id.fragmentNavPrayerTime)
        }

        binding.rabanabtn.setOnClickListener {
            // CommonActivity reads the static fragmentToLoad to choose its screen, so this must be
            // set before startActivity.
            CommonActivity.fragmentToLoad = "40-Rabana"
            val intent = Intent(requireActivity(), CommonActivity::class.java)
            startActivity(intent)
        }
        binding.tasbeehbtn.setOnClickListener {
            CommonActivity.fragmentToLoad = "Tasbeeh"
            val intent = Intent(requireActivity(), CommonActivity::class.java)
            startActivity(intent)
        }
        binding.mp3btn.setOnClickListener {
            MyEventsTracker.quran_mp3_click()
            val intent = Intent(requireContext(), HomeScreen::class.java)
            startActivity(intent)
        }

        binding.calenderbtn.setOnClickListener {
            CommonActivity.fragmentToLoad = "Calendar"
            val intent = Intent(requireActivity(), CommonActivity::class.java)
            startActivity(intent)
        }

        // A rating of 3 or less only shows a thank-you message. Higher ratings open this package's
        // Play Store page, and a launch failure is only logged. In both cases the stars are reset
        // 1.5 s later.
        binding.ratingBar.setOnRatingChangeListener { ratingBar, _, rating ->
            if (rating <= 3) {
                requireActivity().setSuccessMessage(getString(R.string.thanks_for_rating))
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
                    startActivity(intent)
                } catch (e: Exception) {
                    logE("rating..")
                }
            }
            withDelay(1500) {
                ratingBar.count = 0
            }
        }

        binding.dateTv.text = getCurrentDate()
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    fun getCurrentDate(): String {
        // Full month name, two-digit day and four-digit year, in the device locale.
        val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        val currentDate = Date() // Gets the current date and time
        return sdf.format(currentDate)
    }

    private fun loadPrayerTime()
    {
        // Nothing happens until a location has been applied. The prayer list is read again on
        // every update, so namazNameStr is always set before formatting.
        selectedCityInfo?.let {
            prayerNames = resources.getStringArray(R.array.namaz_list)
            namazNameStr = resources.getStringArray(R.array.namaz_list)
            cityName_tag = it.city
            countryName_str = it.country
            adhanPrayerTypeQibla = AdhanPrayerType_Qibla(context)

            prayerTimings = PrayerTimingsClassstr_Qibla(
                context,
                Date(),
                it
            )

            // Published so PrayerTimeFragment can show the same times and highlighted prayer
            // without recomputing them.
            PrayerTimeFragment.prayerTImes_str = prayerTimings!!.prayerTimesApp
            PrayerTimeFragment.indexOfPrayer_str = prayerTimings!!.selectedPrayerIndex_val

            // Expected as "hours:minutes". dropLastWhile removes trailing empty parts, so "2:15"
            // gives ["2", "15"].
            var timeDifference =
                prayerTimings!!.getTimeDifferenceCal(prayerTimings!!.indexOfPrayer_int)
            var myTimeStr = timeDifference.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            NamazPrayerutills_Qibla.mytime_str = myTimeStr
            val mRest = setRemainNamazTimeFormate(
                NamazPrayerutills_Qibla.mytime_str,
                prayerTimings!!.indexOfPrayer_int
            )

            // Splits at the first space only. mRest1[0] is therefore the first word of the phrase.
            // When mRest is empty, the array holds one empty string and "(  )" is shown.
            val mRest1 = mRest.split(""" """.toRegex(), limit = 2).toTypedArray()
            binding.nextPrayerTime.text = "( "+mRest1[0]+" )"
            binding.prayerTimeTv.text = PrayerTimeFragment.prayerTImes_str[prayerTimings!!.indexOfPrayer_int]
        }

    }

    /**
     * Builds the remaining-time phrase from localized strings. For example, hours 2 and minutes 15
     * give name, after, 2, hours, and, 15, minutes. With hours 0 the hour part is left out. With 0
     * and 0 the "it's time to pray" sentence replaces everything. Empty input, an empty hour part,
     * or a parse failure returns "" (a failure is logged first).
     */
    private fun setRemainNamazTimeFormate(myTimeStr: Array<String>, namazIndex: Int): String {
        var finalTimeText = ""
        try {
            if (myTimeStr.isNotEmpty() && myTimeStr[0].isNotEmpty()) {
                val hours = myTimeStr[0].toInt()
                val minute = myTimeStr[1].toInt()

                // A count above 1 takes text_hours; any other non-zero count takes text_hour.
                if (hours != 0) {
                    finalTimeText = if (hours > 1)
                    {
                        namazNameStr[namazIndex] + " " + resources.getString(R.string.text_after) + " " + hours + " " + resources.getString(R.string.text_hours) + " " + resources.getString(R.string.text_and)
                    } else
                    {
                        namazNameStr[namazIndex] + " " + resources.getString(R.string.text_after) + " " + hours + " " + resources.getString(R.string.text_hour) + " " + resources.getString(R.string.text_and)
                    }
                } else {
                    finalTimeText = namazNameStr[namazIndex] + " " + resources.getString(R.string.text_after) + " "
                }

                // When minutes are zero, nothing is appended and the literal "and" is removed from
                // the hour part built so far.
                if (minute != 0) {
                    finalTimeText += if (minute > 1) " $minute ${resources.getString(R.string.text_minutes)}" else " $minute ${resources.getString(R.string.text_minutes)}"
                } else {
                    finalTimeText = finalTimeText.replace("and", "")
                }

                // Checked last, so it overrides the text built above.
                if (hours == 0 && minute == 0) {
                    finalTimeText = "${resources.getString(R.string.text_its)} ${namazNameStr[namazIndex]} ${resources.getString(R.string.text_time_say_prayer)}"
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "Time format exception in PrayerTimeFragment")
        }
        return finalTimeText
    }

    /**
     * For each of verse, hadith and ziker, sets the Arabic and English texts. Its copy and share
     * buttons send both texts joined by a newline.
     */
    private fun addTodayZiker()
    {
        todayZiker?.let {
            it.verseOfDay.let { vod ->
                binding.tvQuranArabic.text = vod.arabic
                binding.tvQuranTranslation.text = vod.english
                binding.btnCopyAyat.setOnceClick {
                    requireActivity().copyText(vod.arabic + "\n" + vod.english)
                }
                binding.btnShareAyat.setOnceClick {
                    requireActivity().shareText(vod.arabic + "\n" + vod.english)
                }
            }

            it.hadithOfDay.let { ho ->
                binding.tvHadithArabic.text = ho.arabic
                binding.tvHadithTranslation.text = ho.english
                binding.btnCopyHadith.setOnceClick {
                    requireActivity().copyText(ho.arabic + "\n" + ho.english)
                }
                binding.btnShareHadith.setOnceClick {
                    requireActivity().shareText(ho.arabic + "\n" + ho.english)
                }
            }

            it.zikerOfDay.let { zod ->
                binding.tvZikerArabic.text = zod.arabic
                binding.tvZikerTranslation.text = zod.english
                binding.btnCopyZiker.setOnceClick {
                    requireActivity().copyText(zod.arabic + "\n" + zod.english)
                }
                binding.btnShareZiker.setOnceClick {
                    requireActivity().shareText(zod.arabic + "\n" + zod.english)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so the sensor only runs while the fragment is resumed.
        qiblaRotationSensor?.startSensor()
    }

    override fun onPause() {
        super.onPause()
        qiblaRotationSensor?.stop()
    }

    private fun setupQiblaCompass()
    {
        // The arrow and dial get separate callbacks: the arrow adds the qibla offset and the dial
        // does not.
        qiblaRotationSensor = QiblaRotationSensor(requireContext()).apply {
            setListener(object : QiblaRotationSensor.CompassListener {
                override fun onNewAzimuth(azimuthDegree: Float) {
                    animateQiblaCompassArrow(azimuthDegree)
                }

                override fun onNewDialDegree(azimuthDegree: Float) {
                    animateQiblaCompassDial(azimuthDegree)
                }
            })
        }
        qiblaRotationSensor?.startSensor()
    }

    private fun animateQiblaCompassArrow(currentDegree: Float)
    {
        // animation for rotate the needle image view...
        if(_binding == null)
            return

        // Both angles are the negated azimuth plus the qibla offset in result_var. For example, a
        // previous azimuth of 100 and an offset of 40 animate from -60 to 40 - currentDegree.
        val ra = RotateAnimation(
            -currentAzimuth_val + result_var, -currentDegree + result_var,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).also {
            // Recorded after the start angle was read, so the next animation begins where this one
            // ends. fillAfter keeps the arrow at its end angle.
            currentAzimuth_val = currentDegree
            it.duration = 500
            it.repeatCount = 0
            it.fillAfter = true
        }
        binding.qiblaImageview.startAnimation(ra)
    }

    /**
     * Unlike the arrow, the dial records its new angle even when the binding is gone, so a later
     * animation starts from the latest reading.
     */
    private fun animateQiblaCompassDial(dialRotation: Float)
    {
        // animation for rotate the dial degree image view...
        val dialDeg = RotateAnimation(
            // using smooth dial rotation instead of abrupt jump
            currentDegree_val, dialRotation,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).also {
            // Longer than the arrow's 500 ms, so the dial moves more slowly than the arrow.
            it.duration = 710 // duration for animation
            it.fillAfter = true // don't forget this line else the animation will revert back every time.
        }
        if (_binding!=null) {
            binding.qiblaDialer.startAnimation(dialDeg)
        }
        // Update current degree
        currentDegree_val = dialRotation
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending one-second compass setup and any other posts on this handler, so none
        // run after the binding is cleared.
        handler.removeCallbacksAndMessages(null)
        _binding = null
    }
}
