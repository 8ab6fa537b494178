package app;

import java.util.HashMap;
import java.util.Map;

import app.manager.SessionManager;
import app.manager.WebPageManager;

/**
 * State the web container's pages share: the values handed from one page to the next, the open
 * pages and the sessions they form.
 */
public final class WebEnv {

    private static final WebEnv INSTANCE = new WebEnv();

    private final Map<String, Object> params = new HashMap<>();

    private final WebPageManager pageManager = new WebPageManager();

    private final SessionManager sessionManager = new SessionManager();

    public static WebEnv getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public WebPageManager getPageManager() {
        return pageManager;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
