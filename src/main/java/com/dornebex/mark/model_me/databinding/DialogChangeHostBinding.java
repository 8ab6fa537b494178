/*
 * Binds the dialog_change_host layout to its LinearLayout root, a BoldTextView confirm view and
 * four MediumTextView children named for alpha, beta, pre-release and production hosts. Either
 * inflate overload ends in bind, which finds each child by ID in order. Only a complete set of
 * views produces an instance, so every public field is non-null afterward.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogChangeHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvChangeHostConfirm;

  @NonNull
  public final MediumTextView tvHostAlpha;

  @NonNull
  public final MediumTextView tvHostBeta;

  @NonNull
  public final MediumTextView tvHostPreRelease;

  @NonNull
  public final MediumTextView tvHostProduction;

  private DialogChangeHostBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView tvChangeHostConfirm, @NonNull MediumTextView tvHostAlpha,
      @NonNull MediumTextView tvHostBeta, @NonNull MediumTextView tvHostPreRelease,
      @NonNull MediumTextView tvHostProduction) {
    this.rootView = rootView;
    this.tvChangeHostConfirm = tvChangeHostConfirm;
    this.tvHostAlpha = tvHostAlpha;
    this.tvHostBeta = tvHostBeta;
    this.tvHostPreRelease = tvHostPreRelease;
    this.tvHostProduction = tvHostProduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately keeps parent's layout parameters; a true
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeHostBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first null lookup, with id holding that view's ID; if tv_host_alpha
    // is found but tv_host_beta is not, the error names tv_host_beta and the later IDs are never
    // checked.
    missingId: {
      id = R.id.tv_change_host_confirm;
      BoldTextView tvChangeHostConfirm = rootView.findViewById(id);
      if (tvChangeHostConfirm == null) {
        break missingId;
      }

      id = R.id.tv_host_alpha;
      MediumTextView tvHostAlpha = rootView.findViewById(id);
      if (tvHostAlpha == null) {
        break missingId;
      }

      id = R.id.tv_host_beta;
      MediumTextView tvHostBeta = rootView.findViewById(id);
      if (tvHostBeta == null) {
        break missingId;
      }

      id = R.id.tv_host_pre_release;
      MediumTextView tvHostPreRelease = rootView.findViewById(id);
      if (tvHostPreRelease == null) {
        break missingId;
      }

      id = R.id.tv_host_production;
      MediumTextView tvHostProduction = rootView.findViewById(id);
      if (tvHostProduction == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout and throws
      // ClassCastException otherwise.
      return new DialogChangeHostBinding((LinearLayout) rootView, tvChangeHostConfirm, tvHostAlpha,
          tvHostBeta, tvHostPreRelease, tvHostProduction);
    }
    // Turning the numeric ID into its resource name makes the message readable, for example a name
    // ending in id/tv_host_production when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
