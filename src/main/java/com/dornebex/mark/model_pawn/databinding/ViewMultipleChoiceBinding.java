/*
 * Holds typed references to the views of the view_multiple_choice layout: a LinearLayout root, an
 * explanation layout, a RecyclerView and two text views. The inflate methods inflate the layout
 * and hand the root to bind, which looks up each child by id and throws if any is missing, so a
 * returned binding always has all four fields set.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutExplanation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RegularTextView tvExplanation;

  @NonNull
  public final MediumTextView tvTopic;

  private ViewMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutExplanation, @NonNull RecyclerView recyclerView,
      @NonNull RegularTextView tvExplanation, @NonNull MediumTextView tvTopic) {
    this.rootView = rootView;
    this.layoutExplanation = layoutExplanation;
    this.recyclerView = recyclerView;
    this.tvExplanation = tvExplanation;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that parent only supplies layout parameters;
    // when attaching is requested the root is added afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first missing view, whose resource name goes into the NullPointerException
    // message.
    missingId: {
      id = R.id.layoutExplanation;
      LinearLayout layoutExplanation = rootView.findViewById(id);
      if (layoutExplanation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvExplanation;
      RegularTextView tvExplanation = rootView.findViewById(id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      MediumTextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ViewMultipleChoiceBinding((LinearLayout) rootView, layoutExplanation,
          recyclerView, tvExplanation, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
