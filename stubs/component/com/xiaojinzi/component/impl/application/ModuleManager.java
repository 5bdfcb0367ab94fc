// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl.application;

import android.util.Log;

import com.xiaojinzi.component.Component;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** The registered modules, by host. */
public class ModuleManager {

    private static final String TAG = "Component";
    private static final String IMPL_PACKAGE = "com.xiaojinzi.component.impl.";
    private static final String MODULE_APP_SUFFIX = "ModuleAppGeneratedDefault";
    private static final ModuleManager INSTANCE = new ModuleManager();

    private final Map<String, ModuleApplicationImpl> modules = new LinkedHashMap<>();

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers every module app of the program, higher priority first. The library's Gradle plugin
     * writes their list into the build; here it is read from the class path instead.
     */
    public void autoRegister() {
        List<ModuleApplicationImpl> apps = new ArrayList<>();
        for (String className : listModuleAppClasses()) {
            apps.add(newGenerated(className.substring(IMPL_PACKAGE.length())));
        }
        apps.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        for (ModuleApplicationImpl app : apps) {
            register(app);
        }
    }

    public void registerArr(String... hosts) {
        for (String host : hosts) {
            ModuleApplicationImpl app = findModuleApplication(host);
            if (app == null) {
                Log.w(TAG, "no module app for host '" + host + "'");
            } else {
                register(app);
            }
        }
    }

    public synchronized void register(ModuleApplicationImpl app) {
        if (modules.containsKey(app.getHost())) {
            Log.w(TAG, "module '" + app.getHost() + "' is already registered");
            return;
        }
        modules.put(app.getHost(), app);
        app.onCreate(Component.getApplication());
    }

    public synchronized void unregister(String host) {
        ModuleApplicationImpl app = modules.remove(host);
        if (app != null) {
            app.onDestroy();
        }
    }

    public synchronized void unregisterAll() {
        for (String host : new ArrayList<>(modules.keySet())) {
            unregister(host);
        }
    }

    public static ModuleApplicationImpl findModuleApplication(String host) {
        return newGenerated("application." + transformHostForClass(host) + MODULE_APP_SUFFIX);
    }

    /** The host as it stands in generated class names: "im-public" gives "Im_public". */
    public static String transformHostForClass(String host) {
        String name = host.replaceAll("[^A-Za-z0-9_]", "_");
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** A new instance of the generated class com.xiaojinzi.component.impl.&lt;name&gt;, or null when there is none. */
    @SuppressWarnings("unchecked")
    static <T> T newGenerated(String name) {
        Class<?> tClass;
        try {
            tClass = Class.forName(IMPL_PACKAGE + name);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (T) tClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't create " + tClass.getName(), e);
        }
    }

    /** The class names of the module apps in package impl.application, from directories and jars. */
    private static Set<String> listModuleAppClasses() {
        String dir = (IMPL_PACKAGE + "application").replace('.', '/');
        Set<String> result = new TreeSet<>();
        try {
            Enumeration<URL> roots = ModuleManager.class.getClassLoader().getResources(dir);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                List<String> files = new ArrayList<>();
                if ("jar".equals(root.getProtocol())) {
                    JarURLConnection connection = (JarURLConnection) root.openConnection();
                    connection.setUseCaches(false);
                    try (JarFile jar = connection.getJarFile()) {
                        for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                            String entry = entries.nextElement().getName();
                            if (entry.startsWith(dir + "/")) {
                                files.add(entry.substring(dir.length() + 1));
                            }
                        }
                    }
                } else if ("file".equals(root.getProtocol())) {
                    String[] list = new File(root.toURI()).list();
                    if (list != null) {
                        files.addAll(Arrays.asList(list));
                    }
                }
                for (String file : files) {
                    if (file.endsWith(MODULE_APP_SUFFIX + ".class") && !file.contains("/") && !file.contains("$")) {
                        result.add(IMPL_PACKAGE + "application." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("can't list the module apps", e);
        }
        return result;
    }
}
