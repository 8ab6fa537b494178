/*
 * Maps dialog_fund_parse_url, a RelativeLayout root with two ImageViews and five styled text
 * views, onto public final fields. inflate creates the tree and forwards the root to bind. bind
 * looks up the seven ids in field order, stops at the first absent one and throws with its
 * resource name, so a returned binding has all seven fields set.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogFundParseUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextView accessCodeTV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final BoldTextView codeTV;

  @NonNull
  public final BoldTextView confirmTV;

  @NonNull
  public final RegularTextView contentTV;

  @NonNull
  public final MediumTextView titleTV;

  @NonNull
  public final ImageView topIV;

  /**
   * Assigns the already-checked views. The root is kept private and exposed only through getRoot,
   * which narrows the return type to RelativeLayout.
   */
  private DialogFundParseUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularTextView accessCodeTV, @NonNull ImageView closeIV,
      @NonNull BoldTextView codeTV, @NonNull BoldTextView confirmTV,
      @NonNull RegularTextView contentTV, @NonNull MediumTextView titleTV,
      @NonNull ImageView topIV) {
    this.rootView = rootView;
    this.accessCodeTV = accessCodeTV;
    this.closeIV = closeIV;
    this.codeTV = codeTV;
    this.confirmTV = confirmTV;
    this.contentTV = contentTV;
    this.titleTV = titleTV;
    this.topIV = topIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundParseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundParseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching separately makes inflate return the new
    // root, which bind needs; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_fund_parse_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundParseUrlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before searching, so the value seen after a break is the one that
    // failed. For example, a missing close_iv leaves id equal to R.id.close_iv, and the earlier
    // access_code_tv result is discarded.
    missingId: {
      id = R.id.access_code_tv;
      RegularTextView accessCodeTV = rootView.findViewById(id);
      if (accessCodeTV == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIV = rootView.findViewById(id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.code_tv;
      BoldTextView codeTV = rootView.findViewById(id);
      if (codeTV == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      BoldTextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.content_tv;
      RegularTextView contentTV = rootView.findViewById(id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MediumTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIV = rootView.findViewById(id);
      if (topIV == null) {
        break missingId;
      }

      // The cast root is passed first, then the seven children. A root that is not a
      // RelativeLayout throws ClassCastException here, after every lookup has succeeded.
      return new DialogFundParseUrlBinding((RelativeLayout) rootView, accessCodeTV, closeIV,
          codeTV, confirmTV, contentTV, titleTV, topIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
