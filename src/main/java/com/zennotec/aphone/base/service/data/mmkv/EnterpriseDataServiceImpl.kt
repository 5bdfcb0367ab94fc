package com.zennotec.aphone.base.service.data.mmkv

class EnterpriseDataServiceImpl(ecode: String) : AppDataServiceImpl("emp_enterprise_$ecode")
