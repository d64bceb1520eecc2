/*
 * Exposes RxJava schedulers through one object that forwards each property to instance, read anew
 * on every access. By default these are computation, io and the Android main thread.
 */
package ua.com.garralor.planner.repo

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerProvider : AppSchedulers {
    private var instance: AppSchedulers = DefaultSchedulerProvider()

    override val computation: Scheduler get() = instance.computation
    override val io: Scheduler get() = instance.io
    override val ui: Scheduler get() = instance.ui

    class DefaultSchedulerProvider : AppSchedulers {
        override val computation: Scheduler get() = Schedulers.computation()
        override val io: Scheduler get() = Schedulers.io()
        override val ui: Scheduler get() = AndroidSchedulers.mainThread()
    }
}
