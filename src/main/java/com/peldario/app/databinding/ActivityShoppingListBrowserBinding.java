/*
 * Binds the activity_shopping_list_browser layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up six required children by ID in a fixed order, then
 * either constructs the object or throws for the first one it cannot find. The root must be a
 * LinearLayout. The view under progress_bar must be the app's GenetoProgressBarView or a subclass.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

public final class ActivityShoppingListBrowserBinding implements ViewBinding {
  /**
   * Private; read it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createNewButton;

  @NonNull
  public final GenetoProgressBarView progressBar;

  @NonNull
  public final LinearLayout progressRow;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain assignment of every argument; nothing here checks the annotations, so direct callers
   * must pass real views.
   */
  public ActivityShoppingListBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull Button createNewButton, @NonNull GenetoProgressBarView progressBar,
      @NonNull LinearLayout progressRow, @NonNull TextView progressText,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.createNewButton = createNewButton;
    this.progressBar = progressBar;
    this.progressRow = progressRow;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects.
    // Attachment, if requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_shopping_list_browser, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListBrowserBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path below can name the ID that failed.
    int id;
    missingId: {
      id = R.id.create_new_button;
      Button createNewButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The assignment casts the found view to GenetoProgressBarView. A view of another class
      // under progress_bar throws ClassCastException instead of the missing-view error.
      GenetoProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_row;
      LinearLayout progressRow = ViewBindings.findChildViewById(rootView, id);
      if (progressRow == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs a LinearLayout root.
      return new ActivityShoppingListBrowserBinding((LinearLayout) rootView, createNewButton, progressBar, progressRow, progressText, recyclerView, toolbar);
    }
    // For example, if recycler_view is the first ID not found, the four lookups before it
    // succeeded and the message carries recycler_view's resource name. toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
