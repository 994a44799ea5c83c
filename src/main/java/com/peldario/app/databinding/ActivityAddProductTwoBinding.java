/*
 * Maps the activity_add_product_two layout, rooted in a RelativeLayout, onto twenty typed fields:
 * mostly AppCompatEditText inputs each paired with a label, plus a ChipGroup, a Button, a header
 * TextView and a Toolbar. inflate builds the tree and passes its root to bind; bind resolves the
 * twenty ids in order and either constructs the binding or throws, naming the first id it could
 * not find.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

public final class ActivityAddProductTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

    public final AppCompatEditText carbohydrates;
    public final TextView carbohydratesLabel;
    public final ChipGroup chipCloud;
    public final AppCompatEditText energy;
    public final TextView energyLabel;
    public final AppCompatEditText fats;
    public final TextView fatsLabel;
    public final AppCompatEditText fattyAcids;
    public final AppCompatTextView fattyAcidsLabel;
    public final AppCompatEditText fibers;
    public final TextView fibersLabel;
    public final Button nextButton;
    public final TextView productLookupHeader;
    public final Toolbar productToolbar;
    public final AppCompatEditText proteins;
    public final TextView proteinsLabel;
    public final AppCompatEditText salt;
    public final TextView saltLabel;
    public final AppCompatEditText sugar;
    public final TextView sugarLabel;

    /**
     * Stores the references as given without null checks, so code that constructs a binding
     * directly must supply all twenty views itself.
     */
    public ActivityAddProductTwoBinding(RelativeLayout rootView, AppCompatEditText carbohydrates, TextView carbohydratesLabel, ChipGroup chipCloud, AppCompatEditText energy, TextView energyLabel, AppCompatEditText fats, TextView fatsLabel, AppCompatEditText fattyAcids, AppCompatTextView fattyAcidsLabel, AppCompatEditText fibers, TextView fibersLabel, Button nextButton, TextView productLookupHeader, Toolbar productToolbar, AppCompatEditText proteins, TextView proteinsLabel, AppCompatEditText salt, TextView saltLabel, AppCompatEditText sugar, TextView sugarLabel) {
    this.rootView = rootView;
        this.carbohydrates = carbohydrates;
        this.carbohydratesLabel = carbohydratesLabel;
        this.chipCloud = chipCloud;
        this.energy = energy;
        this.energyLabel = energyLabel;
        this.fats = fats;
        this.fatsLabel = fatsLabel;
        this.fattyAcids = fattyAcids;
        this.fattyAcidsLabel = fattyAcidsLabel;
        this.fibers = fibers;
        this.fibersLabel = fibersLabel;
        this.nextButton = nextButton;
        this.productLookupHeader = productLookupHeader;
        this.productToolbar = productToolbar;
        this.proteins = proteins;
        this.proteinsLabel = proteinsLabel;
        this.salt = salt;
        this.saltLabel = saltLabel;
        this.sugar = sugar;
        this.sugarLabel = sugarLabel;
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than the parent, which bind
    // needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_add_product_two, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductTwoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a full set of
    // views reaches the return inside it.
    missingId: {
      // Setting id before each search leaves the failing id in place at the break; with energy and
      // salt both missing, the error names energy because it is searched first.
      id = R.id.carbohydrates;
      AppCompatEditText carbohydrates = ViewBindings.findChildViewById(rootView, id);
      if (carbohydrates == null) {
        break missingId;
      }

      id = R.id.carbohydrates_label;
      TextView carbohydratesLabel = ViewBindings.findChildViewById(rootView, id);
      if (carbohydratesLabel == null) {
        break missingId;
      }

      id = R.id.chip_cloud;
      // The requested class is inferred from the local's type, so a view of another class under
      // chip_cloud raises ClassCastException at this line instead of being reported as missing.
      ChipGroup chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.energy;
      AppCompatEditText energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.energy_label;
      TextView energyLabel = ViewBindings.findChildViewById(rootView, id);
      if (energyLabel == null) {
        break missingId;
      }

      id = R.id.fats;
      AppCompatEditText fats = ViewBindings.findChildViewById(rootView, id);
      if (fats == null) {
        break missingId;
      }

      id = R.id.fats_label;
      TextView fatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fatsLabel == null) {
        break missingId;
      }

      id = R.id.fatty_acids;
      AppCompatEditText fattyAcids = ViewBindings.findChildViewById(rootView, id);
      if (fattyAcids == null) {
        break missingId;
      }

      id = R.id.fatty_acids_label;
      // This label, unlike the others, is requested as AppCompatTextView, so the view under
      // fatty_acids_label must be that class or a subclass.
      AppCompatTextView fattyAcidsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fattyAcidsLabel == null) {
        break missingId;
      }

      id = R.id.fibers;
      AppCompatEditText fibers = ViewBindings.findChildViewById(rootView, id);
      if (fibers == null) {
        break missingId;
      }

      id = R.id.fibers_label;
      TextView fibersLabel = ViewBindings.findChildViewById(rootView, id);
      if (fibersLabel == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.product_lookup_header;
      TextView productLookupHeader = ViewBindings.findChildViewById(rootView, id);
      if (productLookupHeader == null) {
        break missingId;
      }

      id = R.id.product_toolbar;
      // Resolved as the appcompat Toolbar; a platform android.widget.Toolbar does not extend it
      // and would fail the cast.
      Toolbar productToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productToolbar == null) {
        break missingId;
      }

      id = R.id.proteins;
      AppCompatEditText proteins = ViewBindings.findChildViewById(rootView, id);
      if (proteins == null) {
        break missingId;
      }

      id = R.id.proteins_label;
      TextView proteinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (proteinsLabel == null) {
        break missingId;
      }

      id = R.id.salt;
      AppCompatEditText salt = ViewBindings.findChildViewById(rootView, id);
      if (salt == null) {
        break missingId;
      }

      id = R.id.salt_label;
      TextView saltLabel = ViewBindings.findChildViewById(rootView, id);
      if (saltLabel == null) {
        break missingId;
      }

      id = R.id.sugar;
      AppCompatEditText sugar = ViewBindings.findChildViewById(rootView, id);
      if (sugar == null) {
        break missingId;
      }

      id = R.id.sugar_label;
      TextView sugarLabel = ViewBindings.findChildViewById(rootView, id);
      if (sugarLabel == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; the root cast happens here, after the
      // searches.
      return new ActivityAddProductTwoBinding((RelativeLayout) rootView, carbohydrates, carbohydratesLabel, chipCloud, energy, energyLabel, fats, fatsLabel, fattyAcids, fattyAcidsLabel, fibers, fibersLabel, nextButton, productLookupHeader, productToolbar, proteins, proteinsLabel, salt, saltLabel, sugar, sugarLabel);
    }
    // Resolves the failing id to its package:type/entry name; Resources.NotFoundException is
    // thrown instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The local shares the label's name, which is legal in Java because labels have their own
    // namespace; the exception is unchecked and leaves no binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
