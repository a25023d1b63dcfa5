/*
 * Process-wide stack of live activities: activities push themselves when created and remove
 * themselves when destroyed. finishAllActivity drains the stack from the top, and exitApp adds
 * clearing all notifications and killing the process.
 */
package com.sytenia.comm.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Process
import com.sytenia.comm.base.BaseApp
import java.util.Stack

object ActivityStackManager {
    private val activityStack = Stack<Activity>()

    /**
     * Returns the live stack itself, so changes made by callers affect the manager.
     */
    fun getActivityStack(): Stack<Activity> = activityStack

    fun push(activity: Activity) {
        activityStack.push(activity)
    }

    fun pop(): Activity? {
        // Returns null on an empty stack instead of throwing EmptyStackException.
        return if (activityStack.isEmpty()) null else activityStack.pop()
    }

    fun peek(): Activity? {
        return if (activityStack.isEmpty()) null else activityStack.peek()
    }

    fun remove(activity: Activity) {
        // 判断是不是栈顶Activity，如果是则直接出栈，否则remove
        if (activityStack.size > 0 && activity === activityStack.peek()) activityStack.pop() else activityStack.remove(
            activity
        )
    }

    fun contains(activity: Activity): Boolean {
        return activityStack.contains(activity)
    }

    /**
     * 结束所有的Activity
     */
    fun finishAllActivity() {
        // Each activity is popped before finish, so its later onDestroy remove call finds nothing
        // left to take out.
        while (!activityStack.isEmpty()) {
            val activity = activityStack.pop()
            activity.finish()
        }
    }

    /**
     * 退出应用程序
     */
    fun exitApp() {
        try {
            finishAllActivity()
            val notificationManager = BaseApp.instance
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

            // Ends the current process after the activities and notifications are cleared; any
            // exception is printed and swallowed.
            Process.killProcess(Process.myPid())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
