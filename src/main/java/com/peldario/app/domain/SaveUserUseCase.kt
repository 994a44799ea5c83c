package com.peldario.app.domain

import com.peldario.app.data.repository.user.UserRepository

/**
 * Exposes its UserRepository to SaveUserExecuteHandler.
 */
class SaveUserUseCase(
    val userRepository: UserRepository
)
