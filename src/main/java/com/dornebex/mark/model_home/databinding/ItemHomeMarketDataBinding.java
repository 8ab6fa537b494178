/*
 * Binds the item_home_market_data layout, whose root is a LinearLayout, to typed fields for three
 * text views. Inflation ends in bind, which looks up the children by ID in a fixed order and
 * throws, naming the first one it cannot find.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemHomeMarketDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself rather
   * than by a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MediumTextView tvDate;

  @NonNull
  public final MediumTextView tvType;

  @NonNull
  public final MediumTextView tvWeek;

  private ItemHomeMarketDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull MediumTextView tvDate, @NonNull MediumTextView tvType,
      @NonNull MediumTextView tvWeek) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvDate = tvDate;
    this.tvType = tvType;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMarketDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMarketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only shapes the layout
    // params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_home_market_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMarketDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no ID lookup here, so this field can never cause the missing-view error; a root
      // that is not a LinearLayout throws ClassCastException instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvDate;
      MediumTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      MediumTextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemHomeMarketDataBinding((LinearLayout) rootView, llRoot, tvDate, tvType, tvWeek);
    }
    // id still holds the ID of the failed lookup, and this turns it into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
