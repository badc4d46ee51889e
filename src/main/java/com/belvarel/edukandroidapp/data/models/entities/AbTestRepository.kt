package com.belvarel.edukandroidapp.data.models.entities

import com.belvarel.corepersistence.room.dao.AbTestDao
import com.belvarel.corepersistence.room.entity.AbTestEntity
import com.belvarel.edukandroidapp.data.models.AbTest
import io.reactivex.Single

/**
 * [AbTest] repository.
 *
 * @property abTestDao an [AbTestDao] implementation for reading and writing AB Tests.
 */
open class AbTestRepository(
        private val abTestDao: AbTestDao
) {

    /**
     * Saves all [AbTest]s.
     *
     * @param abTests [List] of all [AbTest]s.
     */
    fun saveAbTests(abTests: List<AbTest>) {
        val tests = abTests.map { _abTest ->
            AbTestEntity(
                    name = _abTest.name ?: "",
                    groupName = _abTest.groupName ?: ""
            )
        }
        abTestDao.insertAbTestList(tests)
    }

    /**
     * Is offline premium enabled?
     */
    fun isOfflinePremiumEnabled() = isInVariation(
            "test_185_offline_premium", "variation_a"
    )

    /**
     * Is offline pricing table enabled?
     */
    fun isOfflinePricingTableEnabled() = isInVariation(
            "test_187_pricing_table_offline", "variation_a"
    )

    /**
     * Is price increase enabled?
     */
    fun isPriceIncreaseEnabled() = isInVariation(
            "test_176_price_increase", "variation_a"
    )

    /**
     * Returns all [AbTest]s.
     *
     * @return [Single] of [List] of all [AbTest]s.
     */
    fun getAllAbTests(): Single<List<AbTest>> {
        return abTestDao.getAll().map { _abTests ->
            _abTests.map { _abTest ->
                AbTest(
                        name = _abTest.name,
                        groupName = _abTest.groupName
                )
            }
        }
    }

    private fun isInVariation(
            name: String, variation: String
    ): Single<Boolean> = abTestDao.getGroupName(name)
            .map { _groupName ->
                _groupName == variation
            }
            .onErrorReturn { false }
}
