/*
 * Binds the item_lable layout, a LinearLayout root holding an ImageView and a MediumTextView, to
 * typed fields. inflate builds the tree and passes it to bind. bind finds both children by id
 * before it constructs the binding, so neither field is ever null in a returned instance.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;

public final class ItemLableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView currencyIV;

  @NonNull
  public final MediumTextView currencyTV;

  private ItemLableBinding(@NonNull LinearLayout rootView, @NonNull ImageView currencyIV,
      @NonNull MediumTextView currencyTV) {
    this.rootView = rootView;
    this.currencyIV = currencyIV;
    this.currencyTV = currencyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than parent.
    // Attaching, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // currencyIV is looked up first, so if both ids are missing the exception names currencyIV.
      id = R.id.currencyIV;
      ImageView currencyIV = rootView.findViewById(id);
      if (currencyIV == null) {
        break missingId;
      }

      id = R.id.currencyTV;
      MediumTextView currencyTV = rootView.findViewById(id);
      if (currencyTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemLableBinding((LinearLayout) rootView, currencyIV, currencyTV);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
