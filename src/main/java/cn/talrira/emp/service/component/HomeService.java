/*
 * Declares home screen control: opening it on a module or tab, removing a fragment, and updating
 * badges.
 */
package cn.talrira.emp.service.component;

import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.service.callback.IConsumerWithError;

public interface HomeService {

    void startHomeActivityWithModule(String uri);

    void startHomeActivity(String tab);

    void removeFragment(Fragment fragment);

    void updateServerBadge();

    void setTabBadgeNumber(String tabModule, Integer count);

    /**
     * Takes IConsumerWithError as a raw type, so its result type is unchecked.
     */
    void checkAppNotificationEnable(Context context, IConsumerWithError singleEmitter);

}
