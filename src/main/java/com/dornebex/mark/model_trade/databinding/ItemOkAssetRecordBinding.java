/*
 * Gives typed access to the item_ok_asset_record row so callers can fill its seven children
 * without repeated lookups. inflate builds the view tree and passes it to bind, and bind can also
 * be called directly on a tree inflated elsewhere. bind resolves every required child once, keeps
 * each in a final field, and throws NullPointerException naming the first child it cannot find.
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

public final class ItemOkAssetRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvFee;

  @NonNull
  public final RegularTextView tvSymbol;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvType;

  @NonNull
  public final RegularTextView tvtrade;

  private ItemOkAssetRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull MediumTextView tvAmount, @NonNull RegularTextView tvFee,
      @NonNull RegularTextView tvSymbol, @NonNull RegularTextView tvTime,
      @NonNull MediumTextView tvType, @NonNull RegularTextView tvtrade) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvtrade = tvtrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOkAssetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkAssetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // returning the layout's own root. Attaching is done below, so bind always receives that root
    // and never the parent.
    View root = inflater.inflate(R.layout.item_ok_asset_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOkAssetRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first child that was
    // not found, in this order, and that id is the one the message reports.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvFee;
      RegularTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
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

      id = R.id.tvtrade;
      RegularTextView tvtrade = rootView.findViewById(id);
      if (tvtrade == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemOkAssetRecordBinding((LinearLayout) rootView, ivIcon, tvAmount, tvFee,
          tvSymbol, tvTime, tvType, tvtrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
