/*
 * Binds the finance-record layout, rooted in a ConstraintLayout, to its record list, its
 * pull-to-refresh container and an order-type text view. inflate produces the view tree and
 * delegates to bind. bind checks the three ids in a fixed order and builds the instance only when
 * all are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentFinanceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerFinanceRecord;

  @NonNull
  public final SwipeRefreshLayout swipeFinanceRecord;

  @NonNull
  public final MediumTextView tvInvestmentRecordOrderType;

  /**
   * Private so that every instance has passed the null checks in bind and all three public fields
   * are non-null.
   */
  private FragmentFinanceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerFinanceRecord,
      @NonNull SwipeRefreshLayout swipeFinanceRecord,
      @NonNull MediumTextView tvInvestmentRecordOrderType) {
    this.rootView = rootView;
    this.recyclerFinanceRecord = recyclerFinanceRecord;
    this.swipeFinanceRecord = swipeFinanceRecord;
    this.tvInvestmentRecordOrderType = tvInvestmentRecordOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sizes the root's layout params here; it is attached by hand
    // afterwards, and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_finance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler, refresh layout, then text view; the first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.recycler_finance_record;
      RecyclerView recyclerFinanceRecord = rootView.findViewById(id);
      if (recyclerFinanceRecord == null) {
        break missingId;
      }

      id = R.id.swipe_finance_record;
      SwipeRefreshLayout swipeFinanceRecord = rootView.findViewById(id);
      if (swipeFinanceRecord == null) {
        break missingId;
      }

      id = R.id.tv_investment_record_order_type;
      MediumTextView tvInvestmentRecordOrderType = rootView.findViewById(id);
      if (tvInvestmentRecordOrderType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new FragmentFinanceRecordBinding((ConstraintLayout) rootView, recyclerFinanceRecord,
          swipeFinanceRecord, tvInvestmentRecordOrderType);
    }
    // The id is turned into its resource name only on this failure path, so a missing
    // tv_investment_record_order_type is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
