/*
 * Shows the live camera preview with a qibla compass drawn over it that turns with the device
 * heading. Location updates from the screen's view model and from OtherLocationRepository set the
 * device coordinates. getBearing turns those coordinates into the bearing to the Kaaba and saves
 * it under "kaaba_degree". Each compass reading rotates the dial by the heading, and rotates the
 * needle and arrow layout by the heading offset by that saved bearing. The "from" extra picks
 * analog dial mode or arrow mode, and the camera lives from surface creation to surface
 * destruction.
 */
package com.cydevex.islamic.qibladirection.activities.others_ui

import android.content.Context
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.common.LocationViewModel
import com.cydevex.islamic.qibladirection.common.OtherLocationRepository
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.databinding.ActivityQiblaCameraBinding
import com.cydevex.islamic.qibladirection.fragments.qibla_options.ArrowAdapter
import com.cydevex.islamic.qibladirection.fragments.qibla_options.DialerAdapter
import com.cydevex.islamic.qibladirection.fragments.qibla_options.compass_direction.Compass
import com.cydevex.islamic.qibladirection.fragments.qibla_options.compass_direction.Helper
import com.cydevex.islamic.qibladirection.helpers.BaseClass
import com.cydevex.islamic.qibladirection.helpers.setGone
import com.cydevex.islamic.qibladirection.helpers.setVisible
import com.cydevex.islamic.qibladirection.helpers.setViewClickHalf
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class QiblaCameraActivity : BaseClass(), SurfaceHolder.Callback {


    private val binding by lazy {
        ActivityQiblaCameraBinding.inflate(layoutInflater)
    }

    private lateinit var camera: Camera
    private lateinit var surfaceHolder: SurfaceHolder

    companion object {
        /**
         * Default dial and needle drawables for compass mode; because it sits in the companion
         * object, every instance of this activity shares it.
         */
        var compassDialerModel =
            DialerAdapter.CompassDialerModel(R.drawable.qibla_compass1, R.drawable.qibla_needle1)
    }

    private var arrowAdapter: ArrowAdapter? = null
    /**
     * Puts the inflated layout on screen and hands the string "camera" back to the base class.
     */
    override fun setBinding(): String {
        setContentView(binding.root)
        return "camera"
    }

    private val compass by lazy {
        Compass(this)
    }
    private val locationVm: LocationViewModel by viewModels()

    /**
     * Order matters: the surface callback is registered first, then the location observers, and
     * the compass listener is attached before the mode-specific views are set up.
     */
    override fun continueActivity() {
        setupCamera()
        // Both sources overwrite the same coordinates, so the latest update from either one
        // decides the bearing. This screen's own view model is fed the stored city, as in
        // MainActivity.
        fetchCurrentCityInfo(this)?.let { locationVm.postCurrentLocationData(it) }
        locationVm.currentLocation.observe(this) {
            deviceLatitude = it.latitude
            deviceLongitude = it.longitude
            binding.angle.text = getString(R.string.angle) + it.locationDAngle + "°"
            getBearing()
        }
        OtherLocationRepository.otherLocation.observe(this){
            deviceLatitude = it.latitude
            deviceLongitude = it.longitude
            binding.angle.text = getString(R.string.angle) + it.locationDAngle + "°"
            getBearing()
        }
        setupQiblaCompass()
        binding.apply {
            ivBack.setViewClickHalf { onBackClicked() }
            intent?.let { intent ->
                if (intent.getStringExtra("from") == "compass") {
                    arrowLayout.setGone()
                    analogLayout.setVisible()
                    rvArrowsFrame.setGone()
                    setUpAnalogCompass(compassDialerModel.mainCompass, compassDialerModel.needleCompass)
                    // This adapter is built only to read its list and selected position, so both
                    // of its callbacks are left empty.
                    val adapter = DialerAdapter(this@QiblaCameraActivity, { _ -> }, { _, _ -> })
                    adapter.setData()
                    adapter.compassDialerList.let {
                        setUpAnalogCompass(
                            it[adapter.selectedPosition].mainCompass,
                            it[adapter.selectedPosition].needleCompass
                        )
                    }
                }
                else {
                    arrowLayout.setVisible()
                    analogLayout.setGone()
                    rvArrowsFrame.setVisible()
                    // Tapping an arrow saves its index and swaps the shown arrow image right away.
                    arrowAdapter = ArrowAdapter { pos ->
                        SettingsPreferences.setQiblaArrow(this@QiblaCameraActivity, pos)
                        binding.qiblaArrowDialer.setImageResource(
                            arrowAdapter!!.drawableList[pos]
                        )
                    }
                    // Restores the saved arrow choice, so the stored index must be a valid
                    // position in drawableList.
                    binding.qiblaArrowDialer.setImageResource(
                        arrowAdapter!!.drawableList[SettingsPreferences.getQiblaArrow(
                            this@QiblaCameraActivity
                        )]
                    )
                    rvArrowsFrame.adapter = arrowAdapter
                }
                // Overwrites the angle text with the caller's extra; any later location update
                // replaces it again.
                angle.text = intent.getStringExtra("angle")
            }
        }
    }

    private fun setUpAnalogCompass(dialer: Int, needle: Int) {
        binding.qiblaDialer.setImageResource(dialer)
        binding.qiblaNeedle.setImageResource(needle)
    }

    override fun onBackClicked() {
        finish()
    }

    /**
     * Last heading that was applied, used as the start angle of the next rotation; both adjust
     * methods read and write it.
     */
    private var currentAzimuth = 0f
    /**
     * Fallback coordinates for the bearing until the first location update arrives.
     */
    private var deviceLatitude = 10.762622
    private var deviceLongitude = 106.660172


    /**
     * Holds the computed bearing between calls: getBearing writes it and adjustArrowKaaba reads
     * it.
     */
    private val helper by lazy {
        Helper(getSharedPreferences("qibla", Context.MODE_PRIVATE))
    }

    /**
     * The dial is turned before the needle. Swapped, the needle would animate from the old heading
     * while the dial snapped with no animation.
     */
    private fun setupQiblaCompass() {
        compass.setListener {
            adjustImageDial(it)
            adjustArrowKaaba(it)
        }
        getBearing()
    }

    private fun adjustImageDial(azimuth: Float) {
        // The dial turns by minus the heading around its centre, so its north mark stays on true
        // north. For example, a heading of 30° leaves the dial at -30°.
        val animation = RotateAnimation(
            -currentAzimuth,
            -azimuth,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        currentAzimuth = azimuth
        animation.apply {
            // fillAfter keeps the final angle once the 500 ms animation ends; otherwise the view
            // would spring back to 0°.
            duration = 500
            repeatCount = 0
            fillAfter = true
            binding.qiblaDialer.startAnimation(this)
        }
    }

    private fun adjustArrowKaaba(azimuth: Float) {

        // With a heading of 30° and a saved bearing of 292°, the needle ends at 262° on screen,
        // which is the qibla direction relative to the phone.
        val qiblaDirection =
            helper.getFloat("kaaba_degree")
        // currentAzimuth was just set by adjustImageDial, so the needle is set straight to the
        // qibla.
        val animation = RotateAnimation(
            -currentAzimuth + qiblaDirection,
            -azimuth + qiblaDirection,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        currentAzimuth = azimuth
        animation.apply {
            duration = 500
            repeatCount = 0
            fillAfter = true
            binding.qiblaNeedle.startAnimation(this)
            // The arrow layout turns with the needle, so in arrow mode the arrow points at the
            // qibla.
            binding.arrowLayout.startAnimation(this)
        }
    }

    // Initial bearing from the device location to the Kaaba, in degrees clockwise from north
    private fun getBearing() {
        // Fixed latitude and longitude of the Kaaba, used as the destination point.
        val longitude2 = 39.826206
        val latitude = 21.422487
        val latitude1 =
            deviceLatitude
        val longitude1 =
            deviceLongitude

        val latitude1Rad = Math.toRadians(latitude1)
        val latitude2Rad = Math.toRadians(latitude)
        val longitudeDiffRad = Math.toRadians(longitude2 - longitude1)

        // Standard forward-azimuth formula: y and x are the east and north components of the
        // great-circle direction from the device to the Kaaba.
        val y = sin(longitudeDiffRad) * cos(latitude2Rad)
        val x = cos(latitude1Rad) * sin(latitude2Rad) - sin(latitude1Rad) *
                cos(latitude2Rad) * cos(longitudeDiffRad)

        // atan2 returns -180..180 degrees; adding 360 and taking the remainder maps this to
        // 0..360, so -68 becomes 292.
        val result = (Math.toDegrees(atan2(y, x)) + 360) % 360
        // Only the saved value changes here, so the needle moves to the new bearing on the next
        // compass reading.
        helper.saveFloat("kaaba_degree", result.toFloat())
    }

    /**
     * The compass is started in both onStart and onResume and stopped in both onPause and onStop,
     * so it runs only while the screen is in the foreground.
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


    /**
     * Only registers for surface events; the camera itself is opened in surfaceCreated.
     */
    private fun setupCamera() {
        surfaceHolder = binding.surfaceView.holder
        surfaceHolder.addCallback(this)
    }


    /**
     * Matches the preview to the screen rotation. For a back camera mounted at 90°, upright gives
     * 90 and a 90° turn gives 0. A front camera at 270° upright gives (360 - 270) % 360 = 90,
     * which accounts for the mirrored image.
     */
    private fun setDeviceCameraDisplayOrientation() {
        val rotation = this.windowManager.defaultDisplay.rotation
        var degrees = 0
        val result: Int
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(0, info)
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360
        } else { // back-facing
            result = (info.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(result)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            // Any failure while opening or starting is only printed, which leaves the preview
            // blank; if opening itself fails, camera stays uninitialized.
            camera = Camera.open()
            camera.setPreviewDisplay(holder)
            camera.startPreview()
            setDeviceCameraDisplayOrientation()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Guards the case where surfaceCreated failed before camera was assigned; releasing frees
        // the camera for other apps.
        if(this::camera.isInitialized) {
            camera.stopPreview()
            camera.release()
        }
    }
}
