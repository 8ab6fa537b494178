/*
 * Sink that discards every request, does nothing on flush and reports a null version; LogSdk
 * returns it while no uploader exists.
 */
package app.log.core;

public class NoOpLogger implements LogSink {
    @Override
    public void append(LogRequest logging) {

    }

    @Override
    public void flush() {

    }

    @Override
    public String getVersion() {
        return null;
    }
}
