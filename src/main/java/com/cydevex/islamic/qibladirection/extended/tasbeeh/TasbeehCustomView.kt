package com.cydevex.islamic.qibladirection.extended.tasbeeh

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.cydevex.islamic.qibladirection.R

/**
 * Draws an S-shaped curve from the top-right to the bottom-left corner. Each tap runs a ball along
 * it and increments TasbihUtils.counter.
 */
class TasbeehCustomView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null) : View(mContext, attrs) {

    private val ballRadius = 50f
    private val path = Path()
    private val pathMeasure = PathMeasure()
    private var ballPosition = floatArrayOf(0f, 0f)
    /**
     * The colour is read once, at construction. Call updateBallPaint after
     * TasbihUtils.tasbeehColor changes.
     */
    private var ballPaint: Paint = Paint().apply {
        color = getTasbeehColor()
        isAntiAlias = true
    }
    private val pathPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.black)
        strokeWidth = 5f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    // Static positions for left and right balls at start and end points
    private val staticBallPositionLeft = floatArrayOf(0f, 0f)
    private val staticBallPositionRight = floatArrayOf(0f, 0f)

    private var pathLength = 0f

    private var mediaPlayer: MediaPlayer? = null

    private var listener: OnTasbihCounterUpdateListener? = null
    fun setUpListener(listener: OnTasbihCounterUpdateListener){
        this.listener = listener
    }

    fun updateBallPaint(){
        ballPaint = Paint().apply {
            color = getTasbeehColor()
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw the initial path
        canvas.drawPath(path, pathPaint)

        // Draw the animated ball
        canvas.drawCircle(ballPosition[0], ballPosition[1], ballRadius, ballPaint)

        // Draw the static ball on the left and right sides
        canvas.drawCircle(
            staticBallPositionLeft[0],
            staticBallPositionLeft[1],
            ballRadius,
            ballPaint
        )
        canvas.drawCircle(
            staticBallPositionRight[0],
            staticBallPositionRight[1],
            ballRadius,
            ballPaint
        )
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Clear the path to ensure it's empty before adding the new shape
        path.reset()

        // Calculate pipe dimensions based on view size
        val pipeLeft = ballRadius
        // Insetting by ballRadius keeps the end balls inside the view. On a 400-wide view the path
        // runs from x=350 to x=50.
        val pipeRight = w.toFloat() - ballRadius

        // Create the path for the pipe
        path.moveTo(pipeRight, ballRadius)
        // Both control points sit on the horizontal centre, one at the top edge and one at the
        // bottom, which bends the curve into an S.
        path.cubicTo(w / 2f, 0f, w / 2f, h.toFloat(), pipeLeft, h - ballRadius)

        // Initialize the PathMeasure with the pipe path
        pathMeasure.setPath(path, false)

        // Get the length of the path
        pathLength = pathMeasure.length

        // Place the moving ball at the end of the path
        pathMeasure.getPosTan(pathLength, ballPosition, null)

        // Set static ball positions at the bottom and top of the pipe
        staticBallPositionLeft[0] = ballRadius // Bottom left
        staticBallPositionLeft[1] = h - ballRadius

        staticBallPositionRight[0] = w - ballRadius // Top right
        staticBallPositionRight[1] = ballRadius
    }


    /**
     * Only ACTION_DOWN counts, and returning true consumes the gesture, so one press gives exactly
     * one increment.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            startAnimation()
            vibrate()
            // Must run after vibrate(), which creates the MediaPlayer this starts.
            playSound()
            TasbihUtils.counter = TasbihUtils.counter + 1
            listener?.onCounterUpdated()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun startAnimation() {
        // Runs from pathLength down to 0, moving the ball from bottom left to top right. A tap
        // during a running animation starts a second animator that writes the same ballPosition.
        val animator = ValueAnimator.ofFloat(pathLength, 0f)
        animator.duration = 700 // Duration of the animation in milliseconds
        animator.addUpdateListener { animation ->
            val pathPos = animation.animatedValue as Float
            pathMeasure.getPosTan(pathPos, ballPosition, null)
            invalidate() // Redraw the view
        }
        animator.start()
    }

    private fun vibrate(){
        // Free the player from the previous tap before creating a new one
        mediaPlayer?.release()
        // Releasing the old player first keeps at most one player alive.
        mediaPlayer = MediaPlayer.create(context, R.raw.tape) // Ensure the file name matches

        // Vibrate if enabled
        if (TasbihUtils.isVibrationEnabled) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) { // Check if device has a vibrator
                // VibrationEffect exists from API 26. Older devices use the duration overload,
                // also 500 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android Oreo and above
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            500,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else { // For older versions
                    vibrator.vibrate(500)
                }
            }else{
                Toast.makeText(context,"Vibrator not available", Toast.LENGTH_SHORT).show()
            }
        }
    }
    fun playSound(){
        if (TasbihUtils.isSoundEnable) {

            mediaPlayer?.start()
        } else {
            mediaPlayer?.pause()
        }
    }

    /**
     * Any value outside 1..5 falls back to tasbeehcolor5.
     */
    fun getTasbeehColor() = when(TasbihUtils.tasbeehColor){
        1 -> ContextCompat.getColor(context, R.color.tasbeehcolor1)
        2 -> ContextCompat.getColor(context, R.color.tasbeehcolor2)
        3 -> ContextCompat.getColor(context, R.color.tasbeehcolor3)
        4 -> ContextCompat.getColor(context, R.color.tasbeehcolor4)
        5 -> ContextCompat.getColor(context, R.color.tasbeehcolor5)
        else -> ContextCompat.getColor(context, R.color.tasbeehcolor5)
    }

    //function to change color
    fun updateBallColor(newColor: Int) {
        // Changes the current Paint only. A later updateBallPaint replaces it with the TasbihUtils
        // colour.
        ballPaint.color = newColor
        invalidate() // Redraw view with updated color
    }

}
