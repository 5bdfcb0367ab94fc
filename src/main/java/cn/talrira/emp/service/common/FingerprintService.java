package cn.talrira.emp.service.common;

import android.content.Context;

/**
 * The listener passed to startIdentify receives its result through exactly one of the
 * IdentifyListener callbacks below.
 */
public interface FingerprintService {

    /**
     * 初始化指纹设备
     * @param context 上下文
     */
    void init(Context context);

    /**
     * 该设备是否有可用的指纹硬件
     * @return true：可用   false:不可用
     */
    boolean isHardwareEnable();

    /**
     * 是否已经录入指纹
     * @return true:已录入   false:指纹列表为空
     */
    boolean isRegisteredFingerprint();

    /**
     * 指纹功能是否可用
     * @return true:可用   false:不可用
     */
    boolean isFingerprintEnable();

    /**
     * 开始指纹识别
     * @param authenticationType 调用指纹功能的目的（登录、解锁屏幕、支付，参考EmpChangePswConstant）
     * @param listener 识别结果的反馈
     */
    void startIdentify(int authenticationType, IdentifyListener listener);

    /**
     * 取消当前的指纹识别
     */
    void cancelIdentify();

    /**
     * Nested interfaces are implicitly static, so a listener can be implemented without holding a
     * FingerprintService instance.
     */
    public interface IdentifyListener{
        /**
         * 识别成功
         */
        void onSucceed();

        /**
         * 指纹不匹配
         * @param remainTimes 剩余的可尝试识别的次数（总次数-1）
         */
        void onNotMatch(int remainTimes);

        /**
         * 指纹识别失败
         * @param isSystemLocked 是否因为识别失败的次数过多而被系统锁住
         *                       true:系统锁住   false:未锁住
         *                       该字段仅在Android6做判断,在Android7以上该字段为false
         */
        void onFailed(boolean isSystemLocked);

        /**
         * Takes no arguments, unlike onFailed, so it carries no lock flag.
         */
        void onStartFailedByDeviceLocked();

    }
}
