/*
 * Logs each XPopup lifecycle event to standard output and hands it on to SimpleCallback, so a
 * popup behaves as it would with the plain callback. The events covered are creation, showing,
 * dismissal, back press, keyboard change, drag and outside click. The class is open so single
 * popups can subclass it, and overrides that call super keep the log lines.
 */
package com.sytenia.cloudseq.ui.comm

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 *    desc   : 接管弹窗的回调接口接口
 */
 open class MyPopSimpleCallBack:SimpleCallback(){

    override fun onCreated(popupView: BasePopupView) {
        super.onCreated(popupView)
        println("------------MyPopSimpleCallBack: onCreated")
    }

    override fun beforeShow(popupView: BasePopupView) {
        super.beforeShow(popupView)
        println("------------MyPopSimpleCallBack: beforeShow")
    }

    override fun onShow(popupView: BasePopupView) {
        super.onShow(popupView)
        println("------------MyPopSimpleCallBack: popupView")
    }


    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        println("------------MyPopSimpleCallBack: onDismiss")
    }

    override fun beforeDismiss(popupView: BasePopupView) {
        super.beforeDismiss(popupView)
        println("------------MyPopSimpleCallBack: beforeDismiss")
    }

    /**
     * Returns SimpleCallback's own answer, so the logging never changes whether the back press is
     * consumed.
     */
    override fun onBackPressed(popupView: BasePopupView): Boolean {
        println("------------MyPopSimpleCallBack: onBackPressed")
        return super.onBackPressed(popupView)
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
        println("------------MyPopSimpleCallBack: onKeyBoardStateChanged")
        super.onKeyBoardStateChanged(popupView, height)
    }

    /**
     * Unlike the other callbacks, popupView is nullable here, and it is passed through unchecked.
     */
    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
        println("------------MyPopSimpleCallBack: onDrag")
        super.onDrag(popupView, value, percent, upOrLeft)
    }

    override fun onClickOutside(popupView: BasePopupView) {
        println("------------MyPopSimpleCallBack: onClickOutside")
        super.onClickOutside(popupView)
    }
}
