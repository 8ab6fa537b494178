/*
 * Wraps the footer_trade_smart_order layout, exposing only its LinearLayout root. inflate builds
 * the view tree and passes the top view to bind, which checks for null and casts.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;

public final class FooterTradeSmartOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterTradeSmartOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTradeSmartOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTradeSmartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root; attaching goes
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_trade_smart_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTradeSmartOrderBinding bind(@NonNull View rootView) {
    // Because null passes a cast, this check keeps a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterTradeSmartOrderBinding((LinearLayout) rootView);
  }
}
