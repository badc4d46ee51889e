/*
 * Defines the discovery analytics events as ParamsEvent subclasses. Each one fixes an event name,
 * a macro name prefixed with "Discovery - " and a parameter map built from its constructor
 * arguments. ParamsEvent adds these parameters after the base ones and sends any null value as an
 * empty string, so every key an event names is always present. The course events share
 * courseParams and the two filter events share filterParams, so each group sends the same keys.
 * The constants and the ScreenNames functions supply the fixed strings used as source types and
 * screen names.
 */
package com.belvarel.edukandroidapp.data.analytics.events

/**
 * Analytics events of course discovery: catalog, search, favorites, interests, notifications and deep links.
 */
object DiscoveryEvents {
    /**
     * String values for the type or source parameters; the event constructors still accept any
     * string.
     */
    const val vodType = "vod"
    const val liveSourceType = "live"
    const val rebroadcastType = "rebroadcast"

    /**
     * Returns the same value as ScreenNames.screenName(), that is "catalog".
     */
    fun getCatalogScreenName() = ScreenNames.screenName()
    fun getCategoryScreenName() = "category"

    object ScreenNames {
        fun screenName() = "catalog"
        fun searchScreen() = "search"
        fun updatePreferences() = "update_preferences"
        fun discovery() = "discovery"
    }

    /**
     * Prefix of every macro name in this object; for example, FirstOpenEvent gets "Discovery -
     * first open".
     */
    private const val area = "Discovery - "

    /**
     * Passes an empty map, so only the base parameters from AnalyticsEvent are sent.
     */
    class FirstOpenEvent(screenName: String) :
        ParamsEvent("first_open", area + "first open", screenName, emptyMap())

    /**
     * The extras go out under their own keys. Because they are put after the base parameters, an
     * extra wins if it shares a key with a base parameter.
     */
    class OpenNotificationEvent(screenName: String, extras: Map<String, String>) :
        ParamsEvent("open_notification", area + "open notification", screenName, extras)

    /**
     * All eleven values are nullable, and each null is sent as "", so all eleven keys appear on
     * every event. The screen is passed in as fromScreen.
     */
    class OpenPushNotificationEvent(
        fromScreen: String, actionUrl: String?, salesForceMessageId: String?, subscriberId: String?,
        messageType: String?, reason: String?, domain: String?, shortUrl: String?, utmSource: String?,
        utmMedium: String?, campaignName: String?, campaignContent: String?
    ) : ParamsEvent("open_push_notification", area + "open push notification", fromScreen, mapOf(
        "action_url" to actionUrl, "salesforce_message_id" to salesForceMessageId, "subscriber_id" to subscriberId,
        "message_type" to messageType, "reason" to reason, "domain" to domain, "short_url" to shortUrl,
        "utm_source" to utmSource, "utm_medium" to utmMedium, "campaign_name" to campaignName,
        "campaign_content" to campaignContent))

    /**
     * type and courseId may be null and are then sent as "". action and the two UTM values are
     * required.
     */
    class DeepLinkOpenedEvent(screenName: String, type: String?, courseId: String?, action: String, utmSource: String, utmCampaign: String) :
        ParamsEvent("deep_link_opened", area + "deep link opened", screenName, mapOf("type" to type,
            "course_id" to courseId, "action" to action, "utm_source" to utmSource, "utm_campaign" to utmCampaign))

    /**
     * source lands under the "source" key through courseParams. The category and subcategory
     * fields may be null.
     */
    class AddedFavoriteCourseEvent(
        screenName: String, source: String?, courseId: String, courseName: String, categoryId: String?,
        categoryName: String?, subcategoryId: String?, subcategoryName: String?
    ) : ParamsEvent("added_favorite_course", area + "added favorite course", screenName,
        courseParams(source, courseId, courseName, categoryId, categoryName, subcategoryId, subcategoryName))

