/*
 * Declares Rx-based loading and saving of challenges; each save emits the challenge as read back.
 */
package com.peldario.app.data.repository.challenge

import com.peldario.app.data.Challenge

import io.reactivex.rxjava3.core.Single

interface ChallengeRepository {
    fun loadAll(): Single<List<Challenge>>
    fun saveAll(challenges: List<Challenge>): Single<List<Challenge>>
    fun save(challenge: Challenge): Single<Challenge>
}
