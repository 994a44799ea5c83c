/*
 * Stores challenges and their translations in the local database and reads them back as domain
 * objects through the mappers. save runs a transactional upsert in saveInternal and then reloads
 * the row with its translations, so callers get what was actually stored. saveAll runs save for
 * every element. On update, the stored translations are replaced in full by those on the given
 * challenge.
 */
package com.peldario.app.data.repository.challenge

import com.peldario.app.data.Challenge
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.ChallengeDao
import com.peldario.app.data.local.dao.ChallengeTranslationDao
import com.peldario.app.data.mapper.ChallengeMapper
import com.peldario.app.data.mapper.ChallengeTranslationMapper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ChallengeRepositoryImpl(
    private val appDatabase: AppDatabase,
    private val challengeDao: ChallengeDao,
    private val challengeTranslationDao: ChallengeTranslationDao,
    private val challengeMapper: ChallengeMapper,
    private val translationMapper: ChallengeTranslationMapper,
) : ChallengeRepository {

    override fun loadAll(): Single<List<Challenge>> {
        return challengeDao.loadAllWithTranslations()
            .map(challengeMapper::toEntityList)
    }

    override fun saveAll(challenges: List<Challenge>): Single<List<Challenge>> {
        // An empty input gives an empty list, and any failed save fails the whole Single; results
        // arrive in completion order, which flatMapSingle does not tie to input order.
        return Observable.fromIterable(challenges)
            .flatMapSingle { save(it) }
            .toList()
    }

    override fun save(challenge: Challenge): Single<Challenge> {
        return saveInternal(challenge)
            .andThen(challengeDao.loadByIdWithTranslations(challenge.id))
            .map(challengeMapper::toEntity)
    }

    private fun saveInternal(challenge: Challenge): Completable {
        // fromCallable defers the database work until subscription; an exception inside the
        // transaction becomes the Completable's error.
        return Completable.fromCallable {
            appDatabase.runInTransaction {
                // The lookup by domain id decides between inserting a new row and updating the
                // existing one.
                val existingChallenge = challengeDao.loadById(challenge.id)
                val challengeDb = challengeMapper.toDb(challenge)
                val savedChallengeLocalId = if (existingChallenge == null) {
                    // On insert, the value returned by the DAO save is used as the local id for
                    // the translations.
                    challengeDao.save(challengeDb)
                } else {
                    val localId = existingChallenge.localId
                    // Copying the existing localId makes the save target the stored row instead of
                    // adding a second one.
                    challengeDao.save(challengeDb.copy(localId = localId))
                    // Old translations are deleted before the new ones are written, so a null or
                    // empty list leaves the challenge with none.
                    challengeTranslationDao.deleteAllByChallengeLocalId(localId)
                    localId
                }
                if (!challenge.translations.isNullOrEmpty()) {
                    val savedTranslationDb = translationMapper.toDbList(challenge.translations!!, savedChallengeLocalId)
                    challengeTranslationDao.save(savedTranslationDb)
                }
            }
        }
    }

}
