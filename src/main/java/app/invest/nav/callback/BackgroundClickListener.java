/*
 * Callback pair for a click with a background and without one.
 */
package app.invest.nav.callback;

public interface BackgroundClickListener {

    void onWithBgClick();

    void onNoBgBtClick();

}
