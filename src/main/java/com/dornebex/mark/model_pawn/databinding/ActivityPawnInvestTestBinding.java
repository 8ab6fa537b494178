/*
 * Binds the views of the activity_pawn_invest_test layout to typed fields: two MultipleChoiceView
 * instances, an index label and two bold text views. inflate builds the tree and passes it to
 * bind, which checks each required id and either constructs the binding or throws naming the first
 * absent view.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.model_pawn.widget.multiple_choice.MultipleChoiceView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityPawnInvestTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up and null-checked like the text views; bind does no further setup on either
   * MultipleChoiceView.
   */
  @NonNull
  public final MultipleChoiceView mcvTopic1;

  @NonNull
  public final MultipleChoiceView mcvTopic2;

  @NonNull
  public final MediumTextView tvIndex;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final BoldTextView tvReset;

  private ActivityPawnInvestTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleChoiceView mcvTopic1, @NonNull MultipleChoiceView mcvTopic2,
      @NonNull MediumTextView tvIndex, @NonNull BoldTextView tvNext,
      @NonNull BoldTextView tvReset) {
    this.rootView = rootView;
    this.mcvTopic1 = mcvTopic1;
    this.mcvTopic2 = mcvTopic2;
    this.tvIndex = tvIndex;
    this.tvNext = tvNext;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPawnInvestTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnInvestTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so passing true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pawn_invest_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPawnInvestTestBinding bind(@NonNull View rootView) {
    // Set before each lookup; lookups run in field order, so with mcvTopic2 and tvNext both absent
    // the exception names mcvTopic2.
    int id;
    missingId: {
      id = R.id.mcvTopic1;
      MultipleChoiceView mcvTopic1 = rootView.findViewById(id);
      if (mcvTopic1 == null) {
        break missingId;
      }

      id = R.id.mcvTopic2;
      MultipleChoiceView mcvTopic2 = rootView.findViewById(id);
      if (mcvTopic2 == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      MediumTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BoldTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvReset;
      BoldTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivityPawnInvestTestBinding((ConstraintLayout) rootView, mcvTopic1, mcvTopic2,
          tvIndex, tvNext, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
