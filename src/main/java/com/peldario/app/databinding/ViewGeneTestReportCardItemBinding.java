/*
 * Binds a GeneTestReportCardItemView to the three views its merge layout adds: an ImageView icon,
 * a riskBadge TextView and a text TextView. inflate merges the layout into the item and binds that
 * same item, which bind searches for each child by id before wrapping them.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldario.app.presentation.profile.GeneTestReportCardItemView;

import ee.geneto.app.R;

public final class ViewGeneTestReportCardItemBinding implements ViewBinding {
  @NonNull
  private final GeneTestReportCardItemView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView riskBadge;

  @NonNull
  public final TextView text;

  /**
   * riskBadge and text are both TextViews, so their order in a call is not checked by the
   * compiler.
   */
  public ViewGeneTestReportCardItemBinding(@NonNull GeneTestReportCardItemView rootView,
      @NonNull ImageView icon, @NonNull TextView riskBadge, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.riskBadge = riskBadge;
    this.text = text;
  }

  /**
   * Typed as View; the object is the GeneTestReportCardItemView, so a cast recovers the item type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which must be the
   * GeneTestReportCardItemView.
   */
  @NonNull
  public static ViewGeneTestReportCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; calling it again on the same item adds a second set of views.
    inflater.inflate(R.layout.view_gene_test_report_card_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGeneTestReportCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is icon, riskBadge, text; e.g. an item without riskBadge reports R.id.riskBadge and
    // text is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.riskBadge;
      TextView riskBadge = ViewBindings.findChildViewById(rootView, id);
      if (riskBadge == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // ClassCastException if rootView is another type, even after all three lookups succeed.
      return new ViewGeneTestReportCardItemBinding((GeneTestReportCardItemView) rootView, icon,
          riskBadge, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
