/*
 * Inflates the quick menu layout and gathers its FrameLayout root, a sheet container and eight
 * action rows into one holder. inflate creates the view tree without a parent and checks each
 * required child in a fixed order. It then either returns a fully populated binding or throws,
 * naming the first child it could not find. Bindings that come from inflate therefore have no null
 * fields, so callers can attach listeners to any row without null checks.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.geneto.app.R;

public final class ViewQuickMenuBinding implements ViewBinding {
    public final LinearLayout addMealButton;
    public final LinearLayout addWorkoutButton;
    public final LinearLayout browseRecipesButton;
    public final LinearLayout facebookSupportGroupButton;
    public final LinearLayout newRecipeButton;
    public final LinearLayout photographFoodButton;
    public final FrameLayout rootView;
    public final LinearLayout sheetContainer;
    public final LinearLayout shoppingListButton;
    public final LinearLayout updateWeightButton;

    /**
     * All nine child views share the LinearLayout type. Anyone calling this constructor must keep
     * the argument order exactly, because a swapped pair compiles and wires the wrong view to a
     * field.
     */
    public ViewQuickMenuBinding(FrameLayout frameLayout, LinearLayout addMeal, LinearLayout addWorkout, LinearLayout browseRecipes, LinearLayout facebookSupportGroup, LinearLayout newRecipe, LinearLayout photographFood, LinearLayout sheet, LinearLayout shoppingList, LinearLayout updateWeight) {
        this.rootView = frameLayout;
        this.addMealButton = addMeal;
        this.addWorkoutButton = addWorkout;
        this.browseRecipesButton = browseRecipes;
        this.facebookSupportGroupButton = facebookSupportGroup;
        this.newRecipeButton = newRecipe;
        this.photographFoodButton = photographFood;
        this.sheetContainer = sheet;
        this.shoppingListButton = shoppingList;
        this.updateWeightButton = updateWeight;
    }

    public static ViewQuickMenuBinding inflate(LayoutInflater layoutInflater) {
        // The null parent and false attach flag leave the returned tree standing alone. Whoever
        // uses the binding must place getRoot into a container.
        View view = layoutInflater.inflate(R.layout.view_quick_menu, null, false);
        // i always holds the ID being searched for, so the throw at the end can report exactly
        // that ID. For example, if addMealButton and addWorkoutButton are found but
        // browseRecipesButton is not, i equals R.id.browseRecipesButton when control reaches the
        // throw, and the later rows are never looked up.
        int i = R.id.addMealButton;
        LinearLayout addMeal = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addMealButton);
        if (addMeal != null) {
            i = R.id.addWorkoutButton;
            LinearLayout addWorkout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addWorkoutButton);
            if (addWorkout != null) {
                i = R.id.browseRecipesButton;
                LinearLayout browseRecipes = (LinearLayout) ViewBindings.findChildViewById(view, R.id.browseRecipesButton);
                if (browseRecipes != null) {
                    i = R.id.facebookSupportGroupButton;
                    LinearLayout facebookSupportGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.facebookSupportGroupButton);
                    if (facebookSupportGroup != null) {
                        i = R.id.newRecipeButton;
                        LinearLayout newRecipe = (LinearLayout) ViewBindings.findChildViewById(view, R.id.newRecipeButton);
                        if (newRecipe != null) {
                            i = R.id.photographFoodButton;
                            LinearLayout photographFood = (LinearLayout) ViewBindings.findChildViewById(view, R.id.photographFoodButton);
                            if (photographFood != null) {
                                i = R.id.sheetContainer;
                                LinearLayout sheet = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sheetContainer);
                                if (sheet != null) {
                                    i = R.id.shoppingListButton;
                                    LinearLayout shoppingList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shoppingListButton);
                                    if (shoppingList != null) {
                                        i = R.id.updateWeightButton;
                                        LinearLayout updateWeight = (LinearLayout) ViewBindings.findChildViewById(view, R.id.updateWeightButton);
                                        if (updateWeight != null) {
                                            // Reached only after all nine lookups succeed. The
                                            // cast requires the layout's root element to be a
                                            // FrameLayout, otherwise a ClassCastException is
                                            // thrown here.
                                            return new ViewQuickMenuBinding((FrameLayout) view, addMeal, addWorkout, browseRecipes, facebookSupportGroup, newRecipe, photographFood, sheet, shoppingList, updateWeight);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null in the chain above falls through to here. getResourceName turns the int ID into
        // its resource name for the message, and callers see a NullPointerException for a layout
        // that lacks a required child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
