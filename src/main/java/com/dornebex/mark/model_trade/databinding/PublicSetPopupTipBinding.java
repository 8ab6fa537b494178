/*
 * Exposes the RelativeLayout root of the public_set_popup_tip layout through getRoot and again as
 * llRoot. bind does no id lookups, only a null check and a cast.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;

public final class PublicSetPopupTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llRoot;

  private PublicSetPopupTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicSetPopupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicSetPopupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.public_set_popup_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicSetPopupTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llRoot is the root itself, not a child found by id, so rootView and llRoot always refer to
    // the same object. A root of another type throws ClassCastException here.
    RelativeLayout ll = (RelativeLayout) rootView;

    return new PublicSetPopupTipBinding((RelativeLayout) rootView, ll);
  }
}
