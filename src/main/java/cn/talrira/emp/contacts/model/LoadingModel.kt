/*
 * Empty model for the loading screen; it only passes the injected repository to BaseModel.
 */
package cn.talrira.emp.contacts.model

import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.repository.IDataRepository
import javax.inject.Inject

class LoadingModel @Inject constructor(dataRepository: IDataRepository) : BaseModel(dataRepository) {

}
