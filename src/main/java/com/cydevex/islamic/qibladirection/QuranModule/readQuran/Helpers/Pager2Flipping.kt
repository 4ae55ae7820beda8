/*
 * A ViewPager2 page transformer that turns sliding into a flip. transformPage runs for each
 * visible page on every scroll step.
 */
package com.cydevex.islamic.qibladirection.QuranModule.readQuran.Helpers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Turns pages like a card flip: each page stays in place and rotates about its vertical axis, the
 * outgoing page showing until it is edge-on and the incoming one after. With scale enabled, a page
 * shrinks by up to scaleAmountPercent while it turns.
 */
class Pager2Flipping : ViewPager2.PageTransformer {
    private var enableScale = false
    private var scaleAmountPercent = 0f

    fun setEnableScale(enable: Boolean) {
        enableScale = enable
    }

    fun setScaleAmountPercent(percent: Float) {
        scaleAmountPercent = percent
    }

    override fun transformPage(page: View, position: Float) {
        // Cancels the pager's own slide, so the page turns in place instead of moving off screen.
        page.translationX = -position * page.width
        // A far camera keeps the 3D turn from stretching the page toward the viewer.
        page.cameraDistance = page.width * 20f + 1f
        if (abs(position) >= 0.5f) {
            page.visibility = View.INVISIBLE
            return
        }
        page.visibility = View.VISIBLE
        // For example, position 0.25 gives -45 degrees. With scale at 20 percent, it also gives 1
        // - 0.2 * 0.25 * 2 = 0.9.
        page.rotationY = -180f * position
        val scale = if (enableScale) 1f - scaleAmountPercent / 100f * abs(position) * 2f else 1f
        page.scaleX = scale
        page.scaleY = scale
    }
}
