/*
 * Binds a message item rooted at a ConstraintLayout, exposing a progress bar and two text views
 * named for the text and its translation. inflate creates the layout and passes it to bind, which
 * resolves each child by id. bind returns a binding only when all three are found and otherwise
 * throws a NullPointerException that names the missing id.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.MediumTextView;

public final class RcTranslateTextMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar rcPbTranslating;

  @NonNull
  public final MediumTextView rcText;

  @NonNull
  public final MediumTextView rcTranslatedText;

  private RcTranslateTextMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar rcPbTranslating, @NonNull MediumTextView rcText,
      @NonNull MediumTextView rcTranslatedText) {
    this.rootView = rootView;
    this.rcPbTranslating = rcPbTranslating;
    this.rcText = rcText;
    this.rcTranslatedText = rcTranslatedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcTranslateTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcTranslateTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's root rather than parent. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_translate_text_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcTranslateTextMessageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Order affects only which id is reported. With the progress bar present but both rc_text
      // and rc_translated_text absent, the exception names rc_text because its check runs first.
      id = R.id.rc_pb_translating;
      ProgressBar rcPbTranslating = rootView.findViewById(id);
      if (rcPbTranslating == null) {
        break missingId;
      }

      id = R.id.rc_text;
      MediumTextView rcText = rootView.findViewById(id);
      if (rcText == null) {
        break missingId;
      }

      id = R.id.rc_translated_text;
      MediumTextView rcTranslatedText = rootView.findViewById(id);
      if (rcTranslatedText == null) {
        break missingId;
      }

      return new RcTranslateTextMessageItemBinding((ConstraintLayout) rootView, rcPbTranslating,
          rcText, rcTranslatedText);
    }
    // missingId is both the block label and this local String. Labels live in their own namespace,
    // so the two names do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
