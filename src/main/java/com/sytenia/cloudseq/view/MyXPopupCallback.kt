package com.sytenia.cloudseq.view

import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 弹窗生命周期回调：各回调默认不做事，按需覆写
 */
open class MyXPopupCallback : SimpleCallback()
