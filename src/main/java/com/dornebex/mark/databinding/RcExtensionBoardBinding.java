/*
 * Binds the extension board layout: a LinearLayout root holding three RelativeLayout containers
 * for attached info, the board and input. inflate loads the layout unattached, optionally adds it
 * to the parent, then calls bind. bind looks the containers up in order and throws with the name
 * of the first one absent.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;

public final class RcExtensionBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rcExtAttachedInfoContainer;

  @NonNull
  public final RelativeLayout rcExtBoardContainer;

  @NonNull
  public final RelativeLayout rcExtInputContainer;

  private RcExtensionBoardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rcExtAttachedInfoContainer,
      @NonNull RelativeLayout rcExtBoardContainer,
      @NonNull RelativeLayout rcExtInputContainer) {
    this.rootView = rootView;
    this.rcExtAttachedInfoContainer = rcExtAttachedInfoContainer;
    this.rcExtBoardContainer = rcExtBoardContainer;
    this.rcExtInputContainer = rcExtInputContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtensionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling without a parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtensionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built for the root; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_extension_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtensionBoardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is set before each one. If the attached-info and board
    // containers exist but rc_ext_input_container does not, the break leaves id on the input
    // container and the message names it.
    missingId: {
      id = R.id.rc_ext_attached_info_container;
      RelativeLayout rcExtAttachedInfoContainer = (RelativeLayout) rootView.findViewById(id);
      if (rcExtAttachedInfoContainer == null) {
        break missingId;
      }

      id = R.id.rc_ext_board_container;
      RelativeLayout rcExtBoardContainer = (RelativeLayout) rootView.findViewById(id);
      if (rcExtBoardContainer == null) {
        break missingId;
      }

      id = R.id.rc_ext_input_container;
      RelativeLayout rcExtInputContainer = (RelativeLayout) rootView.findViewById(id);
      if (rcExtInputContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three containers are found; another root
      // type throws ClassCastException.
      return new RcExtensionBoardBinding((LinearLayout) rootView, rcExtAttachedInfoContainer,
          rcExtBoardContainer, rcExtInputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
