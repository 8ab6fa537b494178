/*
 * Gives typed access to the activity_product_list layout: eighteen views found by id, plus the
 * root under two names, rootView for getRoot and the public rootV. The inflate overloads create
 * the layout and end in bind, and bind can also take a root inflated elsewhere. bind walks the ids
 * in a fixed order, stops at the first id with no view and throws a NullPointerException naming
 * it. The root must be a RelativeLayout; because it is cast midway, a wrong root type surfaces as
 * ClassCastException only after the first nine lookups succeed.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.PerPageAnnouncementView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityProductListBinding implements ViewBinding {
  /**
   * Same object as rootV; kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PerPageAnnouncementView announcementProductList;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivProductListCategory;

  @NonNull
  public final ImageView ivProductListVideoTutorial;

  /**
   * The investment record binding types the same R.id.layoutHeader as a LinearLayout. Each binding
   * casts to its own type, so what counts is the class of the view carrying that id in this
   * layout.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout llProductListEmpty;

  @NonNull
  public final LinearLayout llProductListHeader;

  @NonNull
  public final LinearLayout llProductListRecords;

  @NonNull
  public final RecyclerView recyclerProductList;

  /**
   * Not a child view: bind fills it with the root itself, so rootV and getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout rootV;

  @NonNull
  public final NestedScrollView scrollProductList;

  @NonNull
  public final SwipeRefreshLayout swipeProductList;

  @NonNull
  public final MediumTextView tvProductListCurrPrice;

  @NonNull
  public final RegularTextView tvProductListDesc;

  @NonNull
  public final MediumTextView tvProductListIndexCurrency;

  @NonNull
  public final MediumTextView tvProductListIndexKey;

  @NonNull
  public final MediumTextView tvProductListName;

  @NonNull
  public final MediumTextView tvProductListRecords;

  @NonNull
  public final RegularTextView tvProductListRecordsHolding;

  private ActivityProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull PerPageAnnouncementView announcementProductList,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivProductListCategory,
      @NonNull ImageView ivProductListVideoTutorial, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout llProductListEmpty, @NonNull LinearLayout llProductListHeader,
      @NonNull LinearLayout llProductListRecords, @NonNull RecyclerView recyclerProductList,
      @NonNull RelativeLayout rootV, @NonNull NestedScrollView scrollProductList,
      @NonNull SwipeRefreshLayout swipeProductList, @NonNull MediumTextView tvProductListCurrPrice,
      @NonNull RegularTextView tvProductListDesc,
      @NonNull MediumTextView tvProductListIndexCurrency,
      @NonNull MediumTextView tvProductListIndexKey, @NonNull MediumTextView tvProductListName,
      @NonNull MediumTextView tvProductListRecords,
      @NonNull RegularTextView tvProductListRecordsHolding) {
    this.rootView = rootView;
    this.announcementProductList = announcementProductList;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivProductListCategory = ivProductListCategory;
    this.ivProductListVideoTutorial = ivProductListVideoTutorial;
    this.layoutHeader = layoutHeader;
    this.llProductListEmpty = llProductListEmpty;
    this.llProductListHeader = llProductListHeader;
    this.llProductListRecords = llProductListRecords;
    this.recyclerProductList = recyclerProductList;
    this.rootV = rootV;
    this.scrollProductList = scrollProductList;
    this.swipeProductList = swipeProductList;
    this.tvProductListCurrPrice = tvProductListCurrPrice;
    this.tvProductListDesc = tvProductListDesc;
    this.tvProductListIndexCurrency = tvProductListIndexCurrency;
    this.tvProductListIndexKey = tvProductListIndexKey;
    this.tvProductListName = tvProductListName;
    this.tvProductListRecords = tvProductListRecords;
    this.tvProductListRecordsHolding = tvProductListRecordsHolding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the false
    // keeps it detached until the explicit step below.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing true with a null parent ends in a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.announcement_product_list;
      // Lookups run in this order, and only the first missing view is reported; views after it are
      // never checked.
      PerPageAnnouncementView announcementProductList = rootView.findViewById(id);
      if (announcementProductList == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_product_list_category;
      ImageView ivProductListCategory = rootView.findViewById(id);
      if (ivProductListCategory == null) {
        break missingId;
      }

      id = R.id.iv_product_list_video_tutorial;
      ImageView ivProductListVideoTutorial = rootView.findViewById(id);
      if (ivProductListVideoTutorial == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // The cast to RelativeLayout happens on assignment, so a view with this id of another class
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_product_list_empty;
      LinearLayout llProductListEmpty = rootView.findViewById(id);
      if (llProductListEmpty == null) {
        break missingId;
      }

      id = R.id.ll_product_list_header;
      LinearLayout llProductListHeader = rootView.findViewById(id);
      if (llProductListHeader == null) {
        break missingId;
      }

      id = R.id.ll_product_list_records;
      LinearLayout llProductListRecords = rootView.findViewById(id);
      if (llProductListRecords == null) {
        break missingId;
      }

      id = R.id.recycler_product_list;
      RecyclerView recyclerProductList = rootView.findViewById(id);
      if (recyclerProductList == null) {
        break missingId;
      }

      // rootV is the root cast, not a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after the nine lookups above have passed and before the remaining
      // nine run.
      RelativeLayout rootV = (RelativeLayout) rootView;

      id = R.id.scroll_product_list;
      NestedScrollView scrollProductList = rootView.findViewById(id);
      if (scrollProductList == null) {
        break missingId;
      }

      id = R.id.swipe_product_list;
      SwipeRefreshLayout swipeProductList = rootView.findViewById(id);
      if (swipeProductList == null) {
        break missingId;
      }

      id = R.id.tv_product_list_curr_price;
      MediumTextView tvProductListCurrPrice = rootView.findViewById(id);
      if (tvProductListCurrPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_list_desc;
      RegularTextView tvProductListDesc = rootView.findViewById(id);
      if (tvProductListDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_list_index_currency;
      MediumTextView tvProductListIndexCurrency = rootView.findViewById(id);
      if (tvProductListIndexCurrency == null) {
        break missingId;
      }

      id = R.id.tv_product_list_index_key;
      MediumTextView tvProductListIndexKey = rootView.findViewById(id);
      if (tvProductListIndexKey == null) {
        break missingId;
      }

      id = R.id.tv_product_list_name;
      MediumTextView tvProductListName = rootView.findViewById(id);
      if (tvProductListName == null) {
        break missingId;
      }

      id = R.id.tv_product_list_records;
      MediumTextView tvProductListRecords = rootView.findViewById(id);
      if (tvProductListRecords == null) {
        break missingId;
      }

      id = R.id.tv_product_list_records_holding;
      RegularTextView tvProductListRecordsHolding = rootView.findViewById(id);
      if (tvProductListRecordsHolding == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView; both casts yield the same object
      // passed as rootV.
      return new ActivityProductListBinding((RelativeLayout) rootView, announcementProductList,
          ivCommonHeaderBack, ivProductListCategory, ivProductListVideoTutorial, layoutHeader,
          llProductListEmpty, llProductListHeader, llProductListRecords, recyclerProductList,
          rootV, scrollProductList, swipeProductList, tvProductListCurrPrice, tvProductListDesc,
          tvProductListIndexCurrency, tvProductListIndexKey, tvProductListName, tvProductListRecords,
          tvProductListRecordsHolding);
    }
    // Only a break lands here, with id still set to the lookup that failed. For example, if every
    // view up to swipe_product_list exists but tv_product_list_curr_price does not, id is
    // R.id.tv_product_list_curr_price. getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException rather than a null field, so callers
    // can rely on every public field being non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
