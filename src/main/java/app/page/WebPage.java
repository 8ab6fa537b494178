package app.page;

import android.webkit.WebView;

/**
 * A page of the web container: the web view the bridge answers into, the URL it is tracked by, and
 * how it is closed.
 */
public interface WebPage {

    WebView getWebView();

    String getUrl();

    void exit();
}
