package cn.talrira.emp.work.dao

import cn.talrira.emp.work.entity.CommonApps

/**
 * Every app open is stored as its own row, so counts come from repeated rows.
 */
interface ICommonApp {
    /**
     * 按时间戳保存app打开入库
     */
    fun insertCommonApp(appId:String)


    /**
     * day 天数
     * count 个数
     * 从当前时间点往前推day天 获取数据库中的数据集合
     * 根据打开次数做排序 并只取前count个数据.按打开次数放在集合中 返回
     */
    fun queryDeadLine(day: Int, count: Long): List<CommonApps>
}
