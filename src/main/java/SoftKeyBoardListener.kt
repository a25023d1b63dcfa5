/*
 * Detects the soft keyboard showing or hiding by checking the window's visible height on every
 * global layout pass of the activity's decor view. The first pass only records a baseline height.
 * Each later pass compares the new height with that baseline. A shrink of more than 200 px calls
 * funShow with the difference, and a growth of more than 200 px calls funHide; either one then
 * moves the baseline to the new height.
 */
import android.app.Activity
import android.graphics.Rect
import android.view.View

//监听软键盘
class SoftKeyBoardListener {
    /**
     *  @param activity
     *  @param funShow   软键盘弹出回调
     *  @param funHide   软键盘收起回调
     */
    fun setOnSoftKeyBoardChangeListener(activity: Activity, funShow: (softH: Int) -> Unit, funHide: (softH: Int) -> Unit) {
        //屏幕界面根布局
        val rootView = activity.window.decorView
        // Shared by every run of the listener below; 0 means no baseline yet.
        var rootViewVisibleHeight = 0
        //监听界面布局变化
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            //获取界面可视区域高度
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // The first layout pass only records the height and never reports a keyboard change.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            //可视区域高度没有变化
            if (rootViewVisibleHeight == visibleHeight) {
                return@addOnGlobalLayoutListener
            }
            //根据可视区域高度变化判断为软键盘显示或隐藏
            //之前界面可视高度减去变化后界面可视区域高度>200为键盘显示,反之变化后高度增加>200为键盘隐藏
            if (rootViewVisibleHeight - visibleHeight > 200) {
                funShow(rootViewVisibleHeight - visibleHeight)
                //注意替换赋值
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            // Example: back from 1000 to 1800 gives funHide(800). A change of 200 or less matches
            // neither branch and leaves the baseline as it was.
            if (visibleHeight - rootViewVisibleHeight > 200) {
                funHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
        }
    }
}
