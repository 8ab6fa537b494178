package app.remote;

import app.chat.model.Credentials;

/**
 * Key-value store for strings and credentials objects.
 */
public interface LocalStore {
    void putObject(String str, Credentials credentials);
    void remove(String str);
    void putString(String str, String str2);
    String getString(String str);
    Credentials getObject(String str);
}
