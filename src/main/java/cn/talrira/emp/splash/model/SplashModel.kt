package cn.talrira.emp.splash.model

import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.repository.IDataRepository

import javax.inject.Inject

/**
 * A distinct injectable type for the splash and welcome-page view models; all behaviour comes
 * from BaseModel.
 */
class SplashModel @Inject constructor(dataRepository: IDataRepository) : BaseModel(dataRepository)
