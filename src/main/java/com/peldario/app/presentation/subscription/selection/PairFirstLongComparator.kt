/*
 * Orders pairs in ascending order of their Long first element and ignores the second element.
 */
package com.peldario.app.presentation.subscription.selection

import kotlin.comparisons.compareValues

class PairFirstLongComparator : Comparator<Pair<Long, *>> {

    override fun compare(
        o1: Pair<Long, *>,
        o2: Pair<Long, *>,
    ): Int {
        return compareValues(o1.first, o2.first)
    }
}
