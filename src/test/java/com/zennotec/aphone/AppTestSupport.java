package com.zennotec.aphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import dalvik.system.DexFile;
import dalvik.system.PathClassLoader;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/**
 * The host of the job tests (run with {@link AppTestRunner}) and of the start command: the replacement
 * server on free loopback ports, named by the app's settings (system properties app.base.url and app.ecode),
 * and what Android does between the app's screens: it starts the activities the app asks for, brings back
 * the one below when a screen finishes, and lets the app's clock and background work run.
 */
public final class AppTestSupport {

    private static StubServer server;
    private static int httpPort;
    private static int mqttPort;
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static final java.util.Map<ActivityController<? extends Activity>, Intent> forResult = new java.util.HashMap<>();

    private AppTestSupport() {
    }

    /**
     * Android creates a service when the app binds it and hands over its binder: here the service that the
     * app binds (Paho's MQTT service, of the push connection) is made ready to bind.
     */
    @SuppressWarnings("unchecked")
    private static void bindableServices() {
        Application app = RuntimeEnvironment.getApplication();
        String name = "org.eclipse.paho.android.service.MqttService";
        Intent intent = new Intent().setClassName(app, name);
        try {
            Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, name), service.onBind(intent));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The running server: its store holds what the app wrote. */
    public static StubServer server() {
        return server;
    }

