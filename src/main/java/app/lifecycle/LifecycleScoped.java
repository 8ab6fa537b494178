/*
 * Exposes an Apollo client as its scope, alongside a release method.
 */
package app.lifecycle;

public interface LifecycleScoped {
    void release();
    com.apollographql.apollo.ApolloClient getScope();
}
