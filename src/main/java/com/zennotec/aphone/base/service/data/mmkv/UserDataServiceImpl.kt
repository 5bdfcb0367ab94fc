package com.zennotec.aphone.base.service.data.mmkv

class UserDataServiceImpl(ecode: String, userId: String) : AppDataServiceImpl("emp_user_${ecode}_$userId")
