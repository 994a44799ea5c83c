package com.peldario.app.presentation

/**
 * What every screen's presenter offers its view: [start] when the view shows, [stop] when it goes.
 */
interface BasePresenter {
    fun start()
    fun stop()
}
