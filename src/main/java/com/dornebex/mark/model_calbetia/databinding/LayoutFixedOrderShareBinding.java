/*
 * Wraps the views of the layout_fixed_order_share layout in one object: two images and two text
 * views. The root is exposed both through getRoot and as layoutFixedOrderShare. inflate builds the
 * tree and calls bind, which looks up the four children by ID in declared order and returns only
 * when all are present. A missing ID ends binding with a NullPointerException naming it, and a
 * root that is not a LinearLayout ends it with a ClassCastException.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutFixedOrderShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivShareQrcode;

  @NonNull
  public final LinearLayout layoutFixedOrderShare;

  @NonNull
  public final MediumTextView tvShareContent;

  @NonNull
  public final BoldTextView tvShareTitle;

  /**
   * Private: only bind calls it, once every view has been found.
   */
  private LayoutFixedOrderShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBody,
      @NonNull ImageView ivShareQrcode, @NonNull LinearLayout layoutFixedOrderShare,
      @NonNull MediumTextView tvShareContent, @NonNull BoldTextView tvShareTitle) {
    this.rootView = rootView;
    this.ivBody = ivBody;
    this.ivShareQrcode = ivShareQrcode;
    this.layoutFixedOrderShare = layoutFixedOrderShare;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFixedOrderShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFixedOrderShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fixed_order_share, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFixedOrderShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself, so an ID on the root would match it. A view of
      // the wrong type throws ClassCastException on assignment instead of reaching the missing-ID
      // path.
      id = R.id.iv_body;
      ImageView ivBody = rootView.findViewById(id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_share_qrcode;
      ImageView ivShareQrcode = rootView.findViewById(id);
      if (ivShareQrcode == null) {
        break missingId;
      }

      LinearLayout layoutFixedOrderShare = (LinearLayout) rootView;

      id = R.id.tv_share_content;
      MediumTextView tvShareContent = rootView.findViewById(id);
      if (tvShareContent == null) {
        break missingId;
      }

      // Example: if every view but the title exists, three lookups pass, id is set to
      // R.id.tv_share_title, and the thrown message names it.
      id = R.id.tv_share_title;
      BoldTextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new LayoutFixedOrderShareBinding((LinearLayout) rootView, ivBody, ivShareQrcode,
          layoutFixedOrderShare, tvShareContent, tvShareTitle);
    }
    // getResourceName maps the ID back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
