/*
 * Gets the DataServiceFactory from ServiceManager and builds an enterprise DataService keyed by
 * the J_ECODE build config value.
 */
package cn.talrira.emp.mvvm.service

import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.service.data.DataService
import cn.talrira.emp.service.data.DataServiceFactory
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.xiaojinzi.component.impl.service.ServiceManager

open class MockServiceImpl2() : BaseService() {
    private val dataServiceFactory: DataServiceFactory by lazy {
        // This is looked up on first use and throws if no factory is registered.
        ServiceManager.get(DataServiceFactory::class.java)!!
    }

    fun getEnterpriseDataService(): DataService {
        // This throws if J_ECODE is null.
        val jEcode = BuildConfigUtil.getJ_ECODE()!!
        return dataServiceFactory.createEnterpriseDataService(jEcode)
    }
}
