package com.zennotec.aphone.base.service.data.mmkv.factory

import cn.talrira.emp.service.data.DataService
import cn.talrira.emp.service.data.DataServiceFactory
import com.zennotec.aphone.base.service.data.mmkv.EnterpriseDataServiceImpl
import javax.inject.Inject

class DataServiceFactoryImpl @Inject constructor() : DataServiceFactory {
    override fun createEnterpriseDataService(ecode: String): DataService = EnterpriseDataServiceImpl(ecode)
}
