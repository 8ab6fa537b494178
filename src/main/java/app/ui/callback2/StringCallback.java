/*
 * Single-method callback that hands one String to its implementer through onText.
 */
package app.ui.callback2;

public interface StringCallback {
    void onText(String text);
}
