/*
 * Binds the views of the activity_person_analyse_third_new layout to typed fields so callers reach
 * each one without further lookups. An instance comes from either inflate overload, which builds
 * the view tree and passes it to bind, or from calling bind on a tree inflated elsewhere. bind
 * looks up all thirty-one child views by ID in field order and stops at the first one it cannot
 * find. Only when every lookup succeeds does it call the private constructor, and the binding then
 * shares those views with the tree and holds no other state.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.SmartExpandTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points at.
 */
public final class ActivityPersonAnalyseThirdNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming root to LinearLayout,
   * so a tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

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
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MarkEditText etCode;

  @NonNull
  public final FrameLayout flFollow;

  /**
   * Typed as LinearLayout while flFollow and flShare are FrameLayout; bind assigns the lookup
   * result to this type, so the view with this ID must be a LinearLayout or its subclass.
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
  public final SmartTabLayout tabLayout;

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
   * Held only as a plain View, so callers needing a subtype's methods must cast it themselves.
   */
  @NonNull
  public final View viewPrivacy;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the body just stores each reference.
   */
  private ActivityPersonAnalyseThirdNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clHeaderTop,
      @NonNull MediumTextView concernTV, @NonNull MediumTextView concernValueTV,
      @NonNull MediumTextView concernedTV, @NonNull MediumTextView concernedValueTV,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MarkEditText etCode,
      @NonNull FrameLayout flFollow, @NonNull LinearLayout flFollow2, @NonNull FrameLayout flShare,
      @NonNull ImageView headerIv, @NonNull RelativeLayout headerTitleRL, @NonNull ImageView iconIV,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivCommonHeaderRight,
      @NonNull ImageView ivPrivacyLock, @NonNull LinearLayout llAccess,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlPrivacyView,
      @NonNull SmartTabLayout tabLayout, @NonNull MediumTextView tvAccessApply,
      @NonNull RegularTextView tvAccessApplyStatus, @NonNull BoldTextView tvConfirm,
      @NonNull BoldTextView tvFollow, @NonNull MediumTextView tvFollow2,
      @NonNull SmartExpandTextView tvIntroduce, @NonNull MediumTextView tvPrivacyContent,
      @NonNull BoldTextView usernameTV, @NonNull View viewPrivacy, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHeaderTop = clHeaderTop;
    this.concernTV = concernTV;
    this.concernValueTV = concernValueTV;
    this.concernedTV = concernedTV;
    this.concernedValueTV = concernedValueTV;
    this.coordinatorLayout = coordinatorLayout;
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
    this.tabLayout = tabLayout;
    this.tvAccessApply = tvAccessApply;
    this.tvAccessApplyStatus = tvAccessApplyStatus;
    this.tvConfirm = tvConfirm;
    this.tvFollow = tvFollow;
    this.tvFollow2 = tvFollow2;
    this.tvIntroduce = tvIntroduce;
    this.tvPrivacyContent = tvPrivacyContent;
    this.usernameTV = usernameTV;
    this.viewPrivacy = viewPrivacy;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonAnalyseThirdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAnalyseThirdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params suited to that
    // parent while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.activity_person_analyse_third_new, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as letting the inflater attach, but bind
      // still receives the layout's own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAnalyseThirdNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    // Labeled block: any failed lookup breaks out past the return and falls through to the
    // exception below.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and its descendants; its generic result is assigned to the
      // declared type, so a view with this ID but of an unrelated class throws ClassCastException
      // here.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.etCode;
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
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlPrivacyView;
      RelativeLayout rlPrivacyView = rootView.findViewById(id);
      if (rlPrivacyView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.viewPrivacy;
      View viewPrivacy = rootView.findViewById(id);
      if (viewPrivacy == null) {
        break missingId;
      }

      // Final lookup; passing its check means every required view exists.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned non-null, which is why every
      // constructor parameter can be marked non-null.
      return new ActivityPersonAnalyseThirdNewBinding((LinearLayout) rootView, appBarLayout,
          clHeaderTop, concernTV, concernValueTV, concernedTV, concernedValueTV, coordinatorLayout,
          etCode, flFollow, flFollow2, flShare, headerIv, headerTitleRL, iconIV, ivCommonHeaderBack,
          ivCommonHeaderRight, ivPrivacyLock, llAccess, refreshLayout, rlPrivacyView, tabLayout,
          tvAccessApply, tvAccessApplyStatus, tvConfirm, tvFollow, tvFollow2, tvIntroduce,
          tvPrivacyContent, usernameTV, viewPrivacy, viewpager);
    }
    // Turns the numeric ID into its resource name for the message; for example, if tvConfirm is
    // the first view absent, id still holds R.id.tvConfirm and its name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
