/*
 * Inflates or wraps the dialog_red_packet layout, exposing a RelativeLayout root with one
 * ImageView and four text views: a title, tvMoney, a content text and tvOk. The inflate overloads
 * create the tree and delegate to bind. bind fetches the five children by id, stops at the first
 * one absent, and builds the binding only when all five are present.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogRedPacketBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot. The field is typed RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCurrencyHeaderMiniLogo;

  @NonNull
  public final BoldTextView tvCommonHeaderTitle;

  @NonNull
  public final BoldTextView tvMoney;

  @NonNull
  public final RegularTextView tvNoticeContent;

  @NonNull
  public final BoldTextView tvOk;

  private DialogRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCurrencyHeaderMiniLogo, @NonNull BoldTextView tvCommonHeaderTitle,
      @NonNull BoldTextView tvMoney, @NonNull RegularTextView tvNoticeContent,
      @NonNull BoldTextView tvOk) {
    this.rootView = rootView;
    this.ivCurrencyHeaderMiniLogo = ivCurrencyHeaderMiniLogo;
    this.tvCommonHeaderTitle = tvCommonHeaderTitle;
    this.tvMoney = tvMoney;
    this.tvNoticeContent = tvNoticeContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching. The root gets default layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value equal to the layout root, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_red_packet, parent, false);
    // Callers passing true must also pass a parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order decides which id the exception names. With both tv_money and tv_ok missing,
      // the message reports tv_money, because the break happens there first.
      id = R.id.iv_currency_header_mini_logo;
      ImageView ivCurrencyHeaderMiniLogo = rootView.findViewById(id);
      if (ivCurrencyHeaderMiniLogo == null) {
        break missingId;
      }

      id = R.id.tv_common_header_title;
      BoldTextView tvCommonHeaderTitle = rootView.findViewById(id);
      if (tvCommonHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      BoldTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      RegularTextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BoldTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // A layout root of any other class makes this cast throw ClassCastException after all
      // lookups have succeeded.
      return new DialogRedPacketBinding((RelativeLayout) rootView, ivCurrencyHeaderMiniLogo,
          tvCommonHeaderTitle, tvMoney, tvNoticeContent, tvOk);
    }
    // getResourceName converts the stored id into its full name. If the id is not a known
    // resource, that call throws instead of producing the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
