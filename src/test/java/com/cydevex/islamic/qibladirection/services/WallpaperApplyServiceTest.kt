/*
 * Runs WallpaperApplyService's engine against a surface holder of its own and checks the last
 * frame it draws from the stored wallpaper preferences. FrameHolder hands out a new bitmap-backed
 * canvas on every lockCanvas call and keeps them all. frames() uses that to count what was drawn
 * while the engine was visible and to confirm that drawing stops once it is hidden. texts reads
 * back the text calls Robolectric's shadow canvas recorded on a frame.
 */
package com.cydevex.islamic.qibladirection.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Surface
import android.view.SurfaceHolder
import com.cydevex.islamic.qibladirection.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live wallpaper WallpaperActivity applies: its engine's drawn frames. */
@RunWith(RobolectricTestRunner::class)
class WallpaperApplyServiceTest {

    /** A surface holder whose every frame is a fresh 1080x1920 canvas, kept for inspection. */
    private class FrameHolder : SurfaceHolder {
        /**
         * Every canvas handed out, in drawing order.
         */
        val frames = ArrayList<Canvas>()
        /**
         * A new 1080x1920 bitmap per frame keeps each frame's draw calls separate for the shadow
         * canvas to report.
         */
        override fun lockCanvas(): Canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)).also { frames.add(it) }
        override fun lockCanvas(dirty: Rect?): Canvas = lockCanvas()
        /**
         * Posting does nothing, and the canvas stays in frames for inspection.
         */
        override fun unlockCanvasAndPost(canvas: Canvas) {}
        override fun addCallback(callback: SurfaceHolder.Callback?) {}
        override fun removeCallback(callback: SurfaceHolder.Callback?) {}
        override fun isCreating() = false
        override fun setType(type: Int) {}
        override fun setFixedSize(width: Int, height: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
        /**
         * There is no real Surface behind this holder.
         */
        override fun getSurface(): Surface? = null
        override fun getSurfaceFrame() = Rect(0, 0, 1080, 1920)
    }

    /** Starts the engine the system would start, shows it for 100 ms and returns its frames. */
    private fun frames(): List<Canvas> {
        val service = Robolectric.setupService(WallpaperApplyService::class.java)
        val engine = service.onCreateEngine()
        val holder = FrameHolder()
        // onCreate hands the engine this holder. Becoming visible starts its drawing, and 100 ms
        // of idle lets it draw several frames.
        engine.onCreate(holder)
        engine.onVisibilityChanged(true)
        AppDriver.idle(100)
        engine.onVisibilityChanged(false)
        // The count is taken at hiding. Idling another 100 ms and comparing shows that no frame is
        // drawn while hidden.
        val drawn = holder.frames.size
        AppDriver.idle(100)
        assertEquals("frames after hiding", drawn, holder.frames.size)
        return holder.frames
    }

    /**
     * Lists the text of every drawText call recorded on the canvas, in call order.
     */
    private fun texts(canvas: Canvas) = shadowOf(canvas).let { c -> (0 until c.textHistoryCount).map { c.getDrawnTextEvent(it).text } }

    @Test
    fun drawsTheChosenNameMeaningAndBackground() {
        // What WallpaperActivity stores when the user picks the third background and applies.
        AppDriver.app.getSharedPreferences("Analog_prefs", Context.MODE_PRIVATE).edit()
            .putString("allah_name", "الرَّحِيمُ").putString("meaning", "The Most Merciful")
            .putInt("text_color", 0xFF00FF00.toInt()).putInt("bg", 2).commit()
        val frames = frames()
        // More than one frame means the engine keeps redrawing while it is visible, not only once.
        assertTrue(frames.size > 1)
        val last = frames.last()
        assertEquals(listOf("الرَّحِيمُ", "The Most Merciful"), texts(last))
        // Event 1 is the meaning text, and its paint must carry the stored text colour.
        assertEquals(0xFF00FF00.toInt(), shadowOf(last).getDrawnTextEvent(1).paint.color)
        // bg 2 is DataStores.wallpaperImages[2], drawable bg3, stretched to the whole canvas.
        val description = shadowOf(last).description
        // The shadow's description names the drawable and the scale. Passing it as the message
        // prints it if the check fails.
        assertTrue(description, description.contains("drawable/bg3") && description.contains("scaled to 1080 x 1920"))
    }
}
