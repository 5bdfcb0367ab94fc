/*
 * Room DAO for the eventtracking table: inserts events, with REPLACE on key conflict; clears the
 * table; and reads all rows as a Single.
 */
package com.zennotec.portal.tracking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg event: TrackingEvent)

    @Query(value = "DELETE FROM eventtracking")
    fun deleteAll()

    @Query(value = "SELECT * FROM eventtracking")
    fun getAll(): Single<List<TrackingEvent>>

}