    /**
     * A fresh server (the seed's data) before each test, at the address of the first one: the app reads
     * its settings once.
     */
    public static void restartServer() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(httpPort, mqttPort, null);
        httpPort = server.httpPort();
        mqttPort = server.mqttPort();
        System.setProperty("app.base.url", server.baseUrl() + "/");
        System.setProperty("app.ecode", server.store.eCode());
        stack.clear();
        forResult.clear();
    }

    /** The app's class loader as a device gives it: a class that can't be linked is not found. */
    public static ClassLoader appClassLoader() {
        return new PathClassLoader("", AppTestSupport.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                try {
                    return super.loadClass(name, resolve);
                } catch (LinkageError e) {
                    ClassNotFoundException notFound = new ClassNotFoundException(name);
                    notFound.addSuppressed(e);
                    throw notFound;
                }
            }
        };
    }

    /** The user allows every permission the app declares, as when the app asks for them. */
    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            String[] requested = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                shadowOf(app).grantPermissions(requested);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The runtime's listing of the classes in the app's package file: on this host they are the class files
     * of the app's build output (the class-path root that holds the app's R class).
     */
    @Implements(value = DexFile.class, isInAndroidSdk = false)
    public static class DexListing {

        @Implementation
        protected static String[] getClassNameList(Object cookie) throws Exception {
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            String self = packageName.replace('.', '/') + "/R.class";
            URL url = AppTestSupport.class.getClassLoader().getResource(self);
            List<String> names = new ArrayList<>();
            if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    jar.stream().map(JarEntry::getName).filter(n -> n.endsWith(".class")).forEach(names::add);
                }
            } else {
                Path root = Paths.get(url.toURI());
                for (String ignored : self.split("/")) {
                    root = root.getParent();
                }
                Path dir = root;
                try (Stream<Path> files = Files.walk(dir)) {
                    files.map(p -> dir.relativize(p).toString().replace(File.separatorChar, '/'))
                            .filter(n -> n.endsWith(".class")).forEach(names::add);
                }
            }
            return names.stream().map(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.'))
                    .sorted().toArray(String[]::new);
        }
    }

    /** Starts the app from its launcher intent, as the home screen does, and lets it run until it settles. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity launch(Intent intent) {
        bindableServices();
        start(intent);
        settle();
        return current();
    }

    /** The screen in front, or null when the app shows none. */
    public static Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the app until the condition holds; fails after 20 s with what the app shows. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; the app shows:\n" + screen());
            }
            sleep(10);
        }
    }

    /** Runs the app until nothing changes for a while (no new screen, no pending main-thread work). */
    public static void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20_000;
        String last = screen();
        while (System.currentTimeMillis() - quietSince < 1_500 && System.currentTimeMillis() < end) {
            step();
            String now = screen();
            if (!now.equals(last) || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
                last = now;
            }
            sleep(20);
        }
    }

    /**
     * The start flow of a first-run user: allows the app's permissions, launches it, agrees to the privacy
     * policy, logs in on the app's login screen and skips the lock guide; returns once the home screen shows.
     */
    public static Activity login(String user, String password) {
        grantPermissions();
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            click("同意");
        }
        waitFor("the login screen", () -> find("登录") != null);
        type("用户名/手机号", user);
        type("请输入密码", password);
        click("登录");
        waitFor("the home screen or the lock guide", () -> current() instanceof cn.talrira.emp.home.activity.HomeActivity
                || find("跳过") != null);
        if (!(current() instanceof cn.talrira.emp.home.activity.HomeActivity)) {
            click("跳过"); // the first login offers a gesture or fingerprint lock
        }
        waitFor("the home screen", () -> current() instanceof cn.talrira.emp.home.activity.HomeActivity);
        settle();
        return current();
    }

    /** The shown view inside the given one (a tab bar, a list) whose text or hint is the given one. */
    public static TextView find(View root, String text) {
        return findIn(root, text);
    }

    /** Taps the shown view with this text inside the given one (a tab bar, a list), then lets the app run. */
    public static void click(View root, String text) {
        tap(find(root, text), text);
    }

    /** The shown view (on the top dialog first, then the screen) whose text or hint is the given one. */
    public static TextView find(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView found = dialog != null && dialog.isShowing() && dialog.getWindow() != null
                ? findIn(dialog.getWindow().getDecorView(), text) : null;
        Activity activity = current();
        return found != null || activity == null ? found : findIn(activity.getWindow().getDecorView(), text);
    }

    private static TextView findIn(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (text.contentEquals(textView.getText()) || textView.getText().length() == 0
                    && textView.getHint() != null && text.contentEquals(textView.getHint())) {
                return textView;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findIn(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with this text (or its nearest clickable parent), then lets the app run. */
    public static void click(String text) {
        tap(find(text), text);
    }

    private static void tap(View view, String text) {
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"; the app shows:\n" + screen());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Types into the shown field with this hint. */
    public static void type(String hint, String value) {
        TextView field = find(hint);
        if (!(field instanceof EditText)) {
            throw new AssertionError("no field \"" + hint + "\"; the app shows:\n" + screen());
        }
        field.setText(value);
    }

    /** Which screen is shown, its visible text, and the dialog and toast on top of it. */
    public static String screen() {
        Activity activity = current();
        StringBuilder out = new StringBuilder("screen: ").append(activity == null ? "none" : activity.getClass().getName());
        if (activity != null) {
            texts(activity.getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("\ndialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getLatestToast() != null) {
            out.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.append("\n  ").append(text.getText());
            } else if (text instanceof EditText && text.getHint() != null) {
                out.append("\n  [").append(text.getHint()).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /** One turn of the host: 50 ms of the app's clock, then the screens the app started or finished. */
    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
        }
        // only the top screen is resumed; a finished one leaves and the one below comes back, unless it is finishing too
        boolean resumed = true;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (!controller.get().isFinishing()) {
                continue;
            }
            stack.remove(i);
            if (i == stack.size()) {
                boolean wasResumed = resumed;
                if (wasResumed) {
                    controller.pause();
                }
                if (!stack.isEmpty()) {
                    Intent request = forResult.remove(controller);
                    if (request != null) {
                        shadowOf(current()).receiveResult(request,
                                shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
                    }
                    resumed = !current().isFinishing();
                    if (resumed) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
                if (wasResumed) {
                    controller.stop();
                }
            }
            controller.destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private static void start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        if (target == null || !app.getPackageName().equals(target.activityInfo.packageName)) {
            return; // another app's screen (settings, browser): nothing of this app changes
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(target.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the manifest names a missing activity", e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent(intent));
        if (below != null) {
            ShadowActivity.IntentForResult request = shadowOf(below.get()).peekNextStartedActivityForResult();
            if (request != null && request.intent.filterEquals(intent)) {
                shadowOf(below.get()).getNextStartedActivityForResult();
                forResult.put(controller, intent);
            }
            below.pause();
        }
        stack.add(controller);
        controller.setup();
        if (below != null) {
            below.stop();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
