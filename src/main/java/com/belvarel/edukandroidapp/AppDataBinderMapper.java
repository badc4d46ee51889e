/*
 * Turns an inflated layout into its data-binding object, and answers reverse lookups from layout
 * tags and binding-variable IDs. getDataBinder first converts an Android layout resource ID into a
 * dense local code from 1 to 66 through layoutCodes. It then passes that code to one of two
 * factory methods, chosen in blocks of 50 codes. Each factory method checks the root view's tag
 * string against the one tag expected for that layout, and either builds the binding class tied to
 * it or throws. getLayoutId and convertBrIdToString read static tables held in two nested classes,
 * and collectDependencies chains one extra mapper from the data-binding library; every table is
 * filled once in a static initializer and only read afterwards.
 */
package com.belvarel.edukandroidapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.databinding.ActionButtonsBindingImpl;
import com.belvarel.edukandroidapp.databinding.ActivityMyCoursesBinding;
import com.belvarel.edukandroidapp.databinding.ActivityProfileBinding;
import com.belvarel.edukandroidapp.databinding.ActivityScheduleBinding;
import com.belvarel.edukandroidapp.databinding.AdditionalContentNameBinding;
import com.belvarel.edukandroidapp.databinding.AuthorCoursesBinding;
import com.belvarel.edukandroidapp.databinding.CategoryCheckBoxBinding;
import com.belvarel.edukandroidapp.databinding.CategoryListItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.CategorySpinnerSelectedItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.CertificateItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseAboutTabBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseAdditionalContentNotificationItemBinding;
import com.belvarel.edukandroidapp.databinding.CourseAdditionalContentTabBinding;
import com.belvarel.edukandroidapp.databinding.CourseAuthorItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseButtonBinding;
import com.belvarel.edukandroidapp.databinding.CourseCardBinding;
import com.belvarel.edukandroidapp.databinding.CourseCardBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseCardBindingImpl2;
import com.belvarel.edukandroidapp.databinding.CourseDetailBinding2;
import com.belvarel.edukandroidapp.databinding.CourseDetailBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseEnrollButtonBinding;
import com.belvarel.edukandroidapp.databinding.CourseExclusiveBlockVideoBinding;
import com.belvarel.edukandroidapp.databinding.CourseHeaderActionBinding;
import com.belvarel.edukandroidapp.databinding.CourseItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseItemBindingImpl2;
import com.belvarel.edukandroidapp.databinding.CourseItemBindingImpl3;
import com.belvarel.edukandroidapp.databinding.CourseListBinding2;
import com.belvarel.edukandroidapp.databinding.CourseListCollectionBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseListContinueWatchingBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseListItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseListLiveNowBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseProgressBindingImpl;
import com.belvarel.edukandroidapp.databinding.CourseReminderBinding;
import com.belvarel.edukandroidapp.databinding.CourseSummaryBinding;
import com.belvarel.edukandroidapp.databinding.CourseTransmissionBinding;
import com.belvarel.edukandroidapp.databinding.CourseUnderEditionBinding;
import com.belvarel.edukandroidapp.databinding.EarlyRenewalBannerBindingImpl;
import com.belvarel.edukandroidapp.databinding.EntrepreneurSurveyBannerImpl;
import com.belvarel.edukandroidapp.databinding.HomeBinding;
import com.belvarel.edukandroidapp.databinding.ListItemChapterBindingImpl;
import com.belvarel.edukandroidapp.databinding.ListItemSimplifiedChapterBinding;
import com.belvarel.edukandroidapp.databinding.ListItemSimplifiedLessonBinding2;
import com.belvarel.edukandroidapp.databinding.LessonVideoItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.MemberGetMemberBannerBindingImpl;
import com.belvarel.edukandroidapp.databinding.MoreCertificatesItemBinding;
import com.belvarel.edukandroidapp.databinding.OfflineCourseCtaBinding;
import com.belvarel.edukandroidapp.databinding.OfflineCoursesCourseCardBinding;
import com.belvarel.edukandroidapp.databinding.OfflineCoursesEmptyViewBinding;
import com.belvarel.edukandroidapp.databinding.OfflineCoursesRootBinding;
import com.belvarel.edukandroidapp.databinding.OfflineLessonsLessonItemBinding;
import com.belvarel.edukandroidapp.databinding.OfflineLessonsListBottomBindingImpl;
import com.belvarel.edukandroidapp.databinding.OfflinePlayerRootBinding2;
import com.belvarel.edukandroidapp.databinding.OnboardingLogoNavigationBindingImpl;
import com.belvarel.edukandroidapp.databinding.OnboardingNavigationBindingImpl;
import com.belvarel.edukandroidapp.databinding.OnboardingOverlayBindingImpl;
import com.belvarel.edukandroidapp.databinding.PurposeOptionButtonBinding2;
import com.belvarel.edukandroidapp.databinding.SearchAuthorItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.SearchCheckedItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.SearchExpertBinding;
import com.belvarel.edukandroidapp.databinding.SearchFragmentBindingImpl;
import com.belvarel.edukandroidapp.databinding.SearchItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.SearchSuggestionItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.SubcategoryBinding;
import com.belvarel.edukandroidapp.databinding.TextItemBindingImpl;
import com.belvarel.edukandroidapp.databinding.TextItemBindingImpl2;
import com.belvarel.edukandroidapp.databinding.ToolbarRecyclerBinding;
import com.belvarel.edukandroidapp.databinding.UpdatePreferencesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own: every method either reads the static tables or constructs
 * a new binding, so one mapper can be shared freely. A layout resource ID that is not in
 * layoutCodes gives null from getDataBinder, and an unknown tag gives 0 from getLayoutId. Both are
 * the signals that this mapper has no binding for the request.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 66, in the same order as the resource names put into
   * layoutCodes below. Code 0 is never assigned, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats any code that is not above 0 as unknown. The numbers also
   * decide which factory method serves a layout, so renumbering a constant can move its layout
   * into the other group.
   */
  private static final int LAYOUT_ACTIVITYCATALOG = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYMYCOURSES = 3;

  /**
   * A single code covers both the default and the landscape variant of activity_presentation.
   * createFirstGroupBinding tells the two apart by the view tag, not by the code.
   */
  private static final int LAYOUT_ACTIVITYPRESENTATION = 4;

  private static final int LAYOUT_ACTIVITYPROFILE = 5;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 6;

  private static final int LAYOUT_ACTIVITYUPDATEPREFERENCES = 7;

  private static final int LAYOUT_AUTHORROOT = 8;

  private static final int LAYOUT_BANNERMEMBERGETMEMBER = 9;

  private static final int LAYOUT_CARDCOMINGSOONLIVECOURSE = 10;

  private static final int LAYOUT_CARDCONTINUEWATCHINGCOURSE = 11;

  private static final int LAYOUT_CARDCOURSE = 12;

  private static final int LAYOUT_CARDCOURSEITEM = 13;

  private static final int LAYOUT_CARDCOURSELIVENOWCOURSE = 14;

  private static final int LAYOUT_CARDSEEALL = 15;

  private static final int LAYOUT_CATEGORYOPTIONBUTTON = 16;

  private static final int LAYOUT_CATEGORYSPINNERDROPDOWNITEM = 17;

  private static final int LAYOUT_CATEGORYSPINNERSELECTEDITEM = 18;

  private static final int LAYOUT_COURSEABOUTTAB = 19;

  private static final int LAYOUT_COURSEADDITIONALCONTENTEMPTYVIEW = 20;

  private static final int LAYOUT_COURSEADDITIONALCONTENTITEM = 21;

  private static final int LAYOUT_COURSEADDITIONALCONTENTNOTIFICATIONITEM = 22;

  private static final int LAYOUT_COURSEADDITIONALCONTENTTAB = 23;

  private static final int LAYOUT_COURSEAUTHORITEM = 24;

  private static final int LAYOUT_COURSEEXCLUSIVEBLOCKVIDEO = 25;

  private static final int LAYOUT_COURSEEXCLUSIVELIVE = 26;

  private static final int LAYOUT_COURSEREMINDER = 27;

  private static final int LAYOUT_COURSEROOT = 28;

  private static final int LAYOUT_COURSESCHEDULETAB = 29;

  private static final int LAYOUT_COURSEUNDEREDITION = 30;

  private static final int LAYOUT_COURSELIST = 31;

  private static final int LAYOUT_COURSELISTCOMINGSOONLIVE = 32;

  private static final int LAYOUT_COURSELISTCONTINUEWATCHING = 33;

  private static final int LAYOUT_COURSELISTLIVENOW = 34;

  private static final int LAYOUT_EARLYRENEWALBANNER = 35;

  private static final int LAYOUT_ENTREPRENEURJOURNEYSURVEYCTABANNER = 36;

  private static final int LAYOUT_ISININSTERESTONBOARDINGOVERLAY = 37;

  private static final int LAYOUT_LISTITEMCERTIFICATE = 38;

  private static final int LAYOUT_LISTITEMCHAPTER = 39;

  private static final int LAYOUT_LISTITEMCOURSECERTIFICATE = 40;

  private static final int LAYOUT_LISTITEMEXAM = 41;

  private static final int LAYOUT_LISTITEMMORECERTIFICATES = 42;

  private static final int LAYOUT_LISTITEMRELATEDCOURSECARD = 43;

  private static final int LAYOUT_LISTITEMRELATEDCOURSESHEADER = 44;

  private static final int LAYOUT_LISTITEMRELATEDCOURSESSEEALLBUTTON = 45;

  private static final int LAYOUT_LISTITEMSIMPLIFIEDCERTIFICATE = 46;

  private static final int LAYOUT_LISTITEMSIMPLIFIEDCHAPTER = 47;

  private static final int LAYOUT_LISTITEMSIMPLIFIEDLESSON = 48;

  private static final int LAYOUT_LISTITEMVIDEOLESSON = 49;

  /**
   * Code 50 is the last one served by createFirstGroupBinding, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_OFFLINECOURSESCOURSECARD = 50;

  /**
   * Code 51 is the first one routed to createSecondGroupBinding, since (51 - 1) / 50 is 1. That
   * method matches it by the literal 51 rather than by this constant, so any change here has to be
   * repeated there by hand.
   */
  private static final int LAYOUT_OFFLINECOURSESROOT = 51;

  private static final int LAYOUT_OFFLINECOURSESSUBSCRIBE = 52;

  private static final int LAYOUT_OFFLINECOURSESEMPTYVIEW = 53;

  private static final int LAYOUT_OFFLINELESSONSLESSONITEM = 54;

  private static final int LAYOUT_OFFLINELESSONSLISTBOTTOM = 55;

  private static final int LAYOUT_OFFLINELESSONSROOT = 56;

  private static final int LAYOUT_OFFLINEPLAYERROOT = 57;

  private static final int LAYOUT_PURPOSEOPTIONBUTTON = 58;

  private static final int LAYOUT_SEARCHAUTHORITEM = 59;

  private static final int LAYOUT_SEARCHAUTHORSLISTITEM = 60;

  private static final int LAYOUT_SEARCHFILTERITEM = 61;

  private static final int LAYOUT_SEARCHRESULTITEM = 62;

  private static final int LAYOUT_SEARCHROOT = 63;

  private static final int LAYOUT_SEARCHSUGGESTIONHEADER = 64;

  private static final int LAYOUT_SEARCHSUGGESTIONITEM = 65;

  /**
   * This is the highest code, and it has to agree with the last literal case, 66, in
   * createSecondGroupBinding. The two group methods can only be reached for codes 1 to 100. A code
   * of 101 or more would give methodIndex 2, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_VIEWRETRY = 66;

  /**
   * Maps a layout resource ID from R.layout to its local code. The initial capacity of 66 equals
   * the number of entries put in the static block below, so the array never has to grow while it
   * is filled.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(66);

  static {
    // Runs once, when the class is initialized, before any lookup can read layoutCodes. Each
    // resource ID is put only once. A second put with the same ID would replace the earlier code
    // instead of adding an entry.
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.activity_my_courses, LAYOUT_ACTIVITYMYCOURSES);
    // activity_presentation has a layout variant and a layout-land variant but only one resource
    // ID, so one entry is enough here. InnerLayoutIdLookup, by contrast, keeps a separate tag for
    // each variant.
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.activity_presentation, LAYOUT_ACTIVITYPRESENTATION);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.activity_update_preferences, LAYOUT_ACTIVITYUPDATEPREFERENCES);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.author__root, LAYOUT_AUTHORROOT);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.banner_member_get_member, LAYOUT_BANNERMEMBERGETMEMBER);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.card_coming_soon_live_course, LAYOUT_CARDCOMINGSOONLIVECOURSE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.card_continue_watching_course, LAYOUT_CARDCONTINUEWATCHINGCOURSE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.card_course, LAYOUT_CARDCOURSE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.card_course_item, LAYOUT_CARDCOURSEITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.card_course_live_now_course, LAYOUT_CARDCOURSELIVENOWCOURSE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.card_see_all, LAYOUT_CARDSEEALL);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.category_option_button, LAYOUT_CATEGORYOPTIONBUTTON);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.category_spinner_dropdown_item, LAYOUT_CATEGORYSPINNERDROPDOWNITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.category_spinner_selected_item, LAYOUT_CATEGORYSPINNERSELECTEDITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__about_tab, LAYOUT_COURSEABOUTTAB);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__additional_content_empty_view, LAYOUT_COURSEADDITIONALCONTENTEMPTYVIEW);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__additional_content_item, LAYOUT_COURSEADDITIONALCONTENTITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__additional_content_notification_item, LAYOUT_COURSEADDITIONALCONTENTNOTIFICATIONITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__additional_content_tab, LAYOUT_COURSEADDITIONALCONTENTTAB);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__author_item, LAYOUT_COURSEAUTHORITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__exclusive_block_video, LAYOUT_COURSEEXCLUSIVEBLOCKVIDEO);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__exclusive_live, LAYOUT_COURSEEXCLUSIVELIVE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__reminder, LAYOUT_COURSEREMINDER);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__root, LAYOUT_COURSEROOT);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__schedule_tab, LAYOUT_COURSESCHEDULETAB);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course__under_edition, LAYOUT_COURSEUNDEREDITION);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course_list, LAYOUT_COURSELIST);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course_list_coming_soon_live, LAYOUT_COURSELISTCOMINGSOONLIVE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course_list_continue_watching, LAYOUT_COURSELISTCONTINUEWATCHING);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.course_list_live_now, LAYOUT_COURSELISTLIVENOW);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.early_renewal_banner, LAYOUT_EARLYRENEWALBANNER);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.entrepreneur_journey_survey_cta_banner, LAYOUT_ENTREPRENEURJOURNEYSURVEYCTABANNER);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.is_in_insterest_onboarding_overlay, LAYOUT_ISININSTERESTONBOARDINGOVERLAY);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_certificate, LAYOUT_LISTITEMCERTIFICATE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_chapter, LAYOUT_LISTITEMCHAPTER);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_course_certificate, LAYOUT_LISTITEMCOURSECERTIFICATE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_exam, LAYOUT_LISTITEMEXAM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_more_certificates, LAYOUT_LISTITEMMORECERTIFICATES);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_related_course_card, LAYOUT_LISTITEMRELATEDCOURSECARD);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_related_courses_header, LAYOUT_LISTITEMRELATEDCOURSESHEADER);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_related_courses_see_all_button, LAYOUT_LISTITEMRELATEDCOURSESSEEALLBUTTON);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_simplified_certificate, LAYOUT_LISTITEMSIMPLIFIEDCERTIFICATE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_simplified_chapter, LAYOUT_LISTITEMSIMPLIFIEDCHAPTER);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_simplified_lesson, LAYOUT_LISTITEMSIMPLIFIEDLESSON);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.list_item_video_lesson, LAYOUT_LISTITEMVIDEOLESSON);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.offline_courses__course_card, LAYOUT_OFFLINECOURSESCOURSECARD);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.offline_courses__root, LAYOUT_OFFLINECOURSESROOT);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.offline_courses__subscribe, LAYOUT_OFFLINECOURSESSUBSCRIBE);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.offline_courses_empty_view, LAYOUT_OFFLINECOURSESEMPTYVIEW);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.offline_lessons__lesson_item, LAYOUT_OFFLINELESSONSLESSONITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.offline_lessons__list_bottom, LAYOUT_OFFLINELESSONSLISTBOTTOM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.offline_lessons__root, LAYOUT_OFFLINELESSONSROOT);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.offline_player__root, LAYOUT_OFFLINEPLAYERROOT);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.purpose_option_button, LAYOUT_PURPOSEOPTIONBUTTON);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.search__author_item, LAYOUT_SEARCHAUTHORITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.search__authors_list_item, LAYOUT_SEARCHAUTHORSLISTITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.search__filter_item, LAYOUT_SEARCHFILTERITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.search__result_item, LAYOUT_SEARCHRESULTITEM);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.search__root, LAYOUT_SEARCHROOT);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.search__suggestion_header, LAYOUT_SEARCHSUGGESTIONHEADER);
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.search__suggestion_item, LAYOUT_SEARCHSUGGESTIONITEM);
    // This is the last entry; there are 66 puts, one per constant above. That count lets every
    // code resolve to a resource and every resource reach a factory case.
    layoutCodes.put(com.belvarel.edukandroidapp.R.layout.view_retry, LAYOUT_VIEWRETRY);
  }

  /**
   * Builds the binding for local codes 1 to 50. Each case compares the view's tag with the literal
   * tag for its layout. On a match it returns a new binding built from the given component and
   * view; otherwise it throws IllegalArgumentException, naming the layout and the tag it received.
   * The comparison is String.equals on the literal, so a tag that is not a String, or a String
   * belonging to another layout, never matches. A code outside 1 to 50 falls out of the switch and
   * returns null.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // No case needs a break: every block ends by returning or throwing, so control never falls
        // into the next case.
        case LAYOUT_ACTIVITYCATALOG: {
          // For example, a view from activity_catalog carrying the tag "layout/activity_catalog_0"
          // yields a SubcategoryBinding; any other tag value goes on to the throw below.
          if ("layout/activity_catalog_0".equals(tag)) {
            return new SubcategoryBinding(component, view);
          }
          // The message includes the tag actually received, so the failure shows which layout
          // variant the view came from when it does not match the resource ID given to
          // getDataBinder.
          throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSES: {
          if ("layout/activity_my_courses_0".equals(tag)) {
            return new ActivityMyCoursesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_courses is invalid. Received: " + tag);
        }
        // This is the only layout with two accepted tags. A root tagged
        // "layout-land/activity_presentation_0" yields OnboardingLogoNavigationBindingImpl, while
        // "layout/activity_presentation_0" yields OnboardingNavigationBindingImpl, and any other
        // tag reaches the throw. The two strings differ, so the order of the checks does not
        // change the result. Both strings have to stay in step with the two matching keys in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYPRESENTATION: {
          if ("layout-land/activity_presentation_0".equals(tag)) {
            return new OnboardingLogoNavigationBindingImpl(component, view);
          }
          if ("layout/activity_presentation_0".equals(tag)) {
            return new OnboardingNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presentation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPREFERENCES: {
          if ("layout/activity_update_preferences_0".equals(tag)) {
            return new UpdatePreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORROOT: {
          if ("layout/author__root_0".equals(tag)) {
            return new AuthorCoursesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for author__root is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERMEMBERGETMEMBER: {
          if ("layout/banner_member_get_member_0".equals(tag)) {
            return new MemberGetMemberBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_member_get_member is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOMINGSOONLIVECOURSE: {
          if ("layout/card_coming_soon_live_course_0".equals(tag)) {
            return new CourseItemBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for card_coming_soon_live_course is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTINUEWATCHINGCOURSE: {
          if ("layout/card_continue_watching_course_0".equals(tag)) {
            return new CourseProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_continue_watching_course is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOURSE: {
          if ("layout/card_course_0".equals(tag)) {
            return new CourseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_course is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOURSEITEM: {
          if ("layout/card_course_item_0".equals(tag)) {
            return new CourseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_course_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOURSELIVENOWCOURSE: {
          if ("layout/card_course_live_now_course_0".equals(tag)) {
            return new CourseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_course_live_now_course is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSEEALL: {
          if ("layout/card_see_all_0".equals(tag)) {
            return new CourseCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYOPTIONBUTTON: {
          if ("layout/category_option_button_0".equals(tag)) {
            return new CategoryCheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_option_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSPINNERDROPDOWNITEM: {
          if ("layout/category_spinner_dropdown_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_spinner_dropdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSPINNERSELECTEDITEM: {
          if ("layout/category_spinner_selected_item_0".equals(tag)) {
            return new CategorySpinnerSelectedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_spinner_selected_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEABOUTTAB: {
          if ("layout/course__about_tab_0".equals(tag)) {
            return new CourseAboutTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course__about_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEADDITIONALCONTENTEMPTYVIEW: {
          if ("layout/course__additional_content_empty_view_0".equals(tag)) {
            // course__additional_content_empty_view gets CourseDetailBinding2, while course__root,
            // at code 28, gets the separate class CourseDetailBindingImpl. Each layout is tied to
            // exactly one class by its tag check.
            return new CourseDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for course__additional_content_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEADDITIONALCONTENTITEM: {
          if ("layout/course__additional_content_item_0".equals(tag)) {
            return new AdditionalContentNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course__additional_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEADDITIONALCONTENTNOTIFICATIONITEM: {
          if ("layout/course__additional_content_notification_item_0".equals(tag)) {
            return new CourseAdditionalContentNotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course__additional_content_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEADDITIONALCONTENTTAB: {
          if ("layout/course__additional_content_tab_0".equals(tag)) {
            return new CourseAdditionalContentTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course__additional_content_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEAUTHORITEM: {
          if ("layout/course__author_item_0".equals(tag)) {
            return new CourseAuthorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course__author_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEEXCLUSIVEBLOCKVIDEO: {
          if ("layout/course__exclusive_block_video_0".equals(tag)) {
            return new CourseExclusiveBlockVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course__exclusive_block_video is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEEXCLUSIVELIVE: {
          if ("layout/course__exclusive_live_0".equals(tag)) {
            return new CourseButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course__exclusive_live is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEREMINDER: {
          if ("layout/course__reminder_0".equals(tag)) {
            return new CourseReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course__reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEROOT: {
          if ("layout/course__root_0".equals(tag)) {
            return new CourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course__root is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESCHEDULETAB: {
          if ("layout/course__schedule_tab_0".equals(tag)) {
            return new CourseTransmissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course__schedule_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEUNDEREDITION: {
          if ("layout/course__under_edition_0".equals(tag)) {
            return new CourseUnderEditionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course__under_edition is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELIST: {
          if ("layout/course_list_0".equals(tag)) {
            return new CourseListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELISTCOMINGSOONLIVE: {
          if ("layout/course_list_coming_soon_live_0".equals(tag)) {
            return new CourseListCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_list_coming_soon_live is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELISTCONTINUEWATCHING: {
          if ("layout/course_list_continue_watching_0".equals(tag)) {
            return new CourseListContinueWatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_list_continue_watching is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELISTLIVENOW: {
          if ("layout/course_list_live_now_0".equals(tag)) {
            return new CourseListLiveNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_list_live_now is invalid. Received: " + tag);
        }
        case  LAYOUT_EARLYRENEWALBANNER: {
          if ("layout/early_renewal_banner_0".equals(tag)) {
            return new EarlyRenewalBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for early_renewal_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTREPRENEURJOURNEYSURVEYCTABANNER: {
          if ("layout/entrepreneur_journey_survey_cta_banner_0".equals(tag)) {
            return new EntrepreneurSurveyBannerImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for entrepreneur_journey_survey_cta_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ISININSTERESTONBOARDINGOVERLAY: {
          if ("layout/is_in_insterest_onboarding_overlay_0".equals(tag)) {
            return new OnboardingOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for is_in_insterest_onboarding_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCERTIFICATE: {
          if ("layout/list_item_certificate_0".equals(tag)) {
            return new CertificateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHAPTER: {
          if ("layout/list_item_chapter_0".equals(tag)) {
            return new ListItemChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOURSECERTIFICATE: {
          if ("layout/list_item_course_certificate_0".equals(tag)) {
            return new CourseCardBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXAM: {
          if ("layout/list_item_exam_0".equals(tag)) {
            return new CourseSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMORECERTIFICATES: {
          if ("layout/list_item_more_certificates_0".equals(tag)) {
            return new MoreCertificatesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_more_certificates is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRELATEDCOURSECARD: {
          if ("layout/list_item_related_course_card_0".equals(tag)) {
            return new CourseItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_related_course_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRELATEDCOURSESHEADER: {
          if ("layout/list_item_related_courses_header_0".equals(tag)) {
            // list_item_related_courses_header gets TextItemBindingImpl, while
            // search__suggestion_header, at code 64 in createSecondGroupBinding, gets the separate
            // class TextItemBindingImpl2.
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_related_courses_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRELATEDCOURSESSEEALLBUTTON: {
          if ("layout/list_item_related_courses_see_all_button_0".equals(tag)) {
            return new CourseEnrollButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_related_courses_see_all_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMPLIFIEDCERTIFICATE: {
          if ("layout/list_item_simplified_certificate_0".equals(tag)) {
            return new CourseHeaderActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simplified_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMPLIFIEDCHAPTER: {
          if ("layout/list_item_simplified_chapter_0".equals(tag)) {
            return new ListItemSimplifiedChapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simplified_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMPLIFIEDLESSON: {
          if ("layout/list_item_simplified_lesson_0".equals(tag)) {
            return new ListItemSimplifiedLessonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simplified_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIDEOLESSON: {
          if ("layout/list_item_video_lesson_0".equals(tag)) {
            return new LessonVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_video_lesson is invalid. Received: " + tag);
        }
        // Code 50 is the final case in this group. offline_courses__root, at code 51, is handled
        // by createSecondGroupBinding instead.
        case  LAYOUT_OFFLINECOURSESCOURSECARD: {
          if ("layout/offline_courses__course_card_0".equals(tag)) {
            return new OfflineCoursesCourseCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offline_courses__course_card is invalid. Received: " + tag);
        }
      }
    // This is the fallback for a code that has no case above. Every code from 1 to 50 that
    // getDataBinder routes here does have a case.
    return null;
  }

  /**
   * Builds the binding for local codes 51 to 66, using the same tag check as
   * createFirstGroupBinding. The cases use integer literals equal to the LAYOUT_ constants: 51 is
   * LAYOUT_OFFLINECOURSESROOT and 66 is LAYOUT_VIEWRETRY. The literals and the constants therefore
   * have to be kept in step by hand. A code from 67 to 100 would also be routed here by
   * getDataBinder, and it would fall through to return null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // 51 is LAYOUT_OFFLINECOURSESROOT.
            case 51:
                if ("layout/offline_courses__root_0".equals(tag)) {
                    return new OfflineCoursesRootBinding(component, view);
                }
                // Each case ends in a return or a throw. Without braces or break statements,
                // nothing still falls through into the following case.
                throw new IllegalArgumentException("The tag for offline_courses__root is invalid. Received: " + tag);
            case 52:
                if ("layout/offline_courses__subscribe_0".equals(tag)) {
                    return new OfflineCourseCtaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for offline_courses__subscribe is invalid. Received: " + tag);
            // 53 is LAYOUT_OFFLINECOURSESEMPTYVIEW. Its resource name has a single underscore
            // before "empty", so it comes after offline_courses__subscribe in the ordering.
            case 53:
                if ("layout/offline_courses_empty_view_0".equals(tag)) {
                    return new OfflineCoursesEmptyViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for offline_courses_empty_view is invalid. Received: " + tag);
            case 54:
                if ("layout/offline_lessons__lesson_item_0".equals(tag)) {
                    return new OfflineLessonsLessonItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for offline_lessons__lesson_item is invalid. Received: " + tag);
            case 55:
                if ("layout/offline_lessons__list_bottom_0".equals(tag)) {
                    return new OfflineLessonsListBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for offline_lessons__list_bottom is invalid. Received: " + tag);
            // 56 is LAYOUT_OFFLINELESSONSROOT, and its layout is bound through
            // ToolbarRecyclerBinding.
            case 56:
                if ("layout/offline_lessons__root_0".equals(tag)) {
                    return new ToolbarRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for offline_lessons__root is invalid. Received: " + tag);
            case 57:
                if ("layout/offline_player__root_0".equals(tag)) {
                    return new OfflinePlayerRootBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for offline_player__root is invalid. Received: " + tag);
            case 58:
                if ("layout/purpose_option_button_0".equals(tag)) {
                    return new PurposeOptionButtonBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for purpose_option_button is invalid. Received: " + tag);
            case 59:
                if ("layout/search__author_item_0".equals(tag)) {
                    return new SearchAuthorItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search__author_item is invalid. Received: " + tag);
            case 60:
                if ("layout/search__authors_list_item_0".equals(tag)) {
                    return new SearchExpertBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search__authors_list_item is invalid. Received: " + tag);
            case 61:
                if ("layout/search__filter_item_0".equals(tag)) {
                    return new SearchCheckedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search__filter_item is invalid. Received: " + tag);
            case 62:
                if ("layout/search__result_item_0".equals(tag)) {
                    return new SearchItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search__result_item is invalid. Received: " + tag);
            // 63 is LAYOUT_SEARCHROOT, the search screen's root layout.
            case 63:
                if ("layout/search__root_0".equals(tag)) {
                    return new SearchFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search__root is invalid. Received: " + tag);
            case 64:
                if ("layout/search__suggestion_header_0".equals(tag)) {
                    return new TextItemBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for search__suggestion_header is invalid. Received: " + tag);
            case 65:
                if ("layout/search__suggestion_item_0".equals(tag)) {
                    return new SearchSuggestionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search__suggestion_item is invalid. Received: " + tag);
            // 66 is LAYOUT_VIEWRETRY, the highest code in layoutCodes.
            case 66:
                if ("layout/view_retry_0".equals(tag)) {
                    return new ActionButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_retry is invalid. Received: " + tag);
        }
        // Reached for any code this switch has no case for; getDataBinder passes that null
        // straight on to its caller.
        return null;
    }

  /**
   * This is the entry point for a single root view. The steps are: resource ID to local code, tag
   * presence check, group choice, then the tag-specific constructor inside the group method. For
   * example, R.layout.search__root maps to code 63. Since (63 - 1) / 50 is 1,
   * createSecondGroupBinding runs case 63 and returns a SearchFragmentBindingImpl if the tag is
   * "layout/search__root_0". A resource ID outside the table yields null without the view ever
   * being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why no layout is given code 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the code is known. Views of unknown layouts are therefore never
      // inspected and never trigger the exception below.
      final Object tag = view.getTag();
      // A null tag cannot match any expected tag, so it is rejected here with a plain
      // RuntimeException before any group method runs. This differs from the
      // IllegalArgumentException those methods throw for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per factory method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked boundaries: code 1 gives 0 / 50 = 0 and code 50 gives 49 / 50 = 0, so both use the
      // first group. Code 51 gives 50 / 50 = 1 and code 66 gives 65 / 50 = 1, so both use the
      // second.
      if(methodIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for a resource ID with no local code, and for a code whose methodIndex is neither 0
    // nor 1, that is, a code above 100.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. For a known layout it checks
   * the tag of the first view, throwing when that tag is null. Every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions short-circuit from left to right. A null or empty array stops before views[0]
    // is read, and an unknown layout (code 0) stops before any tag is read. Only views[0] has its
    // tag checked; the other views in the array are not examined.
    if(views != null && views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string, such as "layout/course__root_0", to its layout resource
   * ID. Both activity_presentation tags return the same ID. A null tag or an unlisted tag gives 0,
   * the same value that stands for an unknown layout elsewhere in this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return answers the null case directly, without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the stored Integer, so a tag that is not in the table
    // returns 0 instead of raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable ID into its name using InnerBrLookup. An ID without an entry
   * yields null, because SparseArray.get returns null for an absent key. For example, 6 gives
   * "courseViewModel", while 29 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers to consult alongside this one, which here is only the mapper from
   * the library's baseAdapters package. A new list is built on every call, sized for its single
   * element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the ID-to-name table. Java initializes a nested class on first use, so this table
   * is only built when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Holds 29 entries, for IDs 0 to 28, within a capacity of 30.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // ID 0 maps to "_all", the name the data-binding library uses when a change notification
      // covers every bindable property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "certificateItem");
      sKeys.put(2, "purpose");
      sKeys.put(3, "certificate");
      sKeys.put(4, "chapterSummaryItem");
      sKeys.put(5, "courseResultItem");
      sKeys.put(6, "courseViewModel");
      sKeys.put(7, "layoutConfig");
      sKeys.put(8, "helper");
      sKeys.put(9, "originCourseList");
      sKeys.put(10, "viewHelper");
      sKeys.put(11, "course");
      sKeys.put(12, "lessonSummaryItem");
      sKeys.put(13, "enrollmentHelper");
      sKeys.put(14, "memberGetMemberViewModel");
      sKeys.put(15, "examSummaryItem");
      sKeys.put(16, "item");
      sKeys.put(17, "author");
      sKeys.put(18, "lesson");
      sKeys.put(19, "count");
      sKeys.put(20, "courseList");
      sKeys.put(21, "label");
      sKeys.put(22, "overlayViewModel");
      sKeys.put(23, "eventsListener");
      sKeys.put(24, "listContainsLiveNowList");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "position");
      sKeys.put(27, "category");
      // This is the highest ID in the table; any ID above 28 has no name here.
      sKeys.put(28, "videoSummaryItem");
    }
  }

    /**
     * Holder for the tag-to-resource table read by getLayoutId, built on first use like
     * InnerBrLookup. The keys are the exact tag strings the factory methods compare against. A tag
     * renamed in one place has to be renamed in the other, or getLayoutId and getDataBinder will
     * disagree about that layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 67 keys: one for each of the 66 local layout codes, plus the extra landscape tag for
         * activity_presentation.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(67);

        static {
            // Each value is the R.layout constant boxed with Integer.valueOf, the same resource ID
            // used as a key in layoutCodes.
            sKeys.put("layout/activity_catalog_0", Integer.valueOf((int) R.layout.activity_catalog));
            sKeys.put("layout/activity_home_0", Integer.valueOf((int) R.layout.activity_home));
            sKeys.put("layout/activity_my_courses_0", Integer.valueOf((int) R.layout.activity_my_courses));
            // Two keys share one value here. Both the landscape and the default tag of
            // activity_presentation resolve to R.layout.activity_presentation, which layoutCodes
            // maps to code 4.
            sKeys.put("layout-land/activity_presentation_0", Integer.valueOf((int) R.layout.activity_presentation));
            sKeys.put("layout/activity_presentation_0", Integer.valueOf((int) R.layout.activity_presentation));
            sKeys.put("layout/activity_profile_0", Integer.valueOf((int) R.layout.activity_profile));
            sKeys.put("layout/activity_schedule_0", Integer.valueOf((int) R.layout.activity_schedule));
            sKeys.put("layout/activity_update_preferences_0", Integer.valueOf((int) R.layout.activity_update_preferences));
            sKeys.put("layout/author__root_0", Integer.valueOf((int) R.layout.author__root));
            sKeys.put("layout/banner_member_get_member_0", Integer.valueOf((int) R.layout.banner_member_get_member));
            sKeys.put("layout/card_coming_soon_live_course_0", Integer.valueOf((int) R.layout.card_coming_soon_live_course));
            sKeys.put("layout/card_continue_watching_course_0", Integer.valueOf((int) R.layout.card_continue_watching_course));
            sKeys.put("layout/card_course_0", Integer.valueOf((int) R.layout.card_course));
            sKeys.put("layout/card_course_item_0", Integer.valueOf((int) R.layout.card_course_item));
            sKeys.put("layout/card_course_live_now_course_0", Integer.valueOf((int) R.layout.card_course_live_now_course));
            sKeys.put("layout/card_see_all_0", Integer.valueOf((int) R.layout.card_see_all));
            sKeys.put("layout/category_option_button_0", Integer.valueOf((int) R.layout.category_option_button));
            sKeys.put("layout/category_spinner_dropdown_item_0", Integer.valueOf((int) R.layout.category_spinner_dropdown_item));
            sKeys.put("layout/category_spinner_selected_item_0", Integer.valueOf((int) R.layout.category_spinner_selected_item));
            sKeys.put("layout/course__about_tab_0", Integer.valueOf((int) R.layout.course__about_tab));
            sKeys.put("layout/course__additional_content_empty_view_0", Integer.valueOf((int) R.layout.course__additional_content_empty_view));
            sKeys.put("layout/course__additional_content_item_0", Integer.valueOf((int) R.layout.course__additional_content_item));
            sKeys.put("layout/course__additional_content_notification_item_0", Integer.valueOf((int) R.layout.course__additional_content_notification_item));
            sKeys.put("layout/course__additional_content_tab_0", Integer.valueOf((int) R.layout.course__additional_content_tab));
            sKeys.put("layout/course__author_item_0", Integer.valueOf((int) R.layout.course__author_item));
            sKeys.put("layout/course__exclusive_block_video_0", Integer.valueOf((int) R.layout.course__exclusive_block_video));
            sKeys.put("layout/course__exclusive_live_0", Integer.valueOf((int) R.layout.course__exclusive_live));
            sKeys.put("layout/course__reminder_0", Integer.valueOf((int) R.layout.course__reminder));
            sKeys.put("layout/course__root_0", Integer.valueOf((int) R.layout.course__root));
            sKeys.put("layout/course__schedule_tab_0", Integer.valueOf((int) R.layout.course__schedule_tab));
            sKeys.put("layout/course__under_edition_0", Integer.valueOf((int) R.layout.course__under_edition));
            sKeys.put("layout/course_list_0", Integer.valueOf((int) R.layout.course_list));
            sKeys.put("layout/course_list_coming_soon_live_0", Integer.valueOf((int) R.layout.course_list_coming_soon_live));
            sKeys.put("layout/course_list_continue_watching_0", Integer.valueOf((int) R.layout.course_list_continue_watching));
            sKeys.put("layout/course_list_live_now_0", Integer.valueOf((int) R.layout.course_list_live_now));
            sKeys.put("layout/early_renewal_banner_0", Integer.valueOf((int) R.layout.early_renewal_banner));
            sKeys.put("layout/entrepreneur_journey_survey_cta_banner_0", Integer.valueOf((int) R.layout.entrepreneur_journey_survey_cta_banner));
            sKeys.put("layout/is_in_insterest_onboarding_overlay_0", Integer.valueOf((int) R.layout.is_in_insterest_onboarding_overlay));
            sKeys.put("layout/list_item_certificate_0", Integer.valueOf((int) R.layout.list_item_certificate));
            sKeys.put("layout/list_item_chapter_0", Integer.valueOf((int) R.layout.list_item_chapter));
            sKeys.put("layout/list_item_course_certificate_0", Integer.valueOf((int) R.layout.list_item_course_certificate));
            sKeys.put("layout/list_item_exam_0", Integer.valueOf((int) R.layout.list_item_exam));
            sKeys.put("layout/list_item_more_certificates_0", Integer.valueOf((int) R.layout.list_item_more_certificates));
            sKeys.put("layout/list_item_related_course_card_0", Integer.valueOf((int) R.layout.list_item_related_course_card));
            sKeys.put("layout/list_item_related_courses_header_0", Integer.valueOf((int) R.layout.list_item_related_courses_header));
            sKeys.put("layout/list_item_related_courses_see_all_button_0", Integer.valueOf((int) R.layout.list_item_related_courses_see_all_button));
            sKeys.put("layout/list_item_simplified_certificate_0", Integer.valueOf((int) R.layout.list_item_simplified_certificate));
            sKeys.put("layout/list_item_simplified_chapter_0", Integer.valueOf((int) R.layout.list_item_simplified_chapter));
            sKeys.put("layout/list_item_simplified_lesson_0", Integer.valueOf((int) R.layout.list_item_simplified_lesson));
            sKeys.put("layout/list_item_video_lesson_0", Integer.valueOf((int) R.layout.list_item_video_lesson));
            sKeys.put("layout/offline_courses__course_card_0", Integer.valueOf((int) R.layout.offline_courses__course_card));
            sKeys.put("layout/offline_courses__root_0", Integer.valueOf((int) R.layout.offline_courses__root));
            sKeys.put("layout/offline_courses__subscribe_0", Integer.valueOf((int) R.layout.offline_courses__subscribe));
            sKeys.put("layout/offline_courses_empty_view_0", Integer.valueOf((int) R.layout.offline_courses_empty_view));
            sKeys.put("layout/offline_lessons__lesson_item_0", Integer.valueOf((int) R.layout.offline_lessons__lesson_item));
            sKeys.put("layout/offline_lessons__list_bottom_0", Integer.valueOf((int) R.layout.offline_lessons__list_bottom));
            sKeys.put("layout/offline_lessons__root_0", Integer.valueOf((int) R.layout.offline_lessons__root));
            sKeys.put("layout/offline_player__root_0", Integer.valueOf((int) R.layout.offline_player__root));
            sKeys.put("layout/purpose_option_button_0", Integer.valueOf((int) R.layout.purpose_option_button));
            sKeys.put("layout/search__author_item_0", Integer.valueOf((int) R.layout.search__author_item));
            sKeys.put("layout/search__authors_list_item_0", Integer.valueOf((int) R.layout.search__authors_list_item));
            sKeys.put("layout/search__filter_item_0", Integer.valueOf((int) R.layout.search__filter_item));
            sKeys.put("layout/search__result_item_0", Integer.valueOf((int) R.layout.search__result_item));
            sKeys.put("layout/search__root_0", Integer.valueOf((int) R.layout.search__root));
            sKeys.put("layout/search__suggestion_header_0", Integer.valueOf((int) R.layout.search__suggestion_header));
            sKeys.put("layout/search__suggestion_item_0", Integer.valueOf((int) R.layout.search__suggestion_item));
            // This is the last entry. A layout present in layoutCodes but absent here would make
            // getLayoutId return 0 for that layout's tag.
            sKeys.put("layout/view_retry_0", Integer.valueOf((int) R.layout.view_retry));
        }
    }
}
