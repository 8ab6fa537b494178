/*
 * Binds the views of the activity_person_analyse_new layout to typed fields, so callers reach them
 * without looking up ids. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each of the 34 views by id and passes them to the private constructor, with
 * the root cast to LinearLayout. bind stops at the first id it cannot find and throws a
 * NullPointerException naming that id, so a binding object exists only when every field is filled.
 * Once built, the object holds no other state and its fields never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.SmartExpandTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class ActivityPersonAnalyseNewBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot. bind casts it
   * to LinearLayout, so the layout file's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once in the constructor from a lookup in bind, so none is null
   * on a built binding. The declared types must match the layout's view classes: findViewById is
   * generic, and the assignment in bind casts its result, throwing ClassCastException on a
   * mismatch.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final ConstraintLayout clHeaderTop;

  @NonNull
  public final ImageView closeIV;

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
  public final SmartTabLayout tabLayout;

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
  public final LinearLayout topLL;

  @NonNull
  public final SmartExpandTextView tvIntroduce;

  @NonNull
  public final RegularTextView uidTV;

  @NonNull
  public final BoldTextView usernameTV;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind. Many neighbouring parameters share a type, for
   * example the four BoldTextView ones private2TV, privateTV, public2TV and publicTV. The argument
   * order at the call in bind must therefore follow this list exactly; a swap would still compile
   * and silently bind the wrong view.
   */
  private ActivityPersonAnalyseNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomLL,
      @NonNull ConstraintLayout clHeaderTop, @NonNull ImageView closeIV,
      @NonNull MediumTextView concernTV, @NonNull MediumTextView concernValueTV,
      @NonNull MediumTextView concernedTV, @NonNull MediumTextView concernedValueTV,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull BoldTextView createTV,
      @NonNull RegularTextView findMoreTV, @NonNull RelativeLayout headerTitleRL,
      @NonNull ImageView iconIV, @NonNull ImageView ivCommonHeaderBack,
      @NonNull ImageView ivCommonHeaderRight, @NonNull BoldTextView private2TV,
      @NonNull BoldTextView privateTV, @NonNull BoldTextView public2TV,
      @NonNull BoldTextView publicTV, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull ImageView setIv, @NonNull SmartTabLayout tabLayout, @NonNull LinearLayout title2LL,
      @NonNull LinearLayout titleLL, @NonNull RelativeLayout toCreatePersonRL,
      @NonNull RegularTextView toCreateTipTV, @NonNull BoldTextView toSetTV,
      @NonNull LinearLayout topLL, @NonNull SmartExpandTextView tvIntroduce,
      @NonNull RegularTextView uidTV, @NonNull BoldTextView usernameTV,
      @NonNull ViewPager viewpager) {
    // Stores the arguments as given with no checks; the non-null guarantee comes entirely from the
    // lookups in bind.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLL = bottomLL;
    this.clHeaderTop = clHeaderTop;
    this.closeIV = closeIV;
    this.concernTV = concernTV;
    this.concernValueTV = concernValueTV;
    this.concernedTV = concernedTV;
    this.concernedValueTV = concernedValueTV;
    this.coordinatorLayout = coordinatorLayout;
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
    this.tabLayout = tabLayout;
    this.title2LL = title2LL;
    this.titleLL = titleLL;
    this.toCreatePersonRL = toCreatePersonRL;
    this.toCreateTipTV = toCreateTipTV;
    this.toSetTV = toSetTV;
    this.topLL = topLL;
    this.tvIntroduce = tvIntroduce;
    this.uidTV = uidTV;
    this.usernameTV = usernameTV;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy; callers add or show this view
    // to display the whole layout.
    return rootView;
  }

  @NonNull
  public static ActivityPersonAnalyseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAnalyseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return parent instead of
    // the layout root, and bind would search and cast the wrong view. parent still supplies
    // LayoutParams for the root when it is non-null.
    View root = inflater.inflate(R.layout.activity_person_analyse_new, parent, false);
    // When attachToParent is true, parent is dereferenced, so a non-null parent must be passed
    // with it.
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attaching case, if a view is missing, bind throws after the root has already been
    // added to parent, so the parent keeps the unbound layout.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAnalyseNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id on the view that
    // failed. Lookups run in ASCII order of the id names, with digits and uppercase before
    // lowercase. If private2TV and privateTV are both absent, the block stops at private2TV and
    // only that name is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView itself and its descendants. If an id appears more than
      // once, whichever view that search reaches first is bound.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = rootView.findViewById(id);
      if (bottomLL == null) {
        break missingId;
      }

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

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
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

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.topLL;
      LinearLayout topLL = rootView.findViewById(id);
      if (topLL == null) {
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

      id = R.id.usernameTV;
      BoldTextView usernameTV = rootView.findViewById(id);
      if (usernameTV == null) {
        break missingId;
      }

      // viewpager is last in the sort order, so a failure here means every other view was found.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast runs after them, so a
      // non-LinearLayout root with a missing id reports the missing id, while one with every id
      // present fails here with ClassCastException.
      return new ActivityPersonAnalyseNewBinding((LinearLayout) rootView, appBarLayout, bottomLL,
          clHeaderTop, closeIV, concernTV, concernValueTV, concernedTV, concernedValueTV,
          coordinatorLayout, createTV, findMoreTV, headerTitleRL, iconIV, ivCommonHeaderBack,
          ivCommonHeaderRight, private2TV, privateTV, public2TV, publicTV, recyclerView,
          refreshLayout, scrollView, setIv, tabLayout, title2LL, titleLL, toCreatePersonRL,
          toCreateTipTV, toSetTV, topLL, tvIntroduce, uidTV, usernameTV, viewpager);
    }
    // Reached only through a break. getResourceName returns the full package:id/name form, so with
    // bottomLL absent the message ends in :id/bottomLL.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing and callers are not forced to
    // catch it. The error surfaces the first time a layout that lacks one of these ids is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
