package app.login.user;

import java.util.List;

import login.session.UserManager;

/**
 * Checks a drawn pattern against the gesture password the user set: the points joined without
 * separators (1,2,3,4 is "1234"), as the setting screen stores them.
 */
public class GesturePassword {
    public static boolean verify(List<Integer> gestureList) {
        StringBuilder pwd = new StringBuilder();
        for (Integer id : gestureList) {
            pwd.append(id);
        }
        String saved = UserManager.getInstance().getCachedGesturePwd();
        return saved != null && !saved.isEmpty() && saved.equals(pwd.toString());
    }
}
