package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** The work scheduler under the short name the scheduler factory uses. */
public interface x extends WorkScheduler {
}
