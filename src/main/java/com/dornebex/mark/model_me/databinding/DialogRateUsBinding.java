/*
 * Gives typed access to six views of the dialog_rate_us layout, whose root is a ConstraintLayout
 * rather than the LinearLayout used by the other dialog bindings here. The two inflate overloads
 * inflate the layout, add it to a parent only when asked, and pass the result to bind. bind finds
 * llContent and five text views by ID in declaration order. The first lookup that returns null
 * ends the labeled block and becomes a NullPointerException with that ID's resource name, so a
 * constructed binding never holds a null view.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogRateUsBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RegularTextView tvRateUsBlankNotice;

  @NonNull
  public final RegularTextView tvRateUsContent;

  @NonNull
  public final MediumTextView tvRateUsSuggestions;

  @NonNull
  public final BoldTextView tvRateUsTitle;

  @NonNull
  public final MediumTextView tvRateUsToGooglePlay;

  private DialogRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RegularTextView tvRateUsBlankNotice, @NonNull RegularTextView tvRateUsContent,
      @NonNull MediumTextView tvRateUsSuggestions, @NonNull BoldTextView tvRateUsTitle,
      @NonNull MediumTextView tvRateUsToGooglePlay) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvRateUsBlankNotice = tvRateUsBlankNotice;
    this.tvRateUsContent = tvRateUsContent;
    this.tvRateUsSuggestions = tvRateUsSuggestions;
    this.tvRateUsTitle = tvRateUsTitle;
    this.tvRateUsToGooglePlay = tvRateUsToGooglePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root element's layout attributes in the XML have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while the method
    // still returns the inflated root. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_blank_notice;
      RegularTextView tvRateUsBlankNotice = rootView.findViewById(id);
      if (tvRateUsBlankNotice == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_content;
      RegularTextView tvRateUsContent = rootView.findViewById(id);
      if (tvRateUsContent == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_suggestions;
      MediumTextView tvRateUsSuggestions = rootView.findViewById(id);
      if (tvRateUsSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_title;
      BoldTextView tvRateUsTitle = rootView.findViewById(id);
      if (tvRateUsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_to_google_play;
      MediumTextView tvRateUsToGooglePlay = rootView.findViewById(id);
      if (tvRateUsToGooglePlay == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a ConstraintLayout, for
      // example a view from another layout that happens to contain all six IDs.
      return new DialogRateUsBinding((ConstraintLayout) rootView, llContent, tvRateUsBlankNotice,
          tvRateUsContent, tvRateUsSuggestions, tvRateUsTitle, tvRateUsToGooglePlay);
    }
    // id is still the ID of the failed lookup, such as R.id.tv_rate_us_title if only the title
    // view is absent, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
