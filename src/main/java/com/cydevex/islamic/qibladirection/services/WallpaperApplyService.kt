/*
 * Runs a live wallpaper that paints a background image from DataStores.wallpaperImages, or plain
 * black, and draws two lines of text read from the "Analog_prefs" preferences. The service opens
 * the preferences before it builds each engine, and the engine reads them once in its initializer
 * and sets up two bold paints. A Handler loop drives drawing: becoming visible posts the first
 * frame, each frame reposts itself after frameDuration while visible, and hiding the wallpaper or
 * destroying the surface removes the pending callback. Offset changes also trigger an immediate
 * frame.
 */
package com.cydevex.islamic.qibladirection.services

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

import com.cydevex.islamic.qibladirection.data_stores.DataStores

class WallpaperApplyService : WallpaperService() {
    lateinit var mydrawable : Drawable
    lateinit var matrix: Matrix
    lateinit var background_bitmap: Bitmap
    lateinit var image_path_str: String
    lateinit var preferences: SharedPreferences
     override fun onCreateEngine(): Engine {
         // This must be assigned before the engine is constructed, because the engine's init block
         // reads preferences through loadPreferences, and reading a lateinit property before
         // assignment throws.
         preferences = getSharedPreferences("Analog_prefs", MODE_PRIVATE)
         return MyWallpaperEngine()
     }


