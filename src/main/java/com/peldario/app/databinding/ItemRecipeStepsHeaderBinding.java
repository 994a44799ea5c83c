/*
 * Binds the item_recipe_steps_header layout: two MaterialButtons, two LinearLayouts and four
 * TextViews under a LinearLayout root. inflate builds the tree and bind looks up the eight
 * children by id in a fixed order, giving a full binding or throwing with the resource name of the
 * first missing id. importNotice and ingredientsSummary share the root's type but are bound from
 * their own ids.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Fields are final; each new inflation needs a new binding.
 */
public final class ItemRecipeStepsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView copyBadge;

  @NonNull
  public final MaterialButton importAcceptButton;

  @NonNull
  public final MaterialButton importMergeButton;

  @NonNull
  public final LinearLayout importNotice;

  @NonNull
  public final TextView importNoticeTitle;

  @NonNull
  public final LinearLayout ingredientsSummary;

  @NonNull
  public final TextView ingredientsSummaryText;

  @NonNull
  public final TextView stepCountText;

  /**
   * Stores the eight views by position as given; no checks here.
   */
  public ItemRecipeStepsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView copyBadge,
      @NonNull MaterialButton importAcceptButton, @NonNull MaterialButton importMergeButton,
      @NonNull LinearLayout importNotice, @NonNull TextView importNoticeTitle,
      @NonNull LinearLayout ingredientsSummary, @NonNull TextView ingredientsSummaryText,
      @NonNull TextView stepCountText) {
    this.rootView = rootView;
    this.copyBadge = copyBadge;
    this.importAcceptButton = importAcceptButton;
    this.importMergeButton = importMergeButton;
    this.importNotice = importNotice;
    this.importNoticeTitle = importNoticeTitle;
    this.ingredientsSummary = ingredientsSummary;
    this.ingredientsSummaryText = ingredientsSummaryText;
    this.stepCountText = stepCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeStepsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root's layout_ attributes from its layout file are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeStepsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_steps_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from copy_badge to step_count_text; a root that is not a LinearLayout fails the
   * cast at the end even if every id is found.
   */
  @NonNull
  public static ItemRecipeStepsHeaderBinding bind(@NonNull View rootView) {
    // Kept current before each lookup so the error path names the failing id.
    int id;
    missingId: {
      id = R.id.copy_badge;
      TextView copyBadge = ViewBindings.findChildViewById(rootView, id);
      if (copyBadge == null) {
        break missingId;
      }

      id = R.id.import_accept_button;
      MaterialButton importAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (importAcceptButton == null) {
        break missingId;
      }

      id = R.id.import_merge_button;
      MaterialButton importMergeButton = ViewBindings.findChildViewById(rootView, id);
      if (importMergeButton == null) {
        break missingId;
      }

      // Example: if import_notice and step_count_text are both absent, three checks pass, this
      // fourth one breaks, and only import_notice is reported.
      id = R.id.import_notice;
      LinearLayout importNotice = ViewBindings.findChildViewById(rootView, id);
      if (importNotice == null) {
        break missingId;
      }

      id = R.id.import_notice_title;
      TextView importNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (importNoticeTitle == null) {
        break missingId;
      }

      id = R.id.ingredients_summary;
      LinearLayout ingredientsSummary = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsSummary == null) {
        break missingId;
      }

      id = R.id.ingredients_summary_text;
      TextView ingredientsSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsSummaryText == null) {
        break missingId;
      }

      id = R.id.step_count_text;
      TextView stepCountText = ViewBindings.findChildViewById(rootView, id);
      if (stepCountText == null) {
        break missingId;
      }

      return new ItemRecipeStepsHeaderBinding((LinearLayout) rootView, copyBadge, importAcceptButton, importMergeButton, importNotice, importNoticeTitle, ingredientsSummary, ingredientsSummaryText, stepCountText);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
