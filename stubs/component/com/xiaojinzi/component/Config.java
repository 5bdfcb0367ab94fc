// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component;

import android.app.Application;

public class Config {

    private final Application application;
    private final String defaultScheme;
    private final boolean autoRegisterModule;
    private final boolean useRouteRepeatCheckInterceptor;
    private final long routeRepeatCheckDuration;

    private Config(Builder builder) {
        application = builder.application;
        defaultScheme = builder.defaultScheme;
        autoRegisterModule = builder.autoRegisterModule;
        useRouteRepeatCheckInterceptor = builder.useRouteRepeatCheckInterceptor;
        routeRepeatCheckDuration = builder.routeRepeatCheckDuration;
    }

    public static Builder with(Application application) {
        return new Builder(application);
    }

    public Application getApplication() {
        return application;
    }

    public String getDefaultScheme() {
        return defaultScheme;
    }

    public boolean isAutoRegisterModule() {
        return autoRegisterModule;
    }

    public boolean isUseRouteRepeatCheckInterceptor() {
        return useRouteRepeatCheckInterceptor;
    }

    public long getRouteRepeatCheckDuration() {
        return routeRepeatCheckDuration;
    }

    public static class Builder {
        private final Application application;
        private final String defaultScheme = "router";
        private boolean autoRegisterModule;
        private boolean useRouteRepeatCheckInterceptor;
        private long routeRepeatCheckDuration = 1000;

        private Builder(Application application) {
            this.application = application;
        }

        /**
         * The library's Gradle plugin is not used here: the module list always comes from the class
         * path (ModuleManager.autoRegister), so this flag changes nothing.
         */
        public Builder optimizeInit(boolean optimizeInit) {
            return this;
        }

        public Builder autoRegisterModule(boolean autoRegisterModule) {
            this.autoRegisterModule = autoRegisterModule;
            return this;
        }

        public Builder useRouteRepeatCheckInterceptor(boolean use) {
            this.useRouteRepeatCheckInterceptor = use;
            return this;
        }

        public Builder routeRepeatCheckDuration(long duration) {
            this.routeRepeatCheckDuration = duration;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
