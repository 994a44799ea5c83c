/*
 * Groups three use cases: downloading, replacing the database, and
 * UpdateUserCrowdsourcedPublicFoodsUseCase.
 */
package com.peldario.app.domain.database

class SyncRemoteDatabaseUseCase(
    val downloadUseCase: DownloadRemoteDatabaseUseCase,
    val replaceUseCase: ReplaceDatabaseIfPossibleUseCase,
    val updateFoodsUseCase: UpdateUserCrowdsourcedPublicFoodsUseCase,
)
