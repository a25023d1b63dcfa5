// Stand-in for the library XPopup (com.lxj.xpopup), unserved here: a callback that does nothing by default.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    public void onCreated(BasePopupView popupView) {}

    public void beforeShow(BasePopupView popupView) {}

    public void onShow(BasePopupView popupView) {}

    public void onDismiss(BasePopupView popupView) {}

    public void beforeDismiss(BasePopupView popupView) {}

    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {}

    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {}

    public void onClickOutside(BasePopupView popupView) {}
}
