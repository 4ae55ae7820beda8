/*
 * Shows an analog qibla compass whose dial counter-rotates with the device heading and whose
 * needle is offset by the bearing to the Kaaba. Location updates from the shared view model or
 * from OtherLocationRepository overwrite the device coordinates and call getBearing, which saves
 * the bearing under "kaaba_degree". Each azimuth from Compass then reads that value back to
 * animate the dial and needle, and vibrates while the heading is within the threshold. Compass is
 * started in onStart and onResume and stopped in onPause and onStop. A picker swaps the dial and
 * needle images, and buttons open the camera view and toggle vibration.
 */
package com.cydevex.islamic.qibladirection.fragments.qibla_options

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.others_ui.QiblaCameraActivity
import com.cydevex.islamic.qibladirection.common.LocationViewModel
import com.cydevex.islamic.qibladirection.common.OtherLocationRepository
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.databinding.FragmentQiblaAnalogBinding
import com.cydevex.islamic.qibladirection.fragments.qibla_options.compass_direction.Compass
import com.cydevex.islamic.qibladirection.fragments.qibla_options.compass_direction.Helper
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.setErrorMessage
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.utils.MyEventsTracker
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class FragmentAnalogQibla : Fragment() {
    private var _binding: FragmentQiblaAnalogBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var dialerAdapter: DialerAdapter? = null

    /**
     * Lazy, so the activity is attached at first use. On API 31 and above the vibrator comes from
     * VibratorManager; below that it comes from the older vibrator service.
     */
    private val vibrator: Vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    private val locationVm: LocationViewModel by activityViewModels()

    private val compass by lazy { Compass(requireActivity()) }
    private val helper by lazy { Helper(requireContext().getSharedPreferences("qibla", Context.MODE_PRIVATE)) }
    private var currentAzimuth = 0f

    /**
     * These coordinates feed getBearing until either location source emits.
     */
    private var deviceLatitude = 10.762622
    private var deviceLongitude = 106.660172
    /**
     * Tolerance in degrees between heading and qibla bearing inside which the device vibrates.
     */
    private val DIRECTION_THRESHOLD = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQiblaAnalogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers write the same fields, so whichever source emitted last decides the
        // stored bearing.
        locationVm.currentLocation.observe(viewLifecycleOwner) { info ->
            deviceLatitude = info.latitude
            deviceLongitude = info.longitude
            binding.txtCurrentLocation.text = "${info.city}, ${info.country}"
            binding.angle.text = getString(R.string.angle) + info.locationDAngle.toString() + "°"
            getBearing()
        }

        OtherLocationRepository.otherLocation.observe(viewLifecycleOwner) { info ->
            deviceLatitude = info.latitude
            deviceLongitude = info.longitude
            binding.txtCurrentLocation.text = "${info.city}, ${info.country}"
            binding.angle.text = getString(R.string.angle) + info.locationDAngle.toString() + "°"
            getBearing()
        }

        setupQiblaCompass()

        binding.run {

            initRecycler()

            // Passes the displayed angle text to the camera screen. Without camera permission it
            // asks first and launches only on a "granted" result.
            symCameraArrow.setViewClickHalf {
                if (Constants.isCameraPermissionGranted(requireContext())) {
                    val intent = Intent(requireContext(), QiblaCameraActivity::class.java)
                    intent.putExtra("from", "compass")
                    intent.putExtra("angle", binding.angle.text)
                    startActivity(intent)
                } else {
                    Constants.requestCameraPermission(requireActivity()) {
                        if (it == "granted") {
                            val intent = Intent(requireContext(), QiblaCameraActivity::class.java)
                            intent.putExtra("from", "compass")
                            intent.putExtra("angle", binding.angle.text)
                            startActivity(intent)
                        } else {
                            requireActivity().setErrorMessage(getString(R.string.camera_permission_is_not_provided))
                        }
                    }
                }
            }

            // The icon starts from the stored setting, and each click inverts that setting,
            // redraws the icon and saves the new value.
            if (SettingsPreferences.getCompassVibrateCheckBox(requireContext())) {
                symVibrateArrow.setImageResource(R.drawable.ic_qibla_vibrate_on)
            } else {
                symVibrateArrow.setImageResource(R.drawable.ic_qibla_vibrate)
            }
            symVibrateArrow.setViewClickHalf {
                val isChecked = !SettingsPreferences.getCompassVibrateCheckBox(requireContext())
                if (isChecked) {
                    symVibrateArrow.setImageResource(R.drawable.ic_qibla_vibrate_on)
                } else {
                    symVibrateArrow.setImageResource(R.drawable.ic_qibla_vibrate)
                }
                SettingsPreferences.setCompassVibrateCheckBox(requireContext(), isChecked)
            }
        }
    }

    private fun setupQiblaCompass() {
        val compassListener = object : Compass.CompassListener {
            override fun onNewAzimuth(azimuth: Float) {
                // The dial updates first and writes currentAzimuth, so the needle starts from its
                // new angle and is set straight to the qibla.
                adjustImageDial(azimuth)
                adjustArrowKaaba(azimuth)
            }
        }
        compass.setListener(compassListener)
        // Computes a bearing from the current coordinates, so "kaaba_degree" holds a value even if
        // no location has arrived before the first azimuth.
        getBearing()
    }

    private fun adjustImageDial(azimuth: Float) {
        // Rotates about the view centre by the negative heading so the dial's north stays on true
        // north. For example, a heading change from 10 to 30 animates the dial from -10° to -30°,
        // and fillAfter keeps the final angle.
        val ra = RotateAnimation(
            -currentAzimuth,
            -azimuth,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        currentAzimuth = azimuth
        ra.duration = 500
        ra.repeatCount = 0
        ra.fillAfter = true

        binding.qiblaDialer.startAnimation(ra)
    }

    private fun adjustArrowKaaba(azimuth: Float) {
        // Needle angle is the qibla bearing minus the heading. With a bearing of 291 and a heading
        // of 0 it points at 291°; at a heading of 291 it points straight up.
        val kaabaDegreeFromNorth = helper.getFloat("kaaba_degree")

        // adjust rotation based on current azimuth and current Kaaba's location
        val ra = RotateAnimation(
            -currentAzimuth + kaabaDegreeFromNorth,
            -azimuth + kaabaDegreeFromNorth,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        currentAzimuth = azimuth
        ra.duration = 500
        ra.repeatCount = 0
        ra.fillAfter = true

        // Vibrates while the heading and bearing differ by less than DIRECTION_THRESHOLD, for
        // example 290 against 291.4. Otherwise any ongoing vibration is cancelled.
        binding.qiblaNeedle.startAnimation(ra)

        // check if device pointed at the right location (kaba) direction then vibrate
        if (abs(azimuth - kaabaDegreeFromNorth) < DIRECTION_THRESHOLD) vibrateDevice()
        else vibrator.cancel()
    }

    /**
     * Initial great-circle bearing from the device to the Kaaba, in degrees clockwise from north.
     * Example: a device on the equator at longitude 129.826206 gives dLon = -90°, y ≈ -0.931 and x
     * ≈ 0.365. atan2 then returns about -68.6°, which becomes 291.4°.
     */
    private fun getBearing() {
        val kaabaLatitude = 21.422487
        val kaabaLongitude = 39.826206

        val kaabaLatitudeRadians = Math.toRadians(kaabaLatitude)
        val deviceLatitudeRadians = Math.toRadians(deviceLatitude)
        val differentLongitudeRadians = Math.toRadians(kaabaLongitude - deviceLongitude)

        val y = sin(differentLongitudeRadians) * cos(kaabaLatitudeRadians)
        val x = cos(deviceLatitudeRadians) * sin(kaabaLatitudeRadians) - (sin(deviceLatitudeRadians) * cos(
            kaabaLatitudeRadians
        ) * cos(differentLongitudeRadians))

        var directionDeviceFromKaba = Math.toDegrees(atan2(y, x))

        // atan2 returns -180..180, so this shifts the result into 0..360.
        if (directionDeviceFromKaba < 0) directionDeviceFromKaba += 360

        helper.saveFloat("kaaba_degree", directionDeviceFromKaba.toFloat())
    }

    /**
     * Compass is started in both onStart and onResume and stopped in both onPause and onStop.
     */
    override fun onStart() {
        super.onStart()
        compass.start()
    }

    override fun onPause() {
        super.onPause()
        compass.stop()
    }

    override fun onResume() {
        super.onResume()
        compass.start()
    }

    override fun onStop() {
        super.onStop()
        compass.stop()
    }

    private fun setUpDialer(tempNewModel: DialerAdapter.CompassDialerModel) {
        binding.qiblaNeedle.setImageResource(tempNewModel.needleCompass)
        binding.qiblaDialer.setImageResource(tempNewModel.mainCompass)
    }

    private fun initRecycler() {
        val recyclerView = binding.recyclerView
        val layoutManager = ArcLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager

        // On a theme click the new images are applied at once. The model is then stored in
        // settings and in QiblaCameraActivity's static field, so the camera screen shows the same
        // theme.
        dialerAdapter = DialerAdapter(requireContext(), { tempNewModel ->
            MyEventsTracker.qibla_theme_click()

            setUpDialer(tempNewModel)

            dialerAdapter!!.compassDialerList.indexOf(tempNewModel)

            SettingsPreferences.storeQiblaDialerModel(requireContext(), tempNewModel)
            QiblaCameraActivity.compassDialerModel = tempNewModel

        }) { _, _ ->
        }
        dialerAdapter!!.setData()
        // Shows the dial and needle at the adapter's selectedPosition once setData has filled the
        // list.
        setUpDialer(dialerAdapter!!.compassDialerList[dialerAdapter!!.selectedPosition])

        recyclerView.adapter = dialerAdapter
        // Runs after layout: it smooth-scrolls the arc to its last item, then jumps back to the
        // selected theme one second later.
        recyclerView.post {
            layoutManager.smoothScrollToLastItem()

            recyclerView.postDelayed({
                recyclerView.scrollToPosition(dialerAdapter!!.selectedPosition)

            }, 1000)
        }

        // This immediate scroll runs before either posted action.
        val storedPosition = dialerAdapter!!.selectedPosition
        recyclerView.scrollToPosition(storedPosition)
    }

    private fun vibrateDevice() {
        // Vibrates only after a "granted" permission result and only when the vibrate setting is
        // on and the device has a vibrator.
        Constants.requestVibratePermission(requireActivity()) {
            if (it != "granted") {
                return@requestVibratePermission
            }
            if (!SettingsPreferences.getCompassVibrateCheckBox(requireContext())) return@requestVibratePermission

            if (vibrator.hasVibrator()) {
                // API 26 and above use a 500 ms one-shot effect at default amplitude. Older
                // versions call vibrate with the duration directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val vibrationEffect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        VibrationEffect.createOneShot(
                            500,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    } else VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)

                    vibrator.vibrate(vibrationEffect)
                } else vibrator.vibrate(500)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding makes later reads of binding throw, and cancel stops any vibration
        // still running.
        _binding = null
        vibrator.cancel()
    }
}
