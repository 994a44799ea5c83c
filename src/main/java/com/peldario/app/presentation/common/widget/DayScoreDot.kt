/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.peldario.app.presentation.common.widget

class DayScoreDot
