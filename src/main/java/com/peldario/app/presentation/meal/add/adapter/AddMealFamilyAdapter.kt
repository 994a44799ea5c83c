/*
 * Shows family members as a checklist, with each included member's meal share as a percentage and
 * a rounded weight. The activity hands in a whole list through submitList, which replaces the data
 * and redraws every row. A checkbox tap sends that member and the new checked state to the
 * activity.
 */
package com.peldario.app.presentation.meal.add.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.User
import com.peldario.app.databinding.ListItemRecipeFamilyMemberBinding
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.data.MealFamilyItem

import ee.geneto.app.R

class AddMealFamilyAdapter (
  private val listener: AddMealActivity
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  interface Listener {
    fun onFamilyMemberChecked(familyMember: FamilyMember, isChecked: Boolean)
  }

  var data: List<MealFamilyItem> = mutableListOf()

  fun submitList(items: List<MealFamilyItem>) {
    data = items
    // No diffing is done, so every visible row is rebound, even when few items changed.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = data.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
    val viewHolder = holder as ViewHolder
    val context = viewHolder.itemView.context
    val familyItem = data[position]
    val familyMember = familyItem.familyMember
    val included = familyItem.isIncluded
    with(viewHolder.itemBinding) {
      tvRecipeFamilyMemberName.text = familyMember.name
      icRecipeFamMember.setImageDrawable(
        if (User.Gender.FEMALE == familyMember.gender)
          context.getDrawable(R.drawable.ic_fam_female)
        else context.getDrawable(R.drawable.ic_fam_male)
      )
      // Excluded members get empty text, so a reused row never keeps a weight from an earlier
      // bind.
      tvRecipeFamMemberMealWeight.text =
        if (included) context.getString(
          R.string.family_member_name_and_x_percentage_x_g_,
          familyItem.mealPercentage,
          familyItem.mealWeight.safeRoundToInt()
        ) else ""
      // The state is set again on each bind because rows are reused across positions.
      cbRecipeFamilyMember.isChecked = included
      cbRecipeFamilyMember.setOnClickListener {
        listener.onFamilyMemberChecked(familyItem.familyMember, cbRecipeFamilyMember.isChecked)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ViewHolder(ListItemRecipeFamilyMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  class ViewHolder(val itemBinding: ListItemRecipeFamilyMemberBinding): RecyclerView.ViewHolder(itemBinding.root)

}
