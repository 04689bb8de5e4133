/*
 * Both constructors build every paint and path once, so onDraw only resets and refills the eight
 * wedge paths on each pass and allocates nothing. The public fields are state that onDraw reads at
 * draw time. The setter methods and onTouchEvent call invalidate so a change shows on the next
 * pass, while a direct field write waits for the next redraw. Dimensions in dp become pixels
 * through pxFromDp while the object is built. The photo face stacks an outer ring, two black
 * discs, the wedges and a centre disc in that order, each one drawn under the scales applied
 * before it.
 */
package app.core.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import zenbero.com.colorcamera.MainActivity

/**
 * Round shutter button drawn entirely in onDraw. DRAW_SHAPE picks the photo look (an aperture of
 * eight coloured wedges) or the video look (a red circle or square). Touches swap the scale and
 * forward photo presses to the delegate.
 */
class CustomButton : View {

    /**
     * Compared with SELECTED_OPTION in onTouchEvent; only this value makes a press reach the
     * delegate.
     */
    val PHOTO_SELECTED = 0
    val VIDEO_SELECTED = 1

    /**
     * shapeDraw expects one of these two values. Any other DRAW_SHAPE makes onDraw draw nothing.
     */
    val DRAW_CIRCLE = 0
    /**
     * Selects the video face, whose look then depends on RECORDING_STATUS.
     */
    val DRAW_SQUARE = 1
    var DRAW_STOP = 2
    /**
     * Starts as PHOTO_SELECTED, so presses call the delegate until it is set to anything else.
     */
    var SELECTED_OPTION = 0
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    var TOUCHED = false

    /**
     * Starts at DRAW_CIRCLE, so a new button shows the photo aperture; shapeDraw sets it and
     * redraws.
     */
    var DRAW_SHAPE = 0

    var PHOTO_MAIN_DRAW = true

    var rotationAngle = 0f

    var VIDEO_RED_CIRCLE = false

    /**
     * Starts at START_RECORDING, so the video face first shows the red disc, and STOP_RECORDING
     * swaps in the red square. Writing it directly doesn't redraw, so an invalidate is needed for
     * the change to show.
     */
    var RECORDING_STATUS = 1

    val START_RECORDING = 1

    val STOP_RECORDING = 0

    var off = 5

    /**
     * Property initializers run after the View super constructor, so resources is available here.
     * At density 2.0, soff is 3 px and boff is 6 px.
     */
    var soff = pxFromDp(1.5)
    var boff = pxFromDp(3.0)
    var theOne = pxFromDp(9.0)
    var thirteenOne = pxFromDp(7.0)
    var sixteenOne = pxFromDp(5.0)
    /**
     * Radius of the highlight dot. onDraw also pulls the dot in from the black disc's edge by
     * twice this value.
     */
    var smallCircleRadius = pxFromDp(3.0)

    /**
     * sX and sY are always set together in this class, so the face scales evenly about the centre.
     */
    var sX = 0.8f
    var sY = 0.8f

    /**
     * White fill for the centre disc and highlight dot. With FILL_AND_STROKE and a 1.5 px stroke,
     * each disc reaches 0.75 px past its radius.
     */
    private lateinit var mainPaint: Paint
    private lateinit var redPaint: Paint
    private lateinit var bBottomPant: Paint
    private lateinit var tBottomPaint: Paint
    private lateinit var bTopPaint: Paint
    private lateinit var tTopPaint: Paint

    private lateinit var TouchbBottomPant: Paint
    private lateinit var TouchtBottomPaint: Paint
    private lateinit var TouchbTopPaint: Paint
    private lateinit var TouchtTopPaint: Paint

    /**
     * 5 px ring drawn on the centre disc's edge.
     */
    private lateinit var blackStroke: Paint
    private lateinit var blackStrokeThin: Paint

    /**
     * Fills both backing discs and the small centre disc.
     */
    private lateinit var blackPaint: Paint
    /**
     * Drawn before any scale, so the outer ring stays at full size while the inner face grows on
     * touch.
     */
    private lateinit var strokePaint: Paint

