package app.text;

/**
 * Builds the chat server URLs (REST, GraphQL and GraphQL WebSocket) for a chat host.
 */
public interface ChatUrlProvider {
    String getRestUrl(String chatHost);
    String getGraphQlUrl(String chatHost);
    String getWebSocketUrl(String chatHost);
}
