/*
 * Binds a small dialog layout with a LinearLayout root and two text children, the BoldTextView
 * center and the RegularTextView content. inflate builds R.layout.dialog_check_choosecurrency and
 * hands the root to bind. bind finds both children by id and either returns them in public fields
 * or throws naming the first missing id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogCheckChoosecurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView center;

  @NonNull
  public final RegularTextView content;

  /**
   * Private so only bind, after confirming both views exist, creates instances.
   */
  private DialogCheckChoosecurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView center, @NonNull RegularTextView content) {
    this.rootView = rootView;
    this.center = center;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckChoosecurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckChoosecurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for layout params, so the returned root is
    // the layout's LinearLayout.
    View root = inflater.inflate(R.layout.dialog_check_choosecurrency, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckChoosecurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so if center is absent the message names center even when
    // content is also missing.
    missingId: {
      id = R.id.center;
      BoldTextView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.content;
      RegularTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogCheckChoosecurrencyBinding((LinearLayout) rootView, center, content);
    }
    // Converts the id that caused the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
