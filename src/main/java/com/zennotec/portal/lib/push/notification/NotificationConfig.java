/*
 * Immutable set of options for one notification, filled in through the nested Builder and read by
 * NotificationHelper. The Builder requires a context, a small icon resource and an id. Everything
 * else is optional: importance defaults to IMPORTANCE_DEFAULT, tag, type and action to empty
 * strings, and cancelable to true. Only getters are exposed, so a built config cannot change,
 * although one Builder can build several configs.
 */
package com.zennotec.portal.lib.push.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class NotificationConfig {

    /**
     * 消息id
     */
    private int id;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 设置icon
     */
    private int iconId;

    /**
     * 设置title
     */
    private String title;

    /**
     * 设置内容
     */
    private String content;

    /**
     * 设置intent参数
     */
    private Parcelable intentParcelable;

    /**
     * 设置通知重要程度（1~5，默认3）
     * Android O及以上：作为通道的重要程度
     * Android O以下：减3后作为通知优先级
     */
    private int importance;

    /**
     * Android o以上 通道id
     */
    private String channelId;

    /**
     * Android o以上 通道名称
     */
    private String channelName;

    /**
     * 隐藏内容
     */
    private boolean hideContent;

    /**
     * 标识（用于删除、打开所用）
     */
    private String tag;
    /**
     * 推送类型
     */
    private String type;
    /**
     * 跳转的action
     */
    private String action;

    /**
     * 是否可消除
     */
    private boolean cancelable;

    /**
     * 是否静默
     */
    private boolean silence;

    /**
     * 持续
     */
    private boolean ongoing;

    /**
     * Used both as the system notification id and as the first key in PushPool, so notifications
     * sharing an id can be cleared together.
     */
    public int getId() {
        return id;
    }

    public Context getContext() {
        return context;
    }

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Parcelable getIntentParcelable() {
        return intentParcelable;
    }

    /**
     * Out-of-range values are not rejected here; NotificationHelper replaces them. For example, 0
     * is below IMPORTANCE_MIN on Android O and later and becomes IMPORTANCE_DEFAULT. Below O it
     * gives priority -3, under PRIORITY_MIN, which becomes PRIORITY_DEFAULT.
     */
    public int getImportance() {
        return importance;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * When true, the helper posts no title and a fixed placeholder text instead of the real title
     * and content.
     */
    public boolean isHideContent() {
        return hideContent;
    }

    /**
     * An empty tag yields an empty posting tag, so posts with the same id replace each other. A
     * non-empty tag such as chat is posted as chat_0, chat_1 and so on, giving each post its own
     * notification.
     */
    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    /**
     * Only the Intent overload of showNotification uses it, setting it as the action of the
     * caller's Intent.
     */
    public String getAction() {
        return action;
    }

    /**
     * Also decides whether a delete broadcast is attached to the notification.
     */
    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Turns off sound and vibration: on the channel for Android O and later, or on the
     * notification itself below O.
     */
    public boolean isSilence() {
        return silence;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    /**
     * Private so instances come only from Builder.build. It copies every Builder field, so later
     * Builder changes do not affect this object.
     */
    private NotificationConfig(NotificationConfig.Builder builder) {
        this.context = builder.context;
        this.iconId = builder.iconId;
        this.title = builder.title;
        this.content = builder.content;
        this.intentParcelable = builder.intentParcelable;
        this.importance = builder.importance;
        this.channelId = builder.channelId;
        this.channelName = builder.channelName;
        this.hideContent = builder.hideContent;
        this.tag = builder.tag;
        this.type = builder.type;
        this.action = builder.action;
        this.id = builder.id;
        this.cancelable = builder.cancelable;
        this.silence = builder.silence;
        this.ongoing = builder.ongoing;
    }

    public static final class Builder {
        private final Context context;
        private final int iconId;
        private final int id;
        private String title;
        private String content;
        private Parcelable intentParcelable;
        /**
         * The helper subtracts 3 from this value below Android O, so the default of 3 maps to
         * priority 0.
         */
        private int importance = NotificationManager.IMPORTANCE_DEFAULT;
        private String channelId;
        private String channelName;
        private boolean hideContent;
        private String tag = "";
        private String type = "";
        private String action = "";
        private boolean cancelable = true;
        private boolean silence;
        private boolean ongoing;

        /**
         * @param context 上下文
         * @param iconId  通知栏显示的小图标资源id
         * @param id      通知栏展示id
         */
        public Builder(@NonNull Context context, @DrawableRes int iconId, int id) {
            // Keeps the application context, so a config built from an Activity does not retain
            // that Activity.
            this.context = context.getApplicationContext();
            this.iconId = iconId;
            this.id = id;
        }

        /**
         * @return 参数config
         */
        @NonNull
        public NotificationConfig build() {
            return new NotificationConfig(this);
        }

        /**
         * @param title 通知栏标头
         * @return 当前builder对象，方便链式调用
         */
        @NonNull
        public NotificationConfig.Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * @param content 通知栏内容
         * @return 当前builder对象，方便链式调用
         */
        public NotificationConfig.Builder content(String content) {
            this.content = content;
            return this;
        }

        public NotificationConfig.Builder intentParcelable(Parcelable intentParcelable) {
            this.intentParcelable = intentParcelable;
            return this;
        }

        public NotificationConfig.Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * @param level 通知重要程度
         * @return 当前builder对象，方便链式调用
         */
        public NotificationConfig.Builder importance(int level) {
            this.importance = level;
            return this;
        }

        /**
         * @param channelId 渠道号
         * @return 当前builder对象，方便链式调用
         */
        public NotificationConfig.Builder channelId(String channelId) {
            // Null or empty falls back to "com.zennotec.push" on Android O and above.
            this.channelId = channelId;
            return this;
        }

        /**
         * @param channelName 渠道名称
         * @return 当前builder对象，方便链式调用
         */
        public NotificationConfig.Builder channelName(String channelName) {
            // Null or empty falls back to a default channel name on Android O and later.
            this.channelName = channelName;
            return this;
        }

        /**
         * @param hideContent 是否隐藏内容
         * @return 当前builder对象，方便链式调用
         */
        public NotificationConfig.Builder hideContent(boolean hideContent) {
            this.hideContent = hideContent;
            return this;
        }

        public NotificationConfig.Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public NotificationConfig.Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public NotificationConfig.Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public NotificationConfig.Builder silence(boolean silence) {
            this.silence = silence;
            return this;
        }

        public NotificationConfig.Builder ongoing(boolean ongoing) {
            this.ongoing = ongoing;
            return this;
        }
    }
}
