package unnamed;

import android.content.Context;
import android.os.Build;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class SchedulerFactory2 {

    static WorkScheduler createScheduler(
            Context context, EventStore workScheduler, SchedulerConfig config, Clock configSource) {

        // JobScheduler exists only from API 21 (Lollipop). Older devices fall back to
        // AlarmManager, whose scheduler also takes configSource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new JobInfoScheduler(context, workScheduler, config);
        } else {
            return new AlarmManagerScheduler(context, workScheduler, configSource, config);
        }
    }
}
