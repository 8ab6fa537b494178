/*
 * Binds the view_mark_keyboard layout: a LinearLayout root that must contain a MarkKeyboardView
 * with id kv_mark. inflate always ends in bind. bind does one lookup and either returns the
 * binding or throws a NullPointerException naming kv_mark, so kvMark is never null on a built
 * binding.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.MarkKeyboardView;
import com.dornebex.mark.widget.R;

public final class ViewMarkKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkKeyboardView kvMark;

  private ViewMarkKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull MarkKeyboardView kvMark) {
    this.rootView = rootView;
    // kvMark is a descendant found by id, not the root, so it may sit at any depth under the
    // LinearLayout.
    this.kvMark = kvMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_mark_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkKeyboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // kv_mark is the only id checked, so it is always the one named in the error.
      id = R.id.kv_mark;
      MarkKeyboardView kvMark = rootView.findViewById(id);
      if (kvMark == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even though kv_mark
      // was found.
      return new ViewMarkKeyboardBinding((LinearLayout) rootView, kvMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
