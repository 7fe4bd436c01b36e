package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebViewClient: the client type AgentWeb.AgentBuilder accepts; it keeps
 * android.webkit.WebViewClient's behaviour.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
