/*
 * Provides an Apollo client through getScope, alongside a release method.
 */
package app.lifecycle;

public interface ScopeHolder {
    void release();
    com.apollographql.apollo.ApolloClient getScope();
}
