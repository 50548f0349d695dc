package com.google.android.datatransport.runtime.backends;

/** The backend registry under the short name the scheduler factory uses. */
public interface e extends BackendRegistry {
}
