package com.zennotec.portal.tracking

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recorded user action (e.g. a click on an app entry) waiting to be uploaded.
 */
@Entity(tableName = "eventtracking")
data class TrackingEvent(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var type: String? = null,
    var targetId: String? = null,
    var detail: String? = null,
    var time: Long = System.currentTimeMillis(),
)
