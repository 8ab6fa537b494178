/*
 * Binds the views of the activity_pawn_repay_success layout to final, typed fields so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up seven IDs in a fixed order and passes them, with the root
 * cast to RelativeLayout, to the private constructor. A missing ID ends binding with a
 * NullPointerException, so a binding that is returned never holds a null view.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityPawnRepaySuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemDesLayout itemBalanceDeduct;

  @NonNull
  public final ItemDesLayout itemRepayAmount;

  @NonNull
  public final ItemDesLayout itemRepayInterest;

  @NonNull
  public final ItemDesLayout itemRepayPrincipal;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references it is given.
   */
  private ActivityPawnRepaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDesLayout itemBalanceDeduct, @NonNull ItemDesLayout itemRepayAmount,
      @NonNull ItemDesLayout itemRepayInterest, @NonNull ItemDesLayout itemRepayPrincipal,
      @NonNull ImageView ivIcon, @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.itemBalanceDeduct = itemBalanceDeduct;
    this.itemRepayAmount = itemRepayAmount;
    this.itemRepayInterest = itemRepayInterest;
    this.itemRepayPrincipal = itemRepayPrincipal;
    this.ivIcon = ivIcon;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPawnRepaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_* attributes are dropped; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnRepaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; bind needs that root, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_pawn_repay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPawnRepaySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; if
    // tvConfirm and tvTitle are both missing, only tvConfirm is named because it is checked first.
    missingId: {
      id = R.id.itemBalanceDeduct;
      ItemDesLayout itemBalanceDeduct = rootView.findViewById(id);
      if (itemBalanceDeduct == null) {
        break missingId;
      }

      id = R.id.itemRepayAmount;
      ItemDesLayout itemRepayAmount = rootView.findViewById(id);
      if (itemRepayAmount == null) {
        break missingId;
      }

      id = R.id.itemRepayInterest;
      ItemDesLayout itemRepayInterest = rootView.findViewById(id);
      if (itemRepayInterest == null) {
        break missingId;
      }

      id = R.id.itemRepayPrincipal;
      ItemDesLayout itemRepayPrincipal = rootView.findViewById(id);
      if (itemRepayPrincipal == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPawnRepaySuccessBinding((RelativeLayout) rootView, itemBalanceDeduct,
          itemRepayAmount, itemRepayInterest, itemRepayPrincipal, ivIcon, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
