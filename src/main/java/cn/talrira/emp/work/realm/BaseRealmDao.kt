package cn.talrira.emp.work.realm

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import java.lang.reflect.ParameterizedType

/**
 * Base of the work module's Realm DAOs: queries of the entity that the subclass names as its type
 * argument, in the work realm of the logged-in user (RealmManager's config).
 */
abstract class BaseRealmDao<T : RealmModel?> {

    @Suppress("UNCHECKED_CAST")
    private val clazz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T & Any>

    // Opened on first use, after the login has configured the user's realm.
    val realm: Realm by lazy { Realm.getInstance(RealmManager.getInstance().config) }

    fun findQuery(): RealmQuery<T & Any> = realm.where(clazz)

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E?>): List<E> = realm.copyFromRealm(objects.filterNotNull())

    fun <E : RealmModel> copyFromRealm(obj: E?): E? = obj?.let { realm.copyFromRealm(it) }
}
