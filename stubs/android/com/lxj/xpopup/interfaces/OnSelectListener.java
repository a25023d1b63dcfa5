// Stand-in for the library XPopup (com.lxj.xpopup), unserved here: a list popup's item choice.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
