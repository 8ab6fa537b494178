/*
 * Binds the item_share layout, a NestedScrollView holding header, logo, QR-code and share images,
 * two plain views and four text views. inflate creates the tree and passes its root to bind, which
 * looks up each of the ten children by id and stores them with the root in final fields. The root
 * is reachable both as getRoot and as itemView.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.ScreenImageView;

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final NestedScrollView itemView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ScreenImageView ivShare;

  @NonNull
  public final View line;

  @NonNull
  public final View picDivider;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final BoldTextView tvType;

  private ItemShareBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView itemView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode,
      @NonNull ScreenImageView ivShare, @NonNull View line, @NonNull View picDivider,
      @NonNull RegularTextView tvDesc, @NonNull BoldTextView tvName,
      @NonNull RegularTextView tvTime, @NonNull BoldTextView tvType) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivShare = ivShare;
    this.line = line;
    this.picDivider = picDivider;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the returned view so bind gets it; a true flag needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a NestedScrollView fails with
      // ClassCastException even when every child exists.
      NestedScrollView itemView = (NestedScrollView) rootView;

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivShare;
      // A view of another class under ivShare throws ClassCastException on this assignment rather
      // than the missing-view error.
      ScreenImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line;
      // line and picDivider are typed only as View, so their lookups fail only when the id is
      // absent; any view class is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.picDivider;
      View picDivider = rootView.findViewById(id);
      if (picDivider == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      BoldTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemShareBinding((NestedScrollView) rootView, itemView, ivHeader, ivLogo, ivQrCode,
          ivShare, line, picDivider, tvDesc, tvName, tvTime, tvType);
    }
    // id holds the first absent view in lookup order, from ivHeader through tvType;
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, which callers must catch if they bind
    // partial layouts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
