/*
 * Holds typed references to the views of the dialog_dca_total_limit_set layout: a LinearLayout
 * root holding an edit field, two image views, a keyboard widget and two text views. Both inflate
 * overloads inflate the layout, attach it to a parent if asked, and then pass the root to bind.
 * Callers can also call bind directly on a root they inflated themselves. bind looks up every view
 * by ID only once, so the public fields are final and keep the same view for the life of the
 * binding.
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
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogDcaTotalLimitSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etTotal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final MediumTextView tvDollar;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already found to be
   * non-null.
   */
  private DialogDcaTotalLimitSetBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etTotal, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull MarkKeyboard keyboard, @NonNull MediumTextView tvDollar,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.etTotal = etTotal;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.tvDollar = tvDollar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDcaTotalLimitSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout_
    // attributes on the layout's root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDcaTotalLimitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. attachToRoot
    // stays false so that inflate returns the layout root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.dialog_dca_total_limit_set, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDcaTotalLimitSetBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its resource name.
    int id;
    missingId: {
      // id is set again before each lookup, so after a break it holds exactly the ID that failed.
      // For example, if ivClose is absent, etTotal and ivBack pass and the message ends in
      // id/ivClose.
      id = R.id.etTotal;
      MarkEditText etTotal = rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      MediumTextView tvDollar = rootView.findViewById(id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogDcaTotalLimitSetBinding((LinearLayout) rootView, etTotal, ivBack, ivClose,
          keyboard, tvDollar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
