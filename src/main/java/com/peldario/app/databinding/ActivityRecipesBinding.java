/*
 * Inflates activity_recipes and binds its LinearLayout root to eight views: a LinearLayout, an
 * ImageView, a ChipGroup, a TextView, an EditText, a RecyclerView, a SubQuickMenu and a Toolbar.
 * bind checks each id in field order and throws a NullPointerException naming the first missing
 * one, so a returned binding has every field set.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.SubQuickMenu;
import com.google.android.material.chip.ChipGroup;

/**
 * addButton is typed LinearLayout; the view found under add_button must be one, and the id's use
 * with another type in a different layout has no effect because bind searches only this tree.
 */
public final class ActivityRecipesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final ImageView addButtonIcon;

  @NonNull
  public final ChipGroup chipCloud;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final EditText queryText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SubQuickMenu subMenu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are stored by position, and bind passes its locals in the same order; the root and
   * addButton are both LinearLayouts and differ only by position.
   */
  public ActivityRecipesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButton, @NonNull ImageView addButtonIcon,
      @NonNull ChipGroup chipCloud, @NonNull TextView noResult, @NonNull EditText queryText,
      @NonNull RecyclerView recyclerView, @NonNull SubQuickMenu subMenu,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonIcon = addButtonIcon;
    this.chipCloud = chipCloud;
    this.noResult = noResult;
    this.queryText = queryText;
    this.recyclerView = recyclerView;
    this.subMenu = subMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate with attachToRoot false lets parent supply only layout params; the explicit addView
   * attaches on request and needs a non-null parent.
   */
  @NonNull
  public static ActivityRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipesBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; after a break it is the id reported.
    int id;
    missingId: {
      id = R.id.add_button;
      LinearLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_button_icon;
      ImageView addButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (addButtonIcon == null) {
        break missingId;
      }

      id = R.id.chip_cloud;
      ChipGroup chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.query_text;
      EditText queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_menu;
      // The inferred cast demands that the view under sub_menu be a SubQuickMenu; otherwise it
      // throws ClassCastException.
      SubQuickMenu subMenu = ViewBindings.findChildViewById(rootView, id);
      if (subMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; this cast is checked after all eight lookups.
      return new ActivityRecipesBinding((LinearLayout) rootView, addButton, addButtonIcon, chipCloud, noResult, queryText, recyclerView, subMenu, toolbar);
    }
    // With no_result missing, three lookups pass and the fourth breaks, so the message ends in
    // id/no_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
