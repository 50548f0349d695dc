/*
 * Keeps the process-wide Application in a static field and sets up app-wide services from it. init
 * and initPure store the Application first, which also starts FrameUtils and hooks activity
 * lifecycle callbacks into AppManager. They then set the loading animation, switch on ARouter
 * logging and debug mode when asked, and finally start ARouter. getInstance hands back the stored
 * Application afterwards and fails fast until one of these setup calls has run.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.admvvm.frame.base.AppManager;
import com.admvvm.frame.utils.DebugUtils;
import com.admvvm.frame.utils.FrameUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Objects;

public class AppInitializer {
    @Nullable
    private static Application application;  //全局的 Application 对象
    /**
     * Defaults to false until setAllScreenShots is called, and is read back by getAllScreenShots.
     */
    private static boolean allScreenShots;

    public static boolean getAllScreenShots() {
        return allScreenShots;
    }

    /**
     * 获取全局的 Application 对象
     */
    public static Application getInstance() {
        // Throws NullPointerException with this message when called before setApplication, init or
        // initPure.
        Objects.requireNonNull(application, "please inherit BaseConfig or call setApplication.");
        return application;
    }

    /**
     * 初始化方法
     */
    public static void init(Application application, String animID, boolean isDebug) {
        // Storing the Application runs FrameUtils.init, which happens before setLoadingAnim
        // touches FrameUtils.
        setApplication(application);
        FrameUtils.setLoadingAnim(animID);

        // Debug switches are turned on before ARouter.init, so they already apply while it
        // initialises.
        if(isDebug){
            ARouter.openLog();
            ARouter.openDebug();
            DebugUtils.init(isDebug);
        }
        ARouter.init(application);
    }

    /**
     * Runs the same steps as init, in the same order.
     */
    public static void initPure(Application application, String animID, boolean isDebug) {
        setApplication(application);
        FrameUtils.setLoadingAnim(animID);

        if(isDebug){
            ARouter.openLog();
            ARouter.openDebug();
            DebugUtils.init(isDebug);
        }
        ARouter.init(application);
    }

    public static void setAllScreenShots(boolean allScreenShots){
        AppInitializer.allScreenShots = allScreenShots;
    }

    /**
     * 设置全局的 Application 对象
     */
    public static synchronized void setApplication(@NonNull Application application) {
        // Synchronized, so concurrent callers assign the field and register callbacks one at a
        // time.
        AppInitializer.application = application;
        FrameUtils.init(application);
        //注册回调: 事件监听
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                // Each created activity is added to AppManager here and removed again in
                // onActivityDestroyed, so AppManager tracks activities between their creation and
                // destruction.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }


}
