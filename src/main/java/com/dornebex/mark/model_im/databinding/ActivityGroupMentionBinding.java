/*
 * Exposes the group-mention layout as a typed object: root ConstraintLayout, a contact
 * RecyclerView with a LetterIndicatorBar, and a search area of edit field, search and clear
 * controls, icon and container. inflate builds R.layout.activity_group_mention and hands the tree
 * to bind. bind resolves seven ids in a fixed order and builds the object only if all are present,
 * else throws for the first absent id.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.model_login.letterBar.LetterIndicatorBar;
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityGroupMentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final RecyclerView contactRv;

  /**
   * The LetterIndicatorBar type comes from the model_login package, so the layout must declare
   * that exact class under letter_bar_contact or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LetterIndicatorBar letterBarContact;

  @NonNull
  public final MediumTextView searchBtn;

  @NonNull
  public final MediumEditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Private; reached only from bind once each of the seven lookups returned a view.
   */
  private ActivityGroupMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBtn, @NonNull RecyclerView contactRv,
      @NonNull LetterIndicatorBar letterBarContact, @NonNull MediumTextView searchBtn,
      @NonNull MediumEditText searchEt, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.contactRv = contactRv;
    this.letterBarContact = letterBarContact;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent; attaching is done by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMentionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      // Example of the stop-at-first rule: if clear_btn and contact_rv exist but
      // letter_bar_contact does not, id ends at R.id.letter_bar_contact and the four search views
      // after it are never looked up.
      id = R.id.clear_btn;
      ImageView clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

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

      id = R.id.search_btn;
      MediumTextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      MediumEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root cast is the last check; a root of another type fails here with ClassCastException
      // after all lookups passed.
      return new ActivityGroupMentionBinding((ConstraintLayout) rootView, clearBtn, contactRv,
          letterBarContact, searchBtn, searchEt, searchIcon, searchLayout);
    }
    // getResourceName maps the int id to package:id/name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
