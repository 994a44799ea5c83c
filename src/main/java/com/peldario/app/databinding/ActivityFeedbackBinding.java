/*
 * Groups the feedback screen's root LinearLayout with its Toolbar and WebViewComponent. It is
 * built only through the constructor, which stores the three references, and getRoot hands back
 * the root.
 */
package com.peldario.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.webview.WebViewComponent;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the root either way.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebViewComponent webView;

  /**
   * No lookup or check happens; the caller must pass views from the same tree.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull WebViewComponent webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
