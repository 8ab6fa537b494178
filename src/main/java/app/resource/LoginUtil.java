/*
 * Answers login and profile-prompt questions from UserPrefs, the router's user info provider and
 * MarkDataStore. isLoginRequired is the core check: it is true for anyone not logged in, and
 * otherwise follows the temporary-guest flag. Most of the short methods at the end pass that
 * result on unchanged, and isLoggedIn returns its negation. getToken and getUid both return the
 * stored user id.
 */
package app.resource;

import android.text.TextUtils;

import app.core.UserPrefs;
import app.navigation.AppRouter;
import app.prefs.MarkDataStore;

public class LoginUtil {

    public static boolean isLoginRequired() {
        // A logged-out user always gets true, whatever the flag says. A logged-in user gets the
        // temporary-guest flag, so a temporary guest is still treated as needing login.
        return !UserPrefs.isLogin() ? true : isEnvFlagOn();
    }

    public static String getToken() {
        return UserPrefs.getUserId();
    }

    public static boolean shouldShowProfilePrompt() {
        // The provider's switch is checked first, so when prompts are disabled the profile is
        // never inspected.
        return AppRouter.getUserInfoProvider().isProfilePromptEnabled() ? isProfileIncomplete() : false;
    }

    // Incomplete when fewer than two of the three profile items are set.
    public static boolean isProfileIncomplete() {
        // A profile the provider reports as complete skips the counting below.
        if (AppRouter.getUserInfoProvider().isProfileComplete()) {
            return false;
        }

        int count = 0;
        // TextUtils.isEmpty treats both null and "" as unset.
        if (!TextUtils.isEmpty(AppRouter.getUserInfoProvider().getFirstProfileItem())) {
            count++;
        }
        if (AppRouter.getUserInfoProvider().hasSecondProfileItem()) {
            count++;
        }
        if (AppRouter.getUserInfoProvider().hasThirdProfileItem()) {
            count++;
        }

        // For example, only the first item set gives count 1 and returns true, while the first and
        // third set give count 2 and return false.
        return count < 2;
    }

    public static boolean isEnvFlagOn() {
        return MarkDataStore.isTemporaryGuest();
    }

    // The forms the callers use, for the methods above.
    public static boolean isNotLoggedIn() { return isLoginRequired(); }
    public static boolean needLogin() { return isLoginRequired(); }
    public static boolean isGuest() { return isLoginRequired(); }
    public static boolean isGuestRequest() { return isLoginRequired(); }
    public static boolean isLoggedOut() { return isLoginRequired(); }
    public static boolean isLogin() { return isLoginRequired(); }
    public static boolean isLoggedIn() { return !isLoginRequired(); }
    public static String getUid() { return getToken(); }
    public static boolean needSafeTip() { return shouldShowProfilePrompt(); }
}
