/*
 * Queues log requests for a background sender thread and runs flushes and file uploads on a shared
 * executor. The constructor picks the LogWriterFactory, registers one BehaviorLogWriter under its
 * log type and one DeviceLogEntryBuilder under "behavior", then submits an initial flush. append
 * starts a daemon LogSenderThread on demand and adds each request to a bounded queue that the
 * thread receives along with this uploader. uploadFile creates the LogWriter on first use and
 * sends the file through it on the executor.
 */
package app.log.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.log.cache.BehaviorLogWriter;
import app.log.cache.LogFileWriter;
import app.log.cache.LogSenderThread;
import app.log.crypto.LogCipher;
import app.log.debug.Logger2;
import app.log.device.DeviceLogEntryBuilder;
import app.log.device.LocationParamsSource;
import app.log.device.LogEntryBuilder;
import app.log.upload.DefaultLogWriterFactory;
import app.log.upload.LogWriter;
import app.log.upload.LogWriterFactory;
import app.log.util.ExecutorProvider;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;

public class LogUploader implements LogSink {

    public LogSenderThread appendWorker;
    public Context context;
    public LogWriterFactory writerFactory;
    public LogWriter logWriter = null;
    public ArrayBlockingQueue<LogRequest> eventQueue;
    public AppInfo appInfo;
    public ExecutorService executor;
    public LogCipher metaProvider;
    public Map<String, LogFileWriter> handlers = new HashMap<>();
    public Map<String, LogEntryBuilder<?>> collectors = new HashMap<>();

    public LogUploader(Context context) {
        this.context = context;
        appInfo = new AppInfo(context);
        // Holds at most 256 pending requests; append drops requests once it is full.
        eventQueue = new ArrayBlockingQueue<>(256);

        // A class name in the app manifest's meta-data under this key selects a custom factory; no
        // entry, or a class that cannot be loaded, instantiated or cast, falls back to
        // DefaultLogWriterFactory.
        String factoryName = readMetaData(context, "ZLOG_CREATER");
        if (TextUtils.isEmpty(factoryName)) {
            writerFactory = new DefaultLogWriterFactory();
        } else {
            try {
                writerFactory = (LogWriterFactory) Class.forName(factoryName).newInstance();
            } catch (Exception ignore) {
                writerFactory = new DefaultLogWriterFactory();
            }
        }

        LogFileWriter txWriter = new BehaviorLogWriter(context, appInfo, metaProvider);
        // Keyed by the writer's own log type so flush and getHandlers callers can find writers by
        // type.
        handlers.put(txWriter.getLogType(), txWriter);

        final LocationParamsSource paramsSource = new LocationParamsSource(context);
        collectors.put("behavior", new DeviceLogEntryBuilder(paramsSource));

        // The executor has to be set here, before the flush below, since flush submits its task to
        // it.
        executor = ExecutorProvider.getExecutor();
        // 初始化时 flush 所有 handler
        flush();
    }

    @Override
    public String getVersion() {
        return appInfo.getVersionName();
    }


    @Override
    public synchronized void flush() {
        // The second argument to submit is only the value the returned Future yields; the flush
        // runs asynchronously, so callers do not wait for it.
        if (handlers != null) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    Collection<LogFileWriter> fileAppenders = handlers.values();
                    for (LogFileWriter appender : fileAppenders) {
                        appender.flush();
                    }
                }
            }, "behavior-flush");
        }
    }

    public void append(LogRequest logging) {
        // A stopped sender thread is replaced with a new one over the same queue, so requests
        // already queued stay available to it.
        if (appendWorker == null || appendWorker.isStopped()) {
            appendWorker = null;

            appendWorker = new LogSenderThread(this, eventQueue);
            appendWorker.setDaemon(true);
            appendWorker.setName("MonitorLogAppendWorker");
            appendWorker.start();
        }

        try {
            // ArrayBlockingQueue.add throws IllegalStateException when the queue is full rather
            // than returning false; either way the error is caught and logged and the request is
            // dropped.
            if (!eventQueue.add(logging)) {
                throw new RuntimeException("add log event to queue fail, current size: " + eventQueue.size());
            }
        } catch (Throwable e) {
            Logger2.logError(e);
        }
    }


    /**
     * Checks, locks on writerFactory and checks again so concurrent uploads share one writer
     * instead of each creating its own.
     */
    public void ensureWriter() {
        if (this.logWriter == null) {
            synchronized (this.writerFactory) {
                if (this.logWriter == null) {
                    LogWriter writer = writerFactory.create(this.context, this.metaProvider);
                    this.logWriter = writer;
                }
            }
        }
    }

    public Map<String, LogFileWriter> getHandlers() {
        return handlers;
    }

    public Context getContext() {
        return context;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getLocale() {
        // Locale.toString joins language and country with an underscore, for example "en_US".
        return Locale.getDefault().toString();
    }

    public Map<String, LogEntryBuilder<?>> getCollectors() {
        return collectors;
    }

    /**
     * Reads meta-data through this.context's PackageManager for the given context's package; a
     * missing meta-data bundle or any other failure prints the trace and returns null.
     */
    public final String readMetaData(Context context, String key) {
        try {
            ApplicationInfo info = this.context.getPackageManager().
                    getApplicationInfo(
                            context.getPackageName(),
                            PackageManager.GET_META_DATA);
            String value = info.metaData.getString(key);

            return value;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * upload the file.
     *
     * @param file file to upload
     */
    public void uploadFile(final File file) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // The writer is created lazily on the executor thread, so the first upload pays
                // for its creation.
                ensureWriter();
                logWriter.upload(file);
            }
        }, "behavior-upload");
    }
}
