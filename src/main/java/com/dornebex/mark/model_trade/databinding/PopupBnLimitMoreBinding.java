/*
 * Binds popup_bn_limit_more, a LinearLayout root holding a fee container, a trade-description
 * ConstraintLayout and three MediumTextView labels. Inflation goes through inflate to bind. bind
 * requires all five IDs and throws a NullPointerException naming the first one it cannot find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Five public child views plus the private root, all final and filled by one constructor call at
 * the end of bind.
 */
public final class PopupBnLimitMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFee;

  /**
   * Typed as ConstraintLayout. The element with ID layout_trade_desc must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutTradeDesc;

  @NonNull
  public final MediumTextView tvMakerFee;

  @NonNull
  public final MediumTextView tvTakerFee;

  @NonNull
  public final MediumTextView tvTradeDesc;

  private PopupBnLimitMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFee,
      @NonNull ConstraintLayout layoutTradeDesc, @NonNull MediumTextView tvMakerFee,
      @NonNull MediumTextView tvTakerFee, @NonNull MediumTextView tvTradeDesc) {
    this.rootView = rootView;
    this.layoutFee = layoutFee;
    this.layoutTradeDesc = layoutTradeDesc;
    this.tvMakerFee = tvMakerFee;
    this.tvTakerFee = tvTakerFee;
    this.tvTradeDesc = tvTradeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBnLimitMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBnLimitMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false. Attaching to a non-null parent, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.popup_bn_limit_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBnLimitMoreBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order layout_fee, layout_trade_desc, tvMakerFee, tvTakerFee,
    // tv_trade_desc, and the first null ends the block.
    missingId: {
      id = R.id.layout_fee;
      LinearLayout layoutFee = rootView.findViewById(id);
      if (layoutFee == null) {
        break missingId;
      }

      // layout_fee, tvMakerFee and tvTakerFee are the same R.id constants that
      // PopupBnContractMoreBinding uses. Each bind searches only under the root it is given, so
      // the shared IDs do not mix up the two popups.
      id = R.id.layout_trade_desc;
      ConstraintLayout layoutTradeDesc = rootView.findViewById(id);
      if (layoutTradeDesc == null) {
        break missingId;
      }

      id = R.id.tvMakerFee;
      MediumTextView tvMakerFee = rootView.findViewById(id);
      if (tvMakerFee == null) {
        break missingId;
      }

      id = R.id.tvTakerFee;
      MediumTextView tvTakerFee = rootView.findViewById(id);
      if (tvTakerFee == null) {
        break missingId;
      }

      id = R.id.tv_trade_desc;
      MediumTextView tvTradeDesc = rootView.findViewById(id);
      if (tvTradeDesc == null) {
        break missingId;
      }

      // Builds the binding only after all five lookups succeed. The root cast throws
      // ClassCastException for a non-LinearLayout root.
      return new PopupBnLimitMoreBinding((LinearLayout) rootView, layoutFee, layoutTradeDesc,
          tvMakerFee, tvTakerFee, tvTradeDesc);
    }
    // For example, a layout lacking tv_trade_desc reaches here with id equal to
    // R.id.tv_trade_desc, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
