/*
 * Offers static entry points that pass straight to Glide: cache directory lookup, the Glide
 * singleton, and a RequestManager for a context, activity, fragment or view. Callers pick the
 * overload whose lifecycle should own the requests.
 */
package com.zennotec.emp.im.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * The app's entry to Glide (the form Glide generates for an app module): each call goes to {@link Glide}.
 */
public final class GlideApp {
    /**
     * No instances are made; every member is static.
     */
    private GlideApp() {
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May be null, as the annotation says, when Glide cannot provide the directory.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Glide ties the requests to the activity's or the application's lifecycle, depending on what
     * kind of context this is.
     */
    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        // Glide looks for the fragment or activity that holds the view and uses its lifecycle.
        return Glide.with(view);
    }
}
