package com.velrovan.messianicbible.Entity.roomEntity

import androidx.room.*

/** A verse alarm; [days] holds the repeat days as digits, 1 = Monday … 7 = Sunday (none: once). */
@Entity(tableName = "alarm")
data class AlarmItem(
    @PrimaryKey(autoGenerate = true) val id: Int, val title: String, val hour: Int, val minute: Int,
    val days: String, val enabled: Boolean,
)

@Dao
interface AlarmDao {
    @Query("SELECT * FROM alarm ORDER BY hour, minute") fun all(): List<AlarmItem>
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun save(alarm: AlarmItem): Long
    @Query("DELETE FROM alarm WHERE id = :id") fun delete(id: Int)
}
