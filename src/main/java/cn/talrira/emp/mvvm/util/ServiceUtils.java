/*
 * Looks up registered services by class and name, including the location and instant-messaging
 * services.
 */
package cn.talrira.emp.mvvm.util;

import cn.talrira.emp.mvvm.config.AppConfigHelper;
import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.common.LbsService;

import com.xiaojinzi.component.impl.service.ServiceManager;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/*
 * @ Description：快捷获取单个或多个Service的工具类
 */
public class ServiceUtils {

    /**
     * Reverses the caller's array in place, so later names are tried first and the array is left
     * reversed. It returns the first non-null service, or null if no name matches.
     */
    public static <T> T get(Class<T> clazz, String... originNames) {
        // 倒序查找，后传入的名称优先
        ArrayUtils.reverse(originNames);
        for (String name : originNames) {
            T result = ServiceManager.get(clazz, name);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static LbsService getLbsService() {
        // The "baidu" service is used only when a Baidu app key is configured; otherwise "default"
        // is used.
        if (StringUtils.isNotBlank(AppConfigHelper.getInstance().getUseBaiduAppKey())) {
            return ServiceManager.get(LbsService.class, "baidu");
        } else {
            return ServiceManager.get(LbsService.class, "default");
        }
    }

    /**
     * 获取即时通讯服务
     *
     * @return 即时通讯服务
     */
    public static ImLibService getImLibService() {
        String[] names = {"rong", "cocall"};
        // After reversal, "cocall" is tried before "rong".
        return get(ImLibService.class, names);
    }

}
