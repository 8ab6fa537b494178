/*
 * Binds the fragment_home_lite layout to a holder of forty typed child views and its LinearLayout
 * root. inflate builds the tree and gives its root to bind, which searches for each child by id in
 * the same order as the fields are declared. bind aborts at the first id that yields no view, with
 * a NullPointerException naming it; otherwise it passes every view to the private constructor in
 * one positional call. The fields are final and set once, so a view removed from the layout or
 * given another class shows up as an exception from bind rather than as a null later.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.model_home.banner.Banner;
import com.dornebex.mark.model_home.ui.HomeProductView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentHomeLiteBinding implements ViewBinding {
  /**
   * The LinearLayout root passed to bind and returned from getRoot; every public field was found
   * by a search that starts at this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBannerEmpty;

  @NonNull
  public final ImageView ivInvestEye;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoText;

  /**
   * ivTopBg, like lineTopBottomBase below, is declared as plain View, so the layout may use any
   * view class for these ids without breaking the cast in bind.
   */
  @NonNull
  public final View ivTopBg;

  @NonNull
  public final LinearLayout layoutModules;

  @NonNull
  public final View lineTopBottomBase;

  @NonNull
  public final LinearLayout llInvestActive;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Found as a child by id, unlike the calendar binding where the root itself is the refresh
   * layout; here the root is a LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * rlCard1, rlCard2 and rlCard3 share one class but have separate ids, so each must be present on
   * its own for bind to succeed.
   */
  @NonNull
  public final HomeProductView rlCard1;

  @NonNull
  public final HomeProductView rlCard2;

  @NonNull
  public final HomeProductView rlCard3;

  @NonNull
  public final RelativeLayout rlCredit;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlInvest;

  @NonNull
  public final RelativeLayout rlLiteLogo;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final RelativeLayout rlWire;

  @NonNull
  public final RecyclerView rlvCurrency;

  /**
   * Declared as android.widget.ScrollView; a NestedScrollView under this id would not match,
   * because that class does not extend ScrollView, and bind would throw ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar taskProgressBar;

  /**
   * The text fields use three different text view classes: MediumTextView for most of them,
   * RegularTextView for tvIndex, tvInvestCheck, tvNotice and tvTask, and BoldTextView for
   * tvTaskStart. Each declared class must be the layout's class or a superclass of it, or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumTextView tvAboutUs;

  @NonNull
  public final MediumTextView tvAdvanceTitle;

  @NonNull
  public final MediumTextView tvBankWire;

  @NonNull
  public final MediumTextView tvBuyTitle;

  @NonNull
  public final MediumTextView tvCredit;

  @NonNull
  public final RegularTextView tvIndex;

  @NonNull
  public final MediumTextView tvIndexPrice;

  @NonNull
  public final MediumTextView tvInvestAmount;

  @NonNull
  public final RegularTextView tvInvestCheck;

  @NonNull
  public final MediumTextView tvInvestCount;

  @NonNull
  public final MediumTextView tvInvestRecord;

  @NonNull
  public final MediumTextView tvInvestTips;

  @NonNull
  public final RegularTextView tvNotice;

  @NonNull
  public final RegularTextView tvTask;

  @NonNull
  public final MediumTextView tvTaskAward;

  @NonNull
  public final BoldTextView tvTaskStart;

  private FragmentHomeLiteBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivBannerEmpty,
      @NonNull ImageView ivInvestEye, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoText,
      @NonNull View ivTopBg, @NonNull LinearLayout layoutModules, @NonNull View lineTopBottomBase,
      @NonNull LinearLayout llInvestActive, @NonNull LinearLayout llNotice,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull HomeProductView rlCard1,
      @NonNull HomeProductView rlCard2, @NonNull HomeProductView rlCard3,
      @NonNull RelativeLayout rlCredit, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlInvest, @NonNull RelativeLayout rlLiteLogo,
      @NonNull RelativeLayout rlTask, @NonNull RelativeLayout rlWire, @NonNull RecyclerView rlvCurrency,
      @NonNull ScrollView scrollView, @NonNull ProgressBar taskProgressBar,
      @NonNull MediumTextView tvAboutUs, @NonNull MediumTextView tvAdvanceTitle,
      @NonNull MediumTextView tvBankWire, @NonNull MediumTextView tvBuyTitle,
      @NonNull MediumTextView tvCredit, @NonNull RegularTextView tvIndex,
      @NonNull MediumTextView tvIndexPrice, @NonNull MediumTextView tvInvestAmount,
      @NonNull RegularTextView tvInvestCheck, @NonNull MediumTextView tvInvestCount,
      @NonNull MediumTextView tvInvestRecord, @NonNull MediumTextView tvInvestTips,
      @NonNull RegularTextView tvNotice, @NonNull RegularTextView tvTask,
      @NonNull MediumTextView tvTaskAward, @NonNull BoldTextView tvTaskStart) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBanner = flBanner;
    this.ivBannerEmpty = ivBannerEmpty;
    this.ivInvestEye = ivInvestEye;
    this.ivLogo = ivLogo;
    this.ivLogoText = ivLogoText;
    this.ivTopBg = ivTopBg;
    this.layoutModules = layoutModules;
    this.lineTopBottomBase = lineTopBottomBase;
    this.llInvestActive = llInvestActive;
    this.llNotice = llNotice;
    this.refreshLayout = refreshLayout;
    this.rlCard1 = rlCard1;
    this.rlCard2 = rlCard2;
    this.rlCard3 = rlCard3;
    this.rlCredit = rlCredit;
    this.rlHeader = rlHeader;
    this.rlInvest = rlInvest;
    this.rlLiteLogo = rlLiteLogo;
    this.rlTask = rlTask;
    this.rlWire = rlWire;
    this.rlvCurrency = rlvCurrency;
    this.scrollView = scrollView;
    this.taskProgressBar = taskProgressBar;
    this.tvAboutUs = tvAboutUs;
    this.tvAdvanceTitle = tvAdvanceTitle;
    this.tvBankWire = tvBankWire;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCredit = tvCredit;
    this.tvIndex = tvIndex;
    this.tvIndexPrice = tvIndexPrice;
    this.tvInvestAmount = tvInvestAmount;
    this.tvInvestCheck = tvInvestCheck;
    this.tvInvestCount = tvInvestCount;
    this.tvInvestRecord = tvInvestRecord;
    this.tvInvestTips = tvInvestTips;
    this.tvNotice = tvNotice;
    this.tvTask = tvTask;
    this.tvTaskAward = tvTaskAward;
    this.tvTaskStart = tvTaskStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentHomeLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root instead of parent, which is
    // the view bind needs; parent still sets the layout params. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLiteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup writes its id first, so breaking out of this labelled block leaves the failed
    // id for the message after it. Otherwise the block ends only through the return, once all
    // forty lookups have succeeded.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and all its descendants and casts the result to Banner; a
      // view with this id but another class throws ClassCastException instead of the missing-view
      // error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ivBannerEmpty;
      ImageView ivBannerEmpty = rootView.findViewById(id);
      if (ivBannerEmpty == null) {
        break missingId;
      }

      id = R.id.ivInvestEye;
      ImageView ivInvestEye = rootView.findViewById(id);
      if (ivInvestEye == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoText;
      ImageView ivLogoText = rootView.findViewById(id);
      if (ivLogoText == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      View ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_modules;
      LinearLayout layoutModules = rootView.findViewById(id);
      if (layoutModules == null) {
        break missingId;
      }

      id = R.id.lineTopBottomBase;
      View lineTopBottomBase = rootView.findViewById(id);
      if (lineTopBottomBase == null) {
        break missingId;
      }

      id = R.id.llInvestActive;
      LinearLayout llInvestActive = rootView.findViewById(id);
      if (llInvestActive == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      // Looked up like the others, so this SwipeRefreshLayout may sit at any depth under the
      // LinearLayout root.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCard1;
      HomeProductView rlCard1 = rootView.findViewById(id);
      if (rlCard1 == null) {
        break missingId;
      }

      id = R.id.rlCard2;
      HomeProductView rlCard2 = rootView.findViewById(id);
      if (rlCard2 == null) {
        break missingId;
      }

      // Worked case: a layout that defines rlCard1 and rlCard2 but not rlCard3 passes the first
      // two checks and stops here, so the message names rlCard3.
      id = R.id.rlCard3;
      HomeProductView rlCard3 = rootView.findViewById(id);
      if (rlCard3 == null) {
        break missingId;
      }

      id = R.id.rlCredit;
      RelativeLayout rlCredit = rootView.findViewById(id);
      if (rlCredit == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlInvest;
      RelativeLayout rlInvest = rootView.findViewById(id);
      if (rlInvest == null) {
        break missingId;
      }

      id = R.id.rlLiteLogo;
      RelativeLayout rlLiteLogo = rootView.findViewById(id);
      if (rlLiteLogo == null) {
        break missingId;
      }

      id = R.id.rlTask;
      RelativeLayout rlTask = rootView.findViewById(id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.rlWire;
      RelativeLayout rlWire = rootView.findViewById(id);
      if (rlWire == null) {
        break missingId;
      }

      id = R.id.rlvCurrency;
      // Bound as the androidx RecyclerView; a subclass of it used in the layout also matches.
      RecyclerView rlvCurrency = rootView.findViewById(id);
      if (rlvCurrency == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.taskProgressBar;
      ProgressBar taskProgressBar = rootView.findViewById(id);
      if (taskProgressBar == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      MediumTextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAdvanceTitle;
      MediumTextView tvAdvanceTitle = rootView.findViewById(id);
      if (tvAdvanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBankWire;
      MediumTextView tvBankWire = rootView.findViewById(id);
      if (tvBankWire == null) {
        break missingId;
      }

      id = R.id.tvBuyTitle;
      MediumTextView tvBuyTitle = rootView.findViewById(id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      MediumTextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      RegularTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndexPrice;
      MediumTextView tvIndexPrice = rootView.findViewById(id);
      if (tvIndexPrice == null) {
        break missingId;
      }

      id = R.id.tvInvestAmount;
      MediumTextView tvInvestAmount = rootView.findViewById(id);
      if (tvInvestAmount == null) {
        break missingId;
      }

      id = R.id.tvInvestCheck;
      RegularTextView tvInvestCheck = rootView.findViewById(id);
      if (tvInvestCheck == null) {
        break missingId;
      }

      id = R.id.tvInvestCount;
      MediumTextView tvInvestCount = rootView.findViewById(id);
      if (tvInvestCount == null) {
        break missingId;
      }

      id = R.id.tvInvestRecord;
      MediumTextView tvInvestRecord = rootView.findViewById(id);
      if (tvInvestRecord == null) {
        break missingId;
      }

      id = R.id.tvInvestTips;
      MediumTextView tvInvestTips = rootView.findViewById(id);
      if (tvInvestTips == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      RegularTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTask;
      RegularTextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tvTaskAward;
      MediumTextView tvTaskAward = rootView.findViewById(id);
      if (tvTaskAward == null) {
        break missingId;
      }

      id = R.id.tvTaskStart;
      // Last of the forty lookups; reaching the return below means that no search came back null.
      BoldTextView tvTaskStart = rootView.findViewById(id);
      if (tvTaskStart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root class
      // throws ClassCastException even though all lookups passed. The argument order must match
      // the constructor's parameter order exactly.
      return new FragmentHomeLiteBinding((LinearLayout) rootView, banner, flBanner, ivBannerEmpty,
          ivInvestEye, ivLogo, ivLogoText, ivTopBg, layoutModules, lineTopBottomBase, llInvestActive,
          llNotice, refreshLayout, rlCard1, rlCard2, rlCard3, rlCredit, rlHeader, rlInvest,
          rlLiteLogo, rlTask, rlWire, rlvCurrency, scrollView, taskProgressBar, tvAboutUs,
          tvAdvanceTitle, tvBankWire, tvBuyTitle, tvCredit, tvIndex, tvIndexPrice, tvInvestAmount,
          tvInvestCheck, tvInvestCount, tvInvestRecord, tvInvestTips, tvNotice, tvTask,
          tvTaskAward, tvTaskStart);
    }
    // getResourceName converts the int id into its package:type/entry name for the message. Only
    // the first missing id is reported, so with banner and tvTaskStart both absent the text names
    // banner alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
