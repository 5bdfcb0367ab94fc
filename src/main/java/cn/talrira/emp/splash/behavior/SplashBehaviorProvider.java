/*
 * A single provider, created on first use, that forwards calls to every ISplashBehaviorListener in
 * the order getAllListener returns them. getAcceptListenerClass tells the base class which
 * listener type to collect. afterAgreementCheck passes the call on, and getNecessaryPermissions
 * merges the listeners' lists.
 */
package cn.talrira.emp.splash.behavior;

import com.zennotec.aphone.base.behavior.BaseBehaviorProvider;
import com.zennotec.aphone.base.behavior.BehaviorProviderAnno;
import com.zennotec.aphone.base.splash.ISplashBehaviorListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页相关监听：同意隐私协议后的初始化，以及各模块需要的权限
 */
@BehaviorProviderAnno
public class SplashBehaviorProvider extends BaseBehaviorProvider<ISplashBehaviorListener> {
    private static SplashBehaviorProvider INSTANCE;

    public static SplashBehaviorProvider getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SplashBehaviorProvider();
        }
        return INSTANCE;
    }

    @Override
    public Class<ISplashBehaviorListener> getAcceptListenerClass() {
        return ISplashBehaviorListener.class;
    }

    public void afterAgreementCheck() {
        for (ISplashBehaviorListener listener : getAllListener()) {
            listener.afterAgreementCheck();
        }
    }

    /**
     * 各监听声明的必需权限，去重后按监听顺序返回
     */
    public List<String> getNecessaryPermissions() {
        List<String> permissions = new ArrayList<>();
        for (ISplashBehaviorListener listener : getAllListener()) {
            List<String> list = listener.getNecessaryPermissions();
            // A listener that returns null adds nothing instead of breaking the loop.
            if (list == null) {
                continue;
            }
            for (String permission : list) {
                // The first occurrence keeps its place: lists [A, B] and [B, C] merge into [A, B,
                // C].
                if (!permissions.contains(permission)) {
                    permissions.add(permission);
                }
            }
        }
        return permissions;
    }
}
