package app;

import java.util.HashMap;
import java.util.Map;

import app.manager.WebPageManager;

/**
 * State the web container's pages share: the values handed from one page to the next and the open
 * pages.
 */
public final class WebEnv {

    private static final WebEnv INSTANCE = new WebEnv();

    private final Map<String, Object> params = new HashMap<>();

    private final WebPageManager pageManager = new WebPageManager();

    public static WebEnv getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public WebPageManager getPageManager() {
        return pageManager;
    }
}
