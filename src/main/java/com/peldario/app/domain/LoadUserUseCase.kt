package com.peldario.app.domain

import com.peldario.app.data.User
import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.internal.operators.flowable.FlowableElementAtSingle

class LoadUserUseCase(val userRepository: UserRepository) {
    // First emitted user; fails if the flowable completes empty
    fun execute(): FlowableElementAtSingle<User> {
        // Index 0 with a null default behaves like firstOrError on the user flowable.
        return FlowableElementAtSingle(userRepository.loadUser(), 0L, null)
    }
}