    inner class MyWallpaperEngine : Engine() {
        private val handler = Handler()
        private val drawRunner = Runnable { draw() }
        private var visible = true
        private lateinit var holder : SurfaceHolder
        private lateinit var allahName: String
        private lateinit var meaning: String
        private var textColor = 0
        private lateinit var paint : Paint
        private lateinit var paint2 : Paint
        /**
         * Delay between frames in milliseconds, about 50 frames per second.
         */
        private val frameDuration = 20L
        private var baground :Int = 0
        private var cardcolor : Int = 0

        init {
            // Preference values are read only once here, so later changes to the stored values
            // reach the wallpaper only when a new engine is created.
            loadPreferences()
            paint = Paint().apply {
                textSize = 80f
                color = textColor
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            // paint2 draws the larger name line, and its color is set only here, while paint's
            // color is reassigned on every frame.
            paint2 = Paint().apply {
                textSize = 90f
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                color = textColor
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            holder = surfaceHolder
        }

        /**
         * Posting on visible starts the frame loop, and removing the callback on hide stops it;
         * draw also checks the flag before it reschedules.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                handler.post(drawRunner)
            } else {
                handler.removeCallbacks(drawRunner)
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // Clearing the flag keeps a frame that is already in progress from posting another one
            // after the surface is gone.
            visible = false
            handler.removeCallbacks(drawRunner)
        }

        override fun onOffsetsChanged(
            xOffset: Float, yOffset: Float,
            xOffsetStep: Float, yOffsetStep: Float,
            xPixelOffset: Int, yPixelOffset: Int
        ) {
            // The offsets are ignored: scrolling only triggers a fresh frame, so the image does
            // not shift.
            draw()
        }

        private fun loadPreferences() {
            allahName = preferences.getString("allah_name", "Default Allah Name").toString()
            meaning = preferences.getString("meaning", "Default Meaning").toString()
            // A default of -1 sets every ARGB bit, giving opaque white text when no color was
            // saved.
            textColor = preferences.getInt("text_color", -1)
            // Used as an index into DataStores.wallpaperImages, and draw falls back to black when
            // it is out of range.
            baground = preferences.getInt("bg", 0)
            cardcolor = preferences.getInt("cardpos", 0)
        }

        // Draws one frame and schedules the next while the wallpaper is visible.
        private fun draw(){

            // lockCanvas can return null when the surface is not ready; the frame is then skipped
            // but is still rescheduled below.
            val canvas = holder.lockCanvas()
            if(canvas != null) {
                try {
                     if(baground >= 0 && baground < (DataStores.wallpaperImages.size)){
                         val drawable =  resources.getDrawable(DataStores.wallpaperImages[baground],null)
                         if (drawable is BitmapDrawable) {
                             val bitmap: Bitmap = drawable.bitmap
                             // Copies the resource bitmap, then stretches it to exactly the canvas
                             // size, so its aspect ratio is not kept.
                             val mutableBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, null, true)
                             val scaledBitmap = Bitmap.createScaledBitmap(mutableBitmap, canvas.width, canvas.height, false)
                             canvas.drawBitmap(scaledBitmap, 0f, 0f, null)
                         } else {
                             drawable.setBounds(0, 0, canvas.width, canvas.height)
                             drawable.draw(canvas)
                         }
                     }else{
                         canvas.drawColor(Color.BLACK)
                    }

                     paint.color = textColor
                     // Each line is measured with the paint it is drawn with, so the centering
                     // matches the drawn width.
                     val allahTextWidth = paint2.measureText(allahName)
                     val meaningTextWidth = paint.measureText(meaning)
                     // Centers each line horizontally: a 1080-pixel canvas with 400-pixel text
                     // gives x = 340. The y values are baselines at 40% and 48% of the height, for
                     // example 960 and 1152 on a 2400-pixel canvas.
                     val allahX = (canvas.width - allahTextWidth) / 2f
                     val allahY = (canvas.height * 0.4).toFloat()
                     val meaningX = (canvas.width - meaningTextWidth) / 2f
                     val meaningY = (canvas.height * 0.48f)
                     canvas.drawText(allahName, allahX, allahY, paint2)
                     canvas.drawText(meaning, meaningX, meaningY, paint)


                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Always releases and posts the surface, even after an exception, so the next
                    // lockCanvas can succeed.
                    holder.unlockCanvasAndPost(canvas)
                }
            }

        if (visible) {
            // draw is also called directly from onOffsetsChanged and posted from
            // onVisibilityChanged, so removing the callback first leaves only one pending frame
            // instead of stacking extra loops.
            handler.removeCallbacks(drawRunner)
            handler.postDelayed(drawRunner, frameDuration)
        }
    }

        // Alternative layout placing the texts at fixed fractions of the canvas.
        private fun draw1(){
            val canvas = holder.lockCanvas()
            if(canvas != null) {
                try {
                    if (baground >= 0 && baground < (DataStores.wallpaperImages.size)) {
                        val drawable =
                            resources.getDrawable(DataStores.wallpaperImages[baground], null)
                        if (drawable is BitmapDrawable) {
                            val bitmap: Bitmap = drawable.bitmap
                            val mutableBitmap = Bitmap.createBitmap(
                                bitmap,
                                0,
                                0,
                                bitmap.width,
                                bitmap.height,
                                null,
                                true
                            )
                            val scaledBitmap = Bitmap.createScaledBitmap(
                                mutableBitmap,
                                canvas.width,
                                canvas.height,
                                false
                            )
                            canvas.drawBitmap(scaledBitmap, 0f, 0f, null)
                        } else {
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                        }
                    } else {
                        canvas.drawColor(Color.BLACK)
                    }

                    paint.color = textColor
                    val widthFactor = 2.75f
                    val heightFactor = 2.35f
                    // These positions are left edges and baselines, not centered, so text length
                    // does not move them: on 1080x2400 the name starts near (393, 1021) and the
                    // meaning near (263, 1714).
                    val allahX = canvas.width / widthFactor
                    val allahY = canvas.height / heightFactor
                    val meaningX = canvas.width / 4.1f
                    val meaningY = canvas.height / 1.4f

                    val textRadius = minOf(allahX, allahY)
                    canvas.drawText(allahName, allahX, allahY, paint2)
                    canvas.drawText(meaning, meaningX, meaningY, paint)


                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    holder.unlockCanvasAndPost(canvas)
                }
            }

            if (visible) {
                // Reschedules drawRunner, which calls draw, not draw1, for the next frame.
                handler.postDelayed(drawRunner, frameDuration)
            }
        }

    }
}
