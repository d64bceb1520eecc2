/*
 * Groups the io, ui and computation RxJava schedulers behind one injectable interface.
 */
package ua.com.garralor.planner.repo

import io.reactivex.Scheduler

interface AppSchedulers {
    val io: Scheduler
    val ui: Scheduler
    val computation: Scheduler
}
