/*
 * Draws a teardrop-shaped picker marker: a blurred gray shadow, then a white triangle joining a
 * small circle at its tip to a large circle above, then two inner circles filled with touchPaint.
 * Both constructors set up the same density-scaled sizes and paints. Callers move the marker and
 * change its fill through setValues, which triggers a redraw, and onDraw rebuilds the triangle
 * path from circleX and circleY each time.
 */
package com.zenbero.colorcamera

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class DropSelector : View {

    private lateinit var whitePaint: Paint
    private lateinit var shadowPaint: Paint
    var touchPaint: Paint? = null
    var density: Float = 0f
    /**
     * Offsets added to the point passed to setValues, so the tip is drawn 20 dp right of and 70 dp
     * below that point.
     */
    var xOff: Float = 0f
    var yOff: Float = 0f
    var horizontal: Float = 0f
    var vertical: Float = 0f
    var LCsmallRadius: Float = 0f
    var LClargeRadiun: Float = 0f
    var SCsmallRadius: Float = 0f
    var SClargeRadiun: Float = 0f
    private lateinit var dropPickerPath: Path
    /**
     * Tip of the drop; the large circle is centered vertical pixels above it. At density 2 the
     * start is (190, 240), and the large circle's center is (190, 140).
     */
    var circleX : Float =0f
    var circleY : Float = 0f

    constructor(context: Context?): super(context){
        density = this.context.resources.getDisplayMetrics().density
        xOff = 20 * density
        yOff = 70 * density
        horizontal = 25*density
        vertical = 50 * density
        LCsmallRadius = 10 * density
        LClargeRadiun = 25 * density
        SCsmallRadius = 5 * density
        SClargeRadiun = 20* density
        circleX = 75 * density+xOff
        circleY = 50 * density+yOff

        whitePaint = Paint()
        whitePaint.color = Color.WHITE
        whitePaint.isAntiAlias = true

        shadowPaint = Paint()
        shadowPaint.color = Color.GRAY
        shadowPaint.isAntiAlias = true
        // The shadow's blur radius is SCsmallRadius.
        shadowPaint.maskFilter = BlurMaskFilter(SCsmallRadius,BlurMaskFilter.Blur.NORMAL)

        touchPaint = Paint()
        touchPaint!!.color = Color.MAGENTA
        touchPaint!!.isAntiAlias = true

        dropPickerPath = Path()


    }

    constructor(context: Context?,attrs: AttributeSet?): super(context,attrs){
        density = this.context.resources.getDisplayMetrics().density
        xOff = 20 * density
        yOff = 70 * density
        horizontal = 25*density
        vertical = 50 * density
        LCsmallRadius = 10 * density
        LClargeRadiun = 25 * density
        SCsmallRadius = 5 * density
        SClargeRadiun = 20* density
        circleX = 75 * density+xOff
        circleY = 50 * density+yOff

        whitePaint = Paint()
        whitePaint.color = Color.WHITE
        whitePaint.isAntiAlias = true

        shadowPaint = Paint()
        shadowPaint.color = Color.GRAY
        shadowPaint.isAntiAlias = true
        shadowPaint.maskFilter = BlurMaskFilter(SCsmallRadius,BlurMaskFilter.Blur.NORMAL)

        touchPaint = Paint()
        touchPaint!!.color = Color.MAGENTA
        touchPaint!!.isAntiAlias = true

        dropPickerPath = Path()


    }

    override fun onDraw(canvas: Canvas) {

        dropPickerPath.moveTo(circleX,circleY)
        dropPickerPath.lineTo(circleX-horizontal,circleY-vertical)
        dropPickerPath.lineTo(circleX+horizontal,circleY-vertical)
        dropPickerPath.close()

        // The shadow is drawn first so the white shapes cover it and only its blurred edge shows.
        canvas.drawPath(dropPickerPath,shadowPaint)
        canvas.drawCircle(circleX,circleY,LCsmallRadius,shadowPaint)
        canvas.drawCircle(circleX,circleY-vertical,LClargeRadiun,shadowPaint)


        canvas.drawPath(dropPickerPath,whitePaint)
        // Clearing the path here keeps the next onDraw from adding a second triangle to it.
        dropPickerPath.reset()
        canvas.drawCircle(circleX,circleY,LCsmallRadius,whitePaint)
        canvas.drawCircle(circleX,circleY-vertical,LClargeRadiun,whitePaint)
        // touchPaint must be non-null at this point, because the !! throws if setValues was given
        // null.
        canvas.drawCircle(circleX,circleY,SCsmallRadius,touchPaint!!)
        canvas.drawCircle(circleX,circleY-vertical,SClargeRadiun,touchPaint!!)


    }

    fun setValues(x : Float,y : Float,paint:Paint?)
    {
        circleX = x+ xOff
        circleY = y + yOff
        touchPaint = paint
        invalidate()
    }

}
