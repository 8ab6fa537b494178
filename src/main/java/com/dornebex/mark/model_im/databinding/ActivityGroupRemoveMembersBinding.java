/*
 * Binds the views of the group member-removal layout, with its title bar, search box, letter index
 * bar and two RecyclerViews, to typed final fields. Callers obtain an instance from an inflate
 * overload or from bind on an existing root, and every path ends in bind. bind looks up all twelve
 * child ids in a fixed order and either returns a binding with each field set or throws naming the
 * first id it could not find.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityGroupRemoveMembersBinding implements ViewBinding {
  /**
   * The layout root, private so callers reach it only through getRoot. Its ConstraintLayout type
   * is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final BoldTextView createBtn;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final LetterIndicatorBar letterBarContact;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final MediumTextView searchBtn;

  @NonNull
  public final MediumEditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView selectContactRv;

  /**
   * A second RecyclerView, distinct from selectContactRv, looked up by its own id
   * selected_contact_rv. The two differ only by that id, so swapping them in a caller binds the
   * wrong list.
   */
  @NonNull
  public final RecyclerView selectedContactRv;

  @NonNull
  public final BoldTextView titleTv;

  private ActivityGroupRemoveMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBtn, @NonNull BoldTextView createBtn,
      @NonNull ImageView ivCommonHeaderBack, @NonNull LetterIndicatorBar letterBarContact,
      @NonNull ConstraintLayout rlTitle, @NonNull MediumTextView searchBtn,
      @NonNull MediumEditText searchEt, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull RecyclerView selectContactRv,
      @NonNull RecyclerView selectedContactRv, @NonNull BoldTextView titleTv) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.createBtn = createBtn;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.letterBarContact = letterBarContact;
    this.rlTitle = rlTitle;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.selectContactRv = selectContactRv;
    this.selectedContactRv = selectedContactRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupRemoveMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root then gets default layout params
    // from whatever container it is later added to, since the inflater cannot resolve its layout_*
    // attributes without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupRemoveMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only shapes
    // the layout params. The explicit addView below does the attaching, which means attachToParent
    // true must come with a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_remove_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupRemoveMembersBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. The labeled block turns any null result
    // into a jump to the error path, with id still holding the id just searched. Because lookups
    // run in field order, a layout lacking both search_btn and title_tv reports search_btn.
    missingId: {
      id = R.id.clear_btn;
      ImageView clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.create_btn;
      BoldTextView createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.letter_bar_contact;
      LetterIndicatorBar letterBarContact = rootView.findViewById(id);
      if (letterBarContact == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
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

      id = R.id.select_contact_rv;
      RecyclerView selectContactRv = rootView.findViewById(id);
      if (selectContactRv == null) {
        break missingId;
      }

      id = R.id.selected_contact_rv;
      RecyclerView selectedContactRv = rootView.findViewById(id);
      if (selectedContactRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      BoldTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here after every lookup has already succeeded.
      return new ActivityGroupRemoveMembersBinding((ConstraintLayout) rootView, clearBtn, createBtn,
          ivCommonHeaderBack, letterBarContact, rlTitle, searchBtn, searchEt, searchIcon,
          searchLayout, selectContactRv, selectedContactRv, titleTv);
    }
    // Resolves the numeric id to its full resource name so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
