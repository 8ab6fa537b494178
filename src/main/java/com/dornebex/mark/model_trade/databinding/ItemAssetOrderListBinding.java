/*
 * Holds direct references to the icon and eight text views of one inflated item_asset_order_list
 * row, so a caller can fill the row without searching the view tree again. An instance comes
 * either from inflate, which inflates the layout and passes its root to bind, or from bind alone
 * on a view that is already inflated. bind looks up each child once, in a fixed order, and either
 * returns a fully populated holder or throws. As a result, every public field is non-null on any
 * instance that exists.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemAssetOrderListBinding implements ViewBinding {
  /**
   * The view that was passed to bind, returned unchanged by getRoot; it is the view a caller adds
   * to a list or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final RegularTextView levelTV;

  @NonNull
  public final MediumTextView nameTV;

  @NonNull
  public final RegularTextView priceTV;

  @NonNull
  public final RegularTextView priceValueTV;

  @NonNull
  public final RegularTextView stateTV;

  @NonNull
  public final RegularTextView timeTV;

  @NonNull
  public final RegularTextView volumeTV;

  @NonNull
  public final RegularTextView volumeValueTV;

  private ItemAssetOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconIV,
      @NonNull RegularTextView levelTV, @NonNull MediumTextView nameTV,
      @NonNull RegularTextView priceTV, @NonNull RegularTextView priceValueTV,
      @NonNull RegularTextView stateTV, @NonNull RegularTextView timeTV,
      @NonNull RegularTextView volumeTV, @NonNull RegularTextView volumeValueTV) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.levelTV = levelTV;
    this.nameTV = nameTV;
    this.priceTV = priceTV;
    this.priceValueTV = priceValueTV;
    this.stateTV = stateTV;
    this.timeTV = timeTV;
    this.volumeTV = volumeTV;
    this.volumeValueTV = volumeValueTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching the view, because with attaching on it
    // would return the parent instead of the row root that bind needs. A non-null parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_asset_order_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetOrderListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on an early break it holds the ID of the first child that
    // was not found. For example, if iconIV resolves but levelTV does not, id equals R.id.levelTV
    // at the throw below.
    int id;
    missingId: {
      id = R.id.iconIV;
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.levelTV;
      RegularTextView levelTV = rootView.findViewById(id);
      if (levelTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      RegularTextView priceTV = rootView.findViewById(id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.priceValueTV;
      RegularTextView priceValueTV = rootView.findViewById(id);
      if (priceValueTV == null) {
        break missingId;
      }

      id = R.id.stateTV;
      RegularTextView stateTV = rootView.findViewById(id);
      if (stateTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      RegularTextView timeTV = rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.volumeTV;
      RegularTextView volumeTV = rootView.findViewById(id);
      if (volumeTV == null) {
        break missingId;
      }

      id = R.id.volumeValueTV;
      RegularTextView volumeValueTV = rootView.findViewById(id);
      if (volumeValueTV == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after every child lookup has succeeded.
      return new ItemAssetOrderListBinding((RelativeLayout) rootView, iconIV, levelTV, nameTV,
          priceTV, priceValueTV, stateTV, timeTV, volumeTV, volumeValueTV);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // missing view, for instance ending in id/levelTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
