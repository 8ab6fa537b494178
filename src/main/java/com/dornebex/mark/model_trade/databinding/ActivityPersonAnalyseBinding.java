/*
 * Inflates the activity_person_analyse layout and keeps typed, final references to its views, so
 * callers reach them as fields instead of repeating lookups. Both inflate overloads end in bind,
 * which looks up each child id in a fixed order and passes the results to the private constructor.
 * getRoot hands back the top LinearLayout. Because bind throws a NullPointerException naming the
 * first id it cannot find, any binding that is returned has every field non-null. The fields are
 * set once at construction and never reassigned, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.SmartExpandTextView;

/**
 * Instances come only from bind, through the inflate overloads or a direct call, never from the
 * private constructor by other code.
 */
public final class ActivityPersonAnalyseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to LinearLayout, so
   * a root of any other type fails with a ClassCastException when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in 2, such as assetTV2, tabLL2 and tabScrollView2, are bound from their own ids,
   * separate from the unsuffixed ones. The layout must contain both views of each pair for bind to
   * succeed.
   */
  @NonNull
  public final BoldTextView assetTV;

  @NonNull
  public final BoldTextView assetTV2;

  @NonNull
  public final BoldTextView benefitAnalysisTV;

  @NonNull
  public final BoldTextView benefitAnalysisTV2;

  @NonNull
  public final BoldTextView binSummaryTV;

  @NonNull
  public final BoldTextView binSummaryTV2;

  @NonNull
  public final ConstraintLayout clHeaderTop;

  @NonNull
  public final ImageView closeIV;

  /**
   * The concern fields are typed MediumTextView, while most labels are BoldTextView or
   * RegularTextView. Each field's type must match the class of its view in the layout, or the
   * lookup in bind throws a ClassCastException.
   */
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

  @NonNull
  public final BoldTextView createTV;

  @NonNull
  public final RegularTextView findMoreTV;

  @NonNull
  public final RelativeLayout headerTitleRL;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivCommonHeaderRight;

  @NonNull
  public final BoldTextView private2TV;

  @NonNull
  public final BoldTextView privateTV;

  @NonNull
  public final BoldTextView public2TV;

  @NonNull
  public final BoldTextView publicTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView setIv;

  @NonNull
  public final LinearLayout tabLL;

  @NonNull
  public final LinearLayout tabLL2;

  /**
   * Declared as a plain View, so only View methods are available without a cast, and any view
   * class with this id satisfies bind.
   */
  @NonNull
  public final View tabLL2Line;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final HorizontalScrollView tabScrollView2;

  @NonNull
  public final LinearLayout title2LL;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final RelativeLayout toCreatePersonRL;

  @NonNull
  public final RegularTextView toCreateTipTV;

  @NonNull
  public final BoldTextView toSetTV;

  @NonNull
  public final BoldTextView tradeAnalysisTV;

  @NonNull
  public final BoldTextView tradeAnalysisTV2;

  /**
   * Typed as SmartExpandTextView, so that class's own methods can be called on this field without
   * a cast.
   */
  @NonNull
  public final SmartExpandTextView tvIntroduce;

  @NonNull
  public final RegularTextView uidTV;

  @NonNull
  public final BoldTextView usernameTV;

  /**
   * Private, so every argument has already passed the null check in bind. The parameter order must
   * match the argument order at the end of bind, because neighbouring parameters share types and a
   * swap would still compile.
   */
  private ActivityPersonAnalyseBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView assetTV,
      @NonNull BoldTextView assetTV2, @NonNull BoldTextView benefitAnalysisTV,
      @NonNull BoldTextView benefitAnalysisTV2, @NonNull BoldTextView binSummaryTV,
      @NonNull BoldTextView binSummaryTV2, @NonNull ConstraintLayout clHeaderTop,
      @NonNull ImageView closeIV, @NonNull MediumTextView concernTV,
      @NonNull MediumTextView concernValueTV, @NonNull MediumTextView concernedTV,
      @NonNull MediumTextView concernedValueTV, @NonNull LinearLayout contentLL,
      @NonNull BoldTextView contractAnalyseTV, @NonNull BoldTextView contractAnalyseTV2,
      @NonNull BoldTextView createTV, @NonNull RegularTextView findMoreTV,
      @NonNull RelativeLayout headerTitleRL, @NonNull ImageView iconIV,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivCommonHeaderRight,
      @NonNull BoldTextView private2TV, @NonNull BoldTextView privateTV,
      @NonNull BoldTextView public2TV, @NonNull BoldTextView publicTV,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull ImageView setIv, @NonNull LinearLayout tabLL,
      @NonNull LinearLayout tabLL2, @NonNull View tabLL2Line,
      @NonNull HorizontalScrollView tabScrollView, @NonNull HorizontalScrollView tabScrollView2,
      @NonNull LinearLayout title2LL, @NonNull LinearLayout titleLL,
      @NonNull RelativeLayout toCreatePersonRL, @NonNull RegularTextView toCreateTipTV,
      @NonNull BoldTextView toSetTV, @NonNull BoldTextView tradeAnalysisTV,
      @NonNull BoldTextView tradeAnalysisTV2, @NonNull SmartExpandTextView tvIntroduce,
      @NonNull RegularTextView uidTV, @NonNull BoldTextView usernameTV) {
    // Plain one-to-one stores with no checks. Null safety rests on bind, not on this constructor.
    this.rootView = rootView;
    this.assetTV = assetTV;
    this.assetTV2 = assetTV2;
    this.benefitAnalysisTV = benefitAnalysisTV;
    this.benefitAnalysisTV2 = benefitAnalysisTV2;
    this.binSummaryTV = binSummaryTV;
    this.binSummaryTV2 = binSummaryTV2;
    this.clHeaderTop = clHeaderTop;
    this.closeIV = closeIV;
    this.concernTV = concernTV;
    this.concernValueTV = concernValueTV;
    this.concernedTV = concernedTV;
    this.concernedValueTV = concernedValueTV;
    this.contentLL = contentLL;
    this.contractAnalyseTV = contractAnalyseTV;
    this.contractAnalyseTV2 = contractAnalyseTV2;
    this.createTV = createTV;
    this.findMoreTV = findMoreTV;
    this.headerTitleRL = headerTitleRL;
    this.iconIV = iconIV;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivCommonHeaderRight = ivCommonHeaderRight;
    this.private2TV = private2TV;
    this.privateTV = privateTV;
    this.public2TV = public2TV;
    this.publicTV = publicTV;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.setIv = setIv;
    this.tabLL = tabLL;
    this.tabLL2 = tabLL2;
    this.tabLL2Line = tabLL2Line;
    this.tabScrollView = tabScrollView;
    this.tabScrollView2 = tabScrollView2;
    this.title2LL = title2LL;
    this.titleLL = titleLL;
    this.toCreatePersonRL = toCreatePersonRL;
    this.toCreateTipTV = toCreateTipTV;
    this.toSetTV = toSetTV;
    this.tradeAnalysisTV = tradeAnalysisTV;
    this.tradeAnalysisTV2 = tradeAnalysisTV2;
    this.tvIntroduce = tvIntroduce;
    this.uidTV = uidTV;
    this.usernameTV = usernameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received. It is the outermost view of the layout,
    // the one to hand to setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPersonAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root comes back detached, and without a parent the
    // inflater does not turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asks to attach. The inflater then
    // returns the inflated root itself rather than the parent, which bind needs. A non-null parent
    // still lets the inflater build LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_person_analyse, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. With a null parent this line throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent at this point, so if bind throws, the view stays in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAnalyseBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    // The labeled block acts as a forward jump. Each break skips the return at the end and lands
    // on the exception code after the block, with id still naming the failed lookup.
    missingId: {
      // id is set before each lookup, not after, so that a break leaves it holding the id that
      // came back null.
      id = R.id.assetTV;
      // findViewById is generic, so assigning its result to BoldTextView inserts a cast. A view
      // with this id but of another class throws a ClassCastException here, not the
      // NullPointerException built below.
      BoldTextView assetTV = rootView.findViewById(id);
      if (assetTV == null) {
        break missingId;
      }

      id = R.id.assetTV2;
      BoldTextView assetTV2 = rootView.findViewById(id);
      if (assetTV2 == null) {
        break missingId;
      }

      id = R.id.benefitAnalysisTV;
      BoldTextView benefitAnalysisTV = rootView.findViewById(id);
      if (benefitAnalysisTV == null) {
        break missingId;
      }

      id = R.id.benefitAnalysisTV2;
      BoldTextView benefitAnalysisTV2 = rootView.findViewById(id);
      if (benefitAnalysisTV2 == null) {
        break missingId;
      }

      id = R.id.binSummaryTV;
      BoldTextView binSummaryTV = rootView.findViewById(id);
      if (binSummaryTV == null) {
        break missingId;
      }

      id = R.id.binSummaryTV2;
      BoldTextView binSummaryTV2 = rootView.findViewById(id);
      if (binSummaryTV2 == null) {
        break missingId;
      }

      // Lookups run in alphabetical order, and only the first missing id is reported. If both
      // clHeaderTop and uidTV were absent, the message would name clHeaderTop, and uidTV would
      // show up only after clHeaderTop is added.
      id = R.id.clHeaderTop;
      ConstraintLayout clHeaderTop = rootView.findViewById(id);
      if (clHeaderTop == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = rootView.findViewById(id);
      if (closeIV == null) {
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

      id = R.id.createTV;
      BoldTextView createTV = rootView.findViewById(id);
      if (createTV == null) {
        break missingId;
      }

      id = R.id.findMoreTV;
      RegularTextView findMoreTV = rootView.findViewById(id);
      if (findMoreTV == null) {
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

      id = R.id.private2TV;
      BoldTextView private2TV = rootView.findViewById(id);
      if (private2TV == null) {
        break missingId;
      }

      id = R.id.privateTV;
      BoldTextView privateTV = rootView.findViewById(id);
      if (privateTV == null) {
        break missingId;
      }

      id = R.id.public2TV;
      BoldTextView public2TV = rootView.findViewById(id);
      if (public2TV == null) {
        break missingId;
      }

      id = R.id.publicTV;
      BoldTextView publicTV = rootView.findViewById(id);
      if (publicTV == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these views may be nested at
      // any depth in the layout, not only as direct children.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setIv;
      ImageView setIv = rootView.findViewById(id);
      if (setIv == null) {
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

      // Because this variable is typed View, the lookup cannot fail on type. Only a missing id
      // triggers the break.
      id = R.id.tabLL2Line;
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

      id = R.id.title2LL;
      LinearLayout title2LL = rootView.findViewById(id);
      if (title2LL == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.toCreatePersonRL;
      RelativeLayout toCreatePersonRL = rootView.findViewById(id);
      if (toCreatePersonRL == null) {
        break missingId;
      }

      id = R.id.toCreateTipTV;
      RegularTextView toCreateTipTV = rootView.findViewById(id);
      if (toCreateTipTV == null) {
        break missingId;
      }

      id = R.id.toSetTV;
      BoldTextView toSetTV = rootView.findViewById(id);
      if (toSetTV == null) {
        break missingId;
      }

      id = R.id.tradeAnalysisTV;
      BoldTextView tradeAnalysisTV = rootView.findViewById(id);
      if (tradeAnalysisTV == null) {
        break missingId;
      }

      id = R.id.tradeAnalysisTV2;
      BoldTextView tradeAnalysisTV2 = rootView.findViewById(id);
      if (tradeAnalysisTV2 == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      SmartExpandTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.uidTV;
      RegularTextView uidTV = rootView.findViewById(id);
      if (uidTV == null) {
        break missingId;
      }

      // The last check in the chain. Passing it means every lookup above returned non-null, so the
      // constructor below receives no null argument.
      id = R.id.usernameTV;
      BoldTextView usernameTV = rootView.findViewById(id);
      if (usernameTV == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes only after all lookups succeed. A root of
      // another type therefore fails here with a ClassCastException, and only when no required
      // view is missing.
      return new ActivityPersonAnalyseBinding((LinearLayout) rootView, assetTV, assetTV2,
          benefitAnalysisTV, benefitAnalysisTV2, binSummaryTV, binSummaryTV2, clHeaderTop, closeIV,
          concernTV, concernValueTV, concernedTV, concernedValueTV, contentLL, contractAnalyseTV,
          contractAnalyseTV2, createTV, findMoreTV, headerTitleRL, iconIV, ivCommonHeaderBack,
          ivCommonHeaderRight, private2TV, privateTV, public2TV, publicTV, recyclerView,
          refreshLayout, scrollView, setIv, tabLL, tabLL2, tabLL2Line, tabScrollView,
          tabScrollView2, title2LL, titleLL, toCreatePersonRL, toCreateTipTV, toSetTV,
          tradeAnalysisTV, tradeAnalysisTV2, tvIntroduce, uidTV, usernameTV);
    }
    // Reached only by a break out of the labeled block, so id holds the first required view not
    // found. getResourceName turns that int into a readable name for the exception message, and it
    // works only because the id came from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name. For a missing closeIV it reads
    // "Missing required view with ID: " followed by the package, ":id/" and closeIV. The exception
    // leaves bind, so no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
