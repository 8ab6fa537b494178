/*
 * Gives typed access to the four text views of the dialog_v_common layout under a FrameLayout
 * root. Inflating goes through bind, which requires every view to be present and throws naming the
 * first missing id. Otherwise the private constructor stores the views in final fields.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogVCommonBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned with that type by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoldTextView tvBottomButton;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvTopButton;

  private DialogVCommonBinding(@NonNull FrameLayout rootView,
      @NonNull BoldTextView tvBottomButton, @NonNull RegularTextView tvDesc,
      @NonNull BoldTextView tvTitle, @NonNull BoldTextView tvTopButton) {
    this.rootView = rootView;
    this.tvBottomButton = tvBottomButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTopButton = tvTopButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the attachToParent flag is applied by addView below, so root is always
    // the inflated layout.
    View root = inflater.inflate(R.layout.dialog_v_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in the order bottom button, description, title, top button. That order decides which
    // id is reported when more than one view is absent.
    missingId: {
      id = R.id.tvBottomButton;
      BoldTextView tvBottomButton = rootView.findViewById(id);
      if (tvBottomButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopButton;
      BoldTextView tvTopButton = rootView.findViewById(id);
      if (tvTopButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed.
      return new DialogVCommonBinding((FrameLayout) rootView, tvBottomButton, tvDesc, tvTitle,
          tvTopButton);
    }
    // Resolves the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
