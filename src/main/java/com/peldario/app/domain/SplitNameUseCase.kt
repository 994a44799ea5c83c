package com.peldario.app.domain

/**
 * Only used to construct SplitNameCallable.
 */
class SplitNameUseCase
