/*
 * Chooses the platform mechanism that runs the data transport runtime's upload jobs, going by the
 * API level of the device the code runs on.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class WorkSchedulerFactory {

    /**
     * The branch depends only on the running device, not on the arguments. For example, a device
     * on API 19 gets an AlarmManagerScheduler, and one on API 26 gets a JobInfoScheduler.
     */
    static WorkScheduler createScheduler(
            Context context, EventStore eventStore, SchedulerConfig config, Clock clock) {

        // JobScheduler exists only from API 21 (Lollipop). Older devices fall back to
        // AlarmManager, whose scheduler also takes the clock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new JobInfoScheduler(context, eventStore, config);
        } else {
            return new AlarmManagerScheduler(context, eventStore, clock, config);
        }
    }
}
