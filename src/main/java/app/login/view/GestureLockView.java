/*
 * Callbacks GestureLockPresenter uses to report a match, show errors, reset the lock view and log
 * out.
 */
package app.login.view;

public interface GestureLockView {

    void gestureCheckSuccess();

    void paddingError(String text);

    void updateLockView(boolean updateView);

    void logout();
}
