package app.page.service;

import java.util.Map;

/**
 * The identity SDK's service that records the behaviour events of its pages; BioServiceManager
 * hands it out when the SDK provides one.
 */
public interface EventWriter {

    void write(String event, Map<String, String> params);

    /** Sends the events not yet sent again. */
    void retry();
}
