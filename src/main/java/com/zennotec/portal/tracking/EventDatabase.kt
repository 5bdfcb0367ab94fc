package com.zennotec.portal.tracking

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database, version 1, whose only table is TrackingEvent, accessed through EventDao.
 */
@Database(entities = [TrackingEvent::class], exportSchema = false, version = 1)
abstract class EventDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao

}
