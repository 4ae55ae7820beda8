package com.cydevex.islamic.qibladirection

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Test helper: starts activities the way the system would and moves the main looper's clock. */
object AppDriver {
    val app get() = RuntimeEnvironment.getApplication()

    /** Lets delayed work, animations and posted callbacks run. */
    fun idle(millis: Long = 4000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * What Android does before any screen and Robolectric leaves out: it creates the manifest's
     * content providers, here androidx.startup's, which starts WorkManager and ProcessLifecycleOwner.
     */
    fun startProviders() {
        if (!providersStarted.add(app)) return
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
    }

    private val providersStarted = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Any, Boolean>())

    /** Starts the activity the launcher would start. */
    fun launch(): Activity {
        startProviders()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        startProviders()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        idle(500)
        return controller.get()
    }

    private val controllers = java.util.WeakHashMap<Activity, org.robolectric.android.controller.ActivityController<out Activity>>()

    /** Takes a started activity through pause, stop and destroy, as Android does after finish(). */
    fun close(activity: Activity) {
        controllers.remove(activity)!!.pause().stop().destroy()
        idle(500)
    }

    /** The activity that [from] started, now created and resumed, or null. */
    fun next(from: Activity, waitMillis: Long = 4000): Activity? {
        idle(waitMillis)
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return null
        return start(intent)
    }

    /** Taps a view once the click guards (up to 1 s after setup) have passed, then lets it act. */
    fun tap(view: View) {
        idle(1100)
        view.performClick()
        idle(1500)
    }

    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the activity's window into a PNG; false where the graphics mode can't draw. */
    fun screenshot(activity: Activity, file: File): Boolean = try {
        val root = activity.window.decorView
        val w = if (root.width > 0) root.width else 1080
        val h = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: Throwable) {
        false
    }
}
