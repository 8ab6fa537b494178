/*
 * Holds typed references to the five views of the dialog_vip_wechat_bottom layout: a QR code
 * ImageView and four styled text views under a LinearLayout root. inflate creates the layout and
 * calls bind. bind resolves the views in a fixed order and either returns a fully populated holder
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogVipWechatBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipWechatBottomQrcode;

  @NonNull
  public final RegularTextView tvVipWechatBottomRemark;

  @NonNull
  public final MediumTextView tvVipWechatBottomRemarkCopy;

  @NonNull
  public final BoldTextView tvVipWechatBottomSave;

  @NonNull
  public final BoldTextView tvVipWechatBottomTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private DialogVipWechatBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVipWechatBottomQrcode,
      @NonNull RegularTextView tvVipWechatBottomRemark,
      @NonNull MediumTextView tvVipWechatBottomRemarkCopy,
      @NonNull BoldTextView tvVipWechatBottomSave, @NonNull BoldTextView tvVipWechatBottomTitle) {
    this.rootView = rootView;
    this.ivVipWechatBottomQrcode = ivVipWechatBottomQrcode;
    this.tvVipWechatBottomRemark = tvVipWechatBottomRemark;
    this.tvVipWechatBottomRemarkCopy = tvVipWechatBottomRemarkCopy;
    this.tvVipWechatBottomSave = tvVipWechatBottomSave;
    this.tvVipWechatBottomTitle = tvVipWechatBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipWechatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipWechatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand ends with the view
    // attached. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_vip_wechat_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipWechatBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: qrcode, remark, remark copy, save, title. id is overwritten
    // before each one, so after a break it identifies exactly the view that was null.
    missingId: {
      id = R.id.iv_vip_wechat_bottom_qrcode;
      ImageView ivVipWechatBottomQrcode = rootView.findViewById(id);
      if (ivVipWechatBottomQrcode == null) {
        break missingId;
      }

      id = R.id.tv_vip_wechat_bottom_remark;
      RegularTextView tvVipWechatBottomRemark = rootView.findViewById(id);
      if (tvVipWechatBottomRemark == null) {
        break missingId;
      }

      id = R.id.tv_vip_wechat_bottom_remark_copy;
      MediumTextView tvVipWechatBottomRemarkCopy = rootView.findViewById(id);
      if (tvVipWechatBottomRemarkCopy == null) {
        break missingId;
      }

      id = R.id.tv_vip_wechat_bottom_save;
      BoldTextView tvVipWechatBottomSave = rootView.findViewById(id);
      if (tvVipWechatBottomSave == null) {
        break missingId;
      }

      id = R.id.tv_vip_wechat_bottom_title;
      BoldTextView tvVipWechatBottomTitle = rootView.findViewById(id);
      if (tvVipWechatBottomTitle == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a LinearLayout throws
      // ClassCastException here, even when all five children were found.
      return new DialogVipWechatBottomBinding((LinearLayout) rootView, ivVipWechatBottomQrcode,
          tvVipWechatBottomRemark, tvVipWechatBottomRemarkCopy, tvVipWechatBottomSave,
          tvVipWechatBottomTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/tv_vip_wechat_bottom_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
