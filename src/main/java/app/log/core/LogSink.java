/*
 * Contract for a log destination that accepts requests, flushes buffered output and reports a
 * version; LogUploader and NoOpLogger implement it.
 */
package app.log.core;

public interface LogSink {
    String getVersion();

    void append(LogRequest logging);

    void flush();
}
