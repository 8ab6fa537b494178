/*
 * Binds a dialog layout with a FrameLayout root that holds three RegularTextView descriptions, two
 * MediumTextView step headings and the tvGotIt BoldTextView. inflate builds
 * R.layout.dialog_cabital_balance_declare and delegates to bind. bind looks up all six children by
 * id in a fixed order and returns an instance only when each is found. If one is missing, it
 * throws an exception naming the first absent id. getRoot returns the FrameLayout for display.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogCabitalBalanceDeclareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final RegularTextView tvDesc1;

  @NonNull
  public final RegularTextView tvDesc3;

  @NonNull
  public final BoldTextView tvGotIt;

  @NonNull
  public final MediumTextView tvStep1;

  @NonNull
  public final MediumTextView tvStep3;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private DialogCabitalBalanceDeclareBinding(@NonNull FrameLayout rootView,
      @NonNull RegularTextView tvDesc, @NonNull RegularTextView tvDesc1,
      @NonNull RegularTextView tvDesc3, @NonNull BoldTextView tvGotIt,
      @NonNull MediumTextView tvStep1, @NonNull MediumTextView tvStep3) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc3 = tvDesc3;
    this.tvGotIt = tvGotIt;
    this.tvStep1 = tvStep1;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCabitalBalanceDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the root keeps no container LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCabitalBalanceDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_cabital_balance_declare, parent, false);
    // addView is called on parent directly, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCabitalBalanceDeclareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Worked case: if tvDesc and tvDesc1 are found but tvDesc3 is not, id holds R.id.tvDesc3 at
    // the break, and the exception message names tvDesc3.
    missingId: {
      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      RegularTextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      RegularTextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      BoldTextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      MediumTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      MediumTextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogCabitalBalanceDeclareBinding((FrameLayout) rootView, tvDesc, tvDesc1,
          tvDesc3, tvGotIt, tvStep1, tvStep3);
    }
    // Converts the id left by the break into its resource name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
