/*
 * Binds the dialog_select_file_type layout, whose root is a RadiusCardView, to ten descendants:
 * close and check image views, three RelativeLayout rows and five text views. The inflate
 * overloads produce the view tree and delegate to bind, which resolves every id in a fixed order
 * before calling the private constructor. A binding is therefore built only when all ten children
 * exist with compatible types. The first id that is absent aborts the whole bind with a
 * NullPointerException naming that resource.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RadiusCardView;

public final class DialogSelectFileTypeBinding implements ViewBinding {
  /**
   * The root is a RadiusCardView, so getRoot returns that type directly and the layout's top
   * element must be one.
   */
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPdfCheck;

  @NonNull
  public final ImageView ivPicCheck;

  /**
   * The three RelativeLayout fields, rlFile, rlPic and rlTitle, must each be RelativeLayout
   * elements in the XML; the typed lookups in bind reject any other class with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final BoldTextView tvConfirm;

  /**
   * MediumTextView here comes from com.dornebex.frame.widget, not the com.dornebex.mark.widget
   * one used elsewhere, so the XML tag must name that class.
   */
  @NonNull
  public final MediumTextView tvPdfType;

  /**
   * Shares the frame-package MediumTextView type with tvPdfType, so the same requirement on the
   * XML tag applies here too.
   */
  @NonNull
  public final MediumTextView tvPicType;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogSelectFileTypeBinding(@NonNull RadiusCardView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPdfCheck, @NonNull ImageView ivPicCheck, @NonNull RelativeLayout rlFile,
      @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlTitle,
      @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvPdfType,
      @NonNull MediumTextView tvPicType, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPdfCheck = ivPdfCheck;
    this.ivPicCheck = ivPicCheck;
    this.rlFile = rlFile;
    this.rlPic = rlPic;
    this.rlTitle = rlTitle;
    this.tvConfirm = tvConfirm;
    this.tvPdfType = tvPdfType;
    this.tvPicType = tvPicType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller receives a detached
    // RadiusCardView root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the card root itself, which bind casts. The
    // separate addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_file_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFileTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivClose;
      // Each of the ten lookups must return non-null before the next is tried. Results are cast to
      // the declared local types, so a wrong view class fails here with ClassCastException.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPdfCheck;
      ImageView ivPdfCheck = rootView.findViewById(id);
      if (ivPdfCheck == null) {
        break missingId;
      }

      id = R.id.ivPicCheck;
      ImageView ivPicCheck = rootView.findViewById(id);
      if (ivPicCheck == null) {
        break missingId;
      }

      id = R.id.rlFile;
      RelativeLayout rlFile = rootView.findViewById(id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rlPic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPdfType;
      // This local uses the imported frame-package MediumTextView, so a view of the other
      // MediumTextView class fails the cast even though it has the same simple name.
      MediumTextView tvPdfType = rootView.findViewById(id);
      if (tvPdfType == null) {
        break missingId;
      }

      id = R.id.tvPicType;
      MediumTextView tvPicType = rootView.findViewById(id);
      if (tvPicType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed. The cast requires the layout root to be a
      // RadiusCardView or a subclass of it.
      return new DialogSelectFileTypeBinding((RadiusCardView) rootView, ivClose, ivPdfCheck,
          ivPicCheck, rlFile, rlPic, rlTitle, tvConfirm, tvPdfType, tvPicType, tvTitle);
    }
    // Only the first missing id is named. For example, if rlPic is absent, the message uses
    // R.id.rlPic, and rlTitle and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
