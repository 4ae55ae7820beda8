/*
 * Turns accelerometer and magnetometer readings into a smoothed compass heading and a needle angle
 * toward a fixed target coordinate, and publishes both through CompassQiblaViewModel. The Builder
 * low-pass filters each raw sensor vector into its own array and derives a true-north heading from
 * the rotation matrix. It posts a QiblaDirection only when the smoothed angles move enough.
 * Callers chain the observer methods, call build to start listening and call unRegisterSensor to
 * stop. Permission results go from requestLocationPermission into the model and back out to the
 * permission callbacks.
 */
package io.github.zenvalio.compassqibla

import android.content.Context
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.location.Location

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.math.abs

internal class CompassQiblaNoRotationFlectuate {

    class Builder(
        private val activity: AppCompatActivity,
        private val currentLocation: Location?
    ) : SensorEventListener {

        private val sensorManager =
            activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        private val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        private val magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        /**
         * Scoped to the activity, so every builder on the same activity shares one model and its
         * LiveData.
         */
        val model = ViewModelProvider(activity)[CompassQiblaViewModel::class.java]

        /**
         * Both arrays start at zero and fill gradually through the filter, so the first headings
         * come from partly filled vectors.
         */
        private val gravity = FloatArray(3)
        private val geomagnetic = FloatArray(3)

        // Smoothing factor (lower = smoother but slower)
        private val alpha = 0.1f
        private val smoothingThreshold = 0.2f  // Only update UI if change is above this threshold

        // Magnetic to true north where the location is known; the location is fixed for this builder.
        private val declination = currentLocation?.let {
            // Computed once, with the time of construction; without a location it is 0 and the
            // heading stays magnetic.
            GeomagneticField(
                it.latitude.toFloat(),
                it.longitude.toFloat(),
                it.altitude.toFloat(),
                System.currentTimeMillis()
            ).declination
        } ?: 0f

        // Store previous values for smoothing
        private var currentDegree = 0f
        /**
         * Needle angle relative to the device heading, as last published.
         */
        private var currentDegreeNeedle = 0f

        fun build() {
            registerSensor()
        }

        // Function to resume the sensor listeners
        fun registerSensor() {
            // Both sensors report to this one listener, and onSensorChanged tells them apart by
            // sensor type.
            sensorManager.registerListener(
                this,
                accelerometerSensor,
                SensorManager.SENSOR_DELAY_GAME
            )
            sensorManager.registerListener(
                this,
                magnetometerSensor,
                SensorManager.SENSOR_DELAY_GAME
            )
        }

        private fun applyLowPassFilter(input: FloatArray, output: FloatArray) {
            for (i in input.indices) {
                // Moves each stored value a tenth of the way toward the reading, so stored 0 and
                // input 9.8 give 0.98.
                output[i] += alpha * (input[i] - output[i])
            }
        }

        private fun smoothRotationAngle(currentAngle: Float, newAngle: Float): Float {
            // Wraps the difference into -180..180 so the angle turns the short way: current 350
            // and new 10 give -340, wrapped to 20, so the result is 352 and is not wrapped back
            // into 0..360.
            var diff = newAngle - currentAngle
            if (diff > 180) diff -= 360
            else if (diff < -180) diff += 360

            return currentAngle + alpha * diff
        }

        override fun onSensorChanged(event: SensorEvent?) {
            event ?: return
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> applyLowPassFilter(event.values, gravity)
                Sensor.TYPE_MAGNETIC_FIELD -> applyLowPassFilter(event.values, geomagnetic)
            }

            val rotationMatrix = FloatArray(9)
            val identityMatrix = FloatArray(9)
            // Runs on every event from either sensor, using the latest filtered values of both;
            // when it returns false the event is dropped.
            val success = SensorManager.getRotationMatrix(
                rotationMatrix,
                identityMatrix,
                gravity,
                geomagnetic
            )

            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)

                // Convert to degrees, corrected from magnetic to true north
                val degree = Math.toDegrees(orientation[0].toDouble()).toFloat() + declination

