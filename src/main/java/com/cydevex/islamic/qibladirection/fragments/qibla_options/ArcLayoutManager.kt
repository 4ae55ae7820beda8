/*
 * Places every adapter item on a circle centred in the RecyclerView and turns horizontal scrolling
 * into rotation of that circle. scrollHorizontallyBy clamps the drag, adds it to horizontalOffset
 * and calls fill. fill detaches all views and lays out every item again at its base angle plus an
 * angle derived from the offset. The smooth-scroll helpers animate horizontalOffset directly and
 * request layout, so onLayoutChildren reruns fill. horizontalOffset is the state shared by
 * scrolling, layout and animation.
 */
package com.cydevex.islamic.qibladirection.fragments.qibla_options

import android.animation.ValueAnimator
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Recycler
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ArcLayoutManager(private val context: Context, private var horizontalOffset: Int = 0) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * Returns the clamped amount actually consumed, so RecyclerView sees zero once
     * horizontalOffset reaches either end of its range.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: Recycler?, state: RecyclerView.State?): Int {
        val itemWidth = pxFromDp(context, 150f).toInt()
        val maxScroll = itemWidth * (itemCount - 1)
        // Keeps horizontalOffset within 0..maxScroll, one 150dp step per item after the first.
        // With density 2 and five items maxScroll is 1200 px, so at offset 1100 a dx of 200 is cut
        // to 100.
        val scrollAmount = dx.coerceIn(-horizontalOffset, maxScroll - horizontalOffset)

        horizontalOffset += scrollAmount
        offsetChildrenHorizontal(-scrollAmount)
        fill(recycler, state)
        return scrollAmount
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        fill(recycler, state)
    }

    // Lays all items out on a circle, rotated by the current horizontal offset
    private fun fill(recycler: Recycler?, state: RecyclerView.State?) {
        if (recycler == null) return
        detachAndScrapAttachedViews(recycler)

        val width = width
        val height = height
        // Subtracting 75dp, half the 150dp item size, keeps each item centred on the circle inside
        // the smaller side of the view.
        val radius = (min(width, height) / 2f) - pxFromDp(context, 75f)
        val centerX = width / 2f
        val centerY = height / 2f
        // With zero items the division gives an infinite step, but the loop below then never runs.
        val angleStep = (2 * Math.PI / itemCount).toFloat()

        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)

            val imageSize = pxFromDp(context, 150f)
            val width = pxFromDp(context, 150f)
            // Inside this loop, width is the item size and this.width is the layout width. An
            // offset equal to the layout width adds one full turn, so 270 px on a 1080 px wide
            // view rotates every item a quarter turn.
            val angle = i * angleStep + horizontalOffset / this.width.toFloat() * 2 * Math.PI

            // Subtracts half the item size so the item's centre, not its corner, lies on the
            // circle.
            val x = centerX + radius * cos(angle) - imageSize / 2
            val y = centerY + radius * sin(angle) - width / 2
            view.rotation = 0f

            measureChildWithMargins(view, imageSize.toInt(), width.toInt())
            layoutDecoratedWithMargins(
                view,
                x.toInt(),
                y.toInt(),
                (x + imageSize).toInt(),
                (y + width).toInt()
            )
        }

        // Scrapped views that were not reused above are recycled. The list is copied first because
        // recycling removes entries from the scrap list.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun pxFromDp(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    fun smoothScrollToLastItem() {
        val itemWidth = pxFromDp(context, 150f)
        smoothScrollToOffset(360)
    }

    fun smoothScrollToFirstItem() {
        smoothScrollToOffset(0)
    }

    /**
     * Over 1000 ms, each animation frame writes horizontalOffset directly and requests layout, so
     * fill reruns at the new angle. The value is not clamped here, unlike in scrollHorizontallyBy.
     */
    private fun smoothScrollToOffset(targetOffset: Int) {
        val currentOffset = horizontalOffset
        val animator = ValueAnimator.ofInt(currentOffset, targetOffset).apply {
            addUpdateListener { animation ->
                horizontalOffset = animation.animatedValue as Int
                requestLayout() // Trigger layout update
            }
            duration = 1000
        }
        animator.start()
    }
}
