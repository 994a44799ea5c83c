package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the shopping list creation screen's views under a LinearLayout root.
 */
public final class ActivityCreateShoppingListBinding implements ViewBinding {
    public final TextView noDataText;
    public final RecyclerView recyclerView;
    public final Button saveButton;
    public final Toolbar toolbar;

    /**
     * Every view argument has a distinct type, so a misordered call fails to compile.
     */
    public ActivityCreateShoppingListBinding(LinearLayout rootView, TextView noDataText, RecyclerView recyclerView, Button saveButton, Toolbar toolbar) {
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }
}
