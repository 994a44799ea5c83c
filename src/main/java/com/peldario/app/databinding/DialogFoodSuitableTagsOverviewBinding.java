/*
 * Binds the dialog_food_suitable_tags_overview layout: a FrameLayout root with a Button, a close
 * FrameLayout and eight text views. Both inflate overloads produce the tree and pass it to bind.
 * bind finds the ten children in a fixed order and only then builds the binding through the
 * constructor. The first missing id stops the lookup and is named in a NullPointerException, so a
 * layout change that drops or renames one of these ids fails at binding time rather than later on
 * use.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFoodSuitableTagsOverviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from the id button. Any Button subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final Button button;

  /**
   * A FrameLayout of its own, separate from the FrameLayout root. This lookup never matches the
   * root, because only descendants are searched.
   */
  @NonNull
  public final FrameLayout containerClose;

  /**
   * textEggs through textShellfish are eight required TextViews, declared and passed in
   * alphabetical order. The constructor tells them apart by position only, so swapping two
   * arguments compiles but binds the wrong views.
   */
  @NonNull
  public final TextView textEggs;

  @NonNull
  public final TextView textFastCarbs;

  @NonNull
  public final TextView textFish;

  @NonNull
  public final TextView textGluten;

  @NonNull
  public final TextView textLactose;

  @NonNull
  public final TextView textMeat;

  @NonNull
  public final TextView textNuts;

  @NonNull
  public final TextView textShellfish;

  public DialogFoodSuitableTagsOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull Button button, @NonNull FrameLayout containerClose, @NonNull TextView textEggs,
      @NonNull TextView textFastCarbs, @NonNull TextView textFish, @NonNull TextView textGluten,
      @NonNull TextView textLactose, @NonNull TextView textMeat, @NonNull TextView textNuts,
      @NonNull TextView textShellfish) {
    this.rootView = rootView;
    this.button = button;
    this.containerClose = containerClose;
    this.textEggs = textEggs;
    this.textFastCarbs = textFastCarbs;
    this.textFish = textFish;
    this.textGluten = textGluten;
    this.textLactose = textLactose;
    this.textMeat = textMeat;
    this.textNuts = textNuts;
    this.textShellfish = textShellfish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodSuitableTagsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodSuitableTagsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_food_suitable_tags_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodSuitableTagsOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container_close;
      FrameLayout containerClose = ViewBindings.findChildViewById(rootView, id);
      if (containerClose == null) {
        break missingId;
      }

      id = R.id.text_eggs;
      TextView textEggs = ViewBindings.findChildViewById(rootView, id);
      if (textEggs == null) {
        break missingId;
      }

      id = R.id.text_fast_carbs;
      TextView textFastCarbs = ViewBindings.findChildViewById(rootView, id);
      if (textFastCarbs == null) {
        break missingId;
      }

      id = R.id.text_fish;
      TextView textFish = ViewBindings.findChildViewById(rootView, id);
      if (textFish == null) {
        break missingId;
      }

      id = R.id.text_gluten;
      TextView textGluten = ViewBindings.findChildViewById(rootView, id);
      if (textGluten == null) {
        break missingId;
      }

      id = R.id.text_lactose;
      TextView textLactose = ViewBindings.findChildViewById(rootView, id);
      if (textLactose == null) {
        break missingId;
      }

      id = R.id.text_meat;
      TextView textMeat = ViewBindings.findChildViewById(rootView, id);
      if (textMeat == null) {
        break missingId;
      }

      id = R.id.text_nuts;
      TextView textNuts = ViewBindings.findChildViewById(rootView, id);
      if (textNuts == null) {
        break missingId;
      }

      id = R.id.text_shellfish;
      TextView textShellfish = ViewBindings.findChildViewById(rootView, id);
      if (textShellfish == null) {
        break missingId;
      }

      // Reached only with all ten views. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new DialogFoodSuitableTagsOverviewBinding((FrameLayout) rootView, button, containerClose, textEggs, textFastCarbs, textFish, textGluten, textLactose, textMeat, textNuts, textShellfish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
