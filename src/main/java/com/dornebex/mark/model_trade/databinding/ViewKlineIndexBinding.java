/*
 * Binds the view_kline_index layout: a LinearLayout root holding a close icon, a BoldTextView
 * title and two RecyclerViews, recyclerviewMain and recyclerviewSub. The inflate overloads create
 * the layout without letting the inflater attach it, add it to a parent only on request, and
 * always finish in bind. bind checks the four ids in order. It either returns a binding with all
 * of them set or throws naming the first one absent.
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

public final class ViewKlineIndexBinding implements ViewBinding {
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

  private ViewKlineIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
  public static ViewKlineIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself rather than the parent;
    // pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_kline_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineIndexBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is ivClose, recyclerviewMain, recyclerviewSub, tvTitle; if several are absent,
    // only the first in that order appears in the exception message.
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

      // The root must be a LinearLayout for this cast to succeed, even when all four child views
      // were found.
      return new ViewKlineIndexBinding((LinearLayout) rootView, ivClose, recyclerviewMain,
          recyclerviewSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
