/*
 * Exposes the contact-list layout as a typed object: its root ConstraintLayout plus a RecyclerView
 * and a LetterIndicatorBar found by id beneath it. Both inflate overloads build the view tree and
 * hand it to bind, which either returns a fully populated instance or throws naming the first id
 * it could not find.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.model_login.letterBar.LetterIndicatorBar;

public final class ActivityContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactRv;

  @NonNull
  public final LetterIndicatorBar letterBarContact;

  /**
   * Private, so bind is the only caller, and it calls this only after both lookups succeeded; no
   * field of a returned instance is null.
   */
  private ActivityContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactRv, @NonNull LetterIndicatorBar letterBarContact) {
    this.rootView = rootView;
    this.contactRv = contactRv;
    this.letterBarContact = letterBarContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: the parent only supplies layout parameters
    // here, and the view is added on the next line instead. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.contact_rv;
      RecyclerView contactRv = rootView.findViewById(id);
      if (contactRv == null) {
        break missingId;
      }

      id = R.id.letter_bar_contact;
      LetterIndicatorBar letterBarContact = rootView.findViewById(id);
      if (letterBarContact == null) {
        break missingId;
      }

      return new ActivityContactListBinding((ConstraintLayout) rootView, contactRv,
          letterBarContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
