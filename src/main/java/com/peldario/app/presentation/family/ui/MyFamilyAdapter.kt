/*
 * Shows family members as list rows with a name, a gender icon and a calorie target.
 * onCreateViewHolder always builds the file's ViewHolder around an inflated row binding.
 * onBindViewHolder fills that holder from data at the same position. It also sends a row tap to
 * the listener as an edit and the overflow menu's delete entry as a delete.
 */
package com.peldario.app.presentation.family.ui

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.User
import com.peldario.app.databinding.ListItemFamilyMemberBinding
import com.peldario.app.presentation.family.MyFamilyConfigurationActivity

import ee.geneto.app.R

class MyFamilyAdapter(private val listener: MyFamilyConfigurationActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Replaced wholesale by the caller; getItemCount() reads its size, so an empty list shows no
     * rows.
     */
    var data: List<FamilyMember> = listOf()
    
    interface Listener {
        fun onFamilyMemberEditClicked(member: FamilyMember)
        fun onFamilyMemberDeleteClicked(member: FamilyMember)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListItemFamilyMemberBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding: ListItemFamilyMemberBinding ->
                ViewHolder(binding)
            }
    }
    
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates nothing but ViewHolder.
        val holder = (viewHolder as ViewHolder)
        val familyMember = data[position]
        holder.itemBinding.apply {
            tvFamilyMemberName.text = familyMember.name
            icFamMember.setImageDrawable(when(familyMember.gender) {
                User.Gender.FEMALE -> holder.itemView.context.getDrawable(R.drawable.ic_fam_female)
                else -> holder.itemView.context.getDrawable(R.drawable.ic_fam_male)
            })
            
            // Uses targetEnergy alone, without the manual override the presenter applies to the
            // user row.
            tvFamMemberCaloriesTarget.text = holder.itemView.context.getString(R.string.user_name_and_x_target_enery, familyMember.targetEnergy)
            
            // Click listeners are set again on every bind, so a recycled row captures the member
            // now at its position.
            ibFamilyMemberMenu.setOnClickListener {
                val menu = PopupMenu(holder.itemView.context, holder.itemBinding.ibFamilyMemberMenu)
                menu.inflate(R.menu.menu_family_member)
                menu.setOnMenuItemClickListener { item: MenuItem ->
                    when(item.itemId) {
                        R.id.family_member_delete -> listener.onFamilyMemberDeleteClicked(familyMember)
                    }
                    
                    // Returning true marks every menu click as handled, including ids other than
                    // delete, which do nothing.
                    true
                }
                
                // Show the menu
                menu.show()
            }
        }
    
        holder.itemView.setOnClickListener {
            listener.onFamilyMemberEditClicked(familyMember)
        }
    }
    
    override fun getItemCount() = data.size
}
