/*
 * Starts the component framework when the app launches and scans the app's dex files for the names
 * of generated module classes. init configures the framework and runs its check, then scans the
 * base APK and any split APKs on a thread pool. Only after a successful scan does it initialise
 * the JS API service and call the caller's callback. The scan results collect in two synchronized
 * lists that the worker threads share. A separate lifecycle hook keeps the activity registry in
 * step with activity creation, resume and destruction.
 */
package cn.talrira.emp.service.helper;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrira.emp.service.jsapi.JSApiService;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.Config;
import com.xiaojinzi.component.impl.service.ServiceManager;

import dalvik.system.DexFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ComponentHelper {

    private static final String TAG = "ComponentHelper";
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile ComponentHelper instance;
    // Filled from several worker threads at once, hence synchronized
    private List<String> componentClassNames = Collections.synchronizedList(new ArrayList<>());
    /**
     * Shared in the same way as componentClassNames. The getter returns this live list, not a
     * copy, so callers see names added later.
     */
    private List<String> jsApiModuleClassNames = Collections.synchronizedList(new ArrayList<>());

    /**
     * A class counts as a generated module only when its name starts with MODULE_PACKAGE_PREFIX
     * and ends with this suffix.
     */
    private static final String MODULE_CLASS_SUFFIX = "ModuleAppGeneratedDefault";
    private static final String MODULE_PACKAGE_PREFIX = "com.xiaojinzi.component.impl.application.";

    private ComponentHelper() {

    }

    /**
     * The check outside the lock skips locking once the instance exists. The second check inside
     * the lock stops two racing threads from both constructing one.
     */
    public static ComponentHelper getInstance() {
        if (instance == null) {
            synchronized (ComponentHelper.class) {
                if (instance == null) {
                    instance = new ComponentHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the calling thread. The scan blocks until every worker task has finished, so the
     * callback fires before init returns. If the scan throws, neither the JS API init nor the
     * callback runs.
     */
    public void init(Application application, boolean isDebug, AfterInitCallback callback) {
        Component.init(isDebug, Config.with(application)
                // 优化初始化速度
                    .optimizeInit(true).autoRegisterModule(true)
                    // 主线程连续点击, 500ms 内的重复点击
                    .useRouteRepeatCheckInterceptor(true).routeRepeatCheckDuration(500)
                .build());
        // 用于检查UI注解和Service注解是否对应上
        try {
            // A failed check is only logged, and startup carries on.
            Component.check();
        } catch (Exception e) {
            Log.e(TAG, "Component.check error", e);
        }
        // This callback runs after the scan, so jsApiModuleClassNames is already filled when the
        // JS API service is initialised.
        initClassNamesMap(application, () -> {
            initJSApiModuleMap();
            if (callback != null) {
                callback.onAfterInit();
            }
        });
    }

    @Deprecated
    public Activity getCurrentActivity() {
        return ActivityManager.getInstance().getCurrentActivity();
    }

    public List<String> getJsApiModuleClassNames() {
        return jsApiModuleClassNames;
    }

    /**
     * init does not call this, so it must be registered separately. Creation adds the activity to
     * the registry, resume marks it as current, destruction removes it, and the other callbacks do
     * nothing.
     */
    public void registerActivityLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                ActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                ActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityManager.getInstance().removeActivity(activity);

            }
        });
    }

    /**
     * Any exception from the scan is logged and swallowed, and the callback is then skipped.
     */
    private void initClassNamesMap(Application application, AfterClassNamesInitCallback callback) {
        try {
            loadComponentClassNames(application);
            callback.onAfterInit();
        } catch (Exception e) {
            Log.e(TAG, "initClassNamesMap" + e.getMessage(), e);
        }
    }

    private void loadComponentClassNames(Application application) throws Exception {
        PackageManager packageManager = application.getPackageManager();
        String packageName = application.getPackageName();
        ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
        List<String> sourcePaths = new ArrayList<>();
        // The base APK comes first, followed by any split APKs. splitSourceDirs is null when the
        // app has none.
        sourcePaths.add(appInfo.sourceDir);
        if (appInfo.splitSourceDirs != null) {
            Collections.addAll(sourcePaths, appInfo.splitSourceDirs);
        }

        // Each APK path gets one task. invokeAll below waits for all of them, so with three APKs
        // three pool threads do the work.
        ExecutorService executorService = Executors.newFixedThreadPool(10); // 创建固定大小的线程池
        List<Callable<Void>> tasks = new ArrayList<>(); // 创建任务列表

        for (String path : sourcePaths) {
            // 将任务添加到列表中
            tasks.add(() -> {
                DexFile dexFile = null;
                try {
                    dexFile = new DexFile(path);
                    Enumeration<String> dexEntries = dexFile.entries();
                    while (dexEntries.hasMoreElements()) {
                        String className = dexEntries.nextElement();
                        // Class names that contain $ are nested or anonymous classes, and they are
                        // skipped before matching.
                        if (className.contains("$")) {
                            continue;
                        }
                        if (className.startsWith(MODULE_PACKAGE_PREFIX) && className.endsWith(MODULE_CLASS_SUFFIX)) {
                            componentClassNames.add(className);
                        } else if (className.startsWith("cn.talrira.emp.jsapi.module") && className.endsWith("ModuleGenerated")) {
                            jsApiModuleClassNames.add(className);
                        }
                    }
                } catch (Exception exception) {
                } finally {
                    // A dex file that fails to open or to read is dropped without a log entry, and
                    // any names already taken from it stay in the lists. The file is closed in
                    // either case.
                    if (dexFile != null) {
                        try {
                            dexFile.close();
                        } catch (Exception closeException) {
                            Log.e(TAG, "close dex file error", closeException);
                        }
                    }
                }
                // A Callable must return a value, so the task returns null.
                return null;
            });
        }

        // 执行异步任务
        executorService.invokeAll(tasks);

        // 关闭线程池
        executorService.shutdown();
    }


    private void initJSApiModuleMap() {
        JSApiService jsApiService = ServiceManager.get(JSApiService.class);

        // When no JSApiService is found the step is skipped, so startup still reaches the
        // callback.
        if (jsApiService != null) {
            jsApiService.init();
        }
    }

    /**
     * Internal step callback, kept separate from the public AfterInitCallback although both have
     * the same shape.
     */
    private interface AfterClassNamesInitCallback {
        void onAfterInit();
    }

    public interface AfterInitCallback {
        void onAfterInit();
    }
}
