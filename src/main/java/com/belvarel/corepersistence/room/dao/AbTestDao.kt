/*
 * Room access to the abtests table, with reads returned as RxJava Singles. insertAbTestList clears
 * then refills the table in one transaction, so a failed insert also undoes the delete.
 */
package com.belvarel.corepersistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.belvarel.corepersistence.room.entity.AbTestEntity
import io.reactivex.Single

@Dao
abstract class AbTestDao {

    @Query("SELECT * FROM abtests")
    abstract fun getAll(): Single<List<AbTestEntity>>

    /**
     * With no row for name, the Single signals an error rather than emitting.
     */
    @Query("SELECT groupName FROM abtests WHERE name = ?")
    abstract fun getGroupName(name: String): Single<String>

    @Insert
    abstract fun insertAbTests(vararg abTests: AbTestEntity)

    /** Replaces the stored A/B tests. */
    @Transaction
    open fun insertAbTestList(abTests: List<AbTestEntity>) {
        deleteAllAbTests()
        insertAbTests(*abTests.toTypedArray())
    }

    @Query("DELETE FROM abtests")
    abstract fun deleteAllAbTests()
}
