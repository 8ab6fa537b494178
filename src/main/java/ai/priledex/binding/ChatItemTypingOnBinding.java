/*
 * Inflates the typing indicator item, a FrameLayout root holding a bubble and a Lottie animation
 * view. inflate creates the tree detached and looks up both required ids. It builds the binding
 * only when both are found and otherwise throws, naming the id that failed.
 */
package ai.priledex.binding;

import ai.priledex.R;
import ai.priledex.ui.view.RoundedFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ChatItemTypingOnBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RoundedFrameLayout messageBubbleView;

  /**
   * Root of this layout. inflate casts it to FrameLayout, not ConstraintLayout as in the other
   * chat items.
   */
  @NonNull
  public final FrameLayout rootView;

  public ChatItemTypingOnBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull RoundedFrameLayout messageBubbleView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.messageBubbleView = messageBubbleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ChatItemTypingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // false keeps the root unattached; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.priledex_chat_item_typing_on, parent, false);

    int id;
    missingId: {
      // The layout id is R.id.animation_view, while the field it fills is animationView.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.messageBubbleView;
      RoundedFrameLayout messageBubbleView = ViewBindings.findChildViewById(root, id);
      if (messageBubbleView == null) {
        break missingId;
      }

      return new ChatItemTypingOnBinding((FrameLayout) root, animationView, messageBubbleView);
    }
    // Reached only by a break. id then holds the failed lookup, for example R.id.messageBubbleView
    // when the bubble is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
