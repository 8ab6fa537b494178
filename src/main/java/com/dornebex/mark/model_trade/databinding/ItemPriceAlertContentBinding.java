/*
 * Binds one item_price_alert_content row, a LinearLayout root holding a checkbox, two images, a
 * content LinearLayout, a subtitle text, a Material switch and a title text. Inflating through
 * either inflate method ends in bind, which can also wrap a view created elsewhere. bind resolves
 * seven children by ID and takes priceItemLL from the root, then returns a binding only if every
 * lookup found its view.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemPriceAlertContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularCheckBox checkCB;

  @NonNull
  public final ImageView directionIV;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Refers to the same object as rootView, so changes made through priceItemLL and through getRoot
   * reach the same layout.
   */
  @NonNull
  public final LinearLayout priceItemLL;

  @NonNull
  public final RegularTextView subtitleTV;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final MediumTextView titleTV;

  private ItemPriceAlertContentBinding(@NonNull LinearLayout rootView,
      @NonNull RegularCheckBox checkCB, @NonNull ImageView directionIV,
      @NonNull ImageView ivArrow, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout priceItemLL, @NonNull RegularTextView subtitleTV,
      @NonNull SwitchMaterial switchMaterial, @NonNull MediumTextView titleTV) {
    this.rootView = rootView;
    this.checkCB = checkCB;
    this.directionIV = directionIV;
    this.ivArrow = ivArrow;
    this.layoutContent = layoutContent;
    this.priceItemLL = priceItemLL;
    this.subtitleTV = subtitleTV;
    this.switchMaterial = switchMaterial;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceAlertContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceAlertContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself, as it would then return the parent; it uses
    // parent only for layout params, and addView attaches the row when attachToParent is true.
    View root = inflater.inflate(R.layout.item_price_alert_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceAlertContentBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw, leaving id set to the ID that failed, so the
    // message names the first missing child in lookup order.
    missingId: {
      id = R.id.checkCB;
      RegularCheckBox checkCB = rootView.findViewById(id);
      if (checkCB == null) {
        break missingId;
      }

      id = R.id.directionIV;
      ImageView directionIV = rootView.findViewById(id);
      if (directionIV == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root layout itself is the price item container
      LinearLayout priceItemLL = (LinearLayout) rootView;

      id = R.id.subtitleTV;
      RegularTextView subtitleTV = rootView.findViewById(id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = R.id.switchMaterial;
      // SwitchMaterial comes from the Material Components library, so the view carrying this ID
      // must be that class or a subclass for the assignment to succeed.
      SwitchMaterial switchMaterial = rootView.findViewById(id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MediumTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. By this point the earlier cast has already
      // passed, so this one cannot fail.
      return new ItemPriceAlertContentBinding((LinearLayout) rootView, checkCB, directionIV,
          ivArrow, layoutContent, priceItemLL, subtitleTV, switchMaterial, titleTV);
    }
    // For example, if switchMaterial is absent, id is R.id.switchMaterial, the message names it,
    // and titleTV is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
