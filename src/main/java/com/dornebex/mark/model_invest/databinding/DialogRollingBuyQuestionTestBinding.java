/*
 * Turns the dialog_rolling_buy_question_test layout into typed view references. The inflate
 * methods create the view tree and give its root to bind. bind finds seven children by id and
 * passes them with the root to the private constructor. Callers then use the public final fields
 * and getRoot. No instance is returned unless every lookup succeeds, because bind throws a
 * NullPointerException naming the first missing id.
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
import com.dornebex.mark.widget.RegularTextView;

/**
 * Binds R.layout.dialog_rolling_buy_question_test; every field is checked non-null in bind.
 */
public final class DialogRollingBuyQuestionTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView tvConfirm;

  @NonNull
  public final MediumTextView tvContent;

  @NonNull
  public final RegularTextView tvError;

  @NonNull
  public final RegularTextView tvErrorTip;

  @NonNull
  public final RegularTextView tvRight;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so bind is the only caller and every argument has passed its null check.
   */
  private DialogRollingBuyQuestionTestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull MediumTextView tvConfirm,
      @NonNull MediumTextView tvContent, @NonNull RegularTextView tvError,
      @NonNull RegularTextView tvErrorTip, @NonNull RegularTextView tvRight,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvErrorTip = tvErrorTip;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind received, the ancestor of every view held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left detached and its layout params are not built from
   * any container.
   */
  @NonNull
  public static DialogRollingBuyQuestionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollingBuyQuestionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rolling_buy_question_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown. For example, if tvErrorTip is the first absent view, ivClose,
   * tvConfirm, tvContent and tvError are found, id becomes R.id.tvErrorTip, and tvRight and
   * tvTitle are not searched.
   */
  @NonNull
  public static DialogRollingBuyQuestionTestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvError;
      RegularTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      RegularTextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvRight;
      RegularTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogRollingBuyQuestionTestBinding((LinearLayout) rootView, ivClose, tvConfirm,
          tvContent, tvError, tvErrorTip, tvRight, tvTitle);
    }
    // Reached only through a break, since the labeled block returns when every view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