    /**
     * Kept as fields so onDraw refills the same objects instead of allocating new paths on each
     * pass.
     */
    private lateinit var topRightBottomPath: Path
    private lateinit var topRightTopPath: Path

    private lateinit var topLeftBottomPath: Path
    private lateinit var topLeftTopPath: Path

    private lateinit var bottomRightBottomPath: Path
    private lateinit var bottomLeftBottomPath: Path

    private lateinit var bottomRightTopPath: Path
    private lateinit var bottomLeftTopPath: Path

    private lateinit var delegate: MainActivity

    /**
     * Used when the view is inflated from layout. The setup below must match the other constructor
     * paint for paint, since onDraw reads every lateinit paint and path and throws on one left
     * unset.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mainPaint = Paint()
        mainPaint.color = Color.WHITE
        mainPaint.strokeWidth = 1.5f
        mainPaint.style = Paint.Style.FILL_AND_STROKE
        mainPaint.isAntiAlias = true

        // Fill of the video face's disc and square.
        redPaint = Paint()
        redPaint.color = Color.RED
        redPaint.strokeWidth = 1.5f
        redPaint.style = Paint.Style.FILL_AND_STROKE
        redPaint.isAntiAlias = true

        // Starting colours of the right-hand wedges; setColors and changeOtherPaints replace them.
        bBottomPant = Paint()
        bBottomPant.color = Color.parseColor("#F71313")
        bBottomPant.strokeWidth = 1.5f
        bBottomPant.style = Paint.Style.FILL
        bBottomPant.isAntiAlias = true

        tBottomPaint = Paint()
        tBottomPaint.color = Color.parseColor("#FD5252")
        tBottomPaint.strokeWidth = 1.5f
        tBottomPaint.style = Paint.Style.FILL
        tBottomPaint.isAntiAlias = true

        bTopPaint = Paint()
        bTopPaint.color = Color.parseColor("#FF9494")
        bTopPaint.strokeWidth = 1.5f
        bTopPaint.style = Paint.Style.FILL
        bTopPaint.isAntiAlias = true

        tTopPaint = Paint()
        tTopPaint.color = Color.parseColor("#FFBDBD")
        tTopPaint.strokeWidth = 1.5f
        tTopPaint.style = Paint.Style.FILL
        tTopPaint.isAntiAlias = true


        // The left-hand set starts with the same colours as the right-hand set, so both halves
        // match until one is recoloured.
        TouchbBottomPant = Paint()
        TouchbBottomPant.color = Color.parseColor("#F71313")
        TouchbBottomPant.strokeWidth = 1.5f
        TouchbBottomPant.style = Paint.Style.FILL
        TouchbBottomPant.isAntiAlias = true

        TouchtBottomPaint = Paint()
        TouchtBottomPaint.color = Color.parseColor("#FD5252")
        TouchtBottomPaint.strokeWidth = 1.5f
        TouchtBottomPaint.style = Paint.Style.FILL
        TouchtBottomPaint.isAntiAlias = true

        TouchbTopPaint = Paint()
        TouchbTopPaint.color = Color.parseColor("#FF9494")
        TouchbTopPaint.strokeWidth = 1.5f
        TouchbTopPaint.style = Paint.Style.FILL
        TouchbTopPaint.isAntiAlias = true

        TouchtTopPaint = Paint()
        TouchtTopPaint.color = Color.parseColor("#FFBDBD")
        TouchtTopPaint.strokeWidth = 1.5f
        TouchtTopPaint.style = Paint.Style.FILL
        TouchtTopPaint.isAntiAlias = true

        // STROKE style draws only the outline, half of the 5 px width on each side of the radius.
        blackStroke = Paint()
        blackStroke.color = Color.BLACK
        blackStroke.style = Paint.Style.STROKE
        blackStroke.strokeWidth = 5f
        blackStroke.isAntiAlias = true

        blackStrokeThin = Paint()
        blackStrokeThin.color = Color.BLACK
        blackStrokeThin.style = Paint.Style.STROKE
        blackStrokeThin.strokeWidth = 1f
        blackStrokeThin.isAntiAlias = true

        blackPaint = Paint()
        blackPaint.color = Color.BLACK
        blackPaint.strokeWidth = 1.5f
        blackPaint.style = Paint.Style.FILL_AND_STROKE
        blackPaint.isAntiAlias = true

        strokePaint = Paint()
        strokePaint.color = Color.WHITE
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 5f
        strokePaint.isAntiAlias = true

        // Paths start empty; onDraw resets and rebuilds them each time.
        topRightBottomPath = Path()
        topRightTopPath = Path()

        topLeftBottomPath = Path()
        topLeftTopPath = Path()

        bottomRightBottomPath = Path()
        bottomLeftBottomPath = Path()

        bottomRightTopPath = Path()
        bottomLeftTopPath = Path()

    }

    /**
     * Converts dp to pixels for this device, e.g. 3.0 dp at density 2.75 gives 8.25 px.
     */
    private fun pxFromDp(dp: Double): Float {
        return (dp * resources.displayMetrics.density).toFloat()
    }

