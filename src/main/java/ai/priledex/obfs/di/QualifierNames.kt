package ai.priledex.obfs.di

/**
 * Names the four OkHttpClient singles of the network module apart: the plain GraphQL client for
 * signing in, the authenticated GraphQL and websocket clients, and the client for file uploads.
 */
enum class QualifierNames {
    GRAPHQL_NOT_AUTHENTICATED,
    GRAPHQL_AUTHENTICATED_WEB_SOCKET,
    GRAPHQL_AUTHENTICATED,
    REST_AUTHENTICATED
}
