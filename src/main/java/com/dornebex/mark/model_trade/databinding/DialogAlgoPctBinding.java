/*
 * Wraps the dialog_algo_pct layout, exposing four child views, including a RangeSeekBar, as typed
 * final fields. Both inflate methods funnel into bind, which looks up all four under the root and
 * throws before constructing if one is missing, so every field of an instance is non-null.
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
import com.jaygoo.widget.RangeSeekBar;

public final class DialogAlgoPctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * btnConfirm and tvTitle are both BoldTextView, so their order here and in the call from bind
   * must match, or the two would be silently exchanged.
   */
  private DialogAlgoPctBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnConfirm,
      @NonNull ImageView ivClose, @NonNull RangeSeekBar seekBar, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.seekBar = seekBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlgoPctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlgoPctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the inflated root as the return value,
    // which bind needs, while still applying the parent's layout params.
    View root = inflater.inflate(R.layout.dialog_algo_pct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlgoPctBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Because id is set just before each findViewById, breaking out leaves it on the first missing
    // view; a missing seekBar ends here with id equal to R.id.seekBar.
    missingId: {
      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.seekBar;
      RangeSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the bound root is a LinearLayout.
      return new DialogAlgoPctBinding((LinearLayout) rootView, btnConfirm, ivClose, seekBar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
