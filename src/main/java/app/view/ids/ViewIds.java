/*
 * Holds distinct int view ids as static final fields of a class that cannot be subclassed; other
 * code reads them as ViewIds.name. Each value is larger than the one declared before it, so
 * declaration order matches numeric order. Most fields get their value in the declaration and are
 * compile-time constants that the compiler copies into callers. The fields starting with exomedia,
 * and video_view_api_impl_stub, are declared blank and set once in the static initializer, which
 * runs when the class is first initialized.
 */
package app.view.ids;

/**
 * Generated resource ids of views.
 */
public final class ViewIds {
  /**
   * Initialized in place with an int literal, this field is a constant expression, so code
   * compiled against it holds the number itself. A changed value here only reaches callers once
   * they are recompiled.
   */
  public static final int action0 = 2131361838;
  
  public static final int action_bar = 2131361839;
  
  public static final int action_bar_activity_content = 2131361840;
  
  public static final int action_bar_container = 2131361841;
  
  public static final int action_bar_root = 2131361842;
  
  public static final int action_bar_spinner = 2131361843;
  
  public static final int action_bar_subtitle = 2131361844;
  
  public static final int action_bar_title = 2131361845;
  
  /**
   * Values step up by one across the preceding action_bar fields, ending at action_bar_title with
   * 2131361845, but jump to 2131361848 here. Neighbouring fields are not always one apart, so no
   * id can be computed from another by adding an offset.
   */
  public static final int action_container = 2131361848;
  
  public static final int action_context_bar = 2131361849;
  
  public static final int action_divider = 2131361850;
  
  public static final int action_image = 2131361854;
  
  public static final int action_menu_divider = 2131361857;
  
  public static final int action_menu_presenter = 2131361858;
  
  public static final int action_mode_bar = 2131361859;
  
  public static final int action_mode_bar_stub = 2131361860;
  
  public static final int action_mode_close_button = 2131361861;
  
  public static final int action_text = 2131361864;
  
  public static final int actions = 2131361865;
  
  public static final int activity_chooser_view_content = 2131361866;
  
  public static final int add = 2131361875;
  
  public static final int alertTitle = 2131361880;
  
  public static final int async = 2131361898;
  
  public static final int blocking = 2131361920;
  
  public static final int bottom = 2131361922;
  
  public static final int buttonPanel = 2131361935;
  
  public static final int cancel_action = 2131361941;
  
  public static final int center = 2131361963;
  
  public static final int centerCrop = 2131361964;
  
  public static final int centerInside = 2131361965;
  
  public static final int checkbox = 2131361977;
  
  public static final int chronometer = 2131361984;
  
  public static final int content = 2131362011;
  
  public static final int contentPanel = 2131362013;
  
  public static final int custom = 2131362048;
  
  public static final int customPanel = 2131362049;
  
  public static final int decor_content_parent = 2131362054;
  
  public static final int default_activity_button = 2131362055;
  
  public static final int edit_query = 2131362087;
  
  public static final int end = 2131362090;
  
  public static final int end_padder = 2131362091;
  
  /**
   * Because it is assigned in the static block rather than here, this field is not a compile-time
   * constant. Callers read it at run time, and it cannot serve as a case label in a switch
   * statement.
   */
  public static final int exomedia_controls_current_time;
  
  public static final int exomedia_controls_description;
  
  public static final int exomedia_controls_end_time;
  
  public static final int exomedia_controls_extra_container;
  
  public static final int exomedia_controls_fast_forward_btn;
  
  public static final int exomedia_controls_interactive_container;
  
  public static final int exomedia_controls_leanback_ripple;
  
  public static final int exomedia_controls_next_btn;
  
  public static final int exomedia_controls_parent;
  
  public static final int exomedia_controls_play_pause_btn;
  
  public static final int exomedia_controls_previous_btn;
  
  public static final int exomedia_controls_rewind_btn;
  
  public static final int exomedia_controls_sub_title;
  
  public static final int exomedia_controls_text_container;
  
  public static final int exomedia_controls_title;
  
  public static final int exomedia_controls_video_loading;
  
  public static final int exomedia_controls_video_progress;
  
  public static final int exomedia_controls_video_seek;
  
  public static final int exomedia_video_preview_image;
  
  public static final int exomedia_video_view;
  
  /**
   * Takes 2131362137, one above the 2131362136 that the static block gives exomedia_video_view, so
   * the blank fields keep the same ascending order as the fields initialized in place.
   */
  public static final int expand_activities_button = 2131362137;
  
  public static final int expanded_menu = 2131362139;
  
  public static final int fitCenter = 2131362149;
  
  public static final int fitXY = 2131362152;
  
  public static final int forever = 2131362158;
  
  public static final int group_divider = 2131362173;
  
  public static final int home = 2131362178;
  
  public static final int icon = 2131362188;
  
  public static final int icon_group = 2131362189;
  
  public static final int image = 2131362193;
  
  public static final int info = 2131362195;
  
  public static final int italic = 2131362200;
  
  public static final int left = 2131362207;
  
