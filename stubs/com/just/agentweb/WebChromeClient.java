/* Stand-in for AgentWeb's WebChromeClient (not served by any registry): an
 * android.webkit.WebChromeClient that also moves AgentWeb's progress indicator. */
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    View indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator == null) return;
        indicator.setScaleX(newProgress / 100f);
        indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
