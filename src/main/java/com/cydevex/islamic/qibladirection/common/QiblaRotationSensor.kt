/*
 * Turns accelerometer and magnetometer readings into a compass azimuth, and passes
 * orientation-sensor headings on as a dial angle, both through CompassListener. Callers create it,
 * set a listener, call startSensor to register all three sensors, and call stop to unregister
 * them. Each event updates a smoothed gravity or magnetic vector, then rebuilds the rotation
 * matrix from both vectors and sends an azimuth normalized to 0..360.
 */
package com.cydevex.islamic.qibladirection.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class QiblaRotationSensor(context: Context) : SensorEventListener {
    /**
     * The smoothed vectors start at zero and must persist between events, because each reading
     * only nudges the stored value.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)

    //rotation and inclination matrices
    private val R_val = FloatArray(9)
    private val I_Val = FloatArray(9)
    private var azimuth_val = 0f
    private var azimuthFix_val = 0f


    //manage the sensor
    private var manager: SensorManager
    private var gappsensor: Sensor?
    private var sensor1: Sensor?
    private var sensor2ForDialRotation: Sensor?

    //interface allow extract the data from class
    private var compassListener: CompassListener? = null
    interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
        fun onNewDialDegree(degree: Float)
    }

    init {
        manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        gappsensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensor1 = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensor2ForDialRotation = manager.getDefaultSensor(Sensor.TYPE_ORIENTATION)


    }

    fun startSensor(){
        manager.registerListener(this, gappsensor, SensorManager.SENSOR_DELAY_GAME)
        manager.registerListener(this, sensor1, SensorManager.SENSOR_DELAY_GAME)
        manager.registerListener(this, sensor2ForDialRotation, SensorManager.SENSOR_DELAY_GAME)
    }
    fun stop(){
        // This removes the listener from all three sensors in one call.
        manager.unregisterListener(this)
    }

    fun setListener(l: CompassListener?){
        compassListener = l
    }



    override fun onSensorChanged(event: SensorEvent) {
        // Low-pass filter weight: each reading moves the stored vector by 3 percent, e.g. a
        // component at 0 receiving 9.81 becomes 0.2943 after one event, which damps jitter.
        val alpha = 0.97f
        synchronized(this)
        {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER){
                gravity[0] = alpha * gravity[0] + (1-alpha) * event.values[0]
                gravity[1] = alpha * gravity[1] + (1-alpha) * event.values[1]
                gravity[2] = alpha * gravity[2] + (1-alpha) * event.values[2]
            }

            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD){
                geomagnetic[0] = alpha * geomagnetic[0] + (1-alpha) * event.values[0]
                geomagnetic[1] = alpha * geomagnetic[1] + (1-alpha) * event.values[1]
                geomagnetic[2] = alpha * geomagnetic[2] + (1-alpha) * event.values[2]
            }

            if (event.sensor.type == Sensor.TYPE_ORIENTATION){
                // The heading is rounded and then negated, e.g. 123.6 is sent as -124.
                val dial = Math.round(event.values[0]).toFloat()
                compassListener?.onNewDialDegree(-dial)
            }

            // This runs after every event of any of the three types, so orientation events also
            // trigger an azimuth update; while the vectors are still near zero early on, this can
            // return false, and then no azimuth is sent.
            val success = SensorManager.getRotationMatrix(R_val,I_Val,gravity,geomagnetic)
            if(success){
                val orientation = FloatArray(3)
                SensorManager.getOrientation(R_val, orientation)
                //get the azimuth value (rotation value around z axis)
                azimuth_val = Math.toDegrees(orientation[0].toDouble()).toFloat()+azimuthFix_val

                // For example, -90 + 360 = 360 - 90 = 270, while 45 + 360 = 405 wraps back to 45.
                azimuth_val = (azimuth_val +360)%360//to normalize the azimuth value between 0 and 360

                compassListener?.onNewAzimuth(azimuth_val)

            }

        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

}
