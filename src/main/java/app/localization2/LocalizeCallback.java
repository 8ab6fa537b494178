/*
 * Callback reporting whether a localization run finished successfully.
 */
package app.localization2;

public interface LocalizeCallback {

    public void onLocalizeFinished(boolean success);
}
