/*
 * Shows an arrow that turns with the device heading to point at the qibla, using the location
 * published by a view model shared with the activity. Each location emission stores the qibla
 * bearing in resultVar and builds a new QiblaRotationSensor. That sensor's azimuth readings drive
 * animateQiblaCompassDial, which rotates the arrow image and vibrates while the heading is within
 * DIRECTION_THRESHOLD degrees of resultVar. The sensor is stopped in onPause and restarted in
 * onResume. The arrow style and the vibration choice are kept in SettingsPreferences and read
 * again on each use, so a change applies at the next sensor reading.
 */
package com.cydevex.islamic.qibladirection.fragments.qibla_options

import android.content.Context
import android.content.Intent
import android.location.Location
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
import com.cydevex.islamic.qibladirection.common.QiblaRotationSensor
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.databinding.FragmentQiblaArrowBinding
import com.cydevex.islamic.qibladirection.helpers.Constants
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.helpers.setErrorMessage
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf

import kotlin.math.abs

class FragmentArrowQibla : Fragment() {

    private var _binding: FragmentQiblaArrowBinding? = null
    /**
     * Non-null accessor that throws IllegalStateException when _binding is null, so callbacks that
     * may fire without a view must test _binding directly, as animateQiblaCompassDial does.
     */
    private val binding get() = _binding ?: throw IllegalStateException(
        "Binding cannot be accessed before onCreateView or after onDestroyView."
    )
    /**
     * activityViewModels gives this fragment the same LocationViewModel instance as the hosting
     * activity and its other fragments.
     */
    private val locationVm: LocationViewModel by activityViewModels()

    /**
     * Qibla bearing in degrees, taken from the latest location's locationDAngle, and 0 until the
     * first location arrives.
     */
    private var resultVar = 0f
    private var currentLatLngLocation: Location? = null
    private var qiblaRotationSensor: QiblaRotationSensor? = null
    private var arrowAdapter: ArrowAdapter? = null
    /**
     * Last azimuth passed to animateQiblaCompassDial, used as the start angle of the next rotation
     * so each animation continues from where the previous one ended.
     */
    private var currentazimuthVal = 0f

    /**
     * Resolved on first use: from API 31 (S) through VibratorManager's default vibrator, on older
     * releases through VIBRATOR_SERVICE; requireActivity means it must first be touched while
     * attached.
     */
    private val vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Degrees either side of resultVar that count as facing the qibla; with resultVar 120, azimuth
     * 117.5 gives diff 2.5 and vibrates, while 123 gives diff 3 and does not.
     */
    private val DIRECTION_THRESHOLD = 3

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQiblaArrowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each location emission replaces the sensor with a fresh one, then updates the labels and
        // the qibla angle.
        locationVm.currentLocation.observe(viewLifecycleOwner) { currentLoc ->

            currentLatLngLocation = Location("service Provider").apply {
                latitude = currentLoc.latitude
                longitude = currentLoc.longitude
            }
            setupQiblaCompass()
            binding.txtCurrentLocation.text =
                "${currentLoc.city}, ${currentLoc.country}"
            // Used as a Float offset by the rotation and the vibration test at each later sensor
            // reading; before this runs they use 0.
            resultVar = currentLoc.locationDAngle.toFloat()

            binding.angle.text = getString(R.string.angle) + currentLoc.locationDAngle + "°"

        }
        // The adapter callback's pos indexes drawableList: the choice is saved and the preview
        // image changes at once.
        binding.rvArrowsFrame.also { rv ->
            arrowAdapter = ArrowAdapter { pos ->
                SettingsPreferences.setQiblaArrow(requireContext(), pos)
                binding.colorframe.setImageResource(arrowAdapter?.drawableList!![pos])
            }
            // The saved index is used directly on drawableList, so it must be a valid position in
            // the adapter's list.
            val analogPos = SettingsPreferences.getQiblaArrow(requireContext())
            logE("analogPos:$analogPos")
            binding.colorframe.setImageResource(arrowAdapter?.drawableList!![analogPos])
            rv.adapter = arrowAdapter
        }
        if (SettingsPreferences.getCompassVibrateCheckBox(requireContext())) binding.symVibrateArrow.setImageResource(
            R.drawable.ic_qibla_vibrate_on
        )
        else binding.symVibrateArrow.setImageResource(R.drawable.ic_qibla_vibrate)

