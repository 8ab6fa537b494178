/*
 * Binds the layout_share_qrcode layout, whose LinearLayout root holds two image views, an inner
 * LinearLayout for a tag row and five bold or medium text views. Both inflate overloads inflate
 * the layout unattached, optionally add it to the parent, then hand it to bind. bind resolves each
 * required id under the root in turn. It either returns a binding with all fields set or throws
 * naming the first missing id.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutShareQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareQrcode;

  /**
   * Refers to the same object as the private rootView, since bind takes it from the root rather
   * than by id lookup.
   */
  @NonNull
  public final LinearLayout llShareQrcode;

  @NonNull
  public final LinearLayout llShareQrcodeTag;

  @NonNull
  public final ImageView shareQrIv;

  @NonNull
  public final MediumTextView tvShareQrcodeAddress;

  @NonNull
  public final BoldTextView tvShareQrcodeName;

  @NonNull
  public final BoldTextView tvShareQrcodeNetwork;

  @NonNull
  public final MediumTextView tvShareQrcodeTag;

  @NonNull
  public final MediumTextView tvShareQrcodeTagKey;

  private LayoutShareQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareQrcode,
      @NonNull LinearLayout llShareQrcode, @NonNull LinearLayout llShareQrcodeTag,
      @NonNull ImageView shareQrIv, @NonNull MediumTextView tvShareQrcodeAddress,
      @NonNull BoldTextView tvShareQrcodeName, @NonNull BoldTextView tvShareQrcodeNetwork,
      @NonNull MediumTextView tvShareQrcodeTag, @NonNull MediumTextView tvShareQrcodeTagKey) {
    this.rootView = rootView;
    this.ivShareQrcode = ivShareQrcode;
    this.llShareQrcode = llShareQrcode;
    this.llShareQrcodeTag = llShareQrcodeTag;
    this.shareQrIv = shareQrIv;
    this.tvShareQrcodeAddress = tvShareQrcodeAddress;
    this.tvShareQrcodeName = tvShareQrcodeName;
    this.tvShareQrcodeNetwork = tvShareQrcodeNetwork;
    this.tvShareQrcodeTag = tvShareQrcodeTag;
    this.tvShareQrcodeTagKey = tvShareQrcodeTagKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static LayoutShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in field order, with llShareQrcode skipped because it is the root itself.
   */
  @NonNull
  public static LayoutShareQrcodeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.iv_share_qrcode;
      ImageView ivShareQrcode = (ImageView) rootView.findViewById(id);
      if (ivShareQrcode == null) {
        break missingId;
      }

      // No null check is needed here, and id is not updated, because the root view is always
      // present. The cast fails if the root is not a LinearLayout.
      LinearLayout llShareQrcode = (LinearLayout) rootView;

      // If this lookup fails after ivShareQrcode succeeded, id holds R.id.ll_share_qrcode_tag, so
      // the message names ll_share_qrcode_tag and not the root.
      id = R.id.ll_share_qrcode_tag;
      LinearLayout llShareQrcodeTag = (LinearLayout) rootView.findViewById(id);
      if (llShareQrcodeTag == null) {
        break missingId;
      }

      id = R.id.share_qr_iv;
      ImageView shareQrIv = (ImageView) rootView.findViewById(id);
      if (shareQrIv == null) {
        break missingId;
      }

      id = R.id.tv_share_qrcode_address;
      MediumTextView tvShareQrcodeAddress = (MediumTextView) rootView.findViewById(id);
      if (tvShareQrcodeAddress == null) {
        break missingId;
      }

      id = R.id.tv_share_qrcode_name;
      BoldTextView tvShareQrcodeName = (BoldTextView) rootView.findViewById(id);
      if (tvShareQrcodeName == null) {
        break missingId;
      }

      id = R.id.tv_share_qrcode_network;
      BoldTextView tvShareQrcodeNetwork = (BoldTextView) rootView.findViewById(id);
      if (tvShareQrcodeNetwork == null) {
        break missingId;
      }

      id = R.id.tv_share_qrcode_tag;
      MediumTextView tvShareQrcodeTag = (MediumTextView) rootView.findViewById(id);
      if (tvShareQrcodeTag == null) {
        break missingId;
      }

      id = R.id.tv_share_qrcode_tag_key;
      MediumTextView tvShareQrcodeTagKey = (MediumTextView) rootView.findViewById(id);
      if (tvShareQrcodeTagKey == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as llShareQrcode.
      return new LayoutShareQrcodeBinding((LinearLayout) rootView, ivShareQrcode, llShareQrcode,
          llShareQrcodeTag, shareQrIv, tvShareQrcodeAddress, tvShareQrcodeName, tvShareQrcodeNetwork,
          tvShareQrcodeTag, tvShareQrcodeTagKey);
    }
    // Only reached by break, so id is always the id of the first child that findViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
