/*
 * Wraps the inflated K-line index dialog layout, holding its close icon, title and two
 * RecyclerViews, recyclerviewMain and recyclerviewSub. Inflation goes through bind, which checks
 * the four children in order and throws a NullPointerException naming the first missing one, so a
 * returned binding never has null fields.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogKlineIndexBinding implements ViewBinding {
  /**
   * Private, returned by getRoot, and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerviewMain;

  @NonNull
  public final RecyclerView recyclerviewSub;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogKlineIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerviewMain, @NonNull RecyclerView recyclerviewSub,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerviewMain = recyclerviewMain;
    this.recyclerviewSub = recyclerviewSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKlineIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKlineIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; adding happens below when requested.
    View root = inflater.inflate(R.layout.dialog_kline_index, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKlineIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks to the throw with that id still set.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerviewMain;
      RecyclerView recyclerviewMain = rootView.findViewById(id);
      if (recyclerviewMain == null) {
        break missingId;
      }

      id = R.id.recyclerviewSub;
      RecyclerView recyclerviewSub = rootView.findViewById(id);
      if (recyclerviewSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogKlineIndexBinding((LinearLayout) rootView, ivClose, recyclerviewMain,
          recyclerviewSub, tvTitle);
    }
    // For example, if recyclerviewMain is missing, id is R.id.recyclerviewMain here and
    // recyclerviewSub is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