  /**
   * line1 and line3 hold consecutive values, 2131362215 and 2131362216, so no other id in this
   * class lies between them.
   */
  public static final int line1 = 2131362215;
  
  public static final int line3 = 2131362216;
  
  public static final int listMode = 2131362219;
  
  public static final int list_item = 2131362220;
  
  public static final int media_actions = 2131362240;
  
  public static final int message = 2131362262;
  
  public static final int multiply = 2131362315;
  
  public static final int none = 2131362327;
  
  public static final int normal = 2131362328;
  
  public static final int notification_background = 2131362329;
  
  public static final int notification_main_column = 2131362330;
  
  public static final int notification_main_column_container = 2131362331;
  
  public static final int parentPanel = 2131362356;
  
  public static final int progress_circular = 2131362391;
  
  public static final int progress_horizontal = 2131362392;
  
  public static final int radio = 2131362400;
  
  public static final int right = 2131362419;
  
  public static final int right_icon = 2131362420;
  
  public static final int right_side = 2131362421;
  
  public static final int screen = 2131362439;
  
  public static final int scrollIndicatorDown = 2131362441;
  
  public static final int scrollIndicatorUp = 2131362442;
  
  public static final int scrollView = 2131362443;
  
  /**
   * The ten fields from search_badge to search_voice_btn run without gaps, from 2131362447 through
   * 2131362456.
   */
  public static final int search_badge = 2131362447;
  
  public static final int search_bar = 2131362448;
  
  public static final int search_button = 2131362449;
  
  public static final int search_close_btn = 2131362450;
  
  public static final int search_edit_frame = 2131362451;
  
  public static final int search_go_btn = 2131362452;
  
  public static final int search_mag_icon = 2131362453;
  
  public static final int search_plate = 2131362454;
  
  public static final int search_src_text = 2131362455;
  
  public static final int search_voice_btn = 2131362456;
  
  public static final int select_dialog_listview = 2131362461;
  
  public static final int shortcut = 2131362465;
  
  public static final int spacer = 2131362481;
  
  public static final int split_action_bar = 2131362483;
  
  public static final int src_atop = 2131362487;
  
  public static final int src_in = 2131362488;
  
  public static final int src_over = 2131362489;
  
  public static final int start = 2131362491;
  
  public static final int status_bar_latest_event_content = 2131362497;
  
  public static final int submenuarrow = 2131362502;
  
  public static final int submit_area = 2131362503;
  
  public static final int tabMode = 2131362514;
  
  public static final int tag_transition_group = 2131362524;
  
  public static final int tag_unhandled_key_event_manager = 2131362525;
  
  public static final int tag_unhandled_key_listeners = 2131362526;
  
  public static final int text = 2131362529;
  
  public static final int text2 = 2131362530;
  
  public static final int textSpacerNoButtons = 2131362531;
  
  public static final int textSpacerNoTitle = 2131362532;
  
  public static final int time = 2131362544;
  
  public static final int title = 2131362545;
  
  public static final int titleDividerNoCustom = 2131362546;
  
  public static final int title_template = 2131362548;
  
  public static final int top = 2131362561;
  
  public static final int topPanel = 2131362563;
  
  public static final int uniform = 2131362585;
  
  public static final int up = 2131362588;
  
  /**
   * Blank like the exomedia fields and set in the same static block, so it too is read at run time
   * rather than folded into callers.
   */
  public static final int video_view_api_impl_stub;
  
  public static final int wrap_content = 2131362608;
  
  static {
    // Runs once, when the class is initialized, and assigns each of the 21 blank finals exactly
    // once. Leaving one out or assigning one twice fails compilation.
    exomedia_controls_current_time = 2131362115;
    exomedia_controls_description = 2131362116;
    exomedia_controls_end_time = 2131362117;
    exomedia_controls_extra_container = 2131362118;
    exomedia_controls_fast_forward_btn = 2131362119;
    // Jumps from 2131362119 to 2131362121, so this run of exomedia values is not contiguous
    // either.
    exomedia_controls_interactive_container = 2131362121;
    exomedia_controls_leanback_ripple = 2131362122;
    exomedia_controls_next_btn = 2131362123;
    exomedia_controls_parent = 2131362124;
    exomedia_controls_play_pause_btn = 2131362125;
    exomedia_controls_previous_btn = 2131362126;
    // Another gap: 2131362126 to 2131362128. Code that walks these ids as a range would hit values
    // that no field here holds.
    exomedia_controls_rewind_btn = 2131362128;
    exomedia_controls_sub_title = 2131362129;
    exomedia_controls_text_container = 2131362130;
    exomedia_controls_title = 2131362131;
    exomedia_controls_video_loading = 2131362132;
    exomedia_controls_video_progress = 2131362133;
    exomedia_controls_video_seek = 2131362134;
    exomedia_video_preview_image = 2131362135;
    exomedia_video_view = 2131362136;
    // Its value, 2131362596, falls between up at 2131362588 and wrap_content at 2131362608, which
    // matches where the field is declared.
    video_view_api_impl_stub = 2131362596;
  }
}
