/*
 * Binds the views of the activity_currency_last layout to typed fields so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind finds each child by ID and hands them all to the private constructor. The root must
 * be a SwipeRefreshLayout and every listed child must exist, otherwise bind throws. All fields are
 * final, so one instance keeps pointing at the same tree.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class ActivityCurrencyLastBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * Same object as rootView, because bind uses the root itself for both rather than looking up a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvAnnouncement;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final RegularTextView tvDeposit;

  @NonNull
  public final RegularTextView tvDollarAmount;

  @NonNull
  public final MediumTextView tvFullName;

  @NonNull
  public final RegularTextView tvHistory;

  @NonNull
  public final RegularTextView tvTransfer;

  @NonNull
  public final RegularTextView tvWithdraw;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCurrencyLastBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCurrency, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SmartTabLayout tabLayout, @NonNull MediumTextView tvAmount,
      @NonNull RegularTextView tvAnnouncement, @NonNull MediumTextView tvCurrency,
      @NonNull RegularTextView tvDeposit, @NonNull RegularTextView tvDollarAmount,
      @NonNull MediumTextView tvFullName, @NonNull RegularTextView tvHistory,
      @NonNull RegularTextView tvTransfer, @NonNull RegularTextView tvWithdraw,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCurrency = ivCurrency;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvAmount = tvAmount;
    this.tvAnnouncement = tvAnnouncement;
    this.tvCurrency = tvCurrency;
    this.tvDeposit = tvDeposit;
    this.tvDollarAmount = tvDollarAmount;
    this.tvFullName = tvFullName;
    this.tvHistory = tvHistory;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, while
    // attaching is done separately on the next lines. When attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_currency_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyLastBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error after it. Because id is
    // set before each lookup, it always holds the ID tried last, so the message names the first
    // view that was not found.
    missingId: {
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated ID binds to whichever view the search reaches first.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the refresh layout. The cast throws
      // ClassCastException if the layout's root is some other type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      RegularTextView tvAnnouncement = rootView.findViewById(id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      RegularTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvDollarAmount;
      RegularTextView tvDollarAmount = rootView.findViewById(id);
      if (tvDollarAmount == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      MediumTextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      RegularTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      RegularTextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      RegularTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so every field passed to the
      // constructor is non-null.
      return new ActivityCurrencyLastBinding((SwipeRefreshLayout) rootView, ivClose, ivCurrency,
          refreshLayout, tabLayout, tvAmount, tvAnnouncement, tvCurrency, tvDeposit, tvDollarAmount,
          tvFullName, tvHistory, tvTransfer, tvWithdraw, viewpager);
    }
    // For example, if tvAmount is absent, id equals R.id.tvAmount here and the message carries
    // that resource's full name. getResourceName throws a NotFoundException instead if the
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
