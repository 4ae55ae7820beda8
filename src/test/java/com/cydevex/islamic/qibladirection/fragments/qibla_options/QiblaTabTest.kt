/*
 * Robolectric tests for the qibla compass: the dial, the needle and the arrow on the Qibla tab,
 * the needle on the Home tab, the camera view, and the saved vibrate, theme and arrow choices.
 * setUp registers a shadow accelerometer and magnetometer. face() then fakes a flat phone turned
 * to a given heading by flooding both sensors with steady readings. endDegrees() reads where each
 * view's rotation ends, and each test compares that angle with the great-circle bearing from
 * bearing(). Cities come from the shipped country files, so the stored qibla angles match what the
 * city picker would store.
 */
package com.cydevex.islamic.qibladirection.fragments.qibla_options

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.VibratorManager
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cydevex.islamic.qibladirection.AppDriver
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.MainActivity
import com.cydevex.islamic.qibladirection.activities.others_ui.QiblaCameraActivity
import com.cydevex.islamic.qibladirection.common.LocationViewModel
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.data_stores.DataStores
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences
import com.cydevex.islamic.qibladirection.data_stores.storeCurrentCityInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class QiblaTabTest {
    private val app get() = AppDriver.app
    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Kept so face() can send readings tagged with the same sensors the app registered for.
     */
    private lateinit var accelerometer: Sensor
    private lateinit var magnetometer: Sensor

    @Before
    fun setUp() {
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        // Adding the sensors lets the app find and listen to them; face() later sends its readings
        // to those listeners.
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)
        // VIBRATE is a normal permission, granted at install on a device.
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE)
    }

    @Test
    fun qiblaTabShowsCityBearingAndNeedlePointsAtQibla() {
        // The city is stored before the activity starts, so the Qibla tab reads it when it opens.
        val karachi = shippedCity("Pakistan", "Karachi")
        storeCurrentCityInfo(app, karachi)
        val main = AppDriver.start(Intent(app, MainActivity::class.java))
        // Child 1 of the bottom bar is the Qibla tab.
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.rv_bottom_tab).getChildAt(1))
        AppDriver.idle()

        // Strips the label and the degree sign, leaving the number to compare with the computed
        // bearing within 0.05°.
        val shown = text(main, R.id.angle).removePrefix(main.getString(R.string.angle)).removeSuffix("°")
        assertEquals(bearing(karachi.latitude, karachi.longitude), shown.toDouble(), 0.05)
        assertEquals("Karachi, Pakistan", text(main, R.id.txtCurrentLocation))

        face(100f)
        // The dial turns against the heading: facing 100° rotates it to -100°.
        assertEquals(-100f, endDegrees(main.findViewById(R.id.qibla_dialer)), 0.5f)
        // The needle turns with the dial and then by the bearing, so on screen it points there.
        val needle = endDegrees(main.findViewById(R.id.qibla_needle))
        // Heading plus needle angle gives the bearing on screen. If the bearing is 267 and the
        // needle ends at 167, then 100 + 167 = 267. Adding 360 before % keeps a negative sum in
        // 0..360.
        assertEquals(bearing(karachi.latitude, karachi.longitude), (100f + needle + 360f) % 360.0, 0.5)

        // Karachi's atan2 is negative and wraps past 360; London's, posted as a new location, is not.
        val london = shippedCity("United Kingdom", "London")
        // Posts the new city through the activity's shared LocationViewModel, as a fresh location
        // update would.
        ViewModelProvider(main as MainActivity)[LocationViewModel::class.java].postCurrentLocationData(london)
        AppDriver.idle(100)
        face(0f)
        // Facing 0°, the needle alone shows London's bearing, 119 within 0.2°.
        assertEquals(119.0, (endDegrees(main.findViewById(R.id.qibla_needle)) + 360f) % 360.0, 0.2)
        // The label shows the stored angle string as it is, not a recomputed one.
        assertEquals(main.getString(R.string.angle) + london.locationDAngle + "°", text(main, R.id.angle))
    }

    @Test
    fun homeTabNeedleEndsAtTheStoredCitysQibla() {
        val lahore = shippedCity("Pakistan", "Lahore")
        storeCurrentCityInfo(app, lahore)
        AppDriver.startProviders()
        // Builds the activity through a controller so the test can pause and resume it later.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        AppDriver.idle()
        face(90f)
        // The needle turns against the heading and then by the city's qibla angle.
        assertEquals(lahore.locationDAngle.toFloat() - 90f, endDegrees(controller.get().findViewById(R.id.qibla_imageview)), 0.5f)
        // A pause without a stop, as under a dialog, leaves it turning after resume.
        controller.pause().resume()
        face(180f)
        // After pause and resume, a new heading of 180° still moves the needle, so its listener
        // was kept or registered again.
        assertEquals(lahore.locationDAngle.toFloat() - 180f, endDegrees(controller.get().findViewById(R.id.qibla_imageview)), 0.5f)
    }

    @Test
    fun vibratesWhenFacingQiblaOnlyWhileTheSavedSettingIsOn() {
        val london = shippedCity("United Kingdom", "London")
        storeCurrentCityInfo(app, london)
        val qibla = bearing(london.latitude, london.longitude).toFloat()
        val vibrator = shadowOf((app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator)
        var main = openQibla()
        // Both the compass and the arrow screen must follow the same vibrate setting; each pass
        // ends with vibration turned back on for the next.
        for (screen in listOf(R.id.compassIcon, R.id.arrowIcon)) {
            AppDriver.tap(main.findViewById(screen))
            // 1° off the qibla vibrates; 40° off stops it.
            face(qibla + 1f)
            assertTrue(vibrator.isVibrating)
            face(qibla + 40f)
            assertFalse(vibrator.isVibrating)

            // The toggle saves the off state to preferences right away.
            AppDriver.tap(main.findViewById(R.id.sym_vibrate_arrow))
            assertFalse(SettingsPreferences.getCompassVibrateCheckBox(app))
            // Reopening shows that the off state is read back from preferences: the icon is the
            // off one and facing the qibla gives no vibration.
            main.finish()
            main = openQibla()
            AppDriver.tap(main.findViewById(screen))
            assertEquals(R.drawable.ic_qibla_vibrate, drawableId(main.findViewById(R.id.sym_vibrate_arrow)))
            face(qibla + 1f)
            assertFalse(vibrator.isVibrating)

            // Tapping again shows the on icon and saves true.
            AppDriver.tap(main.findViewById(R.id.sym_vibrate_arrow))
            assertEquals(R.drawable.ic_qibla_vibrate_on, drawableId(main.findViewById(R.id.sym_vibrate_arrow)))
            assertTrue(SettingsPreferences.getCompassVibrateCheckBox(app))
        }
    }

    @Test
    fun compassThemeChoiceIsSavedAndRestored() {
        storeCurrentCityInfo(app, shippedCity("Pakistan", "Karachi"))
        var main = openQibla()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 6 is the seventh theme, so the dial and needle switch to the drawables numbered
        // 7.
        AppDriver.tap(list.findViewHolderForAdapterPosition(6)!!.itemView)
        assertEquals(R.drawable.qibla_compass7, drawableId(main.findViewById(R.id.qibla_dialer)))
        assertEquals(R.drawable.qibla_needle7, drawableId(main.findViewById(R.id.qibla_needle)))

        // After reopening, the saved theme is applied again and the list marks position 6.
        main.finish()
        main = openQibla()
        assertEquals(R.drawable.qibla_compass7, drawableId(main.findViewById(R.id.qibla_dialer)))
        assertEquals(R.drawable.qibla_needle7, drawableId(main.findViewById(R.id.qibla_needle)))
        val adapter = main.findViewById<RecyclerView>(R.id.recyclerView).adapter as DialerAdapter
        assertEquals(6, adapter.selectedPosition)
    }

    @Test
    fun arrowChoiceIsSavedAndRestored() {
        storeCurrentCityInfo(app, shippedCity("Pakistan", "Karachi"))
        var main = openQibla()
        AppDriver.tap(main.findViewById(R.id.arrowIcon))
        val list = main.findViewById<RecyclerView>(R.id.rv_arrows_frame)
        // The tap goes to the frame image inside the holder. Position 3 gives the fourth arrow
        // drawable.
        AppDriver.tap(list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.iv_frame))
        assertEquals(R.drawable.ic_qibla_arrow4, drawableId(main.findViewById(R.id.colorframe)))

        main.finish()
        main = openQibla()
        AppDriver.tap(main.findViewById(R.id.arrowIcon))
        // The saved arrow comes back after reopening once the arrow screen is shown.
        assertEquals(R.drawable.ic_qibla_arrow4, drawableId(main.findViewById(R.id.colorframe)))
    }

    @Test
    fun arrowKeepsTurningAfterPauseAndKeepsOneSensor() {
        val karachi = shippedCity("Pakistan", "Karachi")
        storeCurrentCityInfo(app, karachi)
        AppDriver.startProviders()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val main = controller.get()
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.rv_bottom_tab).getChildAt(1))
        AppDriver.tap(main.findViewById(R.id.arrowIcon))
        // A second location update replaces the arrow's sensor rather than adding one.
        ViewModelProvider(main)[LocationViewModel::class.java].postCurrentLocationData(karachi)
        AppDriver.idle(100)
        assertEquals(1, shadowOf(sensorManager).listeners.distinct().size)

        // Pausing unregisters every listener.
        controller.pause()
        assertEquals(0, shadowOf(sensorManager).listeners.size)
        controller.resume()
        // Resuming registers again, and the arrow then points at the bearing when facing 200°.
        AppDriver.idle(100)
        face(200f)
        val arrow = endDegrees(main.findViewById(R.id.qibla_imageview))
        assertEquals(bearing(karachi.latitude, karachi.longitude), (200f + arrow + 360f) % 360.0, 0.5)
    }

    private fun openQibla(): Activity {
        // The "qibla" extra opens the Qibla tab directly, and idle lets it finish setting up.
        val main = AppDriver.start(Intent(app, MainActivity::class.java).putExtra("from", "qibla"))
        AppDriver.idle()
        return main
    }

    @Test
    fun cameraOpensFromBothScreensWithTheChoiceAndTheCityBearing() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // London's line in the shipped United Kingdom list.
        val london = CityInfo("United Kingdom", "London", 51.5074, -0.1278, "GMT+0", "118.99")
        storeCurrentCityInfo(app, london)
        val qibla = bearing(london.latitude, london.longitude)
        val main = AppDriver.start(Intent(app, MainActivity::class.java).putExtra("from", "qibla"))
        AppDriver.idle()

        // Theme position 2 is chosen before the camera opens, so the camera must use compass3.
        AppDriver.tap(main.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(2)!!.itemView)
        AppDriver.tap(main.findViewById(R.id.sym_camera_arrow))
        var camera = AppDriver.next(main)!!
        assertEquals(QiblaCameraActivity::class.java, camera.javaClass)
        // Opened from the compass screen, the camera shows the analog layout and hides the arrow
        // layout.
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.analog_layout).visibility)
        assertEquals(View.GONE, camera.findViewById<View>(R.id.arrow_layout).visibility)
        assertEquals(R.drawable.qibla_compass3, drawableId(camera.findViewById(R.id.qibla_dialer)))
        assertEquals(camera.getString(R.string.angle) + "118.99°", text(camera, R.id.angle))
        face(300f)
        assertEquals(-300f, endDegrees(camera.findViewById(R.id.qibla_dialer)), 0.5f)
        // As on the tab, heading plus needle angle gives the bearing.
        assertEquals(qibla, (300f + endDegrees(camera.findViewById(R.id.qibla_needle)) + 360f) % 360.0, 0.5)
        camera.finish()

        // Opened from the arrow screen with arrow position 1, the camera swaps layouts and shows
        // the second arrow drawable.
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

    /** A city line from the shipped country list, read as the city picker reads it. */
    private fun shippedCity(country: String, city: String): CityInfo {
        // Each line is trimmed and split on commas. The first line with more than five fields
        // whose second field is the city is used; first() throws if none matches.
        val f = DataStores.loadData("countries/$country.txt", app).split("\n")
            .map { it.trim().split(",") }.first { it.size > 5 && it[1] == city }
        // Fields 2 and 3 are parsed as latitude and longitude; the zone and angle strings are kept
        // as they are.
        return CityInfo(country, f[1], f[2].toDouble(), f[3].toDouble(), f[4], f[5])
    }

    /** Lays the phone flat with its top towards [azimuth] and feeds enough readings to settle the filter. */
    private fun face(azimuth: Float) {
        // In radians for sin and cos.
        val a = Math.toRadians(azimuth.toDouble())
        val shadow = shadowOf(sensorManager)
        // The sensor class keeps 3% of each reading, and a weak gravity reads as free fall.
        repeat(200) {
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
        }
        // For azimuth 0 the field points along +y, the phone's top. For 90 it is (-30, 0, -30), so
        // north is to the left and the top faces 90°. The negative z part is a downward component.
        val field = floatArrayOf((-30 * sin(a)).toFloat(), (30 * cos(a)).toFloat(), -30f)
        // Twice as many magnetometer readings: 0.97^400 is about 5e-6, so the computed heading
        // sits within a small fraction of a degree of the target.
        repeat(400) {
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(field.clone()).build())
        }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The resource id the shadow says the view's drawable was built from.
     */
    private fun drawableId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun endDegrees(view: View): Float {
        // RotateAnimation has no public getter for its end angle, so its private field is read by
        // reflection. The view must have a RotateAnimation set, or the cast fails.
        val field = RotateAnimation::class.java.getDeclaredField("mToDegrees")
        field.isAccessible = true
        return field.getFloat(view.animation as RotateAnimation)
    }

    /**
     * Initial great-circle bearing from (lat, lon) to the fixed point at 21.4225, 39.8262, in
     * degrees clockwise from north.
     */
    private fun bearing(lat: Double, lon: Double): Double {
        val p1 = Math.toRadians(lat)
        val p2 = Math.toRadians(21.4225)
        val dl = Math.toRadians(39.8262 - lon)
        // atan2 returns -180..180.
        val d = Math.toDegrees(atan2(sin(dl) * cos(p2), cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl)))
        // Shifts the result into 0..360: -93 becomes 267, and 119 stays 119.
        return (d + 360) % 360
    }
}
