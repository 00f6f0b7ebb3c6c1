/*
 * Draws an animated pill-shaped progress bar inside a CardView and overlays a pulsing ripple and a
 * hand gesture as a tap hint. initView reads the size, colors, padding and gradient mode from
 * styled attributes. initRect then builds an offscreen bitmap of that fixed size. setProgress runs
 * a ValueAnimator that only updates moveDistance and invalidates, and onDraw turns moveDistance
 * into a capsule path clipped against the rounded background in the bitmap. startScale starts the
 * ripple and, depending on isGif, either an SVGA hand or a looping ImageView hand;
 * onDetachedFromWindow cancels the stored animators.
 */
package com.dravador.bsroynsla.common.widget.wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.SizeUtils
import com.dravador.bsroynsla.R
import com.dravador.bsroynsla.common.utils.kt.AnimatorUtils
import com.dravador.bsroynsla.common.utils.kt.dp
import com.dravador.bsroynsla.common.utils.kt.hideView
import com.dravador.bsroynsla.common.utils.kt.showView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class MyProgressViewRoundBacup @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null) : CardView(context, attrs, 0) {
    /**
     * Requested bar size in pixels from attributes; it also drives measuring, child layout and the
     * bitmap size, so changing it after initRect does not resize the bitmap.
     */
    private var rectWidth: Float = 600f
    private var rectHeight: Float = 100f

    private var currentProgress: Int = 0
    /**
     * Read from attributes with a default of 0; setProgress divides by it, so it must be above 0
     * for a finite percent.
     */
    private var maxProgress: Int = 0
    private var mLinePath: Path? = null
    /**
     * Offscreen buffer that onDraw paints the background and progress into, so the SRC_IN progress
     * paint composites only against the background shape and not against the view's own canvas.
     */
    private var circleBitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    /**
     * Read with getInt and used as raw pixels: it insets the progress capsule from every edge of
     * the background.
     */
    private var mPadding: Int = 0
    private var mProgressBackgroundColor = Color.parseColor("#FFFFFF")
    private var mProgressColor = Color.parseColor("#000000")
    private var mStartProgressColor = Color.parseColor("#000000")
    private var mEndProgressColor = Color.parseColor("#000000")
    /**
     * Gradient mode read by initRect: 2 gives a horizontal gradient, -1 keeps the solid progress
     * color, and any other value gives a vertical gradient.
     */
    private var mGradientDirection = -1
    private var mRippleIcon = R.drawable.yellow_ripple_bg_1
    /**
     * Border paint; onDraw strokes it over the bitmap using the background color.
     */
    private val mRectPaint = Paint()
    private val mPaintBorder = Paint()
    private var mBackPaint = Paint()
    private val mLinePaint = Paint()
    private var mRectBg: RectF? = null

    /**
     * Kept so cancelAnimator can stop it; each setProgress call replaces it with a new animator.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Right edge x of the progress capsule in pixels, and the only state onDraw reads to size the
     * progress.
     */
    private var moveDistance: Float = 0f
    private var currentPercent: Float = 0f
    private var mRectAnimator: RectF? = null
    /**
     * Integer truncations of rectWidth and rectHeight, used for the bitmap and all progress
     * geometry.
     */
    private var actualWidth = 0
    private var actualHeight = 0

    /**
     * Stored so startScale, endScaleAnimation and cancelAnimator can cancel the ripple scale set;
     * the hand animations are not held here.
     */
    private var btnScaleAnimator: AnimatorSet? = null

    private var animationScaleView: AppCompatImageView? = null


    /**
     * Picks the hand hint in startScale: true plays the SVGA asset, false adds an ImageView hand
     * moved by handStartAnim.
     */
    private var isGif = true

    private var mHandSvgImageView: SVGAImageView? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyProgressViewRound)
        isGif =
            typedArray.getBoolean(R.styleable.MyProgressViewRound_isGif, isGif)
        mProgressColor =
            typedArray.getColor(R.styleable.MyProgressViewRound_myProgressColorRound, mProgressColor)
        rectHeight = typedArray.getDimension(
            R.styleable.MyProgressViewRound_myProgressHeightRound,
            rectHeight
        )
        rectWidth = typedArray.getDimension(
            R.styleable.MyProgressViewRound_myProgressWidthRound,
            rectWidth
        )
        currentProgress = typedArray.getInt(
            R.styleable.MyProgressViewRound_current_progressRound,
            0
        )
        maxProgress =
            typedArray.getInt(R.styleable.MyProgressViewRound_max_progressRound, 0)
        mPadding = typedArray.getInt(R.styleable.MyProgressViewRound_myProgressPadding, 0)
        mGradientDirection =
            typedArray.getInt(
                R.styleable.MyProgressViewRound_my_gradient_directionRound,
                mGradientDirection
            )
        mStartProgressColor = typedArray.getColor(
            R.styleable.MyProgressViewRound_myStartProgressColorRound,
            mStartProgressColor
        )
        mEndProgressColor = typedArray.getColor(
            R.styleable.MyProgressViewRound_myEndProgressColorRound,
            mEndProgressColor
        )
        mRippleIcon =
            typedArray.getResourceId(R.styleable.MyProgressViewRound_myProgressRippleRound, mRippleIcon)
        mProgressBackgroundColor =
            typedArray.getColor(
                R.styleable.MyProgressViewRound_my_progress_color_background,
                mProgressBackgroundColor
            )
        // Both calls depend on the values read above, and initRect sizes the bitmap from rectWidth
        // and rectHeight, so every attribute read must finish first.
        initPaint()
        initRect()
        Log.i("wwb_per", "initView: $rectWidth---$rectHeight")
        typedArray.recycle()

        // Hidden ripple child, 10dp square, centered by onLayout and then shown and scaled by the
        // startScale paths.
        animationScaleView = AppCompatImageView(context).apply {
            hideView(this)
            layoutParams = FrameLayout.LayoutParams(10.dp.toInt(), 10.dp.toInt())
            setBackgroundResource(mRippleIcon)
            addView(this)
        }

        // Hidden SVGA hand child, raised with translationZ so it draws above the bar; onLayout
        // pins it to the right edge.
        mHandSvgImageView = SVGAImageView(context).apply {
            hideView(this)
            translationZ = 20f
            loops = 0
            layoutParams = FrameLayout.LayoutParams(50.dp.toInt(), 50.dp.toInt())
            addView(this)
        }
    }

    /**
     * 画笔初始化
     */
    private fun initPaint() {
        mLinePath = Path()
        mRectPaint.apply {
            color = mProgressBackgroundColor
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        mLinePaint.apply {
            color = mProgressColor
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            // SRC_IN keeps progress pixels only where the bitmap already holds background pixels,
            // so the capsule never paints outside the rounded background.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        mBackPaint.apply {
            color = mProgressBackgroundColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }
    /**
     * 矩形初始化
     */
    private fun initRect() {
        actualWidth = rectWidth.toInt()
        actualHeight = rectHeight.toInt()
        mRectAnimator = RectF(0f, 0f, actualWidth.toFloat(), actualHeight.toFloat())
        // ARGB_8888 buffer of the truncated size; a width or height of 0 makes createBitmap throw.
        circleBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
        if (circleBitmap != null) {
            bitmapCanvas = Canvas(circleBitmap!!)
        }
        mRectBg = RectF(0f, 0f, actualWidth.toFloat(), actualHeight.toFloat())

        // 设置渐变色
        when (mGradientDirection) {
            // The horizontal gradient spans the full rectWidth, so the color at a given x stays
            // fixed as the bar grows; the else branch instead runs a vertical gradient from y 0 to
            // rectHeight.
            2 -> mLinePaint.shader = LinearGradient(
                0f,
                0f,
                rectWidth,
                0f,
                mStartProgressColor,
                mEndProgressColor,
                Shader.TileMode.CLAMP
            )
            -1 -> {}
            else -> mLinePaint.shader = LinearGradient(rectWidth, 0f, rectWidth,
                rectHeight,
                mStartProgressColor,
                mEndProgressColor,
                Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * Only AT_MOST (wrap_content) dimensions are replaced by the attribute size, and the
     * measurement from super stays when neither axis is AT_MOST. Example: width AT_MOST with
     * height EXACTLY 300 measures rectWidth by 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(rectWidth.toInt(), rectHeight.toInt())
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(rectWidth.toInt(), heightSpecSize)
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, rectHeight.toInt())
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        animationScaleView?.let {
            // Centering uses rectWidth and rectHeight, not the measured size: with 600x100 and a
            // 30px child, left is 285 and top is 35.
            val dxLeft = ((rectWidth - it.width) / 2).toInt()
            val dyTop = ((rectHeight - it.height) / 2).toInt()
            it.layout(
                dxLeft,
                dyTop,
                dxLeft + it.width,
                dyTop + it.height
            )
        }

        mHandSvgImageView?.let {
            // Right-aligned against rectWidth and vertically centered; a child taller than
            // rectHeight gets a negative top, e.g. a 150px child in 100 gives -25.
            val dxLeft = (rectWidth - it.width).toInt()
            val dyTop = ((rectHeight - it.height) / 2).toInt()
            it.layout(
                dxLeft,
                dyTop,
                dxLeft + it.width,
                dyTop + it.height
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //背景
        mRectBg?.let {
            // The rounded background is painted first each frame so the SRC_IN path below has
            // destination pixels to keep; the corner radius is a fixed 54 pixels.
            bitmapCanvas?.drawRoundRect(
                it,
                54f,
                54f,
                mBackPaint
            )
        }
        // h is the inner height and each end cap is a half ellipse of that height; while
        // moveDistance is below h + mPadding, both caps share one narrow box and the bar is an
        // ellipse squeezed to moveDistance.
        val h = actualHeight - mPadding * 2
        // Right edge of the left cap's box: moveDistance while the bar is short, otherwise fixed
        // at h + mPadding.
        val lastPadding = if (moveDistance < h + mPadding) {
            moveDistance
        } else {
            h.toFloat() + mPadding
        }

        // Left edge of the right cap's box: fixed at the padding while short, otherwise h to the
        // left of moveDistance.
        val firstPadding = if (moveDistance < h + mPadding) {
            0f + mPadding
        } else {
            moveDistance - h
        }

        mLinePath?.apply {
            reset()
            // Left cap, from 90 degrees sweeping 180. Trace with height 100 and padding 0: at
            // moveDistance 30 both caps use the box 0..30 and form one ellipse; at 300 the left
            // cap spans 0..100, the body 50..250 and the right cap 200..300.
            addArc(
                RectF(
                    0f + mPadding,
                    0f + mPadding,
                    lastPadding,
                    actualHeight - mPadding.toFloat()
                ), 90f, 180f
            )
            // The straight body is added only once its right end passes its left end; h / 2 is
            // integer division, and with h 100 and padding 0 the body appears only past
            // moveDistance 100.
            if (moveDistance - h / 2 > h / 2 + mPadding) {
                moveTo(h / 2 + mPadding.toFloat(), 0f + mPadding)
                lineTo(
                    h / 2 + mPadding.toFloat(),
                    actualHeight - mPadding.toFloat()
                )
                lineTo(moveDistance - h / 2, actualHeight - mPadding.toFloat())
                lineTo(
                    moveDistance - h / 2,
                    0f + mPadding
                )
            }
            // Right cap, from -90 degrees sweeping 180.
            addArc(
                RectF(
                    firstPadding,
                    0f + mPadding,
                    moveDistance,
                    actualHeight - mPadding.toFloat()
                ), -90f, 180f
            )
            // Each addArc starts its own contour, so the caps and body fill as overlapping shapes.
            close()
        }

        mLinePath?.let {
            // Drawn into the bitmap, not the view canvas, so SRC_IN acts against the background
            // there.
            bitmapCanvas?.drawPath(it, mLinePaint)
        }
        // The bitmap is drawn at the origin at its fixed size regardless of the view's measured
        // size, and the border follows on top.
        circleBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        mRectAnimator?.let {
            canvas.drawRoundRect(it, 54f, 54f, mRectPaint)
        }
    }

    /**
     * 设置进度
     */
    fun setProgress(
        progress: Int,
        time: Long,
        animatorAdapter: AnimatorListenerAdapter
    ) {
        // Restarts from 0 and animates to progress / maxProgress over time ms, e.g. 30 of 100
        // gives 0.3; the listener gets the animator callbacks. A three-argument call resolves
        // here, since Kotlin prefers the candidate needing no default argument.
        val percent = progress.toFloat() / maxProgress
        currentProgress = progress
        currentPercent = 0f
        moveDistance = 0f

        progressAnimator = ValueAnimator.ofFloat(0f, percent).apply {
            this.duration = time
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                currentPercent = animation.animatedValue as Float
                // Maps the fraction into the padded track: 0.3 with width 600 and padding 10 ends
                // at 0.3 * 580 + 10 = 184.
                moveDistance = currentPercent * (actualWidth - mPadding - mPadding) + mPadding
                invalidate()
            }
            addListener(animatorAdapter)
            start()
        }
    }

    /**
     * 设置进度
     */
    fun setProgress(progress: Int, time: Long, animatorAdapter: AnimatorListenerAdapter,
                    progressBlock: MyProgressViewRoundBlock? = null
    ) {
        // Same as the overload above, but it reports each animated fraction to progressBlock; it
        // is reached only when a block argument is passed.
        val percent = progress.toFloat() / maxProgress
        currentProgress = progress
        currentPercent = 0f
        moveDistance = 0f

        progressAnimator = ValueAnimator.ofFloat(0f, percent).apply {
            this.duration = time
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                Log.i("wwb_per", "initView: $rectWidth---$rectHeight")
                val per = animation.animatedValue
                Log.i("wwb_ani", "setProgress: $per")
                currentPercent = animation.animatedValue as Float
                // Padding is ignored here: 0.3 of width 600 ends at 180.
                moveDistance =  actualWidth * currentPercent
                progressBlock?.onProgress(currentPercent)
                invalidate()
            }
            addListener(animatorAdapter)
            start()
        }
    }

    /**
     * Jumps straight to full width without animating and without touching progressAnimator.
     */
    fun setEndProgress() {
        moveDistance = actualWidth.toFloat()
        invalidate()
    }

    fun startScale() {
        btnScaleAnimator?.cancel()
        if (isGif) {
            startScaleAnimation()
        } else {
            startScaleAnimationByObject()
        }
    }

    private fun startScaleAnimationByObject() {
        animationScaleView?.let { scaleView ->
            showView(scaleView)
            btnScaleAnimator = AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                val scaleXAnim = AnimatorUtils.getScaleXAnim(scaleView, 50f)
                // -1 repeats without end, so the set runs until it is cancelled.
                scaleXAnim.repeatCount = -1
                play(scaleXAnim)?.run {
                    val scaleYAnim = AnimatorUtils.getScaleYAnim(scaleView, 50f)
                    scaleYAnim.repeatCount = -1
                    this.with(scaleYAnim)
                }
                // The AnimatorSet duration overrides the child durations, so each scale cycle
                // lasts 1500 ms.
                duration = 1500
                start()
            }
        }

        // Each call adds another hand ImageView at the end edge, and nothing here removes earlier
        // ones.
        val mHand = ImageView(context)
        mHand.setImageResource(R.drawable.hand)
        val layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
                .apply {
                    setMargins(0, 0, 0, 0)
                    gravity = Gravity.END
                }
        mHand.layoutParams = layoutParams
        addView(mHand)
        handStartAnim(mHand)
    }

    /**
     * Loops a tap gesture: it slides the view in from a 200px offset on both axes over 1000 ms,
     * then rocks it to -20 degrees twice in 800 ms, and on end restarts itself while the view
     * stays attached, giving about 1.8 s cycles.
     */
    fun handStartAnim(view: View) {
        view.translationX = SizeUtils.dp2px(46f).toFloat()
        view.translationY = SizeUtils.dp2px(46f).toFloat()
        // Rotation pivots around a point 0.7 * 46dp from the view's top-left.
        view.pivotX = SizeUtils.dp2px(46f) * 0.7f
        view.pivotY = SizeUtils.dp2px(46f) * 0.7f
        // 创建一个ObjectAnimator，将手掌向中心移动
        val moveToCenterX = ObjectAnimator.ofFloat(
            view, "translationX",
            200f, 0f
        )
        val moveToCenterY = ObjectAnimator.ofFloat(
            view, "translationY",
            200f, 0f
        )
        val pressDown = ObjectAnimator.ofFloat(
            view, "rotation",
            0f, -20f, 0f, -20f, 0f
        )
        moveToCenterX.duration = 1000
        moveToCenterY.duration = 1000
        pressDown.duration = 800

        // 创建一个AnimatorSet，播放手掌向下按压的动画
        val animatorSet = AnimatorSet()
        // play/with starts both moves together, and before makes the press follow them.
        animatorSet.play(moveToCenterX).with(moveToCenterY).before(pressDown)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The attachment check is the only stop for this loop; the set is not stored, so
                // cancelAnimator cannot reach it.
                if (view.isAttachedToWindow) handStartAnim(view)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Public entry that skips the cancel of the old ripple set that startScale does first.
     */
    fun startScaleAnimation() {
        animationScaleView?.let { scaleView ->
            showView(scaleView)
            btnScaleAnimator = AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                val scaleXAnim = AnimatorUtils.getScaleXAnim(scaleView, 50f)
                scaleXAnim.repeatCount = -1
                play(scaleXAnim)?.run {
                    val scaleYAnim = AnimatorUtils.getScaleYAnim(scaleView, 50f)
                    scaleYAnim.repeatCount = -1
                    this.with(scaleYAnim)
                }
                duration = 1500
                start()
            }
        }

        mHandSvgImageView?.run {
            showView(this)
            // Decoding is asynchronous: the hand view is shown first and gets its drawable only
            // when onComplete runs, and a parse error leaves it visible but empty.
            SVGAParser(context).decodeFromAssets(
                "guide_hand.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onError() {

                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        this@run.setImageDrawable(drawable)
                        this@run.startAnimation()
                    }
                },
                null
            )
        }
    }

    /**
     * Nulls the set after cancelling, so a later cancelAnimator has nothing to cancel; the ripple
     * view stays visible.
     */
    fun endScaleAnimation() {
        btnScaleAnimator?.cancel()
        btnScaleAnimator = null
    }

    /**
     * Stops the ripple set and the progress animator; the SVGA hand and ImageView hand loops are
     * not stopped here.
     */
    fun cancelAnimator() {
        btnScaleAnimator?.cancel()
        progressAnimator?.cancel()
    }

    /**
     * Cancelling on detach stops the progress update listener from calling invalidate after the
     * view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimator()
    }

    /**
     * onProgress has a default empty body, so implementers override it only if they need the
     * per-frame fraction.
     */
    interface MyProgressViewRoundBlock {
        fun onProgress(value: Float) {}
    }
}
