package com.belvarel.edukandroidapp.data.services

/**
 * Remote feature flags and A/B values of the app, by key.
 *
 * The remote source (Firebase Remote Config) is not among the app's libraries here, so every key
 * has its in-app default value: [defaults], where a missing key reads as null.
 */
class RemoteConfigService(private val defaults: Map<String, String> = DEFAULTS) {

    fun getConfigValue(key: String): String? = defaults[key]

    fun isAppseeEnabled(): Boolean = getConfigValue(APPSEE_ENABLED_KEY) == ENABLED

    fun isMonthlyPlanVariantA(): Boolean = getConfigValue(MONTHLY_PLAN_TEST_KEY) == VARIATION_A

    val isMemberGetMemberEnabled: Boolean
        get() = getConfigValue(MEMBER_GET_MEMBER_ENABLED_KEY) == ENABLED

    /** The newest app version code that is fully rolled out, as text (null when unknown). */
    val lastFullyAvailableVersionCode: String?
        get() = getConfigValue(LAST_FULLY_AVAILABLE_VERSION_CODE_KEY)

    companion object {
        const val APPSEE_ENABLED_KEY = "appsee_enabled"
        const val MONTHLY_PLAN_TEST_KEY = "test_7_monthly_plan"
        const val MEMBER_GET_MEMBER_ENABLED_KEY = "member_get_member_enabled"
        const val LAST_FULLY_AVAILABLE_VERSION_CODE_KEY = "last_fully_available_version_code"
        private const val ENABLED = "true"
        private const val VARIATION_A = "variation_a"
        private val DEFAULTS = mapOf(
            APPSEE_ENABLED_KEY to "false",
            MONTHLY_PLAN_TEST_KEY to "control",
            MEMBER_GET_MEMBER_ENABLED_KEY to "false"
        )
    }
}
