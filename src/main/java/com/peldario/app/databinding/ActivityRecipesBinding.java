package com.peldario.app.databinding;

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
 * Fields are final and set once in the constructor.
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
   * rootView and addButton are both LinearLayouts, so swapping them compiles. addButton is typed
   * LinearLayout rather than Button, and its icon is held separately in addButtonIcon.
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

  /**
   * Returns the root LinearLayout, not addButton.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
