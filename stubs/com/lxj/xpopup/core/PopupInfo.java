/* Stand-in for XPopup's PopupInfo (not served by any registry): the options one popup is shown
 * with, filled by XPopup.Builder. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public View atView;
    public int offsetY;
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean isDestroyOnDismiss;
    public SimpleCallback xPopupCallback;
}
