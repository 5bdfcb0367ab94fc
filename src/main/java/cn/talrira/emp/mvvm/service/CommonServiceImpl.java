/*
 * Sets the launcher badge count through EmpBadger and stores the same number with EmpInfoHelper,
 * using the context inherited from BaseService.
 */
package cn.talrira.emp.mvvm.service;

import cn.talrira.emp.mvvm.badger.EmpBadger;
import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.common.CommonService;

public class CommonServiceImpl extends BaseService implements CommonService {
    @Override
    public void setBadge(int badgeNum) {
        EmpBadger.applyCount(getContext(), badgeNum);
        EmpInfoHelper.getInstance().saveAppBadge(badgeNum);
    }
}