    /**
     * Takes the same arguments and sends the same keys as AddedFavoriteCourseEvent, under the
     * removed_favorite_course name.
     */
    class RemoveFavoriteCourseEvent(
        screenName: String, source: String?, courseId: String, courseName: String, categoryId: String?,
        categoryName: String?, subcategoryId: String?, subcategoryName: String?
    ) : ParamsEvent("removed_favorite_course", area + "removed favorite course", screenName,
        courseParams(source, courseId, courseName, categoryId, categoryName, subcategoryId, subcategoryName))

    /**
     * Here the type argument fills the "source" key, and is_free is appended as a Boolean, giving
     * eight keys: the seven from courseParams plus is_free.
     */
    class LiveCourseInterestEvent(
        screenName: String, type: String, categoryId: String?, categoryName: String?, subcategoryId: String?,
        subcategoryName: String?, courseId: String, courseName: String, isFree: Boolean
    ) : ParamsEvent("live_course_interest", area + "live course interest", screenName,
        courseParams(type, courseId, courseName, categoryId, categoryName, subcategoryId, subcategoryName) + ("is_free" to isFree))

    /**
     * Mirrors LiveCourseInterestEvent key for key, including is_free, under the removed name.
     */
    class RemoveLiveCourseInterestEvent(
        screenName: String, type: String, categoryId: String?, categoryName: String?, subcategoryId: String?,
        subcategoryName: String?, courseId: String, courseName: String, isFree: Boolean
    ) : ParamsEvent("removed_live_course_interest", area + "removed live course interest", screenName,
        courseParams(type, courseId, courseName, categoryId, categoryName, subcategoryId, subcategoryName) + ("is_free" to isFree))

    /**
     * Every category and subcategory field is non-null here, yet the keys match those of the
     * favorite events. type fills "source".
     */
    class CourseSharedEvent(
        screenName: String, type: String, courseId: String, courseName: String, categoryId: String,
        categoryName: String, subcategoryId: String, subcategoryName: String
    ) : ParamsEvent("course_shared", area + "course shared", screenName,
        courseParams(type, courseId, courseName, categoryId, categoryName, subcategoryId, subcategoryName))

    /**
     * Passes null as the source, so the "source" key is always sent as "".
     */
    class OpenAllRelatedCoursesEvent(
        screenName: String, courseId: String, courseName: String, categoryId: String?, categoryName: String?,
        subcategoryId: String?, subcategoryName: String?
    ) : ParamsEvent("open_all_related_courses", area + "open all related courses", screenName,
        courseParams(null, courseId, courseName, categoryId, categoryName, subcategoryId, subcategoryName))

    /**
     * Carries only the course id; the unavailable category itself is not sent.
     */
    class CategoryUnavailableForPlanEvent(screenName: String, courseId: String) :
        ParamsEvent("category_unavailable_for_plan", area + "category unavailable for plan", screenName, mapOf("course_id" to courseId))

    /**
     * Both values are non-null, so neither key ever falls back to "".
     */
    class OpenCategoryListEvent(screenName: String, categoryId: String, categoryName: String) :
        ParamsEvent("open_category_list", area + "open category list", screenName,
            mapOf("category_id" to categoryId, "category_name" to categoryName))

    /**
     * Only the subcategory id and name are required. The origin screen, origin section and parent
     * category may be null and then go out as "".
     */
    class OpenSubcategoryListEvent(
        screenName: String, subcategoryId: String, subcategoryName: String, originScreen: String?,
        originSection: String?, categoryId: String?, categoryName: String?
    ) : ParamsEvent("open_subcategory_list", area + "open subcategory list", screenName, mapOf(
        "subcategory_id" to subcategoryId, "subcategory_name" to subcategoryName, "origin_screen" to originScreen,
        "origin_section" to originSection, "category_id" to categoryId, "category_name" to categoryName))

    /**
     * Unlike in courseParams, source is a required string here.
     */
    class AddedCategoryToPreferencesEvent(screenName: String, categoryId: String, categoryName: String, source: String) :
        ParamsEvent("added_category_to_preferences", area + "added category to preferences", screenName,
            mapOf("category_id" to categoryId, "category_name" to categoryName, "source" to source))

