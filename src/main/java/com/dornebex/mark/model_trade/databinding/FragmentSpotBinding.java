/*
 * Binds the fragment_spot layout, whose only exposed view is its FrameLayout root, held both as
 * rootView and as fragment. bind does no id lookups, so it fails only on a null view or on a root
 * that is not a FrameLayout.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;

public final class FragmentSpotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  private FragmentSpotBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotBinding bind(@NonNull View rootView) {
    // With no lookups to break out of, this explicit check is what turns a null argument into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a view that is not a FrameLayout throws ClassCastException here.
    FrameLayout fragment = (FrameLayout) rootView;

    return new FragmentSpotBinding((FrameLayout) rootView, fragment);
  }
}
