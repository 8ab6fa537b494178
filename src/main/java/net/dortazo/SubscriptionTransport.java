package net.dortazo;

import com.apollographql.apollo.subscription.OperationClientMessage;
import com.apollographql.apollo.subscription.OperationServerMessage;

import org.jetbrains.annotations.NotNull;

/**
 * A transport which maintains a connection to the server and is able to send/receive data.
 */
public interface SubscriptionTransport {

    /**
     * Each create call returns a new transport bound to the given callback. The callback is fixed
     * at creation, so all connect, close, failure and message events of that transport go to it.
     */
    interface Factory {
        /**
         * Creates subscription transport.
         *
         * @param callback to notify on transport events occur
         * @return new transport
         */
        SubscriptionTransport create(@NotNull Callback callback);
    }

    /**
     * A transport events listener.
     */
    interface Callback {

        /**
         * Transport connected to the server and ready to operate.
         */
        void onConnected();

        /**
         * Transport disconnected and cannot operate.
         */
        void onClosed();

        /**
         * Connection to the server is failed by some reason.
         *
         * @param t a cause of the failure
         */
        void onFailure(Throwable t);

        /**
         * Transport receives a new message from the server.
         *
         * @param message received
         */
        void onMessage(OperationServerMessage message);
    }

    /**
     * Connects to the server.
     */
    void connect();

    /**
     * Disconnects from the server.
     *
     * @param message possibly to send, for example {@link OperationClientMessage.ConnectionTerminate}
     */
    void disconnect(OperationClientMessage message);

    /**
     * Sends a message to the server.
     *
     * @param message to be sent.
     */
    void send(OperationClientMessage message);
}
