/*
 * A RelativeLayout that adds no behavior and only forwards the XML-inflation constructor.
 */
package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CardLayout extends RelativeLayout {
  public CardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
