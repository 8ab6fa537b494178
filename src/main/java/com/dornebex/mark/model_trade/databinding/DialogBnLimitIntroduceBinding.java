/*
 * Gives typed access to the ten child views of the dialog_bn_limit_introduce layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every child by id, stops
 * at the first one that is absent, and calls the private constructor only when all ten are found.
 * A binding therefore never holds a null field, and getRoot returns the same LinearLayout that
 * bind received.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * A view binding for the <code>dialog_bn_limit_introduce</code> layout.
 */
public final class DialogBnLimitIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final RegularTextView tvStep1;

  @NonNull
  public final RegularTextView tvStep2;

  @NonNull
  public final RegularTextView tvStep3;

  /**
   * Private, so bind is the only path to an instance; every argument has already been checked for
   * null by the time it gets here.
   */
  private DialogBnLimitIntroduceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull ImageView ivStep3, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3, @NonNull BoldTextView tvNext,
      @NonNull RegularTextView tvStep1, @NonNull RegularTextView tvStep2,
      @NonNull RegularTextView tvStep3) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.tvNext = tvNext;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBnLimitIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes have no container to build layout
    // parameters from, and nothing is attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnLimitIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout parameters.
    // Attaching is done separately below, so root is the layout's own root and not the parent,
    // which inflate would return if it attached.
    View root = inflater.inflate(R.layout.dialog_bn_limit_introduce, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnLimitIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and leave the block at the first null, so only the earliest
    // absent id is reported; with ivStep2 and tvNext both missing, id holds R.id.ivStep2 at the
    // break.
    missingId: {
      id = R.id.ivStep1;
      ImageView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = rootView.findViewById(id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.llStep1;
      LinearLayout llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = rootView.findViewById(id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.llStep3;
      LinearLayout llStep3 = rootView.findViewById(id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BoldTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      RegularTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      RegularTextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      RegularTextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new DialogBnLimitIntroduceBinding((LinearLayout) rootView, ivStep1, ivStep2, ivStep3,
          llStep1, llStep2, llStep3, tvNext, tvStep1, tvStep2, tvStep3);
    }
    // Converts the numeric id into its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
