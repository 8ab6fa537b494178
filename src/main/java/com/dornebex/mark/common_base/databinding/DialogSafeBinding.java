/*
 * Inflates or wraps the dialog_safe layout and holds its RelativeLayout root along with eight
 * child views: an ImageFilterView, a MediumTextView, two regular and four bold text views. Both
 * inflate overloads build the tree and pass it to bind. bind looks up all eight children in a
 * fixed order and constructs the binding only once each has been found. Otherwise it throws with
 * the name of the first absent id.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogSafeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Typed RelativeLayout because that is what bind casts the root
   * view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView closeIV;

  @NonNull
  public final MediumTextView onlyMailTV;

  @NonNull
  public final RegularTextView tipRT;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvGoogleAuth;

  @NonNull
  public final BoldTextView tvMail;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvphone;

  private DialogSafeBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView closeIV,
      @NonNull MediumTextView onlyMailTV, @NonNull RegularTextView tipRT,
      @NonNull RegularTextView tvDesc, @NonNull BoldTextView tvGoogleAuth,
      @NonNull BoldTextView tvMail, @NonNull BoldTextView tvTitle, @NonNull BoldTextView tvphone) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.onlyMailTV = onlyMailTV;
    this.tipRT = tipRT;
    this.tvDesc = tvDesc;
    this.tvGoogleAuth = tvGoogleAuth;
    this.tvMail = tvMail;
    this.tvTitle = tvTitle;
    this.tvphone = tvphone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach. The returned view is therefore the dialog_safe root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_safe, parent, false);
    // Requires a non-null parent, since this branch calls parent.addView directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Eight lookups run in field order, closeIV first and tvphone last. If tvMail and tvphone
      // were both absent, the exception would name tvMail and never look up tvTitle or tvphone.
      id = R.id.closeIV;
      ImageFilterView closeIV = rootView.findViewById(id);
      if (closeIV == null) {
        break missingId;
      }

      // The field types must match the view classes in the layout. A view found under this id but
      // of another class fails with ClassCastException at this assignment, not with the
      // missing-view message.
      id = R.id.onlyMailTV;
      MediumTextView onlyMailTV = rootView.findViewById(id);
      if (onlyMailTV == null) {
        break missingId;
      }

      id = R.id.tipRT;
      RegularTextView tipRT = rootView.findViewById(id);
      if (tipRT == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoogleAuth;
      BoldTextView tvGoogleAuth = rootView.findViewById(id);
      if (tvGoogleAuth == null) {
        break missingId;
      }

      id = R.id.tvMail;
      BoldTextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvphone;
      BoldTextView tvphone = rootView.findViewById(id);
      if (tvphone == null) {
        break missingId;
      }

      // All eight children are non-null at this point. The root cast still throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogSafeBinding((RelativeLayout) rootView, closeIV, onlyMailTV, tipRT, tvDesc,
          tvGoogleAuth, tvMail, tvTitle, tvphone);
    }
    // id holds the value assigned just before the failed lookup. Its full resource name completes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