    /**
     * This is the only place delegate is assigned. A view built through the XML constructor has no
     * delegate.
     */
    constructor(mContext: Context?, Delegate: MainActivity) : super(mContext) {

        // Sets up the same paints and paths as the XML constructor, in the same order.
        mainPaint = Paint()
        mainPaint.color = Color.WHITE
        mainPaint.strokeWidth = 1.5f
        mainPaint.style = Paint.Style.FILL_AND_STROKE
        this.delegate = Delegate
        mainPaint.isAntiAlias = true

        redPaint = Paint()
        redPaint.color = Color.RED
        redPaint.strokeWidth = 1.5f
        redPaint.style = Paint.Style.FILL_AND_STROKE
        this.delegate = Delegate
        redPaint.isAntiAlias = true

        bBottomPant = Paint()
        bBottomPant.color = Color.parseColor("#F71313")
        bBottomPant.strokeWidth = 1.5f
        bBottomPant.style = Paint.Style.FILL
        bBottomPant.isAntiAlias = true

        tBottomPaint = Paint()
        tBottomPaint.color = Color.parseColor("#FD5252")
        tBottomPaint.strokeWidth = 1.5f
        tBottomPaint.style = Paint.Style.FILL
        tBottomPaint.isAntiAlias = true

        bTopPaint = Paint()
        bTopPaint.color = Color.parseColor("#FF9494")
        bTopPaint.strokeWidth = 1.5f
        bTopPaint.style = Paint.Style.FILL
        bTopPaint.isAntiAlias = true

        tTopPaint = Paint()
        tTopPaint.color = Color.parseColor("#FFBDBD")
        tTopPaint.strokeWidth = 1.5f
        tTopPaint.style = Paint.Style.FILL
        tTopPaint.isAntiAlias = true

        TouchbBottomPant = Paint()
        TouchbBottomPant.color = Color.parseColor("#F71313")
        TouchbBottomPant.strokeWidth = 1.5f
        TouchbBottomPant.style = Paint.Style.FILL
        TouchbBottomPant.isAntiAlias = true

        TouchtBottomPaint = Paint()
        TouchtBottomPaint.color = Color.parseColor("#FD5252")
        TouchtBottomPaint.strokeWidth = 1.5f
        TouchtBottomPaint.style = Paint.Style.FILL
        TouchtBottomPaint.isAntiAlias = true

        TouchbTopPaint = Paint()
        TouchbTopPaint.color = Color.parseColor("#FF9494")
        TouchbTopPaint.strokeWidth = 1.5f
        TouchbTopPaint.style = Paint.Style.FILL
        TouchbTopPaint.isAntiAlias = true

        TouchtTopPaint = Paint()
        TouchtTopPaint.color = Color.parseColor("#FFBDBD")
        TouchtTopPaint.strokeWidth = 1.5f
        TouchtTopPaint.style = Paint.Style.FILL
        TouchtTopPaint.isAntiAlias = true

        blackStroke = Paint()
        blackStroke.color = Color.BLACK
        blackStroke.style = Paint.Style.STROKE
        blackStroke.strokeWidth = 5f
        blackStroke.isAntiAlias = true

        blackStrokeThin = Paint()
        blackStrokeThin.color = Color.BLACK
        blackStrokeThin.style = Paint.Style.STROKE
        blackStrokeThin.strokeWidth = 1f
        blackStrokeThin.isAntiAlias = true

        blackPaint = Paint()
        blackPaint.color = Color.BLACK
        blackPaint.strokeWidth = 1.5f
        blackPaint.style = Paint.Style.FILL_AND_STROKE
        blackPaint.isAntiAlias = true

        strokePaint = Paint()
        strokePaint.color = Color.WHITE
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 5f
        strokePaint.isAntiAlias = true

        topRightBottomPath = Path()
        topRightTopPath = Path()

        topLeftBottomPath = Path()
        topLeftTopPath = Path()

        bottomRightBottomPath = Path()
        bottomLeftBottomPath = Path()

        bottomRightTopPath = Path()
        bottomLeftTopPath = Path()

    }

