/*
 * Previews a name and its meaning, lets the user restyle the preview, and hands the result to a
 * live wallpaper service. onCreate reads the "name" and "mean" extras into the two text views and
 * wires taps that cycle the text color, toggle the thumbnail row and swap the layout's background
 * while recording the choice in bgpos. Tapping apply first stores the text, text color, bgpos and
 * any plain background color in the "Analog_prefs" preferences, then asks the system to open the
 * live wallpaper preview for WallpaperApplyService, showing a toast if that fails.
 */
package com.cydevex.islamic.qibladirection.extended.asmaul_hasna

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.helpers.hideSystemUI
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.services.WallpaperApplyService

class WallpaperActivity : AppCompatActivity() {

    /**
     * Palette for text color taps; currentColorIndex walks it in order and wraps.
     */
    private val colors = arrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA)
    /**
     * Number of the last thumbnail tapped, saved under "bg"; it does not follow the drawable
     * names, e.g. the bg5 thumbnail stores 1 and shows drawable bg1.
     */
    private var bgpos = 0
    lateinit var allahname: TextView
    lateinit var meaning: TextView
    private var currentColorIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper)
        hideSystemUI()
        supportActionBar?.hide()

        allahname = findViewById(R.id.imageShow)
        meaning = findViewById(R.id.textMeaning)
        val name = intent.getStringExtra("name")
        val mean = intent.getStringExtra("mean")

        allahname.text = name
        meaning.text = mean
        val relativelayout = findViewById<RelativeLayout>(R.id.relativelayout)

        val bg_change = findViewById<LinearLayout>(R.id.bbgchanger)
        val bg1 = findViewById<ImageView>(R.id.imageView11)
        val bg2 = findViewById<ImageView>(R.id.imageView31)
        val bg3 = findViewById<ImageView>(R.id.imageView41)
        val bg4 = findViewById<ImageView>(R.id.imageView51)
        val bg5 = findViewById<ImageView>(R.id.imageView21)
        val bg_changer = findViewById<TextView>(R.id.bgchanger)
        val txt_changer = findViewById<TextView>(R.id.textchanger)
        val btn_apply = findViewById<TextView>(R.id.applywallpaper)

        btn_apply.setOnClickListener {
            // The text color is read from allahname alone and the background straight from the
            // layout, then preferences are written before the preview is launched.
            savePreferences(name, mean, allahname.currentTextColor, relativelayout.background)
            setBackgroundWallpaper()
        }

        bg_changer.setOnClickListener {
            // Shows or hides the row of background thumbnails.
            if (bg_change.visibility == View.VISIBLE) {
                bg_change.visibility = View.GONE
            } else {
                bg_change.visibility = View.VISIBLE
            }
        }

        txt_changer.setOnClickListener {
            // Applies the color at the current index, then advances: the first tap gives red and
            // sets the index to 1; after magenta at 5, (5 + 1) % 6 wraps to 0.
            allahname.setTextColor(colors[currentColorIndex])
            meaning.setTextColor(colors[currentColorIndex])
            currentColorIndex = (currentColorIndex + 1) % colors.size
        }

        bg1.setOnClickListener {
            bgpos = 0
            relativelayout.setBackgroundResource(R.drawable.bg2)
        }

        bg5.setOnClickListener {
            bgpos = 1
            relativelayout.setBackgroundResource(R.drawable.bg1)
        }
        bg2.setOnClickListener {
            bgpos = 2
            relativelayout.setBackgroundResource(R.drawable.bg3)
        }
        bg3.setOnClickListener {
            bgpos = 3
            relativelayout.setBackgroundResource(R.drawable.bg4)
        }
        bg4.setOnClickListener {
            bgpos = 4
            relativelayout.setBackgroundResource(R.drawable.bg5)
        }
    }

    private fun savePreferences(name: String?, mean: String?, allah_color: Int, drawable: Drawable?) {
        val sys = getSharedPreferences("Analog_prefs", MODE_PRIVATE)
        val btn = sys.edit()
        btn.putString("allah_name", name)
        btn.putString("meaning", mean)
        btn.putInt("text_color", allah_color)
        btn.putInt("bg", bgpos)
        // Only a ColorDrawable carries a single color to store; for any other background the
        // "background" key keeps whatever value it held before.
        if (drawable is ColorDrawable) {
            btn.putInt("background", drawable.color)
        }
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        btn.apply()
    }

    private fun setBackgroundWallpaper() {
        try {
            // Requests the system preview for this app's WallpaperApplyService rather than setting
            // a static image through WallpaperManager.
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(this, WallpaperApplyService::class.java)
            )

            startActivity(intent)
        } catch (e: Exception) {
            logE("WALL EXP: ${e.message}")
            Toast.makeText(
                this,
                getString(R.string.live_wallpaper_change_is_not_supported_on_this_device),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    override fun onResume() {
        super.onResume()
    }

}
