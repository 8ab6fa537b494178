package com.drabelio.android.phone.zdoc.render;

import android.view.View;

/**
 * Styles a message panel of the document scan.
 */
public abstract class MessageViewRender extends BaseRender {
    public MessageViewRender(View view) {
        super(view);
    }
}
