/*
 * Realm module that names SensitiveWordBean as the only class in its schema.
 */
package com.talrira.feature.sensitiveword.realm

import com.talrira.feature.sensitiveword.dao.bean.SensitiveWordBean
import io.realm.annotations.RealmModule

@RealmModule(classes = [SensitiveWordBean::class])
class SensitiveWordModule
