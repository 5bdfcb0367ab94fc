package com.zennotec.aphone;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs a test the way a device starts the app: before the real MainApplication is created, the
 * replacement server runs with fresh data at the address the app's settings name, the main thread's
 * context class loader is the app's class loader (a PathClassLoader over the app's classes) and the
 * app's package file lists the app's classes, as on a device. Each test is a new process of the app:
 * a sandbox of its own, so that no static state of a former run carries over.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    private static int process;

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("process" + ++process).build();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return new Class<?>[] {AppTestSupport.DexListing.class};
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Class<?> support = sandbox.getRobolectricClassLoader().loadClass(AppTestSupport.class.getName());
        support.getMethod("restartServer").invoke(null);
        Thread.currentThread().setContextClassLoader((ClassLoader) support.getMethod("appClassLoader").invoke(null));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
