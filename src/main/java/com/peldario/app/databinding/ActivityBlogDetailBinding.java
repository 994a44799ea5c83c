package com.peldario.app.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the blog detail screen's views under a CoordinatorLayout root; all references are final
 * and set once.
 */
public final class ActivityBlogDetailBinding implements ViewBinding {
    public final MaterialButton buttonQuiz;
    public final MaterialButton buttonRetry;
    public final MaterialCardView cardAuthorBio;
    public final MaterialCardView cardQuiz;
    public final LinearLayout containerAuthor;
    public final LinearLayout containerError;
    public final FrameLayout containerProgress;
    public final ImageView imageAuthor;
    public final ImageView imageAuthorBio;
    public final ImageView imageHeader;
    public final RecyclerView recyclerGallery;
    public final NestedScrollView scrollView;
    /**
     * The seven TextViews from here to textTitle are consecutive constructor arguments and must
     * stay in the same order there.
     */
    public final TextView textAuthorBio;
    public final TextView textAuthorBioName;
    public final TextView textAuthorName;
    public final TextView textGalleryTitle;
    public final TextView textMeta;
    public final TextView textQuizDescription;
    public final TextView textQuizStatus;
    public final TextView textTitle;
    public final Toolbar toolbar;
    public final WebView webViewContent;

    /**
     * Arguments are positional, and many share a type: two MaterialButtons, two MaterialCardViews,
     * three ImageViews and seven TextViews in a row, so a swap compiles silently.
     */
    public ActivityBlogDetailBinding(CoordinatorLayout rootView, MaterialButton buttonQuiz, MaterialButton buttonRetry, MaterialCardView cardAuthorBio, MaterialCardView cardQuiz, LinearLayout containerAuthor, LinearLayout containerError, FrameLayout containerProgress, ImageView imageAuthor, ImageView imageAuthorBio, ImageView imageHeader, RecyclerView recyclerGallery, NestedScrollView scrollView, TextView textAuthorBio, TextView textAuthorBioName, TextView textAuthorName, TextView textGalleryTitle, TextView textMeta, TextView textQuizDescription, TextView textQuizStatus, TextView textTitle, Toolbar toolbar, WebView webViewContent) {
        this.buttonQuiz = buttonQuiz;
        this.buttonRetry = buttonRetry;
        this.cardAuthorBio = cardAuthorBio;
        this.cardQuiz = cardQuiz;
        this.containerAuthor = containerAuthor;
        this.containerError = containerError;
        this.containerProgress = containerProgress;
        this.imageAuthor = imageAuthor;
        this.imageAuthorBio = imageAuthorBio;
        this.imageHeader = imageHeader;
        this.recyclerGallery = recyclerGallery;
        this.scrollView = scrollView;
        this.textAuthorBio = textAuthorBio;
        this.textAuthorBioName = textAuthorBioName;
        this.textAuthorName = textAuthorName;
        this.textGalleryTitle = textGalleryTitle;
        this.textMeta = textMeta;
        this.textQuizDescription = textQuizDescription;
        this.textQuizStatus = textQuizStatus;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.webViewContent = webViewContent;
    }
}
