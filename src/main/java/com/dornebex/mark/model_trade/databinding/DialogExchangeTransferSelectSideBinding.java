/*
 * Binds the dialog_exchange_transfer_select_side layout, whose root is a RelativeLayout, to eight
 * final view fields. These form two matching groups (fromIV/fromLL/fromTV and toIV/toLL/toTV),
 * plus sideLL and the RecyclerView rlvList. Both inflate overloads inflate the layout and delegate
 * to bind, which finds every view by ID in a fixed order. bind throws on the first ID it cannot
 * find instead of returning a partial binding.
 */
package com.dornebex.mark.model_trade.databinding;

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

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogExchangeTransferSelectSideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fromIV;

  @NonNull
  public final LinearLayout fromLL;

  @NonNull
  public final MediumTextView fromTV;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final LinearLayout sideLL;

  @NonNull
  public final ImageView toIV;

  @NonNull
  public final LinearLayout toLL;

  @NonNull
  public final MediumTextView toTV;

  /**
   * Stores the root and the eight views. It is reachable only through bind, after each view has
   * been checked for null.
   */
  private DialogExchangeTransferSelectSideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fromIV, @NonNull LinearLayout fromLL, @NonNull MediumTextView fromTV,
      @NonNull RecyclerView rlvList, @NonNull LinearLayout sideLL, @NonNull ImageView toIV,
      @NonNull LinearLayout toLL, @NonNull MediumTextView toTV) {
    this.rootView = rootView;
    this.fromIV = fromIV;
    this.fromLL = fromLL;
    this.fromTV = fromTV;
    this.rlvList = rlvList;
    this.sideLL = sideLL;
    this.toIV = toIV;
    this.toLL = toLL;
    this.toTV = toTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeTransferSelectSideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeTransferSelectSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's RelativeLayout root,
    // not the parent. The parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.dialog_exchange_transfer_select_side, parent, false);
    // Attaching is done by hand after inflating. It needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeTransferSelectSideBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its resource name.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth in the layout, not only as direct children.
      id = R.id.fromIV;
      ImageView fromIV = rootView.findViewById(id);
      if (fromIV == null) {
        break missingId;
      }

      id = R.id.fromLL;
      LinearLayout fromLL = rootView.findViewById(id);
      if (fromLL == null) {
        break missingId;
      }

      id = R.id.fromTV;
      MediumTextView fromTV = rootView.findViewById(id);
      if (fromTV == null) {
        break missingId;
      }

      // This binding only finds the RecyclerView. It sets no adapter or layout manager on it.
      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.sideLL;
      LinearLayout sideLL = rootView.findViewById(id);
      if (sideLL == null) {
        break missingId;
      }

      id = R.id.toIV;
      ImageView toIV = rootView.findViewById(id);
      if (toIV == null) {
        break missingId;
      }

      id = R.id.toLL;
      LinearLayout toLL = rootView.findViewById(id);
      if (toLL == null) {
        break missingId;
      }

      // Checked last, so a missing toTV is reported only when the other seven lookups have already
      // succeeded.
      id = R.id.toTV;
      MediumTextView toTV = rootView.findViewById(id);
      if (toTV == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogExchangeTransferSelectSideBinding((RelativeLayout) rootView, fromIV, fromLL,
          fromTV, rlvList, sideLL, toIV, toLL, toTV);
    }
    // id still holds the ID whose lookup returned null. For example, a missing sideLL gives a
    // message ending in id/sideLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
