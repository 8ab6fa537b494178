/*
 * Wraps the views of the activity_punter_product layout so callers use typed final fields instead
 * of repeated lookups. Both inflate overloads inflate that layout and pass the root to bind, and
 * bind can also be called directly on a view that is already inflated. bind finds four required
 * child views by id, casts each one to its field's type and passes them to the private
 * constructor. The root must be a LinearLayout. The first id that finds no view stops binding with
 * a NullPointerException that names that id.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_ws.ui.IndexView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityPunterProductBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final SwipeRefreshLayout swipeFinanceDetail;

  @NonNull
  public final MediumTextView tvPunterProductName;

  private ActivityPunterProductBinding(@NonNull LinearLayout rootView,
      @NonNull IndexView indexView, @NonNull ImageView ivCommonHeaderBack,
      @NonNull SwipeRefreshLayout swipeFinanceDetail,
      @NonNull MediumTextView tvPunterProductName) {
    this.rootView = rootView;
    this.indexView = indexView;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.swipeFinanceDetail = swipeFinanceDetail;
    this.tvPunterProductName = tvPunterProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens below only on request, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_punter_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunterProductBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last. On a break it therefore names the first missing view
    // in this fixed lookup order.
    missingId: {
      id = R.id.indexView;
      IndexView indexView = (IndexView) rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = (ImageView) rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.swipe_finance_detail;
      SwipeRefreshLayout swipeFinanceDetail = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeFinanceDetail == null) {
        break missingId;
      }

      id = R.id.tv_punter_product_name;
      MediumTextView tvPunterProductName = (MediumTextView) rootView.findViewById(id);
      if (tvPunterProductName == null) {
        break missingId;
      }

      // If the given root is not a LinearLayout, this cast throws ClassCastException instead of
      // the NullPointerException below.
      return new ActivityPunterProductBinding((LinearLayout) rootView, indexView,
          ivCommonHeaderBack, swipeFinanceDetail, tvPunterProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
