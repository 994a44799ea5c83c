/*
 * Binds the activity_day_plan_settings layout, a LinearLayout root, to a LinearLayout under
 * content, a ScrollView under scroll and a MaterialToolbar under toolbar. Both inflate overloads
 * end in bind, which fails on the first of the three ids it cannot find.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDayPlanSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout content;
    public final ScrollView scroll;
    public final MaterialToolbar toolbar;

    public ActivityDayPlanSettingsBinding(LinearLayout rootView, LinearLayout content, ScrollView scroll, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.scroll = scroll;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityDayPlanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayPlanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind casts; if attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_day_plan_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayPlanSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search; with scroll missing but content present, the break leaves id
      // on scroll, so the message names it.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new ActivityDayPlanSettingsBinding((LinearLayout) rootView, content, scroll, toolbar);
    }
    // Resources.NotFoundException is thrown instead of the missing-view message if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
