/*
 * A RecyclerView whose items can be swiped left to reveal a menu. On ACTION_DOWN, onDown records
 * the touch and uses findSlidingView to find the touched layout. On ACTION_MOVE, startDrag claims
 * a mostly horizontal swipe from both interception and onTouchEvent. While dragging, onTouchEvent
 * scrolls that layout's content and, on release, snaps it open or shut through scrollItem.
 * openedView holds the one open item; closeMenu shuts it after a tap, a touch on another item, or
 * a vertical list scroll.
 */
package com.sytenia.cloudseq.view.slidingItemMenuRecyclerView

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cloudseq.R
import kotlin.math.abs

/**
 * 列表项可左滑出菜单的 RecyclerView。
 * 列表项里子 View 超出右边缘的那层布局（如内容 match_parent、其后跟着删除按钮的横向 LinearLayout）即可侧滑，
 * 超出部分就是菜单；点击或上下滚动列表时收回已展开的菜单。
 */
class SlidingItemMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val itemDraggable: Boolean
    private val itemScrollDuration: Int
    private val itemScrollingEnabled: Boolean
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * The touched layout's scroll offset at the start of the gesture, so dragging an open item
     * continues from where it is.
     */
    private var downScrollX = 0
    private var dragging = false
    private var touchedView: ViewGroup? = null // 按下处可侧滑的布局
    private var openedView: ViewGroup? = null // 菜单已展开的布局
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingItemMenuRecyclerView)
        itemDraggable = a.getBoolean(R.styleable.SlidingItemMenuRecyclerView_itemDraggable, true)
        itemScrollDuration = a.getInt(R.styleable.SlidingItemMenuRecyclerView_itemScrollDuration, 250)
        itemScrollingEnabled = a.getBoolean(R.styleable.SlidingItemMenuRecyclerView_itemScrollingEnabled, true)
        a.recycle()
    }

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        // super runs first, so a tap on a menu button is delivered before the menu closes; an UP
        // that ended a drag is left alone because onTouchEvent has already settled that item.
        val handled = super.dispatchTouchEvent(e)
        // 点击（含点菜单）后收回菜单
        if (e.actionMasked == MotionEvent.ACTION_UP && !dragging) closeMenu()
        return handled
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // ACTION_DOWN always passes through interception, so the start of the gesture is recorded
        // here before any child handles it.
        if (e.actionMasked == MotionEvent.ACTION_DOWN) onDown(e)
        // Once startDrag returns true here, the children get a cancel and the rest of the gesture
        // comes to onTouchEvent.
        return super.onInterceptTouchEvent(e) || startDrag(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Until a horizontal drag starts, the list handles the event as usual, for example for
        // vertical scrolling.
        if (!dragging && !startDrag(e)) return super.onTouchEvent(e)
        val view = touchedView ?: return true
        val menuWidth = menuWidth(view)
        when (e.actionMasked) {
            // The offset is the start offset plus the distance moved left, clamped to
            // 0..menuWidth: with a 200px menu, downX at 300 and the finger at 180, the item
            // scrolls to 120.
            MotionEvent.ACTION_MOVE -> view.scrollTo((downScrollX + downX - e.x).toInt().coerceIn(0, menuWidth), 0)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps at the halfway point: 120 > 100 opens to 200, and anything up to 100
                // closes to 0.
                val open = view.scrollX > menuWidth / 2
                scrollItem(view, if (open) menuWidth else 0)
                openedView = if (open) view else null
            }
        }
        return true
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // A vertical scroll of the list closes the open menu.
        if (state == SCROLL_STATE_DRAGGING) closeMenu()
    }

    private fun onDown(e: MotionEvent) {
        downX = e.x
        downY = e.y
        dragging = false
        // Jumps a running snap animation to its end, so the scrollX read below is final.
        animator?.end()
        val child = findChildViewUnder(e.x, e.y)
        touchedView = child?.let { findSlidingView(it, e.x - it.left, e.y - it.top) }
        // Touching the item that is already open keeps it open, so it can be dragged shut;
        // touching anything else closes it.
        if (openedView !== touchedView) closeMenu()
        downScrollX = touchedView?.scrollX ?: 0
    }

    // 横向滑动超过阈值且比竖向多时开始侧滑
    private fun startDrag(e: MotionEvent): Boolean {
        // No swipe while the list itself is scrolling, or when nothing slidable was touched.
        if (!itemDraggable || touchedView == null || e.actionMasked != MotionEvent.ACTION_MOVE || scrollState != SCROLL_STATE_IDLE) return false
        val dx = e.x - downX
        // With a touchSlop of 8, a move 20 left and 5 down starts a drag; a move 20 left and 25
        // down does not.
        if (abs(dx) <= touchSlop || abs(dx) <= abs(e.y - downY)) return false
        dragging = true
        // Resetting downX removes the slop distance, so the item does not jump when the drag
        // begins.
        downX = e.x
        // Stops ancestors such as a pager from taking the horizontal swipe.
        parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    private fun closeMenu() {
        openedView?.let { scrollItem(it, 0) }
        openedView = null
    }

    private fun scrollItem(view: View, x: Int) {
        if (!itemScrollingEnabled) {
            view.scrollTo(x, 0)
            return
        }
        // Stored so that onDown can end it.
        animator = ValueAnimator.ofInt(view.scrollX, x).apply {
            duration = itemScrollDuration.toLong()
            addUpdateListener { view.scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }

    /**
     * How far the last child reaches past the right edge: 1080-wide content plus a 200-wide button
     * in a 1080-wide layout gives 200. Zero or less means no menu. The layout must have at least
     * one child.
     */
    private fun menuWidth(view: ViewGroup): Int = view.getChildAt(view.childCount - 1).right - view.width

    // 从触点所在的子 View 往下找第一个子 View 超出右边缘的布局
    private fun findSlidingView(v: View, x: Float, y: Float): ViewGroup? {
        if (v !is ViewGroup || v.childCount == 0) return null
        if (menuWidth(v) > 0) return v
        // Searched from last to first, so the child drawn on top wins where children overlap.
        for (i in v.childCount - 1 downTo 0) {
            val c = v.getChildAt(i)
            // Converts the point into the child's coordinates, including this layout's scroll.
            val cx = x + v.scrollX - c.left
            val cy = y + v.scrollY - c.top
            if (c.visibility == VISIBLE && cx >= 0 && cy >= 0 && cx < c.width && cy < c.height) return findSlidingView(c, cx, cy)
        }
        return null
    }
}
