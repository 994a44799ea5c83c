/*
 * Holds typed references to a LinearLayout row and its two children, a TextView called name and a
 * View called verticalLine, so callers reach them without repeated lookups. bind is the only
 * factory here: it finds both children by id under the row, then wraps them together with the row
 * as root.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListitemWeekDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final View verticalLine;

  public ListitemWeekDayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.name = name;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static ListitemWeekDayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a search returns null and control breaks
    // out, id still names the first missing view; e.g. a row that has name but no vertical_line
    // reports vertical_line.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout, even when both
      // children were found.
      return new ListitemWeekDayItemBinding((LinearLayout) rootView, name, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
