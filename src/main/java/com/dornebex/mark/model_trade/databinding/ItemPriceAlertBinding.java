/*
 * Binds one item_price_alert row, whose LinearLayout root holds a content LinearLayout, a currency
 * RelativeLayout containing an image and a text, an edit text view and a price text view. The
 * inflate overloads create the row and pass it to bind, and bind can also wrap a row that already
 * exists. Each of the six children is looked up once, and any missing child makes bind throw, so
 * code holding a binding can use every field without null checks.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemPriceAlertBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, and it is the same object bind received, cast to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final ImageView currencyIV;

  @NonNull
  public final RelativeLayout currencyRL;

  @NonNull
  public final MediumTextView currencyTV;

  @NonNull
  public final MediumTextView editTV;

  @NonNull
  public final RegularTextView priceTV;

  private ItemPriceAlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLL,
      @NonNull ImageView currencyIV, @NonNull RelativeLayout currencyRL,
      @NonNull MediumTextView currencyTV, @NonNull MediumTextView editTV,
      @NonNull RegularTextView priceTV) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.currencyIV = currencyIV;
    this.currencyRL = currencyRL;
    this.currencyTV = currencyTV;
    this.editTV = editTV;
    this.priceTV = priceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false so the inflater returns the row itself. parent
    // still shapes its layout params, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceAlertBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw with id holding that lookup's ID.
    // The block ends in a return, so the throw runs only on a break.
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = rootView.findViewById(id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.currencyIV;
      ImageView currencyIV = rootView.findViewById(id);
      if (currencyIV == null) {
        break missingId;
      }

      // currencyRL is resolved separately from currencyIV and currencyTV, and bind does not check
      // that they sit inside it; each is searched from the row root.
      id = R.id.currencyRL;
      RelativeLayout currencyRL = rootView.findViewById(id);
      if (currencyRL == null) {
        break missingId;
      }

      id = R.id.currencyTV;
      MediumTextView currencyTV = rootView.findViewById(id);
      if (currencyTV == null) {
        break missingId;
      }

      id = R.id.editTV;
      MediumTextView editTV = rootView.findViewById(id);
      if (editTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      RegularTextView priceTV = rootView.findViewById(id);
      if (priceTV == null) {
        break missingId;
      }

      // The final cast requires a LinearLayout root, and a different root class throws
      // ClassCastException after every lookup has succeeded.
      return new ItemPriceAlertBinding((LinearLayout) rootView, contentLL, currencyIV, currencyRL,
          currencyTV, editTV, priceTV);
    }
    // For example, if editTV is missing, id is R.id.editTV, and the message carries its
    // package:id/editTV name; priceTV is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
