package cn.talrira.emp.service.data

interface DataServiceFactory {
    /** The store of the enterprise with this eCode. */
    fun createEnterpriseDataService(ecode: String): DataService
}
