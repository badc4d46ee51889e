/*
 * Carries six optional campaign-tracking strings with value equality, a matching hash and a check
 * that all six are filled.
 */
package com.belvarel.edukandroidapp.data.models

class Attribution(
    val utmSource: String? = null,
    val utmCampaign: String? = null,
    val utmMedium: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
    val affiliate: String? = null
) {

    /**
     * Equal only when both have the same runtime class and all six fields match, with null equal
     * only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Attribution

        if (utmSource != other.utmSource) return false
        if (utmCampaign != other.utmCampaign) return false
        if (utmMedium != other.utmMedium) return false
        if (utmTerm != other.utmTerm) return false
        if (utmContent != other.utmContent) return false
        if (affiliate != other.affiliate) return false

        return true
    }

    /**
     * Folds field hashes in declaration order with multiplier 31, counting null as 0, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = utmSource?.hashCode() ?: 0
        result = 31 * result + (utmCampaign?.hashCode() ?: 0)
        result = 31 * result + (utmMedium?.hashCode() ?: 0)
        result = 31 * result + (utmTerm?.hashCode() ?: 0)
        result = 31 * result + (utmContent?.hashCode() ?: 0)
        result = 31 * result + (affiliate?.hashCode() ?: 0)
        return result
    }

    /**
     * True only when every field is non-null and non-empty; an empty affiliate alone makes it
     * false.
     */
    fun isNotEmpty(): Boolean = !utmSource.isNullOrEmpty() && !utmCampaign.isNullOrEmpty() &&
            !utmMedium.isNullOrEmpty() && !utmTerm.isNullOrEmpty() && !utmContent.isNullOrEmpty()
            && !affiliate.isNullOrEmpty()
}
