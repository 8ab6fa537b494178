/*
 * Wraps the inflated lead-trade pair-select dialog layout, keeping a close icon, a LinearLayout
 * named llTab, MediumTextViews tvContract and tvSpot, and a ViewPager2 under a RelativeLayout
 * root. Inflation passes the root to bind, which looks up the five children in order and throws a
 * NullPointerException naming the first missing one. Because of that check, every public field on
 * a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogLeadTradeSelectPairBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MediumTextView tvContract;

  @NonNull
  public final MediumTextView tvSpot;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Reached only from bind, once each argument is known to be non-null.
   */
  private DialogLeadTradeSelectPairBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTab, @NonNull MediumTextView tvContract,
      @NonNull MediumTextView tvSpot, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTab = llTab;
    this.tvContract = tvContract;
    this.tvSpot = tvSpot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeadTradeSelectPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeadTradeSelectPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the add is done
    // separately.
    View root = inflater.inflate(R.layout.dialog_lead_trade_select_pair, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeadTradeSelectPairBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it identifies the view that was missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tvContract;
      MediumTextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvSpot;
      MediumTextView tvSpot = rootView.findViewById(id);
      if (tvSpot == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all five children
      // are present.
      return new DialogLeadTradeSelectPairBinding((RelativeLayout) rootView, ivClose, llTab,
          tvContract, tvSpot, viewpager);
    }
    // Example: if tvContract is absent, id is R.id.tvContract here, the message ends in
    // "...:id/tvContract", and tvSpot and viewpager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
