package com.peldario.app.data.repository.mealmember

/** Factory pattern implementation for [UserMealFamilyMemberRepository]. */
interface UserMealFamilyMemberRepositoryFactory {

    /** Create a new instance of [UserMealFamilyMemberRepository]. */
    fun newInstance(): UserMealFamilyMemberRepository
}