    /**
     * Recolours the centre disc and the highlight dot together, since both use mainPaint. The
     * video face draws neither.
     */
    fun changeMainPaintColor(color: Int) {
        mainPaint.color = color
        invalidate()
    }

    /**
     * Change the paint colors of the X drawn
     */
    fun changeOtherPaints(colorFour: Int, colorThree: Int, colorTwo: Int, colorOne : Int) {
        // Only the right-hand wedges read these paints: tBottomPaint fills two of them, tTopPaint
        // and bBottomPant one each. The left half uses the Touch paints instead.
        bBottomPant.color = colorFour
        tBottomPaint.color = colorThree
        bTopPaint.color = colorTwo
        tTopPaint.color = colorOne
        invalidate()
    }

    fun changeTouchPaints(colorFour: Int, colorThree: Int, colorTwo: Int, colorOne : Int) {
        // These paints colour the two left-hand quadrants, not a pressed state. TouchtBottomPaint
        // fills two wedges.
        TouchbBottomPant.color = colorFour
        TouchtBottomPaint.color = colorThree
        TouchbTopPaint.color = colorTwo
        TouchtTopPaint.color = colorOne
        invalidate()
    }

    /**
     * Colours the wedges of both halves, darkest to lightest: the colour itself, then its low,
     * mid and high tints.
     */
    fun setColors(color: Int, low: Int, mid: Int, high: Int) {
        changeOtherPaints(color, low, mid, high)
        changeTouchPaints(color, low, mid, high)
    }

