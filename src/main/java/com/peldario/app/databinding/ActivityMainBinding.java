/*
 * Holds the main screen's bottom button bar, large quick menu and sub quick menu, all custom
 * views, under a ConstraintLayout root. R.layout.activity_main is inflated and forwarded to bind.
 * bind resolves the three ids in order and either returns the filled binding or throws naming the
 * first missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldario.app.presentation.common.widget.QuickMenu;
import com.peldario.app.presentation.common.widget.SubQuickMenu;
import com.peldario.app.presentation.main.BottomButtonBar;

import ee.geneto.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomButtonBar bottomButtonBar;

  /**
   * largeMenu and subMenu are different types (QuickMenu and SubQuickMenu), and each id must hold
   * its own type.
   */
  @NonNull
  public final QuickMenu largeMenu;

  @NonNull
  public final SubQuickMenu subMenu;

  /**
   * Stores the four references with no checks.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomButtonBar bottomButtonBar, @NonNull QuickMenu largeMenu,
      @NonNull SubQuickMenu subMenu) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.largeMenu = largeMenu;
    this.subMenu = subMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Three sequential lookups; bottomButtonBar is tried first, so it is named if all three are
    // missing.
    missingId: {
      id = R.id.bottomButtonBar;
      BottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.largeMenu;
      QuickMenu largeMenu = ViewBindings.findChildViewById(rootView, id);
      if (largeMenu == null) {
        break missingId;
      }

      id = R.id.subMenu;
      SubQuickMenu subMenu = ViewBindings.findChildViewById(rootView, id);
      if (subMenu == null) {
        break missingId;
      }

      // All three children were found. The root must be a ConstraintLayout for this cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomButtonBar, largeMenu, subMenu);
    }
    // Translates the remembered id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
