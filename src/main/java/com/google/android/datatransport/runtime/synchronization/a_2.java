package com.google.android.datatransport.runtime.synchronization;

/** The synchronization guard under the short name the scheduler factory uses. */
public interface a_2 extends SynchronizationGuard {
}
