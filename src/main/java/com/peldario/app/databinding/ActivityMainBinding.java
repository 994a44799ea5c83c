package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.QuickMenu;
import com.peldario.app.presentation.common.widget.SubQuickMenu;
import com.peldario.app.presentation.main.BottomButtonBar;

/**
 * Holds the main screen's bottom bar and both menus; every field is final.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomButtonBar bottomButtonBar;

  /**
   * largeMenu and subMenu are separate widget types, QuickMenu and SubQuickMenu.
   */
  @NonNull
  public final QuickMenu largeMenu;

  @NonNull
  public final SubQuickMenu subMenu;

  /**
   * Arguments are stored without null checks.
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

}
