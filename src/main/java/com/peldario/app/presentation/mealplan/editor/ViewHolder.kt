/*
 * Plain RecyclerView row holder that also keeps a Context for binding rows.
 */
package com.peldario.app.presentation.mealplan.editor

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView)
