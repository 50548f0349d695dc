// Working replacement of the com.admvvm.frame MVVM framework, written for this project.
package com.admvvm.frame.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The activities alive in the process, oldest first. */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
