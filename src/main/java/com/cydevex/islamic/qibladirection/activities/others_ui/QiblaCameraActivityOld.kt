/*
 * Shows a live back-camera preview on a SurfaceView with Qibla compass images drawn over it and
 * rotated from sensor readings. continueActivity registers this activity as the surface callback,
 * starts the rotation sensor and picks either the analog dial or the arrow layout from the
 * launching intent. surfaceCreated opens the camera and starts the preview, and surfaceDestroyed
 * releases it. Sensor callbacks animate the images, and each animation starts from the angle
 * stored by the previous one. onResume and onPause restart and stop the sensor.
 */
package com.cydevex.islamic.qibladirection.activities.others_ui

import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.animation.RotateAnimation
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.QiblaRotationSensor
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.databinding.ActivityQiblaCameraBinding
import com.cydevex.islamic.qibladirection.fragments.qibla_options.ArrowAdapter
import com.cydevex.islamic.qibladirection.fragments.qibla_options.DialerAdapter
import com.cydevex.islamic.qibladirection.helpers.BaseClass
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import com.cydevex.islamic.qibladirection.helpers.setVisible

class QiblaCameraActivityOld : BaseClass(), SurfaceHolder.Callback {
    private val binding by lazy { ActivityQiblaCameraBinding.inflate(layoutInflater) }
    private lateinit var sensorFusion: QiblaRotationSensor
    private var arrowAdapter: ArrowAdapter? = null
    private lateinit var camera: Camera
    private var currentAzimuthVal: Float = 0F
    private var currentDegreeVal: Float = 0F
    private var surfaceView: SurfaceView? = null
    private var resultVal: Float = 0F
    private lateinit var surfaceHolder: SurfaceHolder

    companion object {
        /**
         * Default dial and needle images, held in the companion so all instances share them and
         * any code can replace them.
         */
        var compassDialerModel = DialerAdapter.CompassDialerModel(
                R.drawable.qibla_compass1,
                R.drawable.qibla_needle1

        )
    }

    override fun setBinding(): String {
        setContentView(binding.root)

        return "camera"
    }

    override fun continueActivity() {
        setupCamera()

        setupQiblaCompass()


        binding.ivBack.setViewClickHalf {
            onBackClicked()
        }
        intent?.apply {

            // An extra "from" equal to "compass" selects the analog dial; any other value, or
            // none, selects the arrow layout.
            if (getStringExtra("from") == "compass") {
                binding.arrowLayout.setGone()
                binding.analogLayout.setVisible()

                binding.rvArrowsFrame.setGone()
                // The companion's default images go on first, then are overwritten below by the
                // dialer list entry at selectedPosition.
                compassDialerModel.apply {
                    setUpAnalogCompass(mainCompass, needleCompass)

                }

                // Both callbacks are empty; the adapter is used here only to read its list and
                // selected position after setData.
                val list: DialerAdapter = DialerAdapter(this@QiblaCameraActivityOld, { _ ->

                }, { _, _ -> })
                list.setData()
                list.compassDialerList.let { compassList ->
                    setUpAnalogCompass(
                        compassList[list.selectedPosition].mainCompass,
                        compassList[list.selectedPosition].needleCompass
                    )
                }



            } else {
                binding.arrowLayout.setVisible()
                binding.analogLayout.setGone()

                binding.rvArrowsFrame.setVisible()
                // On a pick, the chosen index is saved to preferences and the arrow image is
                // switched at once.
                arrowAdapter = ArrowAdapter {
                    SettingsPreferences.setQiblaArrow(this@QiblaCameraActivityOld, it)
                    binding.qiblaArrowDialer.setImageResource(arrowAdapter!!.drawableList[it])
                }
                // The stored arrow index must be a valid index into drawableList, or this lookup
                // throws.
                binding.qiblaArrowDialer.setImageResource(
                    arrowAdapter!!.drawableList[SettingsPreferences.getQiblaArrow(
                        this@QiblaCameraActivityOld
                    )]
                )
                binding.rvArrowsFrame.adapter = arrowAdapter
            }
            // Shows the angle text exactly as passed in the intent.
            binding.angle.text = getStringExtra("angle")
        }

    }

