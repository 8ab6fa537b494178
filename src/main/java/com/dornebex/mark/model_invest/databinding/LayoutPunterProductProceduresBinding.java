/*
 * Inflates the procedures section of a punter product screen, or wraps an existing copy of it, and
 * keeps typed references to its title and three time texts under a LinearLayout root. Both inflate
 * overloads delegate to bind. bind looks up the four children in order and returns a binding only
 * when all four are found. Otherwise it throws NullPointerException naming the first absent child.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutPunterProductProceduresBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout instead of the plain View that ViewBinding
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvPunterProceduresPayTime;

  @NonNull
  public final RegularTextView tvPunterProceduresQuantityTime;

  @NonNull
  public final MediumTextView tvPunterProceduresSettlementTime;

  @NonNull
  public final MediumTextView tvPunterProceduresTitle;

  private LayoutPunterProductProceduresBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView tvPunterProceduresPayTime,
      @NonNull RegularTextView tvPunterProceduresQuantityTime,
      @NonNull MediumTextView tvPunterProceduresSettlementTime,
      @NonNull MediumTextView tvPunterProceduresTitle) {
    this.rootView = rootView;
    this.tvPunterProceduresPayTime = tvPunterProceduresPayTime;
    this.tvPunterProceduresQuantityTime = tvPunterProceduresQuantityTime;
    this.tvPunterProceduresSettlementTime = tvPunterProceduresSettlementTime;
    this.tvPunterProceduresTitle = tvPunterProceduresTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunterProductProceduresBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. The caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunterProductProceduresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the inflated LinearLayout. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_punter_product_procedures, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunterProductProceduresBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_punter_procedures_pay_time;
      // findViewById searches the root and its descendants. The generic return is cast to
      // RegularTextView on assignment, so a view of another class under this id throws
      // ClassCastException.
      RegularTextView tvPunterProceduresPayTime = rootView.findViewById(id);
      if (tvPunterProceduresPayTime == null) {
        break missingId;
      }

      id = R.id.tv_punter_procedures_quantity_time;
      RegularTextView tvPunterProceduresQuantityTime = rootView.findViewById(id);
      if (tvPunterProceduresQuantityTime == null) {
        break missingId;
      }

      id = R.id.tv_punter_procedures_settlement_time;
      MediumTextView tvPunterProceduresSettlementTime = rootView.findViewById(id);
      if (tvPunterProceduresSettlementTime == null) {
        break missingId;
      }

      id = R.id.tv_punter_procedures_title;
      MediumTextView tvPunterProceduresTitle = rootView.findViewById(id);
      if (tvPunterProceduresTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutPunterProductProceduresBinding((LinearLayout) rootView,
          tvPunterProceduresPayTime, tvPunterProceduresQuantityTime,
          tvPunterProceduresSettlementTime, tvPunterProceduresTitle);
    }
    // Reached by break with id holding the failed lookup. For example, if only the title is
    // absent, the three time checks pass and tv_punter_procedures_title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
