/*
 * Turns the share_product layout into one object whose final fields give typed access to its
 * views: three images, a rounded image, a QR image and three styled text views under a
 * LinearLayout root. Both inflate overloads inflate the layout and then hand its root to bind.
 * Callers holding an already inflated root can call bind directly. bind looks up each required
 * child once and either returns a binding with every field set or throws, so later code can use
 * the fields without null checks. The binding holds no state beyond these view references.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ShareProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cententIv;

  @NonNull
  public final MediumTextView descTv;

  @NonNull
  public final RoundedImageView ivAboutUs;

  @NonNull
  public final RegularTextView linkedPriceTv;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final BoldTextView roiTv;

  @NonNull
  public final ImageView topIv;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ShareProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView cententIv,
      @NonNull MediumTextView descTv, @NonNull RoundedImageView ivAboutUs,
      @NonNull RegularTextView linkedPriceTv, @NonNull ImageView qrIv, @NonNull BoldTextView roiTv,
      @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.cententIv = cententIv;
    this.descTv = descTv;
    this.ivAboutUs = ivAboutUs;
    this.linkedPriceTv = linkedPriceTv;
    this.qrIv = qrIv;
    this.roiTv = roiTv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout's root gets no layout parameters from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent; the parent only supplies layout parameters, and attaching, when asked for,
    // happens through the separate addView call.
    View root = inflater.inflate(R.layout.share_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id. Lookups run in a fixed order and stop at the first miss; for example, if desc_tv
    // is absent, the later lookups never run and the message names desc_tv.
    missingId: {
      id = R.id.centent_iv;
      ImageView cententIv = rootView.findViewById(id);
      if (cententIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      MediumTextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.ivAboutUs;
      RoundedImageView ivAboutUs = rootView.findViewById(id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.linked_price_tv;
      RegularTextView linkedPriceTv = rootView.findViewById(id);
      if (linkedPriceTv == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIv = rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.roi_tv;
      BoldTextView roiTv = rootView.findViewById(id);
      if (roiTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ShareProductBinding((LinearLayout) rootView, cententIv, descTv, ivAboutUs,
          linkedPriceTv, qrIv, roiTv, topIv);
    }
    // Reached only through a break, so id is always a real view id from the failed lookup, and its
    // full resource name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
