/*
 * Renders the copyable meals as selectable rows. The owner must assign data before the list is
 * laid out and listener before a row is tapped. Each bind fills the title, a date-and-meal-type
 * subtitle with its first word bold and gray, and a round thumbnail. It also sets a radio and
 * background tint for the row whose localId equals selectedLocalId. The adapter never changes
 * selectedLocalId itself; tapping only calls listener.onMealClick.
 */
package com.peldario.app.presentation.meal.copyPrevious

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.AppLocale
import com.peldario.app.common.glideAppWith
import com.peldario.app.data.UserMeal
import com.peldario.app.databinding.ListitemPreviousMealBinding
import ee.geneto.app.R
import org.threeten.bp.format.DateTimeFormatter

class CopyPreviousMealListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no row is shown selected; after changing it the owner has to rebind rows for the
     * radio and tint to update.
     */
    var selectedLocalId: Long? = null
    lateinit var data: List<CopyPreviousMealListItem>
    lateinit var listener: CopyPreviousMealListItemListener

    override fun getItemCount(): Int = data.count()

    override fun onBindViewHolder(holderRaw: RecyclerView.ViewHolder, position: Int) {
        (holderRaw as ViewHolder).apply {
            val item = data[position]
            binding.apply {
                // The row is inflated without a parent, so it carries no layout params from its
                // XML; setting them here makes it span the list's width.
                this.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                title.text = item.title

                val context = itemView.context
                itemView.context.resources.apply {

                    // Abbreviated day name plus day and month, e.g. a Tuesday 5 March formats as
                    // "Tue 05.03" in an English locale.
                    val formattedMealDate = DateTimeFormatter.ofPattern(
                        "E dd.MM",
                        AppLocale.javaLocale
                    ).format(item.date)
                    // The three snack slots share one label; used as an expression, this when must
                    // cover every MealType.
                    val mealTypeString = when (item.mealType) {
                        UserMeal.MealType.BREAKFAST_1 -> context.resources.getString(R.string.item_breakfast)
                        UserMeal.MealType.SNACK_2, UserMeal.MealType.SNACK_4, UserMeal.MealType.SNACK_6 -> context.resources.getString(
                            R.string.add_food_snack
                        )
                        UserMeal.MealType.LUNCH_3 -> context.resources.getString(R.string.item_lunch)
                        UserMeal.MealType.DINNER_5 -> context.resources.getString(R.string.item_dinner)
                    }

                    val subtitle = getString(
                        R.string.copy_previous_meal_item_subtitle,
                        formattedMealDate,
                        mealTypeString
                    )
                    val subtitleSpan = SpannableStringBuilder(subtitle)
                    // Highlight the first word, at least one character
                    val spaceIndex = subtitle.indexOfFirst { it.isWhitespace() }.let {
                        if (it >= 1) it else 1
                    }
                    subtitleSpan.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        spaceIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    subtitleSpan.setSpan(
                        ForegroundColorSpan(context.getColor(R.color.colorGray)),
                        0,
                        spaceIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    subTitle.text = subtitleSpan
                }

                thumbnailImage.apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP

                    val requestManager = glideAppWith(context)
                    // When glideAppWith gives null no load starts; a null thumbnailUrl leaves the
                    // placeholder showing.
                    requestManager?.load(item.thumbnailUrl)
                        ?.placeholder(R.drawable.ic_meal_placeholder_thumbnail)
                        ?.circleCrop()
                        ?.transition(DrawableTransitionOptions.withCrossFade())
                        ?.into(this)
                }

                val isSelected = selectedLocalId != null && item.localId == selectedLocalId
                radio.apply {
                    setImageResource(
                        if (isSelected) R.drawable.ic_geneto_radio_on
                        else R.drawable.bg_geneto_radio_off
                    )
                }

                container.apply {
                    setBackgroundColor(
                        if (isSelected) context.getColor(R.color.geneto_tint_blue_bg)
                        else context.getColor(R.color.geneto_card)
                    )
                    // Set on every bind so a recycled row reports the item it currently shows.
                    setOnClickListener {
                        listener.onMealClick(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Only one row type exists, so viewType is ignored.
        return ViewHolder(
            ListitemPreviousMealBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    interface CopyPreviousMealListItemListener {
        fun onMealClick(item: CopyPreviousMealListItem)
    }

    class ViewHolder(val binding: ListitemPreviousMealBinding) :
        RecyclerView.ViewHolder(binding.root)
}
