/*
 * Gives typed access to the twenty-two required child views of the activity_blog_detail layout,
 * whose root must be a CoordinatorLayout: buttons, cards, containers, images, text views, a
 * RecyclerView, a NestedScrollView, a Toolbar and a WebView. Both inflate overloads produce the
 * view tree and hand its root to bind. bind resolves each camelCase id in a fixed order and builds
 * the binding only when every one is found; otherwise it throws with the first missing id's name.
 * Lookups test presence in the tree, not visibility, so views the layout keeps hidden must still
 * exist.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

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

public final class ActivityBlogDetailBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout and returned by getRoot; the other fields
     * all point into its subtree.
     */
    private final CoordinatorLayout rootView;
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
     * Assigns without checks; only bind guarantees non-null arguments, so direct construction must
     * supply all twenty-two views.
     */
    public ActivityBlogDetailBinding(CoordinatorLayout rootView, MaterialButton buttonQuiz, MaterialButton buttonRetry, MaterialCardView cardAuthorBio, MaterialCardView cardQuiz, LinearLayout containerAuthor, LinearLayout containerError, FrameLayout containerProgress, ImageView imageAuthor, ImageView imageAuthorBio, ImageView imageHeader, RecyclerView recyclerGallery, NestedScrollView scrollView, TextView textAuthorBio, TextView textAuthorBioName, TextView textAuthorName, TextView textGalleryTitle, TextView textMeta, TextView textQuizDescription, TextView textQuizStatus, TextView textTitle, Toolbar toolbar, WebView webViewContent) {
        this.rootView = rootView;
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

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind casts; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out to the error path, and only complete success
    // returns from inside.
    missingId: {
      // id is set before each search so it still holds the failed id after a break; with both
      // buttonRetry and webViewContent missing, only buttonRetry is reported.
      id = R.id.buttonQuiz;
      MaterialButton buttonQuiz = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuiz == null) {
        break missingId;
      }
      id = R.id.buttonRetry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }
      id = R.id.cardAuthorBio;
      MaterialCardView cardAuthorBio = ViewBindings.findChildViewById(rootView, id);
      if (cardAuthorBio == null) {
        break missingId;
      }
      id = R.id.cardQuiz;
      MaterialCardView cardQuiz = ViewBindings.findChildViewById(rootView, id);
      if (cardQuiz == null) {
        break missingId;
      }
      id = R.id.containerAuthor;
      LinearLayout containerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (containerAuthor == null) {
        break missingId;
      }
      id = R.id.containerError;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      id = R.id.containerProgress;
      FrameLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }
      id = R.id.imageAuthor;
      ImageView imageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthor == null) {
        break missingId;
      }
      id = R.id.imageAuthorBio;
      ImageView imageAuthorBio = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthorBio == null) {
        break missingId;
      }
      id = R.id.imageHeader;
      // The requested class is the local's declared type, inferred by the generic lookup; a view
      // of another class under imageHeader throws ClassCastException at this assignment rather
      // than breaking out.
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }
      id = R.id.recyclerGallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.textAuthorBio;
      TextView textAuthorBio = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorBio == null) {
        break missingId;
      }
      id = R.id.textAuthorBioName;
      TextView textAuthorBioName = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorBioName == null) {
        break missingId;
      }
      id = R.id.textAuthorName;
      TextView textAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorName == null) {
        break missingId;
      }
      id = R.id.textGalleryTitle;
      TextView textGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGalleryTitle == null) {
        break missingId;
      }
      id = R.id.textMeta;
      TextView textMeta = ViewBindings.findChildViewById(rootView, id);
      if (textMeta == null) {
        break missingId;
      }
      id = R.id.textQuizDescription;
      TextView textQuizDescription = ViewBindings.findChildViewById(rootView, id);
      if (textQuizDescription == null) {
        break missingId;
      }
      id = R.id.textQuizStatus;
      TextView textQuizStatus = ViewBindings.findChildViewById(rootView, id);
      if (textQuizStatus == null) {
        break missingId;
      }
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // Requested as the appcompat Toolbar, which the platform android.widget.Toolbar does not
      // extend.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.webViewContent;
      // WebView comes last in the order, so it is searched only after the other twenty-one lookups
      // succeeded.
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }
      // All twenty-two views were found; the root is cast only at this point.
      return new ActivityBlogDetailBinding((CoordinatorLayout) rootView, buttonQuiz, buttonRetry, cardAuthorBio, cardQuiz, containerAuthor, containerError, containerProgress, imageAuthor, imageAuthorBio, imageHeader, recyclerGallery, scrollView, textAuthorBio, textAuthorBioName, textAuthorName, textGalleryTitle, textMeta, textQuizDescription, textQuizStatus, textTitle, toolbar, webViewContent);
    }
    // Turns the failed id into its package:type/entry name; an id unknown to these resources
    // throws Resources.NotFoundException here instead. The local may reuse the label's name
    // because Java keeps labels separate.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; nothing is returned, so no partial binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