    /**
     * Same three keys as AddedCategoryToPreferencesEvent, under the removed name.
     */
    class RemovedCategoryFromPreferencesEvent(screenName: String, categoryId: String, categoryName: String, source: String) :
        ParamsEvent("removed_category_from_preferences", area + "removed category from preferences", screenName,
            mapOf("category_id" to categoryId, "category_name" to categoryName, "source" to source))

    /**
     * Carries no source key, unlike the category preference events.
     */
    class AddedSubcategoryToPreferencesEvent(screenName: String, subcategoryId: String, subcategoryName: String) :
        ParamsEvent("added_subcategory_to_preferences", area + "added subcategory to preferences", screenName,
            mapOf("subcategory_id" to subcategoryId, "subcategory_name" to subcategoryName))

    class RemovedSubcategoryFromPreferencesEvent(screenName: String, subcategoryId: String, subcategoryName: String) :
        ParamsEvent("removed_subcategory_from_preferences", area + "removed subcategory from preferences", screenName,
            mapOf("subcategory_id" to subcategoryId, "subcategory_name" to subcategoryName))

    /**
     * page is taken as a String, so a caller with a page number has to convert it first.
     */
    class LoadMoreCoursesEvent(screenName: String, page: String) :
        ParamsEvent("load_more_courses", area + "load more courses", screenName, mapOf("page" to page))

    /**
     * Same shape as LoadMoreCoursesEvent, but it uses the results event name.
     */
    class LoadMoreResultsEvent(screenName: String, page: String) :
        ParamsEvent("load_more_results", area + "load more results", screenName, mapOf("page" to page))

    /**
     * The three counts stay Ints in the map, and each is sent under its own key.
     */
    class SearchEvent(screenName: String, query: String, resultsCount: Int, authorsCount: Int, coursesCount: Int) :
        ParamsEvent("search", area + "search", screenName, mapOf("query" to query, "results_count" to resultsCount,
            "authors_count" to authorsCount, "courses_count" to coursesCount))

    /**
     * position is sent as the Int the caller gives.
     */
    class ClickedSearchSuggestionEvent(screenName: String, term: String, position: Int) :
        ParamsEvent("clicked_search_suggestion", area + "clicked search suggestion", screenName,
            mapOf("term" to term, "position" to position))

    /**
     * Both the id and the item id are sent, under "id" and "item_id".
     */
    class ClickedSearchResultEvent(screenName: String, query: String, id: String, itemId: String, position: Int, type: String) :
        ParamsEvent("clicked_search_result", area + "clicked search result", screenName, mapOf("query" to query,
            "id" to id, "item_id" to itemId, "position" to position, "type" to type))

    /**
     * Parameters come from filterParams, so this event and DisabledSearchFilterEvent carry the
     * same five keys.
     */
    class EnabledSearchFilterEvent(screenName: String, query: String, resultsCount: Int, filterId: Int, filterName: String, filterType: String) :
        ParamsEvent("enabled_search_filter", area + "enabled search filter", screenName,
            filterParams(query, resultsCount, filterId, filterName, filterType))

    class DisabledSearchFilterEvent(screenName: String, query: String, resultsCount: Int, filterId: Int, filterName: String, filterType: String) :
        ParamsEvent("disabled_search_filter", area + "disabled search filter", screenName,
            filterParams(query, resultsCount, filterId, filterName, filterType))

    /**
     * Builds the seven shared course keys. The first argument always goes under "source", whatever
     * the caller calls it; the interest and share events pass their type.
     */
    private fun courseParams(
        source: String?, courseId: String, courseName: String, categoryId: String?, categoryName: String?,
        subcategoryId: String?, subcategoryName: String?
    ): Map<String, Any?> = mapOf("source" to source, "course_id" to courseId, "course_name" to courseName,
        "category_id" to categoryId, "category_name" to categoryName, "subcategory_id" to subcategoryId,
        "subcategory_name" to subcategoryName)

    /**
     * Returns the five filter keys. results_count and filter_id stay Ints.
     */
    private fun filterParams(query: String, resultsCount: Int, filterId: Int, filterName: String, filterType: String) =
        mapOf("query" to query, "results_count" to resultsCount, "filter_id" to filterId, "filter_name" to filterName,
            "filter_type" to filterType)
}
