/*
 * Groups pages into named sessions, each kept as a stack in push order. Pages leaving a session
 * are closed through WebEnv's page manager. pushSession appends to the stack, popSession removes
 * from the top, and exitSession closes every page but keeps the session's key. pushSession and
 * exitSession lock this object; popSession and removeSession do not.
 */
package app.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.Logger;
import app.WebEnv;
import app.page.WebPage;

public class SessionManager {

    /**
     * all session map (sessionTag, pages)
     */
    public HashMap<String, List<WebPage>> sessions = new HashMap<>();

    public void closeSession(String sessionTag) {
        exitSession(sessionTag);
    }

    public void popSession(String sessionTag, int index) {
        if (index < 0) {
            // A negative count is treated as positive, so -2 and 2 both pop two pages.
            index = Math.abs(index);
        }
        List<WebPage> rPageTags = sessions.get(sessionTag);

        if (rPageTags != null) {
            while (index != 0) {
                // Asking for more pages than the session holds logs once for each missing page.
                // For example, index 3 on two pages closes both and then logs once.
                if (rPageTags.size() > 0) {
                    WebPage webPage = rPageTags.remove(rPageTags.size() - 1);
                    // Closes the page by its URL, so it must be registered in WebPageManager under
                    // that URL for exit to run.
                    WebEnv.getInstance().getPageManager().removePage(webPage.getUrl());
                } else {
                    Logger.warn("H5SessionManager", "pop error index " + index);
                }
                index--;
            }
        } else {
            Logger.warn("H5SessionManager", "pop error session not found  " + sessionTag);
        }
    }

    public void pushSession(String sessionTag, WebPage webPage) {
        synchronized (this) {
            List<WebPage> rPageTags = sessions.get(sessionTag);
            if (rPageTags == null) {
                rPageTags = new ArrayList<>();
                sessions.put(sessionTag, rPageTags);
            }
            rPageTags.add(webPage);
        }
    }

    /**
     * Only removes the page from the session's list; unlike pop and exit, it does not close the
     * page.
     */
    public void removeSession(String sessionTag, WebPage webPage) {
        List<WebPage> rPageTags = sessions.get(sessionTag);
        if (rPageTags != null) {
            rPageTags.remove(webPage);
        }
    }

    public void exitSession(String sessionTag) {
        synchronized (this) {
            List<WebPage> rPageTags = sessions.get(sessionTag);
            Logger.info("H5SessionManager", "exitSession");
            if (rPageTags != null) {
                for (WebPage tag : rPageTags) {
                    Logger.info("H5SessionManager", "exitSession " + tag);
                    WebEnv.getInstance().getPageManager().removePage(tag.getUrl());
                }
                // Clearing keeps the key mapped to an empty list, so a later pushSession reuses
                // it.
                rPageTags.clear();
            }
        }
    }
}
