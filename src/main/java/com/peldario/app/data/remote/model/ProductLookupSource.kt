/*
 * Lookup source; Gson reads the wire strings geneto, off and none into these constants.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ProductLookupSource {
    @SerializedName("geneto")
    GENETO,

    @SerializedName("off")
    OFF,

    @SerializedName("none")
    NONE,
}
