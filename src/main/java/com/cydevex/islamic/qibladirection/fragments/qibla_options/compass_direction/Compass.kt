/*
 * Owns one QiblaRotationSensor and registers a single forwarding listener on it during
 * construction. setListener only changes where that forwarding goes, and start and stop switch the
 * sensor on and off.
 */
package com.cydevex.islamic.qibladirection.fragments.qibla_options.compass_direction

import android.content.Context
import com.cydevex.islamic.qibladirection.common.QiblaRotationSensor

/**
 * Reports the device heading in degrees (0..360, clockwise from north). The sensor maths lives in
 * QiblaRotationSensor; this class only passes its azimuth on and ignores its dial degree.
 */
class Compass(context: Context) {

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
    }

    private val rotationSensor = QiblaRotationSensor(context)
    /**
     * While this is null, azimuth readings are dropped in the forwarder.
     */
    private var listener: CompassListener? = null

    init {
        rotationSensor.setListener(object : QiblaRotationSensor.CompassListener {
            override fun onNewAzimuth(azimuth: Float) {
                listener?.onNewAzimuth(azimuth)
            }

            override fun onNewDialDegree(degree: Float) {
            }
        })
    }

    /**
     * Passing null stops delivery but leaves the sensor running until stop is called.
     */
    fun setListener(l: CompassListener?) {
        listener = l
    }

    fun start() {
        rotationSensor.startSensor()
    }

    fun stop() {
        rotationSensor.stop()
    }
}
