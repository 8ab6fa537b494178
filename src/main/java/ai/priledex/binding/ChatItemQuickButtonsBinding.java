/*
 * Inflates the quick-buttons chat item: a date-time label, a text bubble and a RecyclerView.
 * inflate builds the tree detached from the parent and looks up the three required ids in order.
 * It returns a binding only when all three are found and otherwise throws for the first missing
 * one. getRoot and getRootLayout expose the same ConstraintLayout root.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.TextRoundedFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemQuickButtonsBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView dateTimeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Layout root, cast to ConstraintLayout by inflate; a layout rooted in another type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextRoundedFrameLayout textMessageBubbleView;

  public ChatItemQuickButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateTimeTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextRoundedFrameLayout textMessageBubbleView) {
    this.rootView = rootView;
    this.dateTimeTextView = dateTimeTextView;
    this.recyclerView = recyclerView;
    this.textMessageBubbleView = textMessageBubbleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ChatItemQuickButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // false keeps the tree unattached. The parent only shapes the root's layout parameters, and
    // the caller attaches it later.
    View root = inflater.inflate(R.layout.priledex_chat_item_quick_buttons_template, parent, false);

    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.dateTimeTextView;
      AppCompatTextView dateTimeTextView = ViewBindings.findChildViewById(root, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textMessageBubbleView;
      TextRoundedFrameLayout textMessageBubbleView = ViewBindings.findChildViewById(root, id);
      if (textMessageBubbleView == null) {
        break missingId;
      }

      return new ChatItemQuickButtonsBinding((ConstraintLayout) root, dateTimeTextView, recyclerView,
          textMessageBubbleView);
    }
    // Only reached by a break. For a layout lacking the recycler, id is R.id.recyclerView and the
    // exception message carries that resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
