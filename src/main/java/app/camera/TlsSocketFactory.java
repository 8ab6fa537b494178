/*
 * Wraps a delegate SSLSocketFactory so that the sockets it hands out are limited to the protocols
 * in enabledProtocols. Cipher suite queries go straight to the delegate. Each createSocket
 * overload forwards its arguments unchanged and applies the protocol list only when the result is
 * an SSLSocket, so plain sockets come back untouched. Exceptions from the delegate or from
 * setEnabledProtocols reach the caller.
 */
package app.camera;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that delegates to another factory and sets a fixed list of
 * enabled protocols on every SSL socket it creates.
 */
public final class TlsSocketFactory extends SSLSocketFactory {

    /**
     * This factory builds every socket; it is set once in the constructor.
     */
    public final SSLSocketFactory delegate;

    /**
     * One shared array is passed to every socket, so changing its contents affects all sockets
     * created afterwards.
     */
    public static final String[] enabledProtocols = new String[]{
        "" +
    ""
    };

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Suites are reported as the delegate gives them, so they are not narrowed along with the
        // protocols.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers over an existing connected socket; autoClose decides whether closing the new
        // socket also closes that one.
        Socket sock = delegate.createSocket(socket, host, port, autoClose);
        if (sock instanceof SSLSocket) {
            ((SSLSocket) sock).setEnabledProtocols(enabledProtocols);
        }
        return sock;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket sock = delegate.createSocket(host, port);
        if (sock instanceof SSLSocket) {
            ((SSLSocket) sock).setEnabledProtocols(enabledProtocols);
        }
        return sock;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort)
        throws IOException, UnknownHostException {
        // The local address and port bind the client side before the connection is made.
        Socket sock = delegate.createSocket(host, port, localHost, localPort);
        if (sock instanceof SSLSocket) {
            ((SSLSocket) sock).setEnabledProtocols(enabledProtocols);
        }
        return sock;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket sock = delegate.createSocket(host, port);
        if (sock instanceof SSLSocket) {
            ((SSLSocket) sock).setEnabledProtocols(enabledProtocols);
        }
        return sock;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
        throws IOException {
        Socket sock = delegate.createSocket(address, port, localAddress, localPort);
        if (sock instanceof SSLSocket) {
            ((SSLSocket) sock).setEnabledProtocols(enabledProtocols);
        }
        return sock;
    }
}
