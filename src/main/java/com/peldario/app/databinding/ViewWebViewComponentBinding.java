package com.peldario.app.databinding;

import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.webview.WebViewComponent;

/**
 * Binding for WebViewComponent: a ContentLoadingProgressBar and the WebView it accompanies.
 */
public final class ViewWebViewComponentBinding implements ViewBinding {
    public final ContentLoadingProgressBar componentProgressBar;
    public final WebView componentWebView;
    private final WebViewComponent rootView;

    public ViewWebViewComponentBinding(WebViewComponent webViewComponent, ContentLoadingProgressBar contentLoadingProgressBar, WebView webView) {
        this.rootView = webViewComponent;
        this.componentProgressBar = contentLoadingProgressBar;
        this.componentWebView = webView;
    }

    /**
     * Returns the component typed as WebViewComponent, so callers can use its methods directly.
     */
    @Override // androidx.viewbinding.ViewBinding
    public WebViewComponent getRoot() {
        return this.rootView;
    }
}
