/*
 * Checks, against an in-memory Room database, that the repository's three feature flags follow the
 * stored A/B group. Tests are saved through saveAbTests. checks() then reads the flags in a fixed
 * order (offline premium, offline pricing table, price increase) and blocks on each one. JUnit
 * builds a new instance for each test, so each test gets its own empty database, and close()
 * releases it afterwards.
 */
package com.belvarel.edukandroidapp.data.models.entities

import androidx.room.Room
import com.belvarel.corepersistence.room.EdukDatabase
import com.belvarel.edukandroidapp.data.models.AbTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The A/B-test checks read the group stored for a test: only "variation_a" turns a feature on. */
@RunWith(RobolectricTestRunner::class)
class AbTestVariationsTest {
    /**
     * allowMainThreadQueries lets the blocking reads in checks() run on the test thread; without
     * it Room refuses queries on the main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EdukDatabase::class.java)
        .allowMainThreadQueries().build()
    private val abTests = AbTestRepository(database.abTestDao())

    @After
    fun close() = database.close()

    private fun checks() = listOf(abTests.isOfflinePremiumEnabled(), abTests.isOfflinePricingTableEnabled(),
        abTests.isPriceIncreaseEnabled()).map { it.blockingGet() }

    @Test
    fun aFeatureIsOnOnlyInVariationA() {
        abTests.saveAbTests(listOf(
            AbTest(name = "test_185_offline_premium", groupName = "variation_a"),
            AbTest(name = "test_187_pricing_table_offline", groupName = "control"),
            AbTest(name = "test_176_price_increase", groupName = "variation_b")))
        assertEquals(listOf(true, false, false), checks())
    }

    @Test
    fun storingTheTestsAgainReplacesTheirGroups() {
        // The same name is saved twice. The first flag only reads true if the later group replaces
        // the earlier one.
        abTests.saveAbTests(listOf(AbTest(name = "test_185_offline_premium", groupName = "control")))
        abTests.saveAbTests(listOf(AbTest(name = "test_185_offline_premium", groupName = "variation_a")))
        assertEquals(listOf(true, false, false), checks())
    }

    @Test
    fun aTestTheUserIsNotInIsOff() {
        // A variation_a group under a name that none of the three checks reads turns no flag on.
        abTests.saveAbTests(listOf(AbTest(name = "test_999_other", groupName = "variation_a")))
        assertEquals(listOf(false, false, false), checks())
    }
}
