/*
 * Binds the item_home_lite_product1 layout, whose root is a RelativeLayout holding six text views
 * in bold, regular and medium styles. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves each text view by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent. A returned binding therefore always carries six non-null
 * view references plus the root from getRoot.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeLiteProduct1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView tvBuy;

  @NonNull
  public final RegularTextView tvCurrency;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvFlag;

  @NonNull
  public final BoldTextView tvRate;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Reachable only through bind, after all six lookups have succeeded.
   */
  private ItemHomeLiteProduct1Binding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView tvBuy, @NonNull RegularTextView tvCurrency,
      @NonNull RegularTextView tvDesc, @NonNull MediumTextView tvFlag,
      @NonNull BoldTextView tvRate, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvCurrency = tvCurrency;
    this.tvDesc = tvDesc;
    this.tvFlag = tvFlag;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters by a
   * parent.
   */
  @NonNull
  public static ItemHomeLiteProduct1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiteProduct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; addView below does it on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_lite_product1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiteProduct1Binding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report the id that was not found.
    int id;
    missingId: {
      id = R.id.tvBuy;
      // Each cast relies on the view with this id having the declared text view class; a mismatch
      // throws ClassCastException instead of the missing-view error.
      BoldTextView tvBuy = (BoldTextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      RegularTextView tvCurrency = (RegularTextView) rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = (RegularTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      MediumTextView tvFlag = (MediumTextView) rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvRate;
      BoldTextView tvRate = (BoldTextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all six views were found; the root cast requires the layout's root to be a
      // RelativeLayout.
      return new ItemHomeLiteProduct1Binding((RelativeLayout) rootView, tvBuy, tvCurrency, tvDesc,
          tvFlag, tvRate, tvTitle);
    }
    // Example: if tvBuy, tvCurrency and tvDesc are found but tvFlag is not, id is R.id.tvFlag
    // here, and the tvRate and tvTitle lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
