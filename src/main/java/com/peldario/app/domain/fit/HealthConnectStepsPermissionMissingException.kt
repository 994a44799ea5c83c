package com.peldario.app.domain.fit

/** Health Connect gave no steps client: the steps read permission is not granted. */
class HealthConnectStepsPermissionMissingException : IllegalStateException("Health Connect steps permission missing")
