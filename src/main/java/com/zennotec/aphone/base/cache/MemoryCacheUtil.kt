/*
 * Stores strings, integers and booleans in one shared MemoryCache<Any> through its blocking calls,
 * and reads them back by converting the stored object's toString. Since all types share one map,
 * putInteger("k", 5) then getString("k") gives "5".
 */
package com.zennotec.aphone.base.cache

import com.blankj.utilcode.util.StringUtils

/**
 * 内存缓存
 *
 * 使用内存缓存，应用杀死后所有数据消失
 */
object MemoryCacheUtil {
    private val memoryCache = MemoryCache<Any>()

    /**
     *
     * 保存数据
     *
     * 传入的Value值为 null或者空字符串时，相当于删除数据
     */
    fun putString(key: String, value: String?){
        if(StringUtils.isEmpty(value)){
            memoryCache.deleteSync(key)
            return
        }

        memoryCache.setSync(key,value!!)
    }

    fun getString(key:String, defaultValue:String = ""):String{
        val value = if(memoryCache.hasSync(key)) memoryCache.getSync(key).toString() else null

        return if(!StringUtils.isEmpty(value)) value!! else defaultValue
    }

    fun putInteger(key: String, value: Int?){
        if(value == null){
            memoryCache.deleteSync(key)
            return
        }

        memoryCache.setSync(key,value)
    }

    fun getInteger(key:String,defaultValue:Int = 0):Int?{
        return if(memoryCache.hasSync(key)){
            // A stored value whose text is not an integer, such as "abc" or true, yields null;
            // defaultValue is used only when the key is absent.
            try{
                memoryCache.getSync(key).toString().toInt()
            }catch (e:Exception){
                null
            }

        }else{
            defaultValue
        }
    }

    fun putBoolean(key: String, value: Boolean?){
        if(value == null) {
            memoryCache.deleteSync(key)
            return
        }

        memoryCache.setSync(key,value)
    }

    fun getBoolean(key:String,defaultValue:Boolean = false):Boolean?{
        return if(memoryCache.hasSync(key)){
            // Only a value printing exactly as "true" gives true, so a stored string "true" counts
            // while "1" gives false.
            memoryCache.getSync(key).toString() == true.toString()
        }else{
            defaultValue
        }
    }
}
