/*
 * Gives typed access to the nine child views of the item_home_fund_new layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and throws at the first one that is absent. Otherwise
 * it calls the private constructor, so any instance holds non-null references to every view.
 * Callers then use the views as final fields and reach the root through getRoot.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeFundNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final MediumTextView tvButton;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvNav;

  @NonNull
  public final RegularTextView tvNavKey;

  @NonNull
  public final MediumTextView tvTimer;

  @NonNull
  public final RegularTextView tvTimerAhead;

  @NonNull
  public final MediumTextView tvYield;

  @NonNull
  public final RegularTextView tvYieldKey;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each stored
   * reference is non-null for the life of the binding.
   */
  private ItemHomeFundNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCurrency,
      @NonNull MediumTextView tvButton, @NonNull MediumTextView tvName, @NonNull MediumTextView tvNav,
      @NonNull RegularTextView tvNavKey, @NonNull MediumTextView tvTimer,
      @NonNull RegularTextView tvTimerAhead, @NonNull MediumTextView tvYield,
      @NonNull RegularTextView tvYieldKey) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvNavKey = tvNavKey;
    this.tvTimer = tvTimer;
    this.tvTimerAhead = tvTimerAhead;
    this.tvYield = tvYield;
    this.tvYieldKey = tvYieldKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater supplies no layout
   * parameters for the root.
   */
  @NonNull
  public static ItemHomeFundNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflation never attaches the tree itself; attaching is
    // done below only on request, and a true flag with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.item_home_fund_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFundNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error raised after the labelled block can name the
    // exact view that was absent.
    int id;
    missingId: {
      id = R.id.ivCurrency;
      // Each cast assumes the view with that id has the declared type; a view of another type
      // throws ClassCastException instead of the missing-view error.
      ImageView ivCurrency = (ImageView) rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvButton;
      MediumTextView tvButton = (MediumTextView) rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = (MediumTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNav;
      MediumTextView tvNav = (MediumTextView) rootView.findViewById(id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tvNavKey;
      RegularTextView tvNavKey = (RegularTextView) rootView.findViewById(id);
      if (tvNavKey == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MediumTextView tvTimer = (MediumTextView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerAhead;
      RegularTextView tvTimerAhead = (RegularTextView) rootView.findViewById(id);
      if (tvTimerAhead == null) {
        break missingId;
      }

      id = R.id.tvYield;
      MediumTextView tvYield = (MediumTextView) rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.tvYieldKey;
      RegularTextView tvYieldKey = (RegularTextView) rootView.findViewById(id);
      if (tvYieldKey == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast fails if the layout's root is
      // not a ConstraintLayout.
      return new ItemHomeFundNewBinding((ConstraintLayout) rootView, ivCurrency, tvButton, tvName,
          tvNav, tvNavKey, tvTimer, tvTimerAhead, tvYield, tvYieldKey);
    }
    // getResourceName turns the numeric id into its resource name for the message. Example: if
    // ivCurrency, tvButton and tvName are found but tvNav is not, the break leaves id as
    // R.id.tvNav, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
