/*
 * The name a subclass passes in, such as "behavior", identifies the kind of log.
 */
package app.log.core;

/**
 * 需要上传的日志均继承与此类
 */
public abstract class LogRequest {
    public String name;

    public LogRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
