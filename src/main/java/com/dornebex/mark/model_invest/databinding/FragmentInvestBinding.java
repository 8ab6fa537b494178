/*
 * Binds the invest screen layout, rooted in a RelativeLayout, to typed references to nine child
 * views. These include custom announcement, index and scroll views and a refresh layout. inflate
 * builds the tree without attaching it and passes the root to bind. bind resolves each id in turn
 * and only then calls the private constructor, so every public field is non-null once an instance
 * exists. The first absent id stops the lookups and is reported by name in a NullPointerException.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.PerPageAnnouncementView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.widget.InvestScrollView;
import com.dornebex.mark.model_ws.ui.IndexView;

public final class FragmentInvestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PerPageAnnouncementView announcementInvest;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final ImageView ivInvestOnlineService;

  @NonNull
  public final LinearLayout llInvestHeader;

  @NonNull
  public final LinearLayout llInvestProduct;

  @NonNull
  public final RelativeLayout rlInvestFunctionArea;

  @NonNull
  public final InvestScrollView scrollInvest;

  /**
   * Typed as plain View, so bind accepts any widget that carries the statusBar id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeInvest;

  /**
   * Private so that instances are only built by bind after all nine lookups succeed.
   */
  private FragmentInvestBinding(@NonNull RelativeLayout rootView,
      @NonNull PerPageAnnouncementView announcementInvest, @NonNull IndexView indexView,
      @NonNull ImageView ivInvestOnlineService, @NonNull LinearLayout llInvestHeader,
      @NonNull LinearLayout llInvestProduct, @NonNull RelativeLayout rlInvestFunctionArea,
      @NonNull InvestScrollView scrollInvest, @NonNull View statusBar,
      @NonNull SwipeRefreshLayout swipeInvest) {
    this.rootView = rootView;
    this.announcementInvest = announcementInvest;
    this.indexView = indexView;
    this.ivInvestOnlineService = ivInvestOnlineService;
    this.llInvestHeader = llInvestHeader;
    this.llInvestProduct = llInvestProduct;
    this.rlInvestFunctionArea = rlInvestFunctionArea;
    this.scrollInvest = scrollInvest;
    this.statusBar = statusBar;
    this.swipeInvest = swipeInvest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the returned view is the
    // layout root that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_invest, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order from announcement_invest to swipe_invest; the first null
    // breaks out of this block with id still naming it.
    missingId: {
      id = R.id.announcement_invest;
      PerPageAnnouncementView announcementInvest = rootView.findViewById(id);
      if (announcementInvest == null) {
        break missingId;
      }

      id = R.id.indexView;
      IndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.iv_invest_online_service;
      ImageView ivInvestOnlineService = rootView.findViewById(id);
      if (ivInvestOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_invest_header;
      LinearLayout llInvestHeader = rootView.findViewById(id);
      if (llInvestHeader == null) {
        break missingId;
      }

      id = R.id.ll_invest_product;
      LinearLayout llInvestProduct = rootView.findViewById(id);
      if (llInvestProduct == null) {
        break missingId;
      }

      id = R.id.rl_invest_function_area;
      RelativeLayout rlInvestFunctionArea = rootView.findViewById(id);
      if (rlInvestFunctionArea == null) {
        break missingId;
      }

      id = R.id.scroll_invest;
      InvestScrollView scrollInvest = rootView.findViewById(id);
      if (scrollInvest == null) {
        break missingId;
      }

      // Unlike the other lookups, this one places no type demand on the view, so only the id's
      // absence can fail it.
      id = R.id.statusBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipe_invest;
      SwipeRefreshLayout swipeInvest = rootView.findViewById(id);
      if (swipeInvest == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // RelativeLayout, even after every lookup has succeeded.
      return new FragmentInvestBinding((RelativeLayout) rootView, announcementInvest, indexView,
          ivInvestOnlineService, llInvestHeader, llInvestProduct, rlInvestFunctionArea,
          scrollInvest, statusBar, swipeInvest);
    }
    // Runs only after a break; for example, a layout lacking scroll_invest fails here with a name
    // ending in id/scroll_invest, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
