/*
 * Edit field that reports when the user picks Paste from its text context menu. The registered
 * listener runs before the default menu handling, so the paste itself still happens afterwards.
 */
package com.dornebex.frame.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasteEditText extends AppCompatEditText {

    private OperationListener operationListener;

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OperationListener {
        void onPaste();
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Other menu items, or a missing listener, go straight to the default handling.
        if (id == android.R.id.paste && operationListener != null) {
            operationListener.onPaste();
        }
        return super.onTextContextMenuItem(id);
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }
}
