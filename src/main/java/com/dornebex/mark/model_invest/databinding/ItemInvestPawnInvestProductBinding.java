/*
 * Binds the item_invest_pawn_invest_product layout to typed view references so callers avoid
 * repeated lookups. Either inflate overload produces the layout's root view and hands it to bind.
 * bind looks up eight child views by ID in a fixed order and stores them in final fields alongside
 * the ConstraintLayout root. Callers can also skip inflation and call bind on a view tree they
 * already hold. If any required view is absent, bind throws a NullPointerException naming the
 * first missing ID instead of returning a partial binding.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemInvestPawnInvestProductBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInvestCategoryLogo;

  @NonNull
  public final LinearLayout llInvestCategoryHeader;

  /**
   * A nested list inside this item; this class only finds it and sets no layout manager or adapter
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerInvestPawn;

  @NonNull
  public final RegularTextView tvInvestCategoryDesc;

  @NonNull
  public final MediumTextView tvInvestCategoryLabel;

  @NonNull
  public final MediumTextView tvInvestCategorySeeAll;

  @NonNull
  public final BoldTextView tvInvestCategoryTitle;

  @NonNull
  public final View viewInvestCategoryIndicator;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemInvestPawnInvestProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInvestCategoryLogo, @NonNull LinearLayout llInvestCategoryHeader,
      @NonNull RecyclerView recyclerInvestPawn, @NonNull RegularTextView tvInvestCategoryDesc,
      @NonNull MediumTextView tvInvestCategoryLabel, @NonNull MediumTextView tvInvestCategorySeeAll,
      @NonNull BoldTextView tvInvestCategoryTitle, @NonNull View viewInvestCategoryIndicator) {
    this.rootView = rootView;
    this.ivInvestCategoryLogo = ivInvestCategoryLogo;
    this.llInvestCategoryHeader = llInvestCategoryHeader;
    this.recyclerInvestPawn = recyclerInvestPawn;
    this.tvInvestCategoryDesc = tvInvestCategoryDesc;
    this.tvInvestCategoryLabel = tvInvestCategoryLabel;
    this.tvInvestCategorySeeAll = tvInvestCategorySeeAll;
    this.tvInvestCategoryTitle = tvInvestCategoryTitle;
    this.viewInvestCategoryIndicator = viewInvestCategoryIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestPawnInvestProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestPawnInvestProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done by hand below. With true, the
    // inflater would return parent instead of the item's own root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.item_invest_pawn_invest_product, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestPawnInvestProductBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; full success
    // returns from inside it. The lookups run in declaration order, so if both the logo and the
    // header are missing, the message names the logo.
    missingId: {
      id = R.id.iv_invest_category_logo;
      ImageView ivInvestCategoryLogo = rootView.findViewById(id);
      if (ivInvestCategoryLogo == null) {
        break missingId;
      }

      id = R.id.ll_invest_category_header;
      LinearLayout llInvestCategoryHeader = rootView.findViewById(id);
      if (llInvestCategoryHeader == null) {
        break missingId;
      }

      id = R.id.recycler_invest_pawn;
      RecyclerView recyclerInvestPawn = rootView.findViewById(id);
      if (recyclerInvestPawn == null) {
        break missingId;
      }

      id = R.id.tv_invest_category_desc;
      RegularTextView tvInvestCategoryDesc = rootView.findViewById(id);
      if (tvInvestCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_invest_category_label;
      MediumTextView tvInvestCategoryLabel = rootView.findViewById(id);
      if (tvInvestCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_invest_category_see_all;
      MediumTextView tvInvestCategorySeeAll = rootView.findViewById(id);
      if (tvInvestCategorySeeAll == null) {
        break missingId;
      }

      id = R.id.tv_invest_category_title;
      BoldTextView tvInvestCategoryTitle = rootView.findViewById(id);
      if (tvInvestCategoryTitle == null) {
        break missingId;
      }

      id = R.id.view_invest_category_indicator;
      View viewInvestCategoryIndicator = rootView.findViewById(id);
      if (viewInvestCategoryIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout. A different root
      // type throws ClassCastException here, even after every lookup has succeeded.
      return new ItemInvestPawnInvestProductBinding((ConstraintLayout) rootView, ivInvestCategoryLogo,
          llInvestCategoryHeader, recyclerInvestPawn, tvInvestCategoryDesc, tvInvestCategoryLabel,
          tvInvestCategorySeeAll, tvInvestCategoryTitle, viewInvestCategoryIndicator);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
