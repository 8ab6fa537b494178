/*
 * Binds the activity_person_set_introduce layout, holding its root LinearLayout, the etIntroduce
 * edit field and the tvConfirm text view. inflate produces the tree and hands it to bind, which
 * fetches both children by id and builds the instance; a missing child raises an exception naming
 * its resource.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;

public final class ActivityPersonSetIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etIntroduce;

  @NonNull
  public final BoldTextView tvConfirm;

  private ActivityPersonSetIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etIntroduce, @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSetIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; adding to it is done separately, so inflate and
    // bind see the same root either way.
    View root = inflater.inflate(R.layout.activity_person_set_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSetIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Reaching the end of the block means both lookups succeeded and the constructor runs; any
    // break skips that return and falls through to the throw, with id still holding the absent
    // view, for instance R.id.tvConfirm when only the edit field exists.
    missingId: {
      id = R.id.etIntroduce;
      MarkEditText etIntroduce = rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityPersonSetIntroduceBinding((LinearLayout) rootView, etIntroduce, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
