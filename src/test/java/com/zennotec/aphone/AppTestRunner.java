package com.zennotec.aphone;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.SandboxManager;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Runs a test the way a device starts the app: before the real MainApplication is created, the
 * replacement server runs with fresh data at the address the app's settings name, the main thread's
 * context class loader is the app's class loader (a PathClassLoader over the app's classes) and the
 * app's package file lists the app's classes and its asset folders, as on a device. Each test is a new process of the app:
 * a sandbox of its own, so that no static state of a former run carries over; the former process ends
 * (its server stops, its sandbox leaves the runner's cache) so that its memory can be freed.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    private static int process;
    private static Object formerServer;

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("process" + ++process).build();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        Class<?>[] all = java.util.Arrays.copyOf(shadows, shadows.length + 3);
        all[shadows.length] = AppTestSupport.DexListing.class;
        all[shadows.length + 1] = ParcelledServiceStart.class;
        all[shadows.length + 2] = AssetListingShadow.class;
        return all;
    }

    /**
     * Android hands a started service its intent across the binder, as a parcelled copy: what the caller changes
     * in the extras after the start does not reach the service.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ParcelledServiceStart extends ShadowContextImpl {
        @Implementation
        @Override
        protected ComponentName startService(Intent service) {
            Parcel parcel = Parcel.obtain();
            try {
                service.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                return super.startService(Intent.CREATOR.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
        }
    }

    @Override
    protected AndroidSandbox getSandbox(FrameworkMethod method) {
        AndroidSandbox sandbox = super.getSandbox(method);
        try {
            Field manager = RobolectricTestRunner.class.getDeclaredField("sandboxManager");
            manager.setAccessible(true);
            Field cache = SandboxManager.class.getDeclaredField("sandboxesByKey");
            cache.setAccessible(true);
            Map<?, ?> sandboxes = (Map<?, ?>) cache.get(manager.get(this));
            synchronized (manager.get(this)) {
                sandboxes.values().removeIf(former -> {
                    if (former == sandbox) return false;
                    try { // its main thread ends; its class loader stays open (the runner's plugin finder may use it)
                        Field executor = Sandbox.class.getDeclaredField("executorService");
                        executor.setAccessible(true);
                        ((ExecutorService) executor.get(former)).shutdown();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return true;
                });
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return sandbox;
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Class<?> support = sandbox.getRobolectricClassLoader().loadClass(AppTestSupport.class.getName());
        if (formerServer != null) formerServer.getClass().getMethod("stop").invoke(formerServer);
        support.getMethod("restartServer").invoke(null);
        formerServer = support.getMethod("server").invoke(null);
        Thread.currentThread().setContextClassLoader((ClassLoader) support.getMethod("appClassLoader").invoke(null));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
