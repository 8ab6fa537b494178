/*
 * Wraps the item_trade_settle layout in a binding with typed fields for two images, a title and
 * the root. bind finds the children by id and fails with NullPointerException if any is absent.
 * The inflate overloads create the layout and route its root through bind.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemTradeSettleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView moreIv;

  /**
   * Holds the same object as rootView, exposed a second time under its own layout id.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final MediumTextView titleTv;

  private ItemTradeSettleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView moreIv, @NonNull ConstraintLayout rootCl, @NonNull MediumTextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.moreIv = moreIv;
    this.rootCl = rootCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeSettleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      // This cast happens between the lookups. A root of the wrong type therefore throws
      // ClassCastException after close_iv and more_iv are found, but before title_tv is checked.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      MediumTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemTradeSettleBinding((ConstraintLayout) rootView, closeIv, moreIv, rootCl,
          titleTv);
    }
    // Only break statements reach this point, so id is always one of close_iv, more_iv or
    // title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTradeSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets its root. The parent receives the
    // view only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_trade_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
