/*
 * Binds the views of the message search layout, meaning the search bar parts and the result
 * RecyclerView, to typed final fields on a ConstraintLayout root. Callers use an inflate overload,
 * which inflates the layout and delegates to bind, or call bind on a root they already hold. bind
 * resolves all six children in a fixed order and throws on the first one missing, so a returned
 * binding has no null fields.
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
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityMessageSearchBinding implements ViewBinding {
  /**
   * The root view, reachable only through getRoot. The cast in bind guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final MediumTextView searchBtn;

  @NonNull
  public final MediumEditText searchEt;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  private ActivityMessageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBtn, @NonNull RecyclerView messageRv,
      @NonNull MediumTextView searchBtn, @NonNull MediumEditText searchEt,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.messageRv = messageRv;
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
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied and the result is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps control of attachment here. A non-null parent still
    // provides layout params, and attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id identifies the first missing child in the order
    // clear_btn, message_rv, search_btn, search_et, search_icon, search_layout. If only
    // search_icon is absent, the message names search_icon.
    missingId: {
      id = R.id.clear_btn;
      ImageView clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = rootView.findViewById(id);
      if (messageRv == null) {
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

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ActivityMessageSearchBinding((ConstraintLayout) rootView, clearBtn, messageRv,
          searchBtn, searchEt, searchIcon, searchLayout);
    }
    // getResourceName gives the package-qualified name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
