/*
 * Draws a full hue wheel and turns touches into colour choices for the owning activity.
 * onSizeChanged rebuilds the sweep gradient around the real centre. onTouchEvent routes DOWN, MOVE
 * and UP through sampleColor, which reads bitmap, not the drawn wheel, after scaling the touch
 * point by bitmapAspact. The caller must supply bitmap, bitmapAspact and bitmapwh and then set
 * touchReady. MOVE and UP also hand the sampled colour to applyColorTheme, while DOWN only moves
 * the drop picker.
 */
package app.core.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import zenbero.com.colorcamera.MainActivity

/**
 * Touch-driven colour picker. It samples a bitmap under the finger and moves the delegate's drop
 * picker there.
 */
class CustomColorView : View {

    /**
     * Laid-out size, used to centre the gradient; onSizeChanged gives it the real values.
     */
    private var w: Float = 0.0f
    private var h: Float = 0.0f
    /**
     * Last touch point, starting 75 dp in from the top-left. sampleColor overwrites it on every
     * call, even when the bounds check then fails.
     */
    var circleX: Float = 0f
    var circleY: Float = 0f
    var density: Float = 0f
    /**
     * While false, touches are still consumed but bitmap is never read.
     */
    var touchReady: Boolean = false
    var bottomTouchReady: Boolean = false
    /**
     * Needs a value before touchReady is set, since sampling reads it with !!.
     */
    var bitmap: Bitmap? = null
    private lateinit var paint: Paint
    lateinit private var whitePaint: Paint
    lateinit private var rectPaint: Paint
    /**
     * Bitmap pixels per view pixel. It starts at 100, so until it is set to match bitmap, a touch
     * at (1, 1) would read pixel (100, 100).
     */
    var bitmapAspact: Float = 0.0f
    /**
     * Bound of the accepted touch area in view pixels, starting at 100.
     */
    var bitmapwh: Float = 0f
    /**
     * Sweep of the drawn arc in degrees; 360 draws the whole wheel.
     */
    private var angle: Int = 0
    private lateinit var shader: SweepGradient
    lateinit private var Delegate: MainActivity

    private lateinit var dropPickerPath : Path
    private lateinit var clearPaint : Paint

    constructor(context: Context?, delegate: MainActivity):super(context){
        density = this.context.resources.displayMetrics.density
        // At density 3 this places the first point at (225, 225).
        circleX = 75 * density
        circleY = 75 * density
        bitmapAspact = 100.0f
        bitmapwh = 100f
        angle = 360

        paint = Paint()
        paint.color = Color.RED
        paint.isAntiAlias = true

        this.Delegate = delegate

        whitePaint = Paint()
        whitePaint.color = Color.WHITE
        whitePaint.isAntiAlias = true

        rectPaint = Paint()
        rectPaint.color = Color.MAGENTA
        rectPaint.isAntiAlias = true

        // w and h are still 0 here, so the gradient is centred at the origin until onSizeChanged
        // rebuilds it.
        shader = SweepGradient(w / 2, h / 2
                , intArrayOf(Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED)
                , floatArrayOf(0f, 0.1666f, 0.3332f, 0.4998f, 0.6664f, 0.8333f, 0.999f))

        // From here the gradient sets paint's colours, so the red set above no longer shows.
        paint.shader = shader

        clearPaint = Paint()
        clearPaint.color = Color.TRANSPARENT
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        clearPaint.isAntiAlias = true

        dropPickerPath = Path()
    }

