package com.cydevex.islamic.qibladirection.activities.others_ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.data_stores.storeCurrentCityInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class QiblaCameraActivityTest {
    private val app get() = AppDriver.app
    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    @Test
    fun cameraOpensFromBothScreensWithTheChoiceAndTheCityBearing() {
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
        // London's line in the shipped United Kingdom list.
        val london = CityInfo("United Kingdom", "London", 51.5074, -0.1278, "GMT+0", "118.99")
        storeCurrentCityInfo(app, london)
        val qibla = bearing(london.latitude, london.longitude)
        val main = AppDriver.start(Intent(app, MainActivity::class.java).putExtra("from", "qibla"))
        AppDriver.idle()

        AppDriver.tap(main.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(2)!!.itemView)
        AppDriver.tap(main.findViewById(R.id.sym_camera_arrow))
        var camera = AppDriver.next(main)!!
        assertEquals(QiblaCameraActivity::class.java, camera.javaClass)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.analog_layout).visibility)
        assertEquals(View.GONE, camera.findViewById<View>(R.id.arrow_layout).visibility)
        assertEquals(R.drawable.qibla_compass3, drawableId(camera.findViewById(R.id.qibla_dialer)))
        assertEquals(camera.getString(R.string.angle) + "118.99°", text(camera, R.id.angle))
        face(300f)
        assertEquals(-300f, endDegrees(camera.findViewById(R.id.qibla_dialer)), 0.5f)
        assertEquals(qibla, (300f + endDegrees(camera.findViewById(R.id.qibla_needle)) + 360f) % 360.0, 0.5)
        camera.finish()

        AppDriver.tap(main.findViewById(R.id.arrowIcon))
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.rv_arrows_frame).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById(R.id.iv_frame))
        AppDriver.tap(main.findViewById(R.id.sym_camera_arrow))
        camera = AppDriver.next(main)!!
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.arrow_layout).visibility)
        assertEquals(View.GONE, camera.findViewById<View>(R.id.analog_layout).visibility)
        assertEquals(R.drawable.ic_qibla_arrow2, drawableId(camera.findViewById(R.id.qibla_arrow_dialer)))
        assertEquals(camera.getString(R.string.angle) + "118.99°", text(camera, R.id.angle))
        face(30f)
        // The arrow turns by the bearing too, so it points at the qibla rather than north.
        assertEquals(qibla, (30f + endDegrees(camera.findViewById(R.id.arrow_layout)) + 360f) % 360.0, 0.5)
    }

    /** Lays the phone flat with its top towards [azimuth] and feeds enough readings to settle the filter. */
    private fun face(azimuth: Float) {
        val a = Math.toRadians(azimuth.toDouble())
        val shadow = shadowOf(sensorManager)
        // The sensor class keeps 3% of each reading, and a weak gravity reads as free fall.
        repeat(200) {
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
        }
        val field = floatArrayOf((-30 * sin(a)).toFloat(), (30 * cos(a)).toFloat(), -30f)
        repeat(400) {
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(field.clone()).build())
        }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun drawableId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun endDegrees(view: View): Float {
        val field = RotateAnimation::class.java.getDeclaredField("mToDegrees")
        field.isAccessible = true
        return field.getFloat(view.animation as RotateAnimation)
    }

    private fun bearing(lat: Double, lon: Double): Double {
        val p1 = Math.toRadians(lat)
        val p2 = Math.toRadians(21.4225)
        val dl = Math.toRadians(39.8262 - lon)
        val d = Math.toDegrees(atan2(sin(dl) * cos(p2), cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl)))
        return (d + 360) % 360
    }
}