        binding.symVibrateArrow.setViewClickHalf {
            // Flips the stored flag, sets the icon to match and then saves it; vibrateDevice reads
            // the flag on every call, so no other state needs updating.
            val isCheckNow = !SettingsPreferences.getCompassVibrateCheckBox(requireContext())
            if (isCheckNow) {
                binding.symVibrateArrow.setImageResource(R.drawable.ic_qibla_vibrate_on)
            } else {
                binding.symVibrateArrow.setImageResource(R.drawable.ic_qibla_vibrate)
            }
            SettingsPreferences.setCompassVibrateCheckBox(requireContext(), isCheckNow)
        }

        // Opens the camera view with the same angle text shown here; without permission it asks
        // first and starts the activity only when the callback reports "granted", otherwise it
        // shows an error message.
        binding.symCameraArrow.setViewClickHalf {
            if (Constants.isCameraPermissionGranted(requireContext())) {

                startActivity(Intent(requireContext(), QiblaCameraActivity::class.java).apply {
                    putExtra("from", "arrow")
                    putExtra("angle", binding.angle.text)
                })
            } else {
                Constants.requestCameraPermission(requireActivity()) { result: String ->

                    if (result == "granted") {
                        startActivity(
                            Intent(
                                requireContext(), QiblaCameraActivity::class.java
                            ).apply {
                                putExtra("from", "arrow")
                                putExtra("angle", binding.angle.text)
                            })
                    } else {
                        requireActivity().setErrorMessage(getString(R.string.camera_permission_is_not_provided),
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // qiblaRotationSensor stays null until the first location arrives, so this does nothing
        // before then. Paired with onPause, so the arrow moves again after any pause.
        qiblaRotationSensor?.startSensor()

    }

    override fun onPause() {
        super.onPause()
        // Stops sensor callbacks while the fragment is not in the foreground.
        qiblaRotationSensor?.stop()
    }


    private fun setupQiblaCompass() {
        // A new location replaces the sensor, so the old one is stopped first.
        qiblaRotationSensor?.stop()
        qiblaRotationSensor = QiblaRotationSensor(requireContext())

        // Only the azimuth callback moves the arrow; the dial-degree callback just prints.
        qiblaRotationSensor!!.setListener(object : QiblaRotationSensor.CompassListener {
            override fun onNewAzimuth(azimuth: Float) {
                animateQiblaCompassDial(azimuth)
            }

            override fun onNewDialDegree(degree: Float) {
                print(".")
            }
        })
        // Started here so a location that arrives while resumed gets readings without waiting for
        // the next onResume.
        qiblaRotationSensor?.startSensor()
    }

    private fun animateQiblaCompassDial(azimuth: Float) {
        // Sensor callbacks can still arrive when there is no view, so this returns instead of
        // using the throwing binding accessor.
        if (_binding == null) return
        // Rotates about the image centre, from the previous reading to the new one, both offset by
        // resultVar so the arrow points at the qibla.
        val animation: Animation = RotateAnimation(
            -currentazimuthVal + resultVar, -azimuth + resultVar, Animation.RELATIVE_TO_SELF, .5f,
            Animation.RELATIVE_TO_SELF, .5f
        )

        // Stored before the animation starts so the next call rotates from this reading.
        currentazimuthVal = azimuth
        animation.duration = 500
        animation.repeatCount = 0
        // Keeps the image at the end angle once the 500 ms animation finishes instead of snapping
        // back to its layout angle.
        animation.fillAfter = true
        binding.qiblaImageview.startAnimation(animation)

        // With azimuth 118 and resultVar 120, diff is 2, which is below 3, so the device vibrates;
        // any reading outside the range cancels a vibration in progress, so turning away stops it.
        val diff = abs(azimuth - resultVar)
        if (diff < DIRECTION_THRESHOLD) {

            vibrateDevice()
        } else {
            vibrator.cancel()
        }
    }

    private fun vibrateDevice() {

        // Does nothing while the user has vibration turned off; otherwise each in-range reading
        // starts a new 500 ms one-shot vibration.
        if (SettingsPreferences.getCompassVibrateCheckBox(requireContext())) {

            // Check if the device has a vibrator
            if (!vibrator.hasVibrator()) {
                return
            }
            // VibrationEffect exists from API 26 (O); older releases fall back to the
            // duration-only vibrate call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrationEffect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // For API level 29 and above
                    VibrationEffect.createOneShot(
                        500, VibrationEffect.DEFAULT_AMPLITUDE
                    )
                } else {
                    VibrationEffect.createOneShot(
                        500, VibrationEffect.DEFAULT_AMPLITUDE
                    ) // Vibrate for 500 milliseconds
                }
                vibrator.vibrate(vibrationEffect)
            } else {
                vibrator.vibrate(500) // Vibrate for 500 milliseconds
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the binding accessor throws and animateQiblaCompassDial returns early.
        _binding = null
    }
}