    /**
     * Delegate is never assigned in this constructor, so any touch path that reaches Delegate
     * needs the other constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        density = this.context.resources.displayMetrics.density
        circleX = 75 * density
        circleY = 75 * density
        bitmapAspact = 100.0f
        bitmapwh = 100f
        angle = 360

        paint = Paint()
        paint.color = Color.RED
        paint.isAntiAlias = true

        whitePaint = Paint()
        whitePaint.color = Color.WHITE
        whitePaint.isAntiAlias = true

        rectPaint = Paint()
        rectPaint.color = Color.MAGENTA
        rectPaint.isAntiAlias = true

        shader = SweepGradient(w / 2, h / 2
                , intArrayOf(Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED)
                , floatArrayOf(0f, 0.1666f, 0.3332f, 0.4998f, 0.6664f, 0.8333f, 0.999f))

        paint.shader = shader

        clearPaint = Paint()
        clearPaint.color = Color.TRANSPARENT
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        clearPaint.isAntiAlias = true

        dropPickerPath = Path()
    }

    // Samples the bitmap colour under the touch point and moves the drop picker there
    private fun sampleColor(event: MotionEvent) {

        circleX = event.x
        circleY = event.y

        Log.d("POINTS", "x" + event.x + "  Y" + event.y)

        if(bottomTouchReady){

            // With bottomTouchReady set, the whole bitmapwh square is accepted. Otherwise only the
            // top half is (circleY < bitmapwh / 2).
            if(circleX < bitmapwh && circleY < bitmapwh &&
                    circleX >= 0f && circleY >= 0f) {

                // Touch coordinates are scaled into bitmap pixels. With bitmapAspact = 2, a touch
                // at (50, 30) reads pixel (100, 60). Throws if bitmap is null.
                rectPaint.color = bitmap!!.getPixel((event.x*bitmapAspact).toInt(),(event.y*bitmapAspact).toInt())
                // The drop picker gets the unscaled view point and the paint that now holds the
                // sampled colour.
                Delegate.dropPicker.setValues(event.x,event.y,rectPaint)
            }

        }
        else{

            if(circleX < bitmapwh && circleY < bitmapwh / 2 &&
                    circleX >= 0f && circleY >= 0f) {

                rectPaint.color = bitmap!!.getPixel((event.x*bitmapAspact).toInt(),(event.y*bitmapAspact).toInt())
                Delegate.dropPicker.setValues(event.x,event.y,rectPaint)
            }

        }

    }

    private fun onSquare(e: MotionEvent): Boolean {

        // Square centred in the view with half-side width / 6.2, used on both axes. Width 620
        // gives a 200 px square.
        if (e.x > width / 2f - width / 6.2f && e.x < width / 2f + width / 6.2f
                && e.y > height / 2f - width / 6.2f && e.y < height / 2f + width / 6.2f) {

            return true
        }
        return false
    }

    private fun touchedInsideBitmap(bitmap: Bitmap?, event: MotionEvent): Boolean {

        return if (touchReady) {
            // Raw view coordinates are compared with the bitmap's pixel size, not scaled by
            // bitmapAspact. Throws if touchReady is set while bitmap is null.
            event.x < bitmap!!.width && event.y < bitmap.height &&
                    event.x >= 0f && event.y >= 0f
        } else {
            // When touchReady is false, bitmap is never dereferenced.
            false
        }
    }

    override fun onDraw(canvas: Canvas) {

        // With angle 360 this fills the full oval of the view bounds with the sweep gradient.
        canvas.drawArc(0f, 0f
                , width.toFloat(), height.toFloat()
                , 0f, angle.toFloat(), true, paint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        w = widthMeasureSpec.toFloat()
        h = heightMeasureSpec.toFloat()

    }

    /**
     * Runs after layout and on every later size change, before the next draw, so onDraw sees a
     * gradient centred on the current size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        this.w = w.toFloat()
        this.h = h.toFloat()

        // Recentres the gradient on the laid-out size. This replaces the origin-centred shader
        // from construction.
        shader = SweepGradient(this.w / 2, this.h / 2
                , intArrayOf(Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED)
                , floatArrayOf(0f, 0.1666f, 0.3332f, 0.4998f, 0.6664f, 0.8333f, 0.999f))

        paint.shader = shader
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        when (event!!.action) {

            MotionEvent.ACTION_MOVE -> {

                // When the point passes touchedInsideBitmap but fails sampleColor's bitmapwh
                // check, rectPaint keeps its last colour and applyColorTheme gets that one.
                if (touchedInsideBitmap(bitmap, event) && touchReady) {
                    // sampleColor sets rectPaint from this event first, so the colour sent
                    // is the one under the finger now.
                    sampleColor(event)
                    Delegate.applyColorTheme(rectPaint.color)
                }


                // Redraws even when nothing was sampled.
                invalidate()
                return true
            }

            MotionEvent.ACTION_DOWN -> {

                // DOWN never calls applyColorTheme; it only moves the drop picker.
                if (touchReady) {
                    // DOWN skips touchedInsideBitmap. sampleColor's own bitmapwh bounds check
                    // still guards the sample.
                    sampleColor(event)
                }
                invalidate()
                // Returning true keeps MOVE and UP events coming for this gesture. Other actions
                // return false.
                return true
            }

            MotionEvent.ACTION_UP -> {

                // The lift point is sampled and applied once more, ending the gesture.
                if (touchedInsideBitmap(bitmap, event) && touchReady) {
                    sampleColor(event)
                    Delegate.applyColorTheme(rectPaint.color)
                }
                invalidate()
                return true
            }

        }

        // Actions not handled above are reported as unconsumed.
        return false
    }

}
