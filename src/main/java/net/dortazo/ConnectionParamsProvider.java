package net.dortazo;

import com.apollographql.apollo.subscription.SubscriptionConnectionParams;

import org.jetbrains.annotations.NotNull;

/**
 * A provider of the connection params which could be changed during the subscription manager lifecycle.
 */
public interface ConnectionParamsProvider {

    /**
     * Provides connection params on next connection request.
     *
     * @return provided connection params
     */
    @NotNull SubscriptionConnectionParams provide();

    /**
     * A provider which returns same connection params each time it is queried.
     */
    class FixedParamsProvider implements ConnectionParamsProvider {

        /**
         * Handed out unchanged by every provide() call.
         */
        public final SubscriptionConnectionParams params;

        /**
         * Creates fixed params provider.
         *
         * @param params to be returned on each provide call.
         */
        public FixedParamsProvider(@NotNull SubscriptionConnectionParams params) {
            this.params = params;
        }

        /**
         * Never recomputes anything, so every connection reuses the params given at construction.
         */
        @Override
        public @NotNull SubscriptionConnectionParams provide() {
            return params;
        }
    }
}
