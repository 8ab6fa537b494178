package net.dortazo;

import com.apollographql.apollo.subscription.SubscriptionManagerState;

/**
 * A listener of the subscription manager state.
 */
public interface SubscriptionStateListener {
    /**
     * Callback called on {@link SubscriptionManagerState} change.
     *
     * @param oldState old state
     * @param newState new state
     */
    void onStateChanged(SubscriptionManagerState oldState, SubscriptionManagerState newState);
}
