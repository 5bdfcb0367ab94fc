package com.library.android.ui.router;

/**
 * One RouterTable entry: the router name, the Activity it opens, and whether a later
 * registration under the same name may replace it.
 */
public class Router {

    private String name;

    private Class clazz;

    private boolean replaced;

    public Router(String name, Class clazz) {
        this(name, clazz, false);
    }

    public Router(String name, Class clazz, boolean replaced) {
        this.name = name;
        this.clazz = clazz;
        this.replaced = replaced;
    }

    public String getName() {
        return name;
    }

    public Class getClazz() {
        return clazz;
    }

    public boolean isReplaced() {
        return replaced;
    }
}
