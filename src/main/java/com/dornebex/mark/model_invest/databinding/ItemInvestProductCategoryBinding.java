/*
 * Binds item_invest_product_category to typed references for its nine child views, including a
 * TabLayout and a ViewPager, under a RelativeLayout root. inflate creates the view tree and
 * delegates to bind, and bind may also be called directly on an existing tree. bind checks every
 * required ID before constructing, so an instance always holds non-null views. Otherwise it throws
 * a NullPointerException naming the first absent ID. This class only looks the views up and does
 * not pair the tabs with the pager or fill either of them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemInvestProductCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInvestCategoryLogo;

  @NonNull
  public final LinearLayout llInvestCategoryHeader;

  /**
   * Found independently of the pager below; nothing in this class links the two, so any tab and
   * pager setup happens wherever the binding is used.
   */
  @NonNull
  public final TabLayout tabInvestCategory;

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

  @NonNull
  public final ViewPager viewpagerInvestCategory;

  /**
   * Receives views that bind has already verified; it only assigns fields and does no checks of
   * its own.
   */
  private ItemInvestProductCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInvestCategoryLogo, @NonNull LinearLayout llInvestCategoryHeader,
      @NonNull TabLayout tabInvestCategory, @NonNull RegularTextView tvInvestCategoryDesc,
      @NonNull MediumTextView tvInvestCategoryLabel, @NonNull MediumTextView tvInvestCategorySeeAll,
      @NonNull BoldTextView tvInvestCategoryTitle, @NonNull View viewInvestCategoryIndicator,
      @NonNull ViewPager viewpagerInvestCategory) {
    this.rootView = rootView;
    this.ivInvestCategoryLogo = ivInvestCategoryLogo;
    this.llInvestCategoryHeader = llInvestCategoryHeader;
    this.tabInvestCategory = tabInvestCategory;
    this.tvInvestCategoryDesc = tvInvestCategoryDesc;
    this.tvInvestCategoryLabel = tvInvestCategoryLabel;
    this.tvInvestCategorySeeAll = tvInvestCategorySeeAll;
    this.tvInvestCategoryTitle = tvInvestCategoryTitle;
    this.viewInvestCategoryIndicator = viewInvestCategoryIndicator;
    this.viewpagerInvestCategory = viewpagerInvestCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the item's own root rather than the
    // parent. Attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_invest_product_category, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestProductCategoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report exactly which ID failed.
    int id;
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

      // findViewById searches rootView and all of its descendants, so a matching ID anywhere in
      // the tree passes this check, not only on a direct child.
      id = R.id.tab_invest_category;
      TabLayout tabInvestCategory = rootView.findViewById(id);
      if (tabInvestCategory == null) {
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

      id = R.id.viewpager_invest_category;
      ViewPager viewpagerInvestCategory = rootView.findViewById(id);
      if (viewpagerInvestCategory == null) {
        break missingId;
      }

      // Casting to RelativeLayout relies on that being the layout's top-level element. Another
      // root type raises ClassCastException even though every child was found.
      return new ItemInvestProductCategoryBinding((RelativeLayout) rootView, ivInvestCategoryLogo,
          llInvestCategoryHeader, tabInvestCategory, tvInvestCategoryDesc, tvInvestCategoryLabel,
          tvInvestCategorySeeAll, tvInvestCategoryTitle, viewInvestCategoryIndicator,
          viewpagerInvestCategory);
    }
    // Reached only through a break. It converts the failed ID to its resource name, in the form
    // <package>:id/tab_invest_category, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