    /**
     * None of the scale calls below is undone within this method, so each one grows or shrinks
     * every shape drawn after it.
     */
    override fun onDraw(canvas: Canvas) {

        if (DRAW_SHAPE == DRAW_CIRCLE) {

            // With a 5 px stroke centred on the radius, a radius of width / 2 - 5 keeps the outer
            // edge 2.5 px inside the view.
            canvas.drawCircle(width / 2f, height / 2f, width / 2f - 5f, strokePaint)
            // Scales compound for the rest of this draw. Every later shape shrinks about the
            // centre, so a radius of width / 2 ends up at 0.4 * width when sX is 0.8.
            canvas.scale(sX, sY, width / 2f, height / 2f)
            canvas.drawCircle(width / 2f, height / 2f, width / 2f, blackPaint)
            // The next disc draws at 0.8 * 0.95 = 0.76 of full size, or 0.855 while touched.
            canvas.scale(0.95f, 0.95f, width / 2f, height / 2f)
            canvas.drawCircle(width / 2f, height / 2f, width / 2f, blackPaint)

            // Eight wedges around the centre, two per quadrant, separated by small gaps. Each path
            // is cleared first, so a redraw holds only the wedges of the current size.
            topRightTopPath.reset()
            // At density 2 the start point is 3 px right of and 6 px above the centre. The line
            // then runs to the 12 o'clock point of the oval, where the arc starts.
            topRightTopPath.moveTo(width / 2 + soff, height / 2 - boff)
            // width / 2 is integer division here. For width 101 the wedge tips use x = 50, not the
            // 50.5 used by the circles.
            topRightTopPath.lineTo((width / 2).toFloat(), 0f)
            // forceMoveTo is false, so the line joins the arc start. Angles count clockwise from 3
            // o'clock, and each wedge spans 45 degrees.
            topRightTopPath.arcTo(0f, 0f, width.toFloat(), height.toFloat(), -90f, 45f, false)
            // close joins the arc's end on the 1:30 diagonal back to the start, giving a wedge
            // from near the centre to the rim.
            topRightTopPath.close()

            // The soff/boff offsets push each wedge's inner corner off the centre. This leaves
            // thin gaps between neighbouring wedges.
            topRightBottomPath.reset()
            // Second top-right wedge: from the 3 o'clock point the arc sweeps -45 degrees, back up
            // to the same diagonal as the wedge above.
            topRightBottomPath.moveTo(width / 2 + boff, height / 2 - soff)
            topRightBottomPath.lineTo(width.toFloat(), (height / 2).toFloat())
            topRightBottomPath.arcTo(0f, 0f, width.toFloat(), height.toFloat(), 0f, -45f, false)
            topRightBottomPath.close()

            // Top-left pair: one wedge starts at 9 o'clock and sweeps +45 degrees, the other
            // starts at 12 o'clock and sweeps -45 degrees, and both end on the 10:30 diagonal.
            topLeftBottomPath.reset()
            topLeftBottomPath.moveTo(width / 2 - boff, height / 2 - soff)
            topLeftBottomPath.lineTo(0f, (height / 2).toFloat())
            topLeftBottomPath.arcTo(0f, 0f, width.toFloat(), height.toFloat(), -180f, 45f, false)
            topLeftBottomPath.close()

            topLeftTopPath.reset()
            topLeftTopPath.moveTo(width / 2 - soff, height / 2 - boff)
            topLeftTopPath.lineTo((width / 2).toFloat(), 0f)
            topLeftTopPath.arcTo(0f, 0f, width.toFloat(), height.toFloat(), -90f, -45f, false)
            topLeftTopPath.close()

            // Bottom-right pair: one wedge starts at 3 o'clock and sweeps +45 degrees, the other
            // starts at 6 o'clock and sweeps -45 degrees, and they meet on the 4:30 diagonal.
            bottomRightTopPath.reset()
            bottomRightTopPath.moveTo(width / 2 + boff, height / 2 + soff)
            bottomRightTopPath.lineTo(width.toFloat(), (height / 2).toFloat())
            bottomRightTopPath.arcTo(0f, 0f, width.toFloat(), height.toFloat(), 0f, 45f, false)
            bottomRightTopPath.close()

            // Neighbouring wedges share their rim points, so the gaps left by soff and boff are
            // widest near the centre and close to nothing at the rim.
            bottomRightBottomPath.reset()
            bottomRightBottomPath.moveTo(width / 2 + soff, height / 2 + boff)
            bottomRightBottomPath.lineTo((width / 2).toFloat(), height.toFloat())
            bottomRightBottomPath.arcTo(0f, 0f, width.toFloat(), height.toFloat(), 90f, -45f, false)
            bottomRightBottomPath.close()

            // Bottom-left pair: one wedge starts at 9 o'clock and sweeps -45 degrees, the other
            // starts at 6 o'clock and sweeps +45 degrees, and they meet at 135 degrees, the 7:30
            // diagonal.
            bottomLeftTopPath.reset()
            bottomLeftTopPath.moveTo(width / 2 - boff, height / 2 + soff)
            bottomLeftTopPath.lineTo(0f, (height / 2).toFloat())
            bottomLeftTopPath.arcTo(0f, 0f, width.toFloat(), height.toFloat(), 180f, -45f, false)
            bottomLeftTopPath.close()

            bottomLeftBottomPath.reset()
            bottomLeftBottomPath.moveTo(width / 2 - soff, height / 2 + boff)
            bottomLeftBottomPath.lineTo((width / 2).toFloat(), height.toFloat())
            bottomLeftBottomPath.arcTo(0f, 0f, width.toFloat(), height.toFloat(), 90f, 45f, false)
            bottomLeftBottomPath.close()

            // Left and right halves take their colours from the two separate paint sets.
            canvas.drawPath(topRightBottomPath, tBottomPaint)
            canvas.drawPath(topRightTopPath, tTopPaint)
            canvas.drawPath(bottomRightBottomPath, bBottomPant)
            canvas.drawPath(bottomRightTopPath, tBottomPaint)
            // On the left half, the two wedges beside 9 o'clock both use TouchtBottomPaint.
            canvas.drawPath(bottomLeftBottomPath, TouchbBottomPant)
            canvas.drawPath(bottomLeftTopPath, TouchtBottomPaint)
            canvas.drawPath(topLeftBottomPath, TouchtBottomPaint)
            canvas.drawPath(topLeftTopPath, TouchtTopPaint)

            // A white disc with a black outline covers the inner ends of the wedges. A black disc
            // of half that radius then sits inside it.
            canvas.drawCircle(width / 2f, height / 2f, width / 4f, mainPaint)
            // Same radius as the white disc, so this 5 px ring straddles its edge by 2.5 px each
            // way.
            canvas.drawCircle(width / 2f, height / 2f, width / 4f, blackStroke)
            // After the 0.8 and 0.95 scales, the white disc's radius is 0.19 * width at rest, and
            // this disc is half of that.
            canvas.drawCircle(width / 2f, height / 2f, width / 8f, blackPaint)

            // Highlight dot placed up and to the right of centre, inside the black disc. For width
            // 200 and radius 6 px, it sits 13 px right and 13 px above centre.
            canvas.drawCircle(width / 2f + width / 8f - (2 * smallCircleRadius), height / 2f - width / 8f + (2 * smallCircleRadius), smallCircleRadius, mainPaint)

        /*If it is video then draw the rectangle instead of circle*/
        } else if (DRAW_SHAPE == DRAW_SQUARE) {

            // RECORDING_STATUS values other than START_RECORDING and STOP_RECORDING draw nothing
            // in this branch.
            if(RECORDING_STATUS == START_RECORDING ) {
                // Record face: the same outer ring and touch scale as the photo face, then one red
                // disc at 0.8 of full size, or 0.9 while pressed.
                canvas.drawCircle(width / 2f, height / 2f, width / 2f - 5f, strokePaint)
                canvas.scale(sX, sY, width / 2f, height / 2f)
                canvas.drawCircle(width / 2f, height / 2f, width / 2f, redPaint)
                canvas.scale(0.95f, 0.95f, width / 2f, height / 2f)
            } else if(RECORDING_STATUS == STOP_RECORDING) {

                canvas.drawCircle(width / 2f, height / 2f, width / 2f - 5f, strokePaint)
                // The rectangle is inset 15 px and then scaled by 0.7. For width 200, it spans 0.7
                // * 170 = 119 px.
                canvas.scale(0.7f, 0.7f, width / 2f, height / 2f)
                // The fixed 0.7 scale ignores sX and sY, so the stop square keeps its size while
                // pressed.
                canvas.drawRect(15f, 15f, width - 15f, height - 15f, redPaint)
                canvas.scale(0.95f, 0.95f, width / 2f, height / 2f)

            }
        }
    }


    /**
     * Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL change state. Every other action returns
     * false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // handle touch events here
        var result = false
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                if (SELECTED_OPTION == PHOTO_SELECTED) {
                    // Needs delegate set through the MainActivity constructor. The press fires on
                    // finger down, not on release.
                    delegate.customButtomClicked()
                }

                // Returning true on ACTION_DOWN is what keeps the later ACTION_UP coming to this
                // view.
                result = true

                 // Enlarges the inner disc from 0.8 to 0.9 scale while pressed. ACTION_UP or
                 // ACTION_CANCEL restores 0.8.
                 sX = 0.9f
                 sY = 0.9f

                TOUCHED = true

                invalidate()
            }
            // CANCEL is handled like UP, so the face shrinks back if a parent takes over the
            // gesture. Neither one fires a press.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                result = true
                TOUCHED = false
                sX = 0.8f
                sY = 0.8f
                invalidate()
            }
        }
        return result
    }

    fun shapeDraw(shape: Int) {
        // Triggers a redraw so the new shape shows without waiting for another invalidation.
        DRAW_SHAPE = shape
        invalidate()
    }

}
