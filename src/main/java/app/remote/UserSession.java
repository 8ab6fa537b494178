/*
 * Sets and reads the user configuration and auth token; the user id and refresh token are
 * read-only.
 */
package app.remote;

import app.chat.model.Configuration;

public interface UserSession {
    void setUser(Configuration configuration);
    String getToken();
    void setToken(String authToken);
    Configuration getUser();
    String getUserId();
    void clear();
    String getRefreshToken();
}
