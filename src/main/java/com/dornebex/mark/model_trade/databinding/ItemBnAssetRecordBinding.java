/*
 * Holds the icon, status image and six text views of one inflated item_bn_asset_record layout,
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind, which is
 * also usable on its own for a view inflated elsewhere. bind looks up the eight children in a
 * fixed order and stops at the first one absent. On success it returns a holder with every field
 * set; otherwise it throws an exception naming the absent view.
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

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemBnAssetRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvPositon;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final RegularTextView tvSymbol;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvType;

  private ItemBnAssetRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView statusIV, @NonNull MediumTextView tvAmount,
      @NonNull RegularTextView tvPositon, @NonNull MediumTextView tvStatus,
      @NonNull RegularTextView tvSymbol, @NonNull RegularTextView tvTime,
      @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.statusIV = statusIV;
    this.tvAmount = tvAmount;
    this.tvPositon = tvPositon;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnAssetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnAssetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the call returns the row root itself; attaching, when
    // asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bn_asset_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnAssetRecordBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the first absent child decides what the
    // exception reports. If both tvSymbol and tvTime are absent, only tvSymbol is named, because
    // it is looked up first.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.statusIV;
      ImageView statusIV = rootView.findViewById(id);
      if (statusIV == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // The ID and field keep the spelling tvPositon, matching the resource name; a field renamed
      // on its own would no longer match R.id.tvPositon.
      id = R.id.tvPositon;
      RegularTextView tvPositon = rootView.findViewById(id);
      if (tvPositon == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      RegularTextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view exception.
      return new ItemBnAssetRecordBinding((LinearLayout) rootView, ivIcon, statusIV, tvAmount,
          tvPositon, tvStatus, tvSymbol, tvTime, tvType);
    }
    // The resource name makes the message readable, e.g. one ending in id/tvStatus rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
