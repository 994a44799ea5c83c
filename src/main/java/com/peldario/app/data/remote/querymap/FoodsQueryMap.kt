/*
 * Adds food-specific parameters to BaseQueryMap's shared map, and switches the request between
 * cursor-based sync version 2 and the default paging by adding or removing keys. useCursorSyncV2
 * and useLegacyPaging edit the same two keys, so whichever was called last decides the mode in the
 * built map.
 */
package com.peldario.app.data.remote.querymap

class FoodsQueryMap : BaseQueryMap() {
    fun setIds(ids: Collection<Long>) {
        // Ids are joined with commas and no spaces, so 3, 7 and 9 become "3,7,9"; an empty
        // collection still sets the key, with nothing after it.
        options[IDS] = ids.joinToString(",")
    }

    fun setIncludeIngredients(includeIngredients: Boolean) {
        options[INCLUDE_INGREDIENTS] = includeIngredients.toString()
    }

    fun setIncludeInstructions(includeInstructions: Boolean) {
        options[INCLUDE_INSTRUCTIONS] = includeInstructions.toString()
    }

    fun setIncludePhotos(includePhotos: Boolean) {
        options[INCLUDE_PHOTOS] = includePhotos.toString()
    }

    fun setIncludeTags(includeTags: Boolean) {
        // The key actually sent is include_tag_ids.
        options[INCLUDE_TAGS] = includeTags.toString()
    }

    fun setIncludeUnits(includeUnits: Boolean) {
        options[INCLUDE_UNITS] = includeUnits.toString()
    }

    fun setPublic(isPublic: Boolean) {
        options[PUBLIC] = isPublic.toString()
    }

    fun setSearch(search: String) {
        options[SEARCH] = search
    }

    fun useCursorSyncV2(cursor: Long?) {
        options[SYNC_VERSION] = "2"
        // A null cursor also clears any cursor left by an earlier call, so the request asks for
        // sync version 2 without one.
        if (cursor == null) {
            options.remove(CURSOR)
        } else {
            options[CURSOR] = cursor.toString()
        }
    }

    fun useLegacyPaging() {
        // Clears both sync keys, leaving page and page_size, if set, as the only paging
        // parameters.
        options.remove(SYNC_VERSION)
        options.remove(CURSOR)
    }

    companion object {
        private const val CURSOR = "cursor"
        private const val IDS = "ids"
        private const val INCLUDE_INGREDIENTS = "include_ingredients"
        private const val INCLUDE_INSTRUCTIONS = "include_instructions"
        private const val INCLUDE_PHOTOS = "include_photos"
        private const val INCLUDE_TAGS = "include_tag_ids"
        private const val INCLUDE_UNITS = "include_units"
        private const val PUBLIC = "is_public"
        private const val SEARCH = "search"
        private const val SYNC_VERSION = "sync_version"
    }
}
