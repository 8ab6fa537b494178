/*
 * Binds a bottom navigation bar whose root LinearLayout contains five LinearLayout containers,
 * named home, trade, finance, wallet and me, plus a RegularTextView. inflate builds the layout and
 * passes it to bind. bind treats the root as the bar itself and looks up the remaining views by
 * id. If any of them is absent, no binding is created and a NullPointerException names the first
 * id that was not found. Every field is final, so the binding only holds references and keeps no
 * other state.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout llBottomNav;

  @NonNull
  public final LinearLayout llBottomNavFinance;

  @NonNull
  public final LinearLayout llBottomNavHome;

  @NonNull
  public final LinearLayout llBottomNavMe;

  @NonNull
  public final LinearLayout llBottomNavTrade;

  @NonNull
  public final LinearLayout llBottomNavWallet;

  @NonNull
  public final RegularTextView tvMe;

  private ViewBottomNavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottomNav,
      @NonNull LinearLayout llBottomNavFinance, @NonNull LinearLayout llBottomNavHome,
      @NonNull LinearLayout llBottomNavMe, @NonNull LinearLayout llBottomNavTrade,
      @NonNull LinearLayout llBottomNavWallet, @NonNull RegularTextView tvMe) {
    this.rootView = rootView;
    this.llBottomNav = llBottomNav;
    this.llBottomNavFinance = llBottomNavFinance;
    this.llBottomNavHome = llBottomNavHome;
    this.llBottomNavMe = llBottomNavMe;
    this.llBottomNavTrade = llBottomNavTrade;
    this.llBottomNavWallet = llBottomNavWallet;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the bar's root and not parent, which keeps the
    // cast in bind valid. Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This is the only step that can fail before any lookup: a root that is not a LinearLayout
      // throws ClassCastException here, even if all the child ids exist.
      LinearLayout llBottomNav = (LinearLayout) rootView;

      id = R.id.ll_bottom_nav_finance;
      // findViewById searches rootView and all of its descendants, so the tab containers may be
      // nested at any depth.
      LinearLayout llBottomNavFinance = rootView.findViewById(id);
      if (llBottomNavFinance == null) {
        break missingId;
      }

      id = R.id.ll_bottom_nav_home;
      LinearLayout llBottomNavHome = rootView.findViewById(id);
      if (llBottomNavHome == null) {
        break missingId;
      }

      id = R.id.ll_bottom_nav_me;
      LinearLayout llBottomNavMe = rootView.findViewById(id);
      if (llBottomNavMe == null) {
        break missingId;
      }

      id = R.id.ll_bottom_nav_trade;
      LinearLayout llBottomNavTrade = rootView.findViewById(id);
      if (llBottomNavTrade == null) {
        break missingId;
      }

      id = R.id.ll_bottom_nav_wallet;
      LinearLayout llBottomNavWallet = rootView.findViewById(id);
      if (llBottomNavWallet == null) {
        break missingId;
      }

      id = R.id.tv_me;
      // tv_me is checked last, so it is reported missing only when all five tab containers were
      // found.
      RegularTextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      return new ViewBottomNavBinding((LinearLayout) rootView, llBottomNav, llBottomNavFinance,
          llBottomNavHome, llBottomNavMe, llBottomNavTrade, llBottomNavWallet, tvMe);
    }
    // Example: if ll_bottom_nav_trade is missing, id equals that id when the block breaks, so the
    // message ends with its full resource name. ll_bottom_nav_wallet and tv_me are then never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
