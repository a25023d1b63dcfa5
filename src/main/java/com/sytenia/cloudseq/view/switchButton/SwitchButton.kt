/*
 * A switch drawn as a rounded track with a sliding thumb. Colours and sizes are read once from
 * attributes, with defaults scaled by density. CompoundButton keeps the checked state, and
 * setChecked starts an animator running from 0 to 1 or from 1 to 0. onDraw reads that value as
 * progress to blend the track colour and place the thumb.
 */
package com.sytenia.cloudseq.view.switchButton

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.CompoundButton
import com.sytenia.cloudseq.R

/**
 * 开关按钮：点击切换开/关，滑块带动画
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CompoundButton(context, attrs) {

    private val onColor: Int
    private val offColor: Int
    private val thumbColor: Int
    private val thumbPressedColor: Int
    private val thumbWidth: Float
    private val thumbHeight: Float
    private val thumbMargin: Float
    private val radius: Float
    private val measureFactor: Float
    private val animationVelocity: Float // 滑块每帧移动的像素
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        onColor = a.getColor(R.styleable.SwitchButton_onColor, 0xFF1180FF.toInt())
        offColor = a.getColor(R.styleable.SwitchButton_offColor, 0xFFDDDDDD.toInt())
        thumbColor = a.getColor(R.styleable.SwitchButton_thumbColor, 0xFFFFFFFF.toInt())
        thumbPressedColor = a.getColor(R.styleable.SwitchButton_thumbPressedColor, 0xFFEEEEEE.toInt())
        thumbWidth = a.getDimension(R.styleable.SwitchButton_thumb_width, 22 * density)
        thumbHeight = a.getDimension(R.styleable.SwitchButton_thumb_height, 22 * density)
        thumbMargin = a.getDimension(R.styleable.SwitchButton_thumb_margin, 2 * density)
        // The default is half the thumb height plus the margin, so the track's ends curve round
        // the thumb: a 22dp thumb and a 2dp margin give a 13dp radius on a 26dp-high track.
        radius = a.getDimension(R.styleable.SwitchButton_radius, thumbHeight / 2 + thumbMargin)
        measureFactor = a.getFloat(R.styleable.SwitchButton_measureFactor, 2f)
        animationVelocity = a.getInt(R.styleable.SwitchButton_animationVelocity, 3) * density
        a.recycle()
        // CompoundButton toggles its checked state on click, which ends in setChecked below.
        isClickable = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the defaults, 22dp × 2 + 4dp = 48dp wide and 26dp high, plus padding; resolveSize
        // lets an exact or smaller spec win.
        val w = thumbWidth * measureFactor + 2 * thumbMargin + paddingLeft + paddingRight
        val h = thumbHeight + 2 * thumbMargin + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w.toInt(), widthMeasureSpec), resolveSize(h.toInt(), heightMeasureSpec))
    }

    override fun setChecked(checked: Boolean) {
        // Read before super.setChecked, which updates isChecked.
        val changed = checked != isChecked
        super.setChecked(checked)
        animator?.cancel()
        animator = null
        // Animates only a real change on a view that has been laid out; otherwise animator is null
        // and the end state is drawn at once.
        if (changed && isLaidOut) {
            val travel = width - paddingLeft - paddingRight - 2 * thumbMargin - thumbWidth
            animator = ValueAnimator.ofFloat(if (checked) 0f else 1f, if (checked) 1f else 0f).apply {
                // Frames needed at animationVelocity pixels per frame, times 16ms: a 48dp-wide
                // switch travels 48 − 4 − 22 = 22dp, so 22 / 3 × 16 ≈ 117ms at any density.
                duration = (travel / animationVelocity * 16).toLong()
                addUpdateListener { invalidate() }
                start()
            }
        }
        invalidate()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Redraws so the thumb switches to thumbPressedColor while the switch is pressed.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // 0 为关，1 为开
        val progress = animator?.animatedValue as? Float ?: if (isChecked) 1f else 0f
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // The track colour blends from offColor to onColor as progress rises.
        paint.color = ArgbEvaluator().evaluate(progress, offColor, onColor) as Int
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint)
        // The thumb slides from the left margin to the right margin minus its own width.
        val thumbLeft = left + thumbMargin + (right - left - 2 * thumbMargin - thumbWidth) * progress
        // Keeps the thumb's corners concentric with the track's; clamped at 0 when radius is
        // smaller than the margin.
        val thumbRadius = (radius - thumbMargin).coerceAtLeast(0f)
        paint.color = if (isPressed) thumbPressedColor else thumbColor
        // The thumb's height is the track height minus both margins, so thumbHeight only affects
        // measuring.
        canvas.drawRoundRect(thumbLeft, top + thumbMargin, thumbLeft + thumbWidth, bottom - thumbMargin, thumbRadius, thumbRadius, paint)
    }
}
