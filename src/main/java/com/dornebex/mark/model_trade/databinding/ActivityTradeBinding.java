/*
 * Binds the activity_trade layout, whose root is a RelativeLayout, to typed fields for a
 * FrameLayout, an ImageView, a nested RelativeLayout and two BoldTextViews. Inflate builds the
 * tree and hands it to bind, which finds the five children by ID in order. It then either stores
 * them with the root in final fields or throws, naming the first absent one.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityTradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the container view itself is bound; nothing here places content inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final BoldTextView tvAlgo;

  @NonNull
  public final BoldTextView tvRecords;

  private ActivityTradeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull BoldTextView tvAlgo,
      @NonNull BoldTextView tvRecords) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAlgo = tvAlgo;
    this.tvRecords = tvRecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, so attachToParent true with a null parent cannot
    // work; otherwise the parent just supplies layout params.
    View root = inflater.inflate(R.layout.activity_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below; otherwise the return inside ends the method.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_algo;
      BoldTextView tvAlgo = rootView.findViewById(id);
      if (tvAlgo == null) {
        break missingId;
      }

      id = R.id.tv_records;
      BoldTextView tvRecords = rootView.findViewById(id);
      if (tvRecords == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityTradeBinding((RelativeLayout) rootView, fragmentContainer, ivBack,
          rlTitle, tvAlgo, tvRecords);
    }
    // With only tv_records absent, four lookups pass, id is R.id.tv_records and the message ends
    // with package:id/tv_records.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
