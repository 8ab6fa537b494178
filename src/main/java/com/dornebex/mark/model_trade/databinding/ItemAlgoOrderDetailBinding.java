/*
 * Gives typed access to a tips icon and five text fields in an inflated order-detail row. Both
 * inflate overloads finish in bind, which resolves the six children once, in declaration order,
 * and throws naming the first absent one. A returned binding thus has non-null fields and holds
 * its root as a LinearLayout.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemAlgoOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final MediumTextView tvAvg;

  @NonNull
  public final MediumTextView tvFilled;

  @NonNull
  public final MediumTextView tvQuantity;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvTime;

  private ItemAlgoOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTips,
      @NonNull MediumTextView tvAvg, @NonNull MediumTextView tvFilled,
      @NonNull MediumTextView tvQuantity, @NonNull MediumTextView tvStatus,
      @NonNull MediumTextView tvTime) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.tvAvg = tvAvg;
    this.tvFilled = tvFilled;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlgoOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlgoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_algo_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlgoOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id. If ivTips exists but tvFilled does not, the error
      // path reads tvFilled from id.
      id = R.id.ivTips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      MediumTextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvFilled;
      MediumTextView tvFilled = rootView.findViewById(id);
      if (tvFilled == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      MediumTextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemAlgoOrderDetailBinding((LinearLayout) rootView, ivTips, tvAvg, tvFilled,
          tvQuantity, tvStatus, tvTime);
    }
    // id holds the last ID assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
