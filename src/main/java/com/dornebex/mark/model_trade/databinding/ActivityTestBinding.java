/*
 * Binds the activity_test layout, whose root is a LinearLayout, to typed fields for an
 * OrderBookView, two Buttons and four text views. Inflate builds the tree and passes the root to
 * bind, which checks each ID in turn and throws on the first that is absent. Otherwise, the
 * private constructor stores every reference in a final field for callers to use alongside
 * getRoot.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.orderbook.OrderBookView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderBookView orderbookView;

  @NonNull
  public final MediumTextView tvChangeSymbol;

  @NonNull
  public final RegularTextView tvContent;

  /**
   * Declared as plain Buttons, unlike the custom text view classes used for the other text fields.
   */
  @NonNull
  public final Button tvGetBnExInfo;

  @NonNull
  public final Button tvGetBnExInfoFromDb;

  @NonNull
  public final MediumTextView tvSubscribe;

  @NonNull
  public final MediumTextView tvUnsubscribe;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull OrderBookView orderbookView,
      @NonNull MediumTextView tvChangeSymbol, @NonNull RegularTextView tvContent,
      @NonNull Button tvGetBnExInfo, @NonNull Button tvGetBnExInfoFromDb,
      @NonNull MediumTextView tvSubscribe, @NonNull MediumTextView tvUnsubscribe) {
    this.rootView = rootView;
    this.orderbookView = orderbookView;
    this.tvChangeSymbol = tvChangeSymbol;
    this.tvContent = tvContent;
    this.tvGetBnExInfo = tvGetBnExInfo;
    this.tvGetBnExInfoFromDb = tvGetBnExInfoFromDb;
    this.tvSubscribe = tvSubscribe;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching waits for the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the seven lookups, so breaking out leaves it on the view
    // that was not found.
    missingId: {
      id = R.id.orderbookView;
      OrderBookView orderbookView = rootView.findViewById(id);
      if (orderbookView == null) {
        break missingId;
      }

      id = R.id.tvChangeSymbol;
      MediumTextView tvChangeSymbol = rootView.findViewById(id);
      if (tvChangeSymbol == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The resource ID uses snake_case while the field is camelCase; renaming the ID in the
      // layout breaks this reference.
      id = R.id.tv_get_bn_ex_info;
      Button tvGetBnExInfo = rootView.findViewById(id);
      if (tvGetBnExInfo == null) {
        break missingId;
      }

      id = R.id.tv_get_bn_ex_info_from_db;
      Button tvGetBnExInfoFromDb = rootView.findViewById(id);
      if (tvGetBnExInfoFromDb == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      MediumTextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvUnsubscribe;
      MediumTextView tvUnsubscribe = rootView.findViewById(id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, orderbookView, tvChangeSymbol,
          tvContent, tvGetBnExInfo, tvGetBnExInfoFromDb, tvSubscribe, tvUnsubscribe);
    }
    // If tvSubscribe alone were missing, the five lookups before it pass and the message ends with
    // package:id/tvSubscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
