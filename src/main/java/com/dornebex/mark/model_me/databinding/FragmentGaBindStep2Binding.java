/*
 * Binds the fragment_ga_bind_step2 layout to two MediumTextView fields, tvGaBindKey and
 * tvGaBindKeyCopy, both under a LinearLayout root. inflate builds the tree, and bind finds the two
 * views by id. If either is absent, bind throws a NullPointerException naming it instead of
 * returning an object with a null field.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentGaBindStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvGaBindKey;

  @NonNull
  public final MediumTextView tvGaBindKeyCopy;

  private FragmentGaBindStep2Binding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvGaBindKey, @NonNull MediumTextView tvGaBindKeyCopy) {
    this.rootView = rootView;
    this.tvGaBindKey = tvGaBindKey;
    this.tvGaBindKeyCopy = tvGaBindKeyCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaBindStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaBindStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ga_bind_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaBindStep2Binding bind(@NonNull View rootView) {
    int id;
    // tvGaBindKey is checked before tvGaBindKeyCopy, so with both missing the message names
    // tv_ga_bind_key.
    missingId: {
      id = R.id.tv_ga_bind_key;
      MediumTextView tvGaBindKey = rootView.findViewById(id);
      if (tvGaBindKey == null) {
        break missingId;
      }

      id = R.id.tv_ga_bind_key_copy;
      MediumTextView tvGaBindKeyCopy = rootView.findViewById(id);
      if (tvGaBindKeyCopy == null) {
        break missingId;
      }

      // The cast ties the class to a layout whose root is a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new FragmentGaBindStep2Binding((LinearLayout) rootView, tvGaBindKey, tvGaBindKeyCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
