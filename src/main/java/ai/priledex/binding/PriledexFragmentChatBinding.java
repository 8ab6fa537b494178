/*
 * Inflates the chat screen layout: input view, notification bar, message list, loading indicator
 * and logo view. inflate creates the tree detached, optionally adds it to the parent, and then
 * looks up the required ids. It builds the binding only when every lookup succeeds and otherwise
 * throws for the first missing one. Unlike the item bindings, this class has no getRootLayout.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.ChatInputView;
import ai.priledex.ui.view.NotificationBar;
import ai.priledex.ui.view.PriledexLogoView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriledexFragmentChatBinding implements ViewBinding {
  @NonNull
  public final ChatInputView chatInputView;

  /**
   * Not a separate child. inflate assigns the root itself here, so contentLayout and rootView
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar initialLoadingView;

  @NonNull
  public final NotificationBar notificationBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PriledexLogoView priledexLogoView;

  public PriledexFragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatInputView chatInputView, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar initialLoadingView, @NonNull NotificationBar notificationBar,
      @NonNull RecyclerView recyclerView, @NonNull PriledexLogoView priledexLogoView) {
    this.rootView = rootView;
    this.chatInputView = chatInputView;
    this.contentLayout = contentLayout;
    this.initialLoadingView = initialLoadingView;
    this.notificationBar = notificationBar;
    this.recyclerView = recyclerView;
    this.priledexLogoView = priledexLogoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriledexFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that attachment is decided by attachToParent below, not by the
    // inflater.
    View root = inflater.inflate(R.layout.priledex_fragment_chat, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The root
    // is added before the lookups, so a later missing-id exception leaves the partly bound root
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }

    // Holds the id of the current lookup, so the code after the labelled block can report which
    // view was not found.
    int id;
    missingId: {
      id = R.id.chatInputView;
      ChatInputView chatInputView = ViewBindings.findChildViewById(root, id);
      if (chatInputView == null) {
        break missingId;
      }

      // No lookup is made here: the cast root becomes contentLayout, and id still holds
      // R.id.chatInputView.
      ConstraintLayout contentLayout = (ConstraintLayout) root;

      id = R.id.initialLoadingView;
      ProgressBar initialLoadingView = ViewBindings.findChildViewById(root, id);
      if (initialLoadingView == null) {
        break missingId;
      }

      id = R.id.notificationBar;
      NotificationBar notificationBar = ViewBindings.findChildViewById(root, id);
      if (notificationBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.priledexLogoView;
      PriledexLogoView priledexLogoView = ViewBindings.findChildViewById(root, id);
      if (priledexLogoView == null) {
        break missingId;
      }

      return new PriledexFragmentChatBinding((ConstraintLayout) root, chatInputView, contentLayout,
          initialLoadingView, notificationBar, recyclerView, priledexLogoView);
    }
    // Only reached by a break. A missing logo view, for example, leaves id at
    // R.id.priledexLogoView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