    private fun setUpAnalogCompass(mainCompass: Int, needleCompass: Int) {

        binding.qiblaDialer.setImageResource(mainCompass)
        binding.qiblaNeedle.setImageResource(needleCompass)
    }


    override fun onBackClicked() {

        finish()
    }

    override fun onResume() {
        super.onResume()
        // The sensor is created only in continueActivity, so this guard covers onResume running
        // before it exists.
        if (::sensorFusion.isInitialized)
            sensorFusion.startSensor()
    }


    override fun onPause() {
        super.onPause()
        if (::sensorFusion.isInitialized)
            sensorFusion.stop()
    }

    private fun setupQiblaCompass() {

        sensorFusion = QiblaRotationSensor(this)
        val listener: QiblaRotationSensor.CompassListener = object : QiblaRotationSensor.CompassListener {
            override fun onNewAzimuth(newAzimuth: Float) {
                animateQiblaCompassArrow(newAzimuth)
            }

            override fun onNewDialDegree(newDialDegree: Float) {
                animateQiblaCompassDial(newDialDegree)
            }
        }

        sensorFusion.setListener(listener)
        if (::sensorFusion.isInitialized)
            sensorFusion.startSensor()

    }


    private fun animateQiblaCompassArrow(newAzimuthValue: Float) {
        // Angles are negated so the images turn against the device heading. With resultVal at 0,
        // azimuth 30 then 45 animates from -30 to -45 degrees.
        val animation = RotateAnimation(
            -currentAzimuthVal + resultVal, -newAzimuthValue, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        // Storing the target lets the next animation begin where this one ends; fillAfter keeps
        // the final angle on screen between updates.
        currentAzimuthVal = newAzimuthValue
        animation.setDuration(500)
        animation.setRepeatCount(0)
        animation.setFillAfter(true)

        // One animation object drives all three views, so they turn in step.
        binding.qiblaNeedle.startAnimation(animation)
        binding.qiblaArrowDialer.startAnimation(animation)
        binding.qiblaArrowNeedle.startAnimation(animation)
    }

    private fun animateQiblaCompassDial(newDialDegree: Float) {
        // Unlike the arrow, the dial degree is used without negation and animates over 710 ms.
        val animation = RotateAnimation(
            currentDegreeVal, newDialDegree, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 710
        animation.fillAfter = true
        binding.qiblaDialer.startAnimation(animation)
        currentDegreeVal = newDialDegree
    }


    private fun setupCamera() {
        surfaceHolder = binding.surfaceView.holder
        surfaceHolder.addCallback(this)
    }

    /**
     * Matches the preview rotation to the screen. Back camera with orientation 90 and display at
     * ROTATION_90 gives (90 - 90 + 360) % 360 = 0. A front camera with orientation 270 at
     * ROTATION_0 gives 270, and mirroring turns it into (360 - 270) % 360 = 90.
     */
    private fun setDeviceCameraDisplayOrientation() {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info)
        val rotation = windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        var result: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360 // compensate the mirror
        } else {
            result = (info.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(result)
    }

    /**
     * The camera opens only once the surface exists, because the preview needs a display to draw
     * into. Any failure is only printed, which can leave camera uninitialized.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera = Camera.open()
            camera.setPreviewDisplay(holder)

            camera.startPreview()
            // Orientation is set after startPreview on the camera that was just opened.
            setDeviceCameraDisplayOrientation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The check covers a surfaceCreated that failed before camera was assigned; releasing
        // frees the camera for other apps.
        if (::camera.isInitialized) {
            camera.stopPreview()
            camera.release()
        }
    }

}
