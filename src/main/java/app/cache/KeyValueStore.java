package app.cache;

import app.chat.model.Credentials;

/**
 * Stores credentials objects and strings under string keys, with removal by key.
 */
public interface KeyValueStore {
    void putObject(String str, Credentials credentials);
    void remove(String str);
    Credentials getObject(String str);
    void putString2(String str, String str2);
    String getString2(String str);
}
