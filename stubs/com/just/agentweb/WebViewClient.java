/* Stand-in for AgentWeb's WebViewClient (not served by any registry): the plain
 * android.webkit.WebViewClient under AgentWeb's name. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
