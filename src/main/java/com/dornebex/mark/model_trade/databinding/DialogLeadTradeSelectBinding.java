/*
 * Wraps the inflated lead-trade select dialog layout, keeping a close icon, a LinearLayout named
 * llTab, two MediumTextViews and a ViewPager2 under a RelativeLayout root. Inflation passes the
 * root to bind, which looks up the five children in order and throws a NullPointerException naming
 * the first missing one. Because of that check, every public field on a returned binding is
 * non-null.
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

public final class DialogLeadTradeSelectBinding implements ViewBinding {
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
  public final MediumTextView tvCurrent;

  @NonNull
  public final MediumTextView tvHistory;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private DialogLeadTradeSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTab, @NonNull MediumTextView tvCurrent,
      @NonNull MediumTextView tvHistory, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTab = llTab;
    this.tvCurrent = tvCurrent;
    this.tvHistory = tvHistory;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeadTradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeadTradeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the add is done
    // separately.
    View root = inflater.inflate(R.layout.dialog_lead_trade_select, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeadTradeSelectBinding bind(@NonNull View rootView) {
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

      id = R.id.tvCurrent;
      MediumTextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MediumTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all five children
      // are present.
      return new DialogLeadTradeSelectBinding((RelativeLayout) rootView, ivClose, llTab, tvCurrent,
          tvHistory, viewpager);
    }
    // Example: if tvHistory is absent, id is R.id.tvHistory here, the message ends in
    // "...:id/tvHistory", and viewpager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
