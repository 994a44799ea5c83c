package com.peldario.app.presentation.meal.add.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData
import com.peldario.app.presentation.common.widget.foodcard.FoodCardView
import java.lang.ref.WeakReference

/**
 * One food card per page: the meal and its alternatives. Live pages are kept in [cache] by
 * position, so a single card can be updated in place.
 */
class FoodCardPagerAdapter(private val context: Context, data: List<FoodCardData>) : PagerAdapter() {

    val data: MutableList<FoodCardData> = ArrayList(data)

    val cache = SparseArray<WeakReference<FoodCardView>>()

    var listener: FoodCardView.Listener? = null

    override fun getCount() = data.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = FoodCardView(context)
        view.listener = listener
        view.setData(data[position])
        container.addView(view)
        cache.put(position, WeakReference(view))
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        cache.remove(position)
    }

    // Pages are rebuilt on notifyDataSetChanged.
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
