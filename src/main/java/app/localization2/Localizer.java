package app.localization2;

import android.view.Menu;
import android.view.ViewGroup;

import com.applanga.android.Applanga;

/**
 * The localization SDK's running state: whether it is active, whether drafts are shown and may be
 * toggled, whether the stored texts have been converted to the app's format, and the content view
 * its overlays are added to. Menus are translated through Applanga.
 */
public final class Localizer {

    private static final Localizer INSTANCE = new Localizer();

    public boolean active;

    public boolean draftToggling;

    public boolean draftMode;

    public boolean localConverted;

    public ViewGroup contentView;

    public static Localizer getInstance() {
        return INSTANCE;
    }

    public boolean isDraftMode() {
        return draftMode;
    }

    public boolean isLocalConverted() {
        return localConverted;
    }

    public void setLocalConverted(boolean localConverted) {
        this.localConverted = localConverted;
    }

    public void translateMenu(int menuId, Menu menu) {
        Applanga.j(menuId, menu);
    }
}
