/*
 * Gives the system-driven job service the JobManager resolved from Koin, so scheduled wakeups run
 * jobs through that manager.
 */
package com.peldario.app.service.sync

import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService
import org.koin.android.ext.android.get

class JobSchedulerService : FrameworkJobSchedulerService () {
    override fun getJobManager(): JobManager {
        return (get<JobManager>())
    }
}
