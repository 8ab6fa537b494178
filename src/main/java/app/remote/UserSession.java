package app.remote;

import app.chat.model.Configuration2;

/**
 * In-memory session: user, tokens and id; clear resets them.
 */
public interface UserSession {
    void setUser(Configuration2 configuration2);
    String getToken();
    void setToken(String str);
    Configuration2 getUser();
    String getUserId();
    void clear();
    String getRefreshToken();
}
