package com.peldario.app.presentation.common.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A Scroll Listener that can be used with a [RecyclerView] and a [LinearLayoutManager] to implement
 * endless scrolling. You may use it by creating a new instance of it for your view and
 * setting its [mLayoutManager] and [visibleThreshold]. Then attach it to your RecyclerView using
 * [RecyclerView.addOnScrollListener].
 *
 * Then just implement the [onLoadMore] method to load the next set of data.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener() {
    var visibleThreshold = 0 // The minimum amount of items to have below your current scroll position before loading more.
    var currentPage = 0 // The current offset index of data you have loaded
    var previousTotalItemCount = 0 // The total number of items in the dataset after the last load
    var loading = false // True if we are still waiting for the last set of data to load.
    /**
     * Must be assigned before the first scroll event, or the lateinit access throws.
     */
    lateinit var mLayoutManager: LinearLayoutManager

    /**
     * This happens many times a second during a scroll, so be wary of the code you place here.
     * We are given a few useful parameters to help us work out if we need to load some more data,
     * but first we check if we are waiting for the previous load to finish.
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = mLayoutManager.itemCount
        if (mLayoutManager is GridLayoutManager) {
            lastVisibleItemPosition = (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else {
            lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()
        }

        // If the total item count has shrunk, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                // An emptied list keeps loading set, so nothing loads until items arrive and the
                // count rises above zero.
                loading = true
            }
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // Incremented before onLoadMore, so the first call sees page 1.
            currentPage++
            onLoadMore()
            // Stays set until a later scroll sees the item count grow, so onLoadMore runs once per
            // batch.
            loading = true
        }
    }

    // Defines the process for actually loading more data
    abstract fun onLoadMore()
}
