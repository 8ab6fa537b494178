/*
 * Binds the activity_investor_document layout, rooted in a RelativeLayout, to typed fields for a
 * certificate sample image and title, a sign-statement row with its name and download texts, a
 * file RecyclerView with its title, several description texts and an upload text. The text fields
 * mix MediumTextView from another package with this module's RegularTextView and BoldTextView, and
 * each lookup is cast to the exact type its field declares. inflate creates the tree and defers to
 * bind, which checks the eleven ids one by one and only then calls the private constructor, or
 * throws with the first missing id's resource name.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityInvestorDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCertificateSample;

  @NonNull
  public final RelativeLayout rlSignStatement;

  @NonNull
  public final RecyclerView rlvFile;

  @NonNull
  public final MediumTextView tvCertificateSampleTitle;

  @NonNull
  public final RegularTextView tvDocumentDesc;

  @NonNull
  public final RegularTextView tvFileTitle;

  @NonNull
  public final RegularTextView tvIncludeDesc;

  @NonNull
  public final MediumTextView tvNeedIncludeTitle;

  @NonNull
  public final MediumTextView tvSignDownload;

  @NonNull
  public final MediumTextView tvSignName;

  @NonNull
  public final BoldTextView tvUpload;

  /**
   * Only bind calls this constructor, after confirming each argument is non-null, so no public
   * field is ever null.
   */
  private ActivityInvestorDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCertificateSample, @NonNull RelativeLayout rlSignStatement,
      @NonNull RecyclerView rlvFile, @NonNull MediumTextView tvCertificateSampleTitle,
      @NonNull RegularTextView tvDocumentDesc, @NonNull RegularTextView tvFileTitle,
      @NonNull RegularTextView tvIncludeDesc, @NonNull MediumTextView tvNeedIncludeTitle,
      @NonNull MediumTextView tvSignDownload, @NonNull MediumTextView tvSignName,
      @NonNull BoldTextView tvUpload) {
    this.rootView = rootView;
    this.ivCertificateSample = ivCertificateSample;
    this.rlSignStatement = rlSignStatement;
    this.rlvFile = rlvFile;
    this.tvCertificateSampleTitle = tvCertificateSampleTitle;
    this.tvDocumentDesc = tvDocumentDesc;
    this.tvFileTitle = tvFileTitle;
    this.tvIncludeDesc = tvIncludeDesc;
    this.tvNeedIncludeTitle = tvNeedIncludeTitle;
    this.tvSignDownload = tvSignDownload;
    this.tvSignName = tvSignName;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not resolved into layout params because
    // there is no container to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so the inflated root is the return value; with true the inflater would
    // return parent, and bind would look up ids from there and cast parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_investor_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in id-name order, and if several views are absent only the first in this order
      // is named. Say tvFileTitle and tvUpload are both missing: the block breaks at tvFileTitle
      // with id holding its value, and the message names that id.
      id = R.id.ivCertificateSample;
      ImageView ivCertificateSample = (ImageView) rootView.findViewById(id);
      if (ivCertificateSample == null) {
        break missingId;
      }

      id = R.id.rlSignStatement;
      RelativeLayout rlSignStatement = (RelativeLayout) rootView.findViewById(id);
      if (rlSignStatement == null) {
        break missingId;
      }

      id = R.id.rlvFile;
      RecyclerView rlvFile = (RecyclerView) rootView.findViewById(id);
      if (rlvFile == null) {
        break missingId;
      }

      id = R.id.tvCertificateSampleTitle;
      // Cast to the frame package's MediumTextView; a view of another class under this id throws
      // ClassCastException instead of breaking out.
      MediumTextView tvCertificateSampleTitle = (MediumTextView) rootView.findViewById(id);
      if (tvCertificateSampleTitle == null) {
        break missingId;
      }

      id = R.id.tvDocumentDesc;
      RegularTextView tvDocumentDesc = (RegularTextView) rootView.findViewById(id);
      if (tvDocumentDesc == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      RegularTextView tvFileTitle = (RegularTextView) rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tvIncludeDesc;
      RegularTextView tvIncludeDesc = (RegularTextView) rootView.findViewById(id);
      if (tvIncludeDesc == null) {
        break missingId;
      }

      id = R.id.tvNeedIncludeTitle;
      MediumTextView tvNeedIncludeTitle = (MediumTextView) rootView.findViewById(id);
      if (tvNeedIncludeTitle == null) {
        break missingId;
      }

      id = R.id.tvSignDownload;
      MediumTextView tvSignDownload = (MediumTextView) rootView.findViewById(id);
      if (tvSignDownload == null) {
        break missingId;
      }

      id = R.id.tvSignName;
      MediumTextView tvSignName = (MediumTextView) rootView.findViewById(id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      BoldTextView tvUpload = (BoldTextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ActivityInvestorDocumentBinding((RelativeLayout) rootView, ivCertificateSample,
          rlSignStatement, rlvFile, tvCertificateSampleTitle, tvDocumentDesc, tvFileTitle,
          tvIncludeDesc, tvNeedIncludeTitle, tvSignDownload, tvSignName, tvUpload);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the view
    // by its id name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
