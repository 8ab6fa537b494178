/*
 * Keeps the activity's first content child sized to the visible window area. The constructor
 * registers a global-layout listener, so adjustContentHeight runs on every layout pass. Each run
 * measures the visible display frame and skips if it is unchanged. Otherwise it sets the child's
 * layout height to the visible part when a keyboard-sized gap is found, or back to the full root
 * height, and requests a new layout.
 */
package app.home.navigation;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 监听键盘弹出/收起，动态调整内容区域高度，确保底部输入框始终在键盘上方。
 */
public class KeyboardResizeHelper {
    public View contentView;
    public int lastVisibleHeight;
    public FrameLayout.LayoutParams contentParams;

    public KeyboardResizeHelper(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // With no child in the content frame, no listener is registered and contentParams stays
        // null.
        if (contentView == null) {
            return;
        }
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::adjustContentHeight);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void attach(Activity activity) {
        new KeyboardResizeHelper(activity);
    }

    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public final void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight == lastVisibleHeight) {
            return;
        }

        int rootHeight = contentView.getRootView().getHeight();
        int keyboardHeight = rootHeight - visibleHeight;

        // A gap above a quarter of the root counts as a keyboard. Example: root 2000, visible
        // 1200, gap 800 > 500, so height becomes 1200. With visible 1900 the gap is 100, so height
        // returns to 2000.
        if (keyboardHeight > rootHeight / 4) {
            contentParams.height = rootHeight - keyboardHeight;
        } else {
            contentParams.height = rootHeight;
        }

        contentView.requestLayout();
        lastVisibleHeight = visibleHeight;
    }
}
