/*
 * Binds the web view component, whose layout adds a progress bar and a WebView directly into the
 * component. inflate adds the layout's views to the given parent and then runs bind on that same
 * parent, so the parent must be the WebViewComponent. bind resolves both children and returns a
 * holder, or throws naming the first missing ID.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldario.app.presentation.common.webview.WebViewComponent;
import ee.geneto.app.R;

public final class ViewWebViewComponentBinding implements ViewBinding {
    @NonNull
    public final ContentLoadingProgressBar componentProgressBar;

    @NonNull
    public final WebView componentWebView;

    @NonNull
    private final WebViewComponent rootView;

    public ViewWebViewComponentBinding(@NonNull WebViewComponent webViewComponent,
            @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull WebView webView) {
        this.rootView = webViewComponent;
        this.componentProgressBar = contentLoadingProgressBar;
        this.componentWebView = webView;
    }

    @Override
    @NonNull
    public WebViewComponent getRoot() {
        return this.rootView;
    }

    /**
     * The layout's root is a merge tag: its views go into the parent, the WebViewComponent.
     */
    @NonNull
    public static ViewWebViewComponentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time. This check fails with the message
        // "parent" before LayoutInflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, this two-argument inflate attaches the views to it, which a
        // merge root needs. The returned view is ignored, since it is the parent itself.
        inflater.inflate(R.layout.view_web_view_component, parent);
        // Binding against parent rather than a separate inflated root is what ties the found
        // children to the component.
        return bind(parent);
    }

    @NonNull
    public static ViewWebViewComponentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The progress bar is checked first, so a view tree lacking both children reports
            // component_progress_bar.
            id = R.id.component_progress_bar;
            ContentLoadingProgressBar componentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (componentProgressBar == null) {
                break missingId;
            }

            id = R.id.component_web_view;
            WebView componentWebView = ViewBindings.findChildViewById(rootView, id);
            if (componentWebView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is called on anything other than a
            // WebViewComponent, for instance an ordinary FrameLayout that happens to contain both
            // IDs.
            return new ViewWebViewComponentBinding((WebViewComponent) rootView, componentProgressBar, componentWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
