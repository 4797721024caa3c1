/* Stand-in for AgentWeb's DefaultWebClient: only its OpenOtherPageWays choice is called. */
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
