/*
 * Callbacks PatternLockPresenter uses to redraw the pattern, show errors and prompts, and deliver
 * the confirmed pattern string.
 */
package app.login.view;

import java.util.List;

public interface PatternLockView {

    void updateLockView(List<Integer> list, boolean isEnabled);

    void updateError(String text);

    void updateNotice(String text);

    void setSuccess(String id);
}
