/*
 * Binds a dialog layout with a LinearLayout root to four required children: a close icon, a title
 * bar, a RecyclerView list and a title. The inflate overloads create the layout and pass it to
 * bind. bind checks each child in order and constructs the holder only when all four are present.
 * Otherwise it throws, naming the first missing id.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogFundMarketInsightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Reachable only from bind after all lookups succeed, so all four fields are guaranteed
   * non-null.
   */
  private DialogFundMarketInsightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvList, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rlvList = rlvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundMarketInsightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundMarketInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the following addView is the only
    // attach; that path needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fund_market_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundMarketInsightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlvList;
      // The view with this id must be a RecyclerView or a subclass of it; any other widget class
      // throws ClassCastException at this assignment.
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all child lookups
      // have already passed.
      return new DialogFundMarketInsightBinding((LinearLayout) rootView, ivClose, rlTitle, rlvList,
          tvTitle);
    }
    // The reported name is the id the block was left with, which is the first one absent in the
    // order ivClose, rlTitle, rlvList, tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
