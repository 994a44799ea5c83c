/*
 * Open class carrying two OffsetDateTime stamps, for request and response.
 */
package com.peldario.app.data

import org.threeten.bp.OffsetDateTime

open class BasicMeta(

    val requestedAt: OffsetDateTime,
    val respondedAt: OffsetDateTime,

    )
