/*
 * Shows a notification settings page whose back button closes the host activity and whose settings
 * row sends the user to the system notification settings for this app. On Android 8 and later it
 * launches a notification settings screen directly. On older versions it opens the app's details
 * page and falls back to the main system settings screen if that launch throws.
 */
package com.zennotec.im.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.zennotec.emp.im.base.ImBaseFragment;
import com.zennotec.im.databinding.FragNotificationBinding;

public class NotificationFrag extends ImBaseFragment<FragNotificationBinding> {

    public static NotificationFrag newInstance(Bundle bundle) {
        NotificationFrag notificationFrag = new NotificationFrag();
        notificationFrag.setArguments(bundle);
        return notificationFrag;
    }

    @Override
    protected @NonNull Class<FragNotificationBinding> getViewBindingClass() {
        return FragNotificationBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        binding.titleBar.setOnLeftViewClickListener(view -> {
            finishActivity();
        });

        binding.layoutSystemNotificationSetting.setOnClickListener(view -> {
            // From Android 8, the notification channel page is opened for the com.zennotec.push
            // channel. On devices whose brand contains "xiaomi" in any case, the app-level
            // notification page is opened instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                if (Build.BRAND.toLowerCase().contains("xiaomi")) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                } else {
                    intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                }
                // Both extras are set whichever action was chosen. The package name tells the
                // settings screen whose notifications to show.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "com.zennotec.push");
                getLifecycleActivity().startActivity(intent);
            } else {
                // Any exception from the app details launch switches to the general settings
                // screen instead.
                try {
                    toApplicationInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    toSystemConfig();
                }
            }
        });
    }

    /**
     * Opens the app details screen through a package URI built from this app's package name,
     * started with FLAG_ACTIVITY_NEW_TASK. Exceptions reach the caller, which then tries
     * toSystemConfig.
     */
    private void toApplicationInfo() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", AppUtils.getAppPackageName(), null));
        getLifecycleActivity().startActivity(localIntent);
    }

    /**
     * Last fallback, which opens the top-level system settings. If even this launch throws, the
     * exception is only printed, so the click does not propagate it.
     */
    private void toSystemConfig() {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            getLifecycleActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
