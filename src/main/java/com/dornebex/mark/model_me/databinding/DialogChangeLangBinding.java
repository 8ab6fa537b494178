/*
 * Binds the dialog_change_lang layout to its LinearLayout root, five ConstraintLayout rows for
 * English, llChangeLangID, Russian, simplified Chinese and traditional Chinese, and a tvCancel
 * text view. Both inflate overloads delegate to bind, which checks every child by ID before it
 * calls the private constructor. As a result, an instance never carries a missing view, and the
 * public fields can be used without null checks.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogChangeLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llChangeLangEnglish;

  /**
   * Its resource ID is the camel-case llChangeLangID, while most siblings use snake-case IDs such
   * as ll_change_lang_russian, so bind must reference each ID exactly as the layout spells it.
   */
  @NonNull
  public final ConstraintLayout llChangeLangID;

  @NonNull
  public final ConstraintLayout llChangeLangRussian;

  @NonNull
  public final ConstraintLayout llChangeLangSimpleChinese;

  @NonNull
  public final ConstraintLayout llChangeLangTraditionalChinese;

  @NonNull
  public final MediumTextView tvCancel;

  private DialogChangeLangBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llChangeLangEnglish, @NonNull ConstraintLayout llChangeLangID,
      @NonNull ConstraintLayout llChangeLangRussian,
      @NonNull ConstraintLayout llChangeLangSimpleChinese,
      @NonNull ConstraintLayout llChangeLangTraditionalChinese, @NonNull MediumTextView tvCancel) {
    this.rootView = rootView;
    this.llChangeLangEnglish = llChangeLangEnglish;
    this.llChangeLangID = llChangeLangID;
    this.llChangeLangRussian = llChangeLangRussian;
    this.llChangeLangSimpleChinese = llChangeLangSimpleChinese;
    this.llChangeLangTraditionalChinese = llChangeLangTraditionalChinese;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives an unattached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters;
    // attaching happens next, and a true attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_change_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLangBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing row; if
    // ll_change_lang_russian is absent, the English and llChangeLangID rows have already been
    // found, and the later rows and tvCancel are never looked up.
    missingId: {
      id = R.id.ll_change_lang_english;
      ConstraintLayout llChangeLangEnglish = rootView.findViewById(id);
      if (llChangeLangEnglish == null) {
        break missingId;
      }

      id = R.id.llChangeLangID;
      ConstraintLayout llChangeLangID = rootView.findViewById(id);
      if (llChangeLangID == null) {
        break missingId;
      }

      id = R.id.ll_change_lang_russian;
      ConstraintLayout llChangeLangRussian = rootView.findViewById(id);
      if (llChangeLangRussian == null) {
        break missingId;
      }

      id = R.id.ll_change_lang_simple_chinese;
      ConstraintLayout llChangeLangSimpleChinese = rootView.findViewById(id);
      if (llChangeLangSimpleChinese == null) {
        break missingId;
      }

      id = R.id.ll_change_lang_traditional_chinese;
      ConstraintLayout llChangeLangTraditionalChinese = rootView.findViewById(id);
      if (llChangeLangTraditionalChinese == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // All five rows and tvCancel were found; the cast assumes the layout's top element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogChangeLangBinding((LinearLayout) rootView, llChangeLangEnglish, llChangeLangID,
          llChangeLangRussian, llChangeLangSimpleChinese, llChangeLangTraditionalChinese, tvCancel);
    }
    // The resource name of the missing ID, such as one ending in id/tvCancel, is appended to the
    // message, so the failure points to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
