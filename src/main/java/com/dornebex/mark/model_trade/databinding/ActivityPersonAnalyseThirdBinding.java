/*
 * Collects the views of the activity_person_analyse_third layout into one holder object, so screen
 * code can reach each view through a typed field instead of doing its own lookups. The inflate
 * overloads build the view tree from that layout resource and pass its root to bind. bind looks up
 * every required ID in a fixed order and calls the private constructor only once all of them are
 * found. The holder then just keeps those references, with the layout's root exposed through
 * getRoot. If any lookup comes back empty, binding stops with a NullPointerException that names
 * the resource, and no holder is built.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.SmartExpandTextView;

/**
 * Every instance comes from bind, either directly or through inflate, because the constructor is
 * private. As a result, each field refers to a view found under the same root.
 */
public final class ActivityPersonAnalyseThirdBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to LinearLayout. The cast in bind
   * makes a LinearLayout root a requirement of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView benefitAnalysisTV;

  @NonNull
  public final BoldTextView benefitAnalysisTV2;

  @NonNull
  public final MediumTextView binSummaryTV;

  @NonNull
  public final BoldTextView binSummaryTV2;

  @NonNull
  public final ConstraintLayout clHeaderTop;

  @NonNull
  public final MediumTextView concernTV;

  @NonNull
  public final MediumTextView concernValueTV;

  @NonNull
  public final MediumTextView concernedTV;

  @NonNull
  public final MediumTextView concernedValueTV;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final BoldTextView contractAnalyseTV;

  @NonNull
  public final BoldTextView contractAnalyseTV2;

  /**
   * MarkEditText is a project widget, and its behavior lies outside this holder. The field only
   * exposes the instance found under R.id.etCode.
   */
  @NonNull
  public final MarkEditText etCode;

  @NonNull
  public final FrameLayout flFollow;

  /**
   * The declared type follows the view actually found under this ID, so the field is a
   * LinearLayout even though flFollow is a FrameLayout.
   */
  @NonNull
  public final LinearLayout flFollow2;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final RelativeLayout headerTitleRL;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivCommonHeaderRight;

  @NonNull
  public final ImageView ivPrivacyLock;

  @NonNull
  public final LinearLayout llAccess;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPrivacyView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tabLL;

  @NonNull
  public final LinearLayout tabLL2;

  /**
   * This field is held only as a plain View, so any lookup result satisfies it. Callers get only
   * View methods unless they cast it themselves.
   */
  @NonNull
  public final View tabLL2Line;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final HorizontalScrollView tabScrollView2;

  @NonNull
  public final MediumTextView tradeAnalysisTV;

  @NonNull
  public final BoldTextView tradeAnalysisTV2;

  @NonNull
  public final MediumTextView tvAccessApply;

  @NonNull
  public final RegularTextView tvAccessApplyStatus;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final BoldTextView tvFollow;

  @NonNull
  public final MediumTextView tvFollow2;

  @NonNull
  public final SmartExpandTextView tvIntroduce;

  @NonNull
  public final MediumTextView tvPrivacyContent;

  @NonNull
  public final BoldTextView usernameTV;

  /**
   * Like tabLL2Line, this is typed as a plain View. It is the last ID bind checks before it
   * constructs the holder.
   */
  @NonNull
  public final View viewPrivacy;

  /**
   * The parameter order must match the argument order of the single call in bind. Many parameters
   * share a type, so swapping two of them would still compile but would wire the wrong views to
   * those fields.
   */
  private ActivityPersonAnalyseThirdBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView benefitAnalysisTV, @NonNull BoldTextView benefitAnalysisTV2,
      @NonNull MediumTextView binSummaryTV, @NonNull BoldTextView binSummaryTV2,
      @NonNull ConstraintLayout clHeaderTop, @NonNull MediumTextView concernTV,
      @NonNull MediumTextView concernValueTV, @NonNull MediumTextView concernedTV,
      @NonNull MediumTextView concernedValueTV, @NonNull LinearLayout contentLL,
      @NonNull BoldTextView contractAnalyseTV, @NonNull BoldTextView contractAnalyseTV2,
      @NonNull MarkEditText etCode, @NonNull FrameLayout flFollow, @NonNull LinearLayout flFollow2,
      @NonNull FrameLayout flShare, @NonNull ImageView headerIv,
      @NonNull RelativeLayout headerTitleRL, @NonNull ImageView iconIV,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivCommonHeaderRight,
      @NonNull ImageView ivPrivacyLock, @NonNull LinearLayout llAccess,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlPrivacyView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout tabLL, @NonNull LinearLayout tabLL2, @NonNull View tabLL2Line,
      @NonNull HorizontalScrollView tabScrollView, @NonNull HorizontalScrollView tabScrollView2,
      @NonNull MediumTextView tradeAnalysisTV, @NonNull BoldTextView tradeAnalysisTV2,
      @NonNull MediumTextView tvAccessApply, @NonNull RegularTextView tvAccessApplyStatus,
      @NonNull BoldTextView tvConfirm, @NonNull BoldTextView tvFollow,
      @NonNull MediumTextView tvFollow2, @NonNull SmartExpandTextView tvIntroduce,
      @NonNull MediumTextView tvPrivacyContent, @NonNull BoldTextView usernameTV,
      @NonNull View viewPrivacy) {
    // These are plain assignments with no checks. Non-null values are ensured by bind before this
    // constructor runs.
    this.rootView = rootView;
    this.benefitAnalysisTV = benefitAnalysisTV;
    this.benefitAnalysisTV2 = benefitAnalysisTV2;
    this.binSummaryTV = binSummaryTV;
    this.binSummaryTV2 = binSummaryTV2;
    this.clHeaderTop = clHeaderTop;
    this.concernTV = concernTV;
    this.concernValueTV = concernValueTV;
    this.concernedTV = concernedTV;
    this.concernedValueTV = concernedValueTV;
    this.contentLL = contentLL;
    this.contractAnalyseTV = contractAnalyseTV;
    this.contractAnalyseTV2 = contractAnalyseTV2;
    this.etCode = etCode;
    this.flFollow = flFollow;
    this.flFollow2 = flFollow2;
    this.flShare = flShare;
    this.headerIv = headerIv;
    this.headerTitleRL = headerTitleRL;
    this.iconIV = iconIV;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivCommonHeaderRight = ivCommonHeaderRight;
    this.ivPrivacyLock = ivPrivacyLock;
    this.llAccess = llAccess;
    this.refreshLayout = refreshLayout;
    this.rlPrivacyView = rlPrivacyView;
    this.scrollView = scrollView;
    this.tabLL = tabLL;
    this.tabLL2 = tabLL2;
    this.tabLL2Line = tabLL2Line;
    this.tabScrollView = tabScrollView;
    this.tabScrollView2 = tabScrollView2;
    this.tradeAnalysisTV = tradeAnalysisTV;
    this.tradeAnalysisTV2 = tradeAnalysisTV2;
    this.tvAccessApply = tvAccessApply;
    this.tvAccessApplyStatus = tvAccessApplyStatus;
    this.tvConfirm = tvConfirm;
    this.tvFollow = tvFollow;
    this.tvFollow2 = tvFollow2;
    this.tvIntroduce = tvIntroduce;
    this.tvPrivacyContent = tvPrivacyContent;
    this.usernameTV = usernameTV;
    this.viewPrivacy = viewPrivacy;
  }

  /**
   * This returns the root narrowed to LinearLayout rather than View. Callers can pass it straight
   * to setContentView or use it as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false. With no parent, LayoutInflater does not create
   * LayoutParams for the root, so the root's layout_* attributes take effect only once some
   * container adds it.
   */
  @NonNull
  public static ActivityPersonAnalyseThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAnalyseThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs.
    // Passing the parent still lets the inflater build LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.activity_person_analyse_third, parent, false);
    // Attaching is done here rather than by the inflater, so that root and not parent reaches
    // bind. A caller passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least contain every required ID among itself
   * and its descendants. It must also be a LinearLayout, or the cast at construction throws
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPersonAnalyseThirdBinding bind(@NonNull View rootView) {
    // This holds the ID of the lookup currently in progress. When a break leaves the labeled
    // block, it still names the view that was not found.
    int id;
    // Each break jumps past the return to the code after this block. The first absent ID in this
    // order decides the error, and later IDs are never looked up.
    missingId: {
      id = R.id.benefitAnalysisTV;
      // findViewById is generic, so the result is cast to the declared type on assignment. If a
      // view exists under this ID with an unrelated class, a ClassCastException is thrown here
      // instead of taking the missing-view path.
      MediumTextView benefitAnalysisTV = rootView.findViewById(id);
      if (benefitAnalysisTV == null) {
        break missingId;
      }

      id = R.id.benefitAnalysisTV2;
      BoldTextView benefitAnalysisTV2 = rootView.findViewById(id);
      if (benefitAnalysisTV2 == null) {
        break missingId;
      }

      id = R.id.binSummaryTV;
      MediumTextView binSummaryTV = rootView.findViewById(id);
      if (binSummaryTV == null) {
        break missingId;
      }

      id = R.id.binSummaryTV2;
      BoldTextView binSummaryTV2 = rootView.findViewById(id);
      if (binSummaryTV2 == null) {
        break missingId;
      }

      id = R.id.clHeaderTop;
      ConstraintLayout clHeaderTop = rootView.findViewById(id);
      if (clHeaderTop == null) {
        break missingId;
      }

      id = R.id.concernTV;
      MediumTextView concernTV = rootView.findViewById(id);
      if (concernTV == null) {
        break missingId;
      }

      id = R.id.concernValueTV;
      MediumTextView concernValueTV = rootView.findViewById(id);
      if (concernValueTV == null) {
        break missingId;
      }

      id = R.id.concernedTV;
      MediumTextView concernedTV = rootView.findViewById(id);
      if (concernedTV == null) {
        break missingId;
      }

      id = R.id.concernedValueTV;
      MediumTextView concernedValueTV = rootView.findViewById(id);
      if (concernedValueTV == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = rootView.findViewById(id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.contractAnalyseTV;
      BoldTextView contractAnalyseTV = rootView.findViewById(id);
      if (contractAnalyseTV == null) {
        break missingId;
      }

      id = R.id.contractAnalyseTV2;
      BoldTextView contractAnalyseTV2 = rootView.findViewById(id);
      if (contractAnalyseTV2 == null) {
        break missingId;
      }

      id = R.id.etCode;
      // The lookup for etCode needs a MarkEditText, or a subclass of it, under R.id.etCode. Any
      // other view class there fails the implicit cast.
      MarkEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.flFollow;
      FrameLayout flFollow = rootView.findViewById(id);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.flFollow2;
      LinearLayout flFollow2 = rootView.findViewById(id);
      if (flFollow2 == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.headerIv;
      ImageView headerIv = rootView.findViewById(id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.headerTitleRL;
      RelativeLayout headerTitleRL = rootView.findViewById(id);
      if (headerTitleRL == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.ivCommonHeaderBack;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.ivCommonHeaderRight;
      ImageView ivCommonHeaderRight = rootView.findViewById(id);
      if (ivCommonHeaderRight == null) {
        break missingId;
      }

      id = R.id.ivPrivacyLock;
      ImageView ivPrivacyLock = rootView.findViewById(id);
      if (ivPrivacyLock == null) {
        break missingId;
      }

      id = R.id.llAccess;
      LinearLayout llAccess = rootView.findViewById(id);
      if (llAccess == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById searches rootView itself as well as its children. If the root carried this
      // ID, it would be returned here, but the root must still pass the LinearLayout cast later.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlPrivacyView;
      RelativeLayout rlPrivacyView = rootView.findViewById(id);
      if (rlPrivacyView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLL;
      LinearLayout tabLL = rootView.findViewById(id);
      if (tabLL == null) {
        break missingId;
      }

      id = R.id.tabLL2;
      LinearLayout tabLL2 = rootView.findViewById(id);
      if (tabLL2 == null) {
        break missingId;
      }

      id = R.id.tabLL2Line;
      // The target is plain View, so only a missing ID can fail this step; the view's class does
      // not matter.
      View tabLL2Line = rootView.findViewById(id);
      if (tabLL2Line == null) {
        break missingId;
      }

      id = R.id.tabScrollView;
      HorizontalScrollView tabScrollView = rootView.findViewById(id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.tabScrollView2;
      HorizontalScrollView tabScrollView2 = rootView.findViewById(id);
      if (tabScrollView2 == null) {
        break missingId;
      }

      id = R.id.tradeAnalysisTV;
      MediumTextView tradeAnalysisTV = rootView.findViewById(id);
      if (tradeAnalysisTV == null) {
        break missingId;
      }

      // The checks keep the same pattern to the end. For example, if all earlier views exist but
      // tradeAnalysisTV2 does not, id holds R.id.tradeAnalysisTV2 when the break runs, and the
      // thrown message names that resource.
      id = R.id.tradeAnalysisTV2;
      BoldTextView tradeAnalysisTV2 = rootView.findViewById(id);
      if (tradeAnalysisTV2 == null) {
        break missingId;
      }

      id = R.id.tvAccessApply;
      MediumTextView tvAccessApply = rootView.findViewById(id);
      if (tvAccessApply == null) {
        break missingId;
      }

      id = R.id.tvAccessApplyStatus;
      RegularTextView tvAccessApplyStatus = rootView.findViewById(id);
      if (tvAccessApplyStatus == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      BoldTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollow2;
      MediumTextView tvFollow2 = rootView.findViewById(id);
      if (tvFollow2 == null) {
        break missingId;
      }

      // SmartExpandTextView is a project widget, and this holder only stores the instance it
      // finds. The view's own text and expand behavior are set up elsewhere.
      id = R.id.tvIntroduce;
      SmartExpandTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvPrivacyContent;
      MediumTextView tvPrivacyContent = rootView.findViewById(id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.usernameTV;
      BoldTextView usernameTV = rootView.findViewById(id);
      if (usernameTV == null) {
        break missingId;
      }

      // This is the last required ID. If it is present, control falls through to the return and
      // the labeled block exits normally.
      id = R.id.viewPrivacy;
      View viewPrivacy = rootView.findViewById(id);
      if (viewPrivacy == null) {
        break missingId;
      }

      // All 43 found views are passed positionally in the constructor's order. The cast of
      // rootView happens here, after the lookups, so a non-LinearLayout root fails only once
      // everything else has been found.
      return new ActivityPersonAnalyseThirdBinding((LinearLayout) rootView, benefitAnalysisTV,
          benefitAnalysisTV2, binSummaryTV, binSummaryTV2, clHeaderTop, concernTV, concernValueTV,
          concernedTV, concernedValueTV, contentLL, contractAnalyseTV, contractAnalyseTV2, etCode,
          flFollow, flFollow2, flShare, headerIv, headerTitleRL, iconIV, ivCommonHeaderBack,
          ivCommonHeaderRight, ivPrivacyLock, llAccess, refreshLayout, rlPrivacyView, scrollView,
          tabLL, tabLL2, tabLL2Line, tabScrollView, tabScrollView2, tradeAnalysisTV,
          tradeAnalysisTV2, tvAccessApply, tvAccessApplyStatus, tvConfirm, tvFollow, tvFollow2,
          tvIntroduce, tvPrivacyContent, usernameTV, viewPrivacy);
    }
    // This runs only after a break, with id set to the absent view's ID. getResourceName gives the
    // full package:type/entry form of that ID, which makes the failing view easy to locate in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than returning null. That keeps the @NonNull
    // contract of bind, since callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
