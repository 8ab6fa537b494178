/*
 * Builds the chat's REST, GraphQL and WebSocket endpoints from a bare host name.
 */
package app.text

class ChatUrls : ChatUrlProvider {
    override fun getRestUrl(chatHost: String): String = "https://$chatHost/rest"
    override fun getGraphQlUrl(chatHost: String): String = "https://$chatHost/graphql"
    /**
     * The socket uses the wss scheme rather than https.
     */
    override fun getWebSocketUrl(chatHost: String): String = "wss://$chatHost/graphql-ws"
}
