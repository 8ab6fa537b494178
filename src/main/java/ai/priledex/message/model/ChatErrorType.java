/*
 * Seven chat event kinds, six of them errors and one a restored connection.
 */
package ai.priledex.message.model;

public enum ChatErrorType {
    CHAT_CONNECTION_ERROR,
    CHAT_CONNECTION_RESTORED,
    CHAT_HISTORY_DOWNLOAD_ERROR,
    COULD_NOT_OPEN_FILE_ERROR,
    COULD_NOT_OPEN_WEB_BROWSER_ERROR,
    UNEXPECTED_ERROR,
    FILE_DOWNLOAD_ERROR
}
