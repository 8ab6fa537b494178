/* Stand-in for XPopup's SimpleCallback (not served by any registry): told when the soft keyboard's
 * height changes while a popup shows (0 when it hides). */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }
}
