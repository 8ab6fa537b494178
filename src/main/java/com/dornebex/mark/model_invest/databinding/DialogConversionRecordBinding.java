/*
 * Gives typed access to the four views of the dialog_conversion_record layout: an ImageView, from
 * and to MediumTextView fields and a BoldTextView. inflate leads to bind, which checks each view
 * and then calls the private constructor. Every reference is final and points into one tree whose
 * root must be a LinearLayout.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogConversionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConversionRecordExchange;

  @NonNull
  public final MediumTextView tvConversionRecordFrom;

  @NonNull
  public final BoldTextView tvConversionRecordGotIt;

  @NonNull
  public final MediumTextView tvConversionRecordTo;

  /**
   * Private; bind calls it only after all four lookups returned non-null.
   */
  private DialogConversionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConversionRecordExchange,
      @NonNull MediumTextView tvConversionRecordFrom,
      @NonNull BoldTextView tvConversionRecordGotIt,
      @NonNull MediumTextView tvConversionRecordTo) {
    this.rootView = rootView;
    this.ivConversionRecordExchange = ivConversionRecordExchange;
    this.tvConversionRecordFrom = tvConversionRecordFrom;
    this.tvConversionRecordGotIt = tvConversionRecordGotIt;
    this.tvConversionRecordTo = tvConversionRecordTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogConversionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_conversion_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds four views in a fixed order. It throws for the first absent one, and a root that is not
   * a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static DialogConversionRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The return inside this block runs only when every lookup succeeds. A null lookup breaks out
    // to the throw below.
    missingId: {
      id = R.id.iv_conversion_record_exchange;
      ImageView ivConversionRecordExchange = rootView.findViewById(id);
      if (ivConversionRecordExchange == null) {
        break missingId;
      }

      id = R.id.tv_conversion_record_from;
      MediumTextView tvConversionRecordFrom = rootView.findViewById(id);
      if (tvConversionRecordFrom == null) {
        break missingId;
      }

      id = R.id.tv_conversion_record_got_it;
      BoldTextView tvConversionRecordGotIt = rootView.findViewById(id);
      if (tvConversionRecordGotIt == null) {
        break missingId;
      }

      // Example: if the first three views exist and this one does not, id stays on this value. The
      // message then names this view.
      id = R.id.tv_conversion_record_to;
      MediumTextView tvConversionRecordTo = rootView.findViewById(id);
      if (tvConversionRecordTo == null) {
        break missingId;
      }

      return new DialogConversionRecordBinding((LinearLayout) rootView, ivConversionRecordExchange,
          tvConversionRecordFrom, tvConversionRecordGotIt, tvConversionRecordTo);
    }
    // Turns the failing id into its package:id/entry name so the NullPointerException shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
