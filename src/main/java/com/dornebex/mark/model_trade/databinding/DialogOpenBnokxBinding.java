/*
 * Holds typed, final references to the views of the dialog_open_bnokx layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required child
 * by ID in a fixed order and passes them to the private constructor. Callers can also call bind
 * directly on a root that is already inflated. The root must be a LinearLayout, and the header
 * child is itself wrapped in a LayoutBottomDialogHeaderBinding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.databinding.LayoutBottomDialogHeaderBinding;

public final class DialogOpenBnokxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bnLL;

  @NonNull
  public final LayoutBottomDialogHeaderBinding header;

  @NonNull
  public final ImageView ivBnIcon;

  @NonNull
  public final RelativeLayout okLL;

  @NonNull
  public final RegularTextView topDescTV;

  @NonNull
  public final MediumTextView tvBinance;

  private DialogOpenBnokxBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bnLL,
      @NonNull LayoutBottomDialogHeaderBinding header, @NonNull ImageView ivBnIcon,
      @NonNull RelativeLayout okLL, @NonNull RegularTextView topDescTV,
      @NonNull MediumTextView tvBinance) {
    this.rootView = rootView;
    this.bnLL = bnLL;
    this.header = header;
    this.ivBnIcon = ivBnIcon;
    this.okLL = okLL;
    this.topDescTV = topDescTV;
    this.tvBinance = tvBinance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBnokxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenBnokxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. The addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_bnokx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenBnokxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the ID
    // that was missing. Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.bnLL;
      RelativeLayout bnLL = rootView.findViewById(id);
      if (bnLL == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header child is stored as its own binding rather than as a raw view.
      LayoutBottomDialogHeaderBinding binding_header = LayoutBottomDialogHeaderBinding.bind(header);

      id = R.id.ivBnIcon;
      ImageView ivBnIcon = rootView.findViewById(id);
      if (ivBnIcon == null) {
        break missingId;
      }

      id = R.id.okLL;
      RelativeLayout okLL = rootView.findViewById(id);
      if (okLL == null) {
        break missingId;
      }

      id = R.id.topDescTV;
      RegularTextView topDescTV = rootView.findViewById(id);
      if (topDescTV == null) {
        break missingId;
      }

      id = R.id.tvBinance;
      MediumTextView tvBinance = rootView.findViewById(id);
      if (tvBinance == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogOpenBnokxBinding((LinearLayout) rootView, bnLL, binding_header, ivBnIcon,
          okLL, topDescTV, tvBinance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
