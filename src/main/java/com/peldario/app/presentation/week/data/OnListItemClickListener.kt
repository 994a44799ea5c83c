/*
 * Contract a list row calls, with no arguments, when it is clicked.
 */
package com.peldario.app.presentation.week.data

interface OnListItemClickListener {
    fun onListItemClick()
}
