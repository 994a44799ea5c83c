/*
 * Response pairing a Conf with a BasicMeta from the same body.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.BasicMeta
import com.peldario.app.data.Conf

data class ConfResponse(
    val conf: Conf,
    val meta: BasicMeta
)
