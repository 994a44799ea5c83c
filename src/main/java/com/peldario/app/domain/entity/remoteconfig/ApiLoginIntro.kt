package com.peldario.app.domain.entity.remoteconfig

/**
 * The "login_intro" remote config value as its JSON arrives.
 */
data class ApiLoginIntro(
    val slides: List<LoginIntro.Slide>?
)
