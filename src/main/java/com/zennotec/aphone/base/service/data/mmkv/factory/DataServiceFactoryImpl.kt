package com.zennotec.aphone.base.service.data.mmkv.factory

import cn.talrira.emp.service.data.DataService
import cn.talrira.emp.service.data.DataServiceFactory
import com.zennotec.aphone.base.service.data.mmkv.EnterpriseDataServiceImpl

class DataServiceFactoryImpl : DataServiceFactory {
    override fun createEnterpriseDataService(ecode: String): DataService = EnterpriseDataServiceImpl(ecode)
}
