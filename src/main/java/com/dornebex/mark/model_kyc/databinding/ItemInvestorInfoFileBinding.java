/*
 * Wraps the item_investor_info_file layout, whose RelativeLayout root holds four MediumTextViews
 * and a RadiusCardView, and exposes each as a final field. inflate builds the tree and defers to
 * bind. bind resolves tvName, tvPreview, tvStatus, tvType and viewType in that order and builds
 * the instance only when none is null; otherwise it reports the first absent ID.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.RadiusCardView;

public final class ItemInvestorInfoFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvPreview;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvType;

  @NonNull
  public final RadiusCardView viewType;

  private ItemInvestorInfoFileBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvPreview,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvType,
      @NonNull RadiusCardView viewType) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestorInfoFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestorInfoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the parent
    // here only lends its layout params. A true flag with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.item_investor_info_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestorInfoFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      MediumTextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewType;
      RadiusCardView viewType = rootView.findViewById(id);
      if (viewType == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root other than a RelativeLayout fails here with
      // ClassCastException.
      return new ItemInvestorInfoFileBinding((RelativeLayout) rootView, tvName, tvPreview, tvStatus,
          tvType, viewType);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // tvType yields a message ending in that resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
