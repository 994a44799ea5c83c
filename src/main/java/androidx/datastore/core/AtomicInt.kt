/*
 * Maps RxJava values and builds display captions for media tracks, using one delegate whose type
 * depends on the constructor. apply() chooses by classId: 2 wraps the response and a fallback use
 * case in a completable, and any other value attaches a food list to a meal. The caption methods
 * cast the delegate to Resources, so they need the Resources constructor.
 * buildLanguageOrLabelString calls buildRoleString, and both merge their parts through
 * joinWithSeparator.
 */
package androidx.datastore.core

import android.content.res.Resources
import android.text.TextUtils
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import com.peldario.app.data.UserMeal
import com.peldario.app.data.remote.model.FoodsResponse
import com.peldario.app.domain.food.SearchFoodsRemoteFallbackUseCase
import com.peldario.app.domain.food.`SearchFoodsRemoteFallbackUseCase$execute$1$1$$ExternalSyntheticLambda0`
import ee.geneto.app.R
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class AtomicInt : Function<Any?, Any?> {

    // Selects which behaviour this instance provides.
    val classId: Int

    val delegate: (Any?)

    constructor() {
        this.classId = 0
        this.delegate = AtomicInteger(0)
    }

    constructor(delegate: Any?, classId: Int) {
        this.classId = classId
        this.delegate = delegate
    }

    constructor(resources: Resources) {
        this.classId = 1
        this.delegate = resources
    }

    override fun apply(t: Any?): Any? {
        val rv: Any?
        when (classId) {
            // The completable is returned unsubscribed, and the action built from the response and
            // use case runs only when something subscribes to it.
            2 -> rv = CompletableFromAction(`SearchFoodsRemoteFallbackUseCase$execute$1$1$$ExternalSyntheticLambda0`(t as FoodsResponse,delegate as SearchFoodsRemoteFallbackUseCase))
            else -> {
                val foods: List<*> = t as List<Any?>
                val meal: UserMeal = delegate as UserMeal
                // The meal is changed in place and the same object is returned, so the caller sees
                // the new food list.
                meal.userMealFoods = foods
                rv = meal
            }

        }
        return rv
    }

    fun buildLanguageOrLabelString(format: Format ): String {
        // An empty or 'und' language gives an empty name. Otherwise the result is the tag's
        // display name in the default display locale, e.g. 'de' gives 'German' under an English
        // locale.
        val languageString = if (TextUtils.isEmpty(format.language) || "und" == format.language) "" else Locale.forLanguageTag(format.language!!).getDisplayName(Util.getDefaultDisplayLocale())
        var caption = if (TextUtils.isEmpty(languageString)) "" else try {
            // Uppercases the whole first code point so a surrogate pair is not split, e.g.
            // 'español' becomes 'Español'; an index error leaves the name unchanged.
            val firstCodePointLength = languageString.offsetByCodePoints(0, 1)
            (languageString.substring(0, firstCodePointLength).uppercase(Util.getDefaultDisplayLocale()) + languageString.substring(firstCodePointLength))
        } catch (e: IndexOutOfBoundsException) {
            languageString
        }
        caption = joinWithSeparator(caption, buildRoleString(format))
        // The label is used only when neither the language nor any role produced text.
        if (TextUtils.isEmpty(caption)) {
            caption = if (TextUtils.isEmpty(format.label)) "" else format.label!!
        }
        return caption
    }

    fun buildRoleString(format: Format ): String {
        var roles = ""
        // Role strings are added in a fixed order: alternate, supplementary, commentary, then
        // closed captions. No matching flag leaves an empty string.
        if (format.roleFlags and C.ROLE_FLAG_ALTERNATE != 0) {
            roles = (delegate as Resources).getString(R.string.exo_track_role_alternate)
        }
        if (format.roleFlags and C.ROLE_FLAG_SUPPLEMENTARY != 0) {
            roles = joinWithSeparator(roles, (delegate as Resources).getString(R.string.exo_track_role_supplementary))
        }
        if (format.roleFlags and C.ROLE_FLAG_COMMENTARY != 0) {
            roles = joinWithSeparator(roles, (delegate as Resources).getString(R.string.exo_track_role_commentary))
        }
        if (format.roleFlags and (C.ROLE_FLAG_CAPTION or C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND) != 0) {
            roles = joinWithSeparator(roles, (delegate as Resources).getString(R.string.exo_track_role_closed_captions))
        }
        return roles
    }

    /**
     * Empty items are skipped. The first non-empty item starts the list and each later one is
     * merged into it through the exo_item_list string, so all-empty input returns an empty string.
     */
    fun joinWithSeparator(vararg items: String): String {
        var itemList = ""
        for (item in items) {
            if (item.any()) {
                itemList = if (TextUtils.isEmpty(itemList)) item else (delegate as Resources).getString(
                    R.string.exo_item_list, itemList, item
                )
            }
        }
        return itemList
    }
}
