package cn.talrira.emp.service.common;

import android.app.Application;
import android.content.Context;

/**
 * Each getter returns a String. Only getImeiAndMeid promises null when no value exists, so callers
 * must null-check it. registerDeviceID takes the Application itself, while isPad takes any
 * Context.
 */
public interface DeviceInfoService {
    /**
     * 注册设备标识
     * @param application 应用程序对象
     */
    void registerDeviceID(Application application);

    /**
     * 返回手机的imei和meid值，没有返回null
     * @return 返回手机的imei和meid值，没有返回null
     */
    String getImeiAndMeid();

    /**
     * 获取手机的imei值（国际移动设备标志）
     * @return 返回手机的imei值
     */
    String getImei();

    /**
     * 获取手机的meid值
     * @return 返回手机的meid值
     */
    String getMeid();

    /**
     * 获取设备Id（经过机密后的）
     * @return 经过机密后的设备Id
     */
    String getDeviceId();

    /**
     * 机型型号
     * @return 返回机型型号名称
     */
    String getModelName();

    /**
     * 操作系统名称
     * @return 返回操作系统名称
     */
    String getOsName();

    /**
     * 操作系统版本号
     * @return  返回操作系统版本号
     */
    String getOsVersion();

    /**
     * 国际移动用户识别码（IMSI：International Mobile Subscriber Identification Number）是区别移动用户的标志，存储在SIM卡中，可用于区别移动用户的有效信息。
     * IMSI 用于在任何网络中唯一识别一个用户。IMSI 不能被用户、其他人直接访问，只能在初始化过程中由 VLR 从 HLR 获取。需要时，VLR 只用 TMSI（Temporary Mobile Subscriber Identity）来识别用户。

     * @return 国际移动用户识别码（IMSI）
     */
    String getImsi();

    /**
     * 产品名称
     * @return 返回产品名称
     */
    String getProductName();

    /**
     * 获取手机屏幕尺寸（高X宽）
     * @return 高X宽
     */
    String getPixels();

    /**
     * 判断当前设备是否为平板
     * @param context 上下文
     * @return 是平板，返回true，否则返回false
     */
    boolean isPad(Context context);
}