                // Calculate the bearing to Kaaba using Location.bearingTo
                val kaabaLocation = Location("service Provider").apply {
                    latitude = 21.422487
                    longitude = 39.826206
                }
                // bearingTo gives -180..180 degrees east of true north, so negative values are
                // shifted into 0..360; without a location a fixed bearing is used.
                var degreeNeedle = currentLocation?.bearingTo(kaabaLocation) ?: 58f
                if (degreeNeedle < 0) {
                    degreeNeedle += 360f
                }

                // Normalize the rotation angle
                val normalizedRotation = normalizeAngle(degree)
                // Target angle relative to where the device points: bearing 40 and heading 300
                // give -260, normalized to 100.
                val normalizedDegreeNeedle = normalizeAngle(degreeNeedle - normalizedRotation)

                // True only inside the window from 357 up through 1 degree.
                val isDirect =
                    normalizedDegreeNeedle in 357.0..360.0 || normalizedDegreeNeedle in 0.0..1.0

                // Smooth the rotation angles
                val smoothedNeedleRotation =
                    smoothRotationAngle(currentDegreeNeedle, normalizedDegreeNeedle)
                // Uses the negated heading, so the compass value turns opposite to the device.
                val smoothedCompassRotation =
                    smoothRotationAngle(currentDegree, -normalizedRotation)

                // Update only if the change is large enough (to prevent flickering)
                if (abs(smoothedCompassRotation - currentDegree) > smoothingThreshold ||
                    abs(smoothedNeedleRotation - currentDegreeNeedle) > smoothingThreshold
                ) {
                    // Reached when either move exceeds 0.2, which with alpha 0.1 means a wrapped
                    // difference above 2 degrees; smaller changes keep the old values, so the gap
                    // grows until it passes.
                    currentDegreeNeedle = smoothedNeedleRotation
                    currentDegree = smoothedCompassRotation

                    val qiblaDirection = QiblaDirection(
                        degree = currentDegree,
                        degreeNeedle = currentDegreeNeedle,
                        isDirect = isDirect
                    )
                    // The model's direction LiveData carries this to observers added through
                    // onDirectionChangeListener.
                    model.updateCompassDirection(qiblaDirection)
                }
            }
        }

        /**
         * Accuracy changes are ignored.
         */
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        // Function to unregister the sensor listeners
        fun unRegisterSensor() {
            // Removes this listener from both sensors in one call.
            sensorManager.unregisterListener(this)
        }

        /**
         * Each call adds another observer; the pair's first value selects granted or denied, and
         * its second is passed to onGranted.
         */
        fun onPermissionGranted(onGranted: (name: String) -> Unit) = apply {
            model.permission.observe(activity) {
                if (it.first) {
                    onGranted(it.second)
                }
            }
        }

        fun onPermissionDenied(onDenied: () -> Unit) = apply {
            model.permission.observe(activity) {
                if (!it.first) {
                    onDenied()
                }
            }
        }

        fun onDirectionChangeListener(onChange: (direction: QiblaDirection) -> Unit) = apply {
            model.direction.observe(activity, onChange)
        }

        /**
         * This builder never writes locationAddress; it only forwards what the model posts.
         */
        fun onGetLocationAddress(onGetLocation: (address: Address) -> Unit) = apply {
            model.locationAddress.observe(activity, onGetLocation)
        }

        fun requestLocationPermission() {
            // AndroidX allows this registration only before the activity reaches STARTED, so call
            // this early; each call registers a new launcher.
            val launcher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                // The result is routed through the model, so it reaches the onPermissionGranted
                // and onPermissionDenied observers.
                LocationUtils.handlePermission(
                    it,
                    onHasPermission = { alias -> model.onPermissionUpdate(true, alias) },
                    onError = { model.onPermissionUpdate(false) }
                )
            }
            LocationUtils.launchPermission(launcher)
        }

        private fun normalizeAngle(angle: Float): Float {
            // Kotlin's % keeps the dividend's sign, so -30 stays -30 here and becomes 330 below.
            var normalized = angle % 360f
            if (normalized < 0) {
                normalized += 360f
            }
            return normalized
        }
    }
}
