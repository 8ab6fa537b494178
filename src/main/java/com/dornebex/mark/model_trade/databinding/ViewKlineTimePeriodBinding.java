/*
 * Binds the view_kline_time_period layout: a LinearLayout root with a close icon, a RecyclerView
 * and a BoldTextView title. The layout is inflated without attachment, optionally added to a
 * parent, then passed to bind. bind resolves the three ids in order and returns a binding only
 * when each is present; otherwise it throws with the resource name of the first missing id.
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

public final class ViewKlineTimePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BoldTextView tvTitle;

  private ViewKlineTimePeriodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerview, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from that
    // parent while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.view_kline_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineTimePeriodBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, with ivClose present and recyclerview missing, the break leaves id at
    // R.id.recyclerview and tvTitle is never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewKlineTimePeriodBinding((LinearLayout) rootView, ivClose, recyclerview,
          tvTitle);
    }
    // Naming the id needs rootView's resources to know it; otherwise getResourceName throws
    // Resources.NotFoundException and that replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
