// Stand-in for the library XPopup (com.lxj.xpopup), unserved here: where an attached popup goes.
package com.lxj.xpopup.enums

enum class PopupPosition { Bottom }
