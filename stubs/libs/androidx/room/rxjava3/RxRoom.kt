// Stand-in for androidx.room:room-rxjava3 (RxRoom), which no registry serves at Room 2.7.
// Written for this project from the generated *_Impl DAOs that call it: each query runs through
// Room's own performBlocking, and a Flowable runs its query again whenever Room's
// InvalidationTracker reports a write to one of its tables.
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class RxRoom private constructor() {
    companion object {
        /** Emits the query's result now and again after each invalidation of [tableNames]. */
        @JvmStatic
        fun <T : Any> createFlowable(
            db: RoomDatabase,
            tableNames: Array<String>,
            block: (SQLiteConnection) -> T?
        ): Flowable<T> = createFlowable(db, false, tableNames, block)

        @JvmStatic
        fun <T : Any> createFlowable(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            block: (SQLiteConnection) -> T?
        ): Flowable<T> {
            val scheduler = Schedulers.from(db.queryExecutor)
            return invalidations(db, tableNames)
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                // A null result (no row) emits nothing for that round.
                .concatMapMaybe { Maybe.fromCallable { performBlocking(db, true, inTransaction, block) } }
        }

        /** Runs the query on subscription; no row completes the Maybe empty. */
        @JvmStatic
        fun <T : Any> createMaybe(db: RoomDatabase, block: (SQLiteConnection) -> T?): Maybe<T> =
            Maybe.fromCallable { performBlocking(db, true, false, block) }

        /** Runs the query on subscription (read-only connection); no row fails it. */
        @JvmStatic
        fun <T : Any> createSingle(
            db: RoomDatabase,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> T?
        ): Single<T> = createSingle(db, true, inTransaction, block)

        @JvmStatic
        fun <T : Any> createSingle(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> T?
        ): Single<T> = Single.create { emitter ->
            val result = performBlocking(db, isReadOnly, inTransaction, block)
            if (result == null) {
                emitter.tryOnError(EmptyResultSetException("Query returned empty result set"))
            } else {
                emitter.onSuccess(result)
            }
        }

        /** One signal at subscription, then one per invalidation of the given tables. */
        private fun invalidations(db: RoomDatabase, tableNames: Array<String>): Flowable<Unit> =
            Flowable.create({ emitter ->
                val observer = object : InvalidationTracker.Observer(tableNames) {
                    override fun onInvalidated(tables: Set<String>) {
                        emitter.onNext(Unit)
                    }
                }
                db.invalidationTracker.addObserver(observer)
                emitter.setCancellable { db.invalidationTracker.removeObserver(observer) }
                emitter.onNext(Unit)
            }, BackpressureStrategy.LATEST)
    }
}
