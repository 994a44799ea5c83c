/*
 * Creates the job queue manager, configured so it can hand job scheduling to the platform job
 * scheduler through the app's JobSchedulerService.
 */
package com.peldario.app.di

import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.config.Configuration
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService
import com.peldario.app.service.sync.JobSchedulerService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class JobManagerDefinition : Function2<Scope, ParametersHolder, JobManager> {
    override fun invoke(scope: Scope, args: ParametersHolder): JobManager {
        // createSchedulerFor binds the framework scheduler to the JobSchedulerService class, and
        // the true flag asks the builder to batch scheduler requests; each call builds a new
        // manager.
        return JobManager(
            Configuration.Builder(scope.androidContext())
                .scheduler(
                    FrameworkJobSchedulerService.createSchedulerFor(
                        scope.androidContext(),
                        JobSchedulerService::class.java
                    ),
                    true
                ).build()
        )
    }
}
