/*
 * Records each app open as a timestamped Realm row and ranks apps by how often they were opened in
 * a recent window of days. Inserts and the ranking query use the same table through the base DAO's
 * query and copy helpers.
 */
package cn.talrira.emp.work.dao

import cn.talrira.emp.work.entity.CommonApps
import cn.talrira.emp.work.realm.BaseRealmDao
import javax.inject.Inject

class CommonAppDao @Inject constructor() : BaseRealmDao<CommonApps?>(), ICommonApp {

    val oneDay = 1000 * 60 * 60 * 24

    /**
     * 时间戳 存入库需要天数
     */
    override fun queryDeadLine(day: Int, count: Long): List<CommonApps> {
        // Converted to Long before multiplying so large day counts cannot overflow Int; day = 7
        // reaches back 604,800,000 ms.
        val currentMillis = System.currentTimeMillis() - oneDay.toLong() * day
        val result = findQuery().greaterThan("timestamp", currentMillis).findAll()
        val apps = copyFromRealm(result)
        // Counts rows per appId, sorts by count descending and keeps the first count entries; the
        // returned objects carry only appId.
        val groupById = apps.groupingBy { it.appId }.eachCount()
            .toList().sortedByDescending { (_, value) -> value }
            .take(count.toInt())
        return groupById.map {
            val app = CommonApps()
            app.appId = it.first
            app
        }
    }

    override fun insertCommonApp(appId: String) {
        val apps = CommonApps()
        apps.appId = appId
        //储存时间毫秒
        apps.timestamp = System.currentTimeMillis()
        realm.executeTransaction {
            //存库
            val realmApps = apps
            it.insert(realmApps)
        }
    }

    fun queryAppCountSize(): Int {
        val realmApp = findQuery().findFirst()
        // Reports only whether any row exists, as 0 or 1, not how many.
        return if (copyFromRealm(realmApp) == null) 0 else 1

    }
}
