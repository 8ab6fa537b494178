/*
 * Keeps pages by tag. removePage drops a page from the map and calls its exit, so a page stays
 * open until removed. Adding under a tag that is already used replaces the entry without exiting
 * the old page.
 */
package app.manager;

import java.util.HashMap;

import app.page.WebPage;

public class WebPageManager {

    public HashMap<String, WebPage> pages = new HashMap<>();


    public void addPage(String tag, WebPage webPage) {
        pages.put(tag, webPage);
    }

    public void removePage(String pageTag) {
        WebPage page = pages.remove(pageTag);
        if (page != null) {
            page.exit();
        }
    }

    public boolean hasPage(String tag) {
        return (pages.get(tag) != null);
    }
}
