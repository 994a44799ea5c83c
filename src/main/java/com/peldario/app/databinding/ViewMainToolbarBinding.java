/*
 * Binds the main toolbar by inflating its layout straight into a MainToolbarView and collecting
 * the child views from that parent. A nested date widget is bound inline: its two text views are
 * looked up inside it, and a ViewDateWidgetBinding is built from them before the remaining toolbar
 * views are fetched. Lookups run in a fixed order. The first missing toolbar view ends the
 * labelled block, while a missing date-widget child throws at once. inflate is the only entry
 * point, so the parent it receives becomes the binding's root.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarView;

import ee.geneto.app.R;

public final class ViewMainToolbarBinding implements ViewBinding {
  @NonNull
  private final MainToolbarView rootView;

  @NonNull
  public final LinearLayout collapsedContainer;

  /**
   * A nested binding built inside inflate from the date widget's root and its two text views, not
   * a plain view reference.
   */
  @NonNull
  public final ViewDateWidgetBinding dateWidget;

  @NonNull
  public final RadioButton dayRadioButton;

  @NonNull
  public final ImageButton feedbackMenuItem;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageButton syncMenuItem;

  @NonNull
  public final RelativeLayout toolbarButtons;

  @NonNull
  public final RadioButton weekRadioButton;

  @NonNull
  public final FrameLayout widgetContainer;

  public ViewMainToolbarBinding(@NonNull MainToolbarView rootView,
      @NonNull LinearLayout collapsedContainer, @NonNull ViewDateWidgetBinding dateWidget,
      @NonNull RadioButton dayRadioButton, @NonNull ImageButton feedbackMenuItem,
      @NonNull RadioGroup radioGroup, @NonNull ImageButton syncMenuItem,
      @NonNull RelativeLayout toolbarButtons, @NonNull RadioButton weekRadioButton,
      @NonNull FrameLayout widgetContainer) {
    this.rootView = rootView;
    this.collapsedContainer = collapsedContainer;
    this.dateWidget = dateWidget;
    this.dayRadioButton = dayRadioButton;
    this.feedbackMenuItem = feedbackMenuItem;
    this.radioGroup = radioGroup;
    this.syncMenuItem = syncMenuItem;
    this.toolbarButtons = toolbarButtons;
    this.weekRadioButton = weekRadioButton;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public MainToolbarView getRoot() {
    return rootView;
  }

  /**
   * parent must already be a MainToolbarView. The layout's children are added to it, and it
   * becomes the root.
   */
  @NonNull
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull MainToolbarView parent) {
    // The two-argument inflate attaches to parent, so every lookup below searches parent and not a
    // separate inflated root.
    inflater.inflate(R.layout.view_main_toolbar, parent);
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.collapsedContainer;
      // Searches among the views just added to parent.
      LinearLayout collapsedContainer = ViewBindings.findChildViewById(parent, id);
      if (collapsedContainer == null) {
        break missingId;
      }

      id = R.id.dateWidget;
      // Fetched as a plain View because it is only used as the search root for its two children
      // and for the cast below.
      View dateWidget = ViewBindings.findChildViewById(parent, id);
      if (dateWidget == null) {
        break missingId;
      }
      // Uses its own id variable, so the outer id keeps the last toolbar-level id, while the
      // nested lookups report their own.
      int dateWidgetId = R.id.toolbarDayOfMonth;
      TextView toolbarDayOfMonth = ViewBindings.findChildViewById(dateWidget, dateWidgetId);
      if (toolbarDayOfMonth == null) {
        // Throws directly instead of breaking out, because the shared error path would report
        // dateWidget's id rather than the missing child. The name is resolved through dateWidget's
        // resources.
        throw new NullPointerException("Missing required view with ID: "
            .concat(dateWidget.getResources().getResourceName(dateWidgetId)));
      }
      dateWidgetId = R.id.toolbarDayOfWeek;
      TextView toolbarDayOfWeek = ViewBindings.findChildViewById(dateWidget, dateWidgetId);
      if (toolbarDayOfWeek == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(dateWidget.getResources().getResourceName(dateWidgetId)));
      }
      // Casting dateWidget to LinearLayout requires that element to be a LinearLayout, or a
      // ClassCastException is thrown here.
      ViewDateWidgetBinding binding_dateWidget = new ViewDateWidgetBinding(
          (LinearLayout) dateWidget, toolbarDayOfMonth, toolbarDayOfWeek);

      id = R.id.dayRadioButton;
      RadioButton dayRadioButton = ViewBindings.findChildViewById(parent, id);
      if (dayRadioButton == null) {
        break missingId;
      }

      id = R.id.feedbackMenuItem;
      ImageButton feedbackMenuItem = ViewBindings.findChildViewById(parent, id);
      if (feedbackMenuItem == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(parent, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.syncMenuItem;
      ImageButton syncMenuItem = ViewBindings.findChildViewById(parent, id);
      if (syncMenuItem == null) {
        break missingId;
      }

      id = R.id.toolbarButtons;
      RelativeLayout toolbarButtons = ViewBindings.findChildViewById(parent, id);
      if (toolbarButtons == null) {
        break missingId;
      }

      id = R.id.weekRadioButton;
      RadioButton weekRadioButton = ViewBindings.findChildViewById(parent, id);
      if (weekRadioButton == null) {
        break missingId;
      }

      id = R.id.widgetContainer;
      FrameLayout widgetContainer = ViewBindings.findChildViewById(parent, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // parent is already typed MainToolbarView, so no cast is needed for the root.
      return new ViewMainToolbarBinding(parent, collapsedContainer,
          binding_dateWidget, dayRadioButton, feedbackMenuItem, radioGroup, syncMenuItem,
          toolbarButtons, weekRadioButton, widgetContainer);
    }
    // Reached only through a break, with id naming the first missing toolbar-level view.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
