/*
 * Binds the layout_purchase_bottom layout. The root LinearLayout is exposed as llPurchaseBottom,
 * alongside a nested container and two text views found by id. inflate builds the tree and hands
 * the root to bind. bind checks the three children in order, then returns the binding, or throws
 * with the name of the first one missing.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Instances are created only in bind, so rootView and llPurchaseBottom are one object, and
 * llPurchaseQuotaLeft is a separate child.
 */
public final class LayoutPurchaseBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPurchaseBottom;

  @NonNull
  public final LinearLayout llPurchaseQuotaLeft;

  @NonNull
  public final BoldTextView tvPurchaseConfirm;

  @NonNull
  public final MediumTextView tvPurchaseQuotaLeft;

  private LayoutPurchaseBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPurchaseBottom, @NonNull LinearLayout llPurchaseQuotaLeft,
      @NonNull BoldTextView tvPurchaseConfirm, @NonNull MediumTextView tvPurchaseQuotaLeft) {
    this.rootView = rootView;
    this.llPurchaseBottom = llPurchaseBottom;
    this.llPurchaseQuotaLeft = llPurchaseQuotaLeft;
    this.tvPurchaseConfirm = tvPurchaseConfirm;
    this.tvPurchaseQuotaLeft = tvPurchaseQuotaLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below so that bind always
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_purchase_bottom, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseBottomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the outer container, so it is cast here; a non-LinearLayout root fails
      // with ClassCastException before any child is checked.
      LinearLayout llPurchaseBottom = (LinearLayout) rootView;

      // The lookup order is quota container, confirm text, quota text; if more than one is absent,
      // the earliest of these is the one reported.
      id = R.id.ll_purchase_quota_left;
      LinearLayout llPurchaseQuotaLeft = rootView.findViewById(id);
      if (llPurchaseQuotaLeft == null) {
        break missingId;
      }

      id = R.id.tv_purchase_confirm;
      BoldTextView tvPurchaseConfirm = rootView.findViewById(id);
      if (tvPurchaseConfirm == null) {
        break missingId;
      }

      id = R.id.tv_purchase_quota_left;
      MediumTextView tvPurchaseQuotaLeft = rootView.findViewById(id);
      if (tvPurchaseQuotaLeft == null) {
        break missingId;
      }

      // rootView is passed twice because it fills both the private root and the public
      // llPurchaseBottom field.
      return new LayoutPurchaseBottomBinding((LinearLayout) rootView, llPurchaseBottom,
          llPurchaseQuotaLeft, tvPurchaseConfirm, tvPurchaseQuotaLeft);
    }
    // Runs only after a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
