/*
 * A frame layout with no content or behaviour of its own.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Context
import android.widget.FrameLayout

class GeneTestViewResultsCard(context: Context) : FrameLayout(context)
