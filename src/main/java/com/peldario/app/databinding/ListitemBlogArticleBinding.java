/*
 * Binds the listitem_blog_article layout: an ImageView and three TextViews under a
 * MaterialCardView root. Only the three-argument inflate exists; bind finds the four children by
 * their ids and the constructor stores them by position.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Fields are final and set once.
 */
public final class ListitemBlogArticleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imageArticle;

  @NonNull
  public final TextView textExcerpt;

  @NonNull
  public final TextView textMeta;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores by position: the second argument, an ImageView, becomes imageArticle, and the next
   * three become textExcerpt, textMeta and textTitle in that order, whatever the parameters are
   * called.
   */
  public ListitemBlogArticleBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView card, @NonNull TextView imageArticle, @NonNull TextView textExcerpt,
      @NonNull TextView textMeta) {
    this.rootView = rootView;
    this.imageArticle = card;
    this.textExcerpt = imageArticle;
    this.textMeta = textExcerpt;
    this.textTitle = textMeta;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, and a non-null parent supplies its LayoutParams;
    // attachToParent true needs that parent.
    View root = inflater.inflate(R.layout.listitem_blog_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids here are written in camelCase, from imageArticle to textTitle, and are checked in that
   * order; the first missing one is named in the exception.
   */
  @NonNull
  public static ListitemBlogArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageArticle;
      ImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }
      id = R.id.textExcerpt;
      TextView textExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (textExcerpt == null) {
        break missingId;
      }
      id = R.id.textMeta;
      TextView textMeta = ViewBindings.findChildViewById(rootView, id);
      if (textMeta == null) {
        break missingId;
      }
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      // Passes imageArticle, textExcerpt, textMeta and textTitle in the order the constructor
      // assigns them.
      return new ListitemBlogArticleBinding((MaterialCardView) rootView, imageArticle, textExcerpt, textMeta, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
