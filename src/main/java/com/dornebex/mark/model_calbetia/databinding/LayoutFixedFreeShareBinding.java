/*
 * Collects typed references to the views of the layout_fixed_free_share layout: two images, one
 * bold text view and two medium text views. Each inflate overload builds the view tree and passes
 * it to bind. bind looks up five children by ID and takes the root itself as layoutFixedFreeShare.
 * It fails fast on the first missing ID with a NullPointerException naming it, and it needs a
 * LinearLayout root.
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

public final class LayoutFixedFreeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Same object as rootView, taken from the root by a cast rather than looked up by ID.
   */
  @NonNull
  public final LinearLayout layoutFixedFreeShare;

  @NonNull
  public final BoldTextView str1;

  @NonNull
  public final MediumTextView tvContent;

  @NonNull
  public final MediumTextView tvInterest;

  private LayoutFixedFreeShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBody,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout layoutFixedFreeShare,
      @NonNull BoldTextView str1, @NonNull MediumTextView tvContent,
      @NonNull MediumTextView tvInterest) {
    this.rootView = rootView;
    this.ivBody = ivBody;
    this.ivQrcode = ivQrcode;
    this.layoutFixedFreeShare = layoutFixedFreeShare;
    this.str1 = str1;
    this.tvContent = tvContent;
    this.tvInterest = tvInterest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFixedFreeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFixedFreeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. Any attaching
    // happens on the next lines, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.layout_fixed_free_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFixedFreeShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_body;
      ImageView ivBody = rootView.findViewById(id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException, after the two image
      // lookups have already succeeded.
      LinearLayout layoutFixedFreeShare = (LinearLayout) rootView;

      // Example: with both images present but no str1 view, id holds R.id.str1 when the break
      // runs, and the message carries that ID's resource name.
      id = R.id.str1;
      BoldTextView str1 = rootView.findViewById(id);
      if (str1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      MediumTextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      return new LayoutFixedFreeShareBinding((LinearLayout) rootView, ivBody, ivQrcode,
          layoutFixedFreeShare, str1, tvContent, tvInterest);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
