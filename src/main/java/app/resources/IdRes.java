/*
 * Holds a table of named int constants used as identifying keys, one public static final field per
 * name, with values rising in the order the names are listed. The listing follows plain character
 * order, so capitalised names come first and numbered suffixes sort as text. Seven fields are
 * blank finals set in the static block at the end, which runs once on class initialisation; the
 * rest are compile-time constants. Every value in the class is distinct, including between names
 * that differ only in letter case.
 */
package app.resources;

/**
 * Final class made only of constants; nothing here is computed or changed at run time once the
 * static block has finished.
 */
public final class IdRes {
    /**
     * Fill, Fit and Zoom lead the list because capital letters sort before lower case. Java
     * identifiers are case-sensitive, so these are separate fields from fill, fit and zoom further
     * down, with different values: Fill is 2131296259 while fill is 2131296508.
     */
    public static final int Fill = 2131296259;
    public static final int Fit = 2131296260;
    public static final int Zoom = 2131296266;
    /**
     * The accessibility entries form one contiguous run from 2131296267 to 2131296299.
     */
    public static final int accessibility_action_clickable_span = 2131296267;
    /**
     * The numbered actions are in text order, not numeric order: _0, _1, _10 through _19, then _2,
     * _20 and so on. So a value is not a base plus the number: accessibility_custom_action_2 is
     * 2131296280, while _10 is 2131296270. Code that picks one of these 32 fields by index has to
     * map each number to its field explicitly.
     */
    public static final int accessibility_custom_action_0 = 2131296268;
    public static final int accessibility_custom_action_1 = 2131296269;
    public static final int accessibility_custom_action_10 = 2131296270;
    public static final int accessibility_custom_action_11 = 2131296271;
    public static final int accessibility_custom_action_12 = 2131296272;
    public static final int accessibility_custom_action_13 = 2131296273;
    public static final int accessibility_custom_action_14 = 2131296274;
    public static final int accessibility_custom_action_15 = 2131296275;
    public static final int accessibility_custom_action_16 = 2131296276;
    public static final int accessibility_custom_action_17 = 2131296277;
    public static final int accessibility_custom_action_18 = 2131296278;
    public static final int accessibility_custom_action_19 = 2131296279;
    public static final int accessibility_custom_action_2 = 2131296280;
    public static final int accessibility_custom_action_20 = 2131296281;
    public static final int accessibility_custom_action_21 = 2131296282;
    public static final int accessibility_custom_action_22 = 2131296283;
    public static final int accessibility_custom_action_23 = 2131296284;
    public static final int accessibility_custom_action_24 = 2131296285;
    public static final int accessibility_custom_action_25 = 2131296286;
    public static final int accessibility_custom_action_26 = 2131296287;
    public static final int accessibility_custom_action_27 = 2131296288;
    public static final int accessibility_custom_action_28 = 2131296289;
    public static final int accessibility_custom_action_29 = 2131296290;
    public static final int accessibility_custom_action_3 = 2131296291;
    public static final int accessibility_custom_action_30 = 2131296292;
    public static final int accessibility_custom_action_31 = 2131296293;
    public static final int accessibility_custom_action_4 = 2131296294;
    public static final int accessibility_custom_action_5 = 2131296295;
    public static final int accessibility_custom_action_6 = 2131296296;
    public static final int accessibility_custom_action_7 = 2131296297;
    public static final int accessibility_custom_action_8 = 2131296298;
    public static final int accessibility_custom_action_9 = 2131296299;
    /**
     * action0 through activity_chooser_view_content follow on without gaps, twenty fields from
     * 2131296302 to 2131296321.
     */
    public static final int action0 = 2131296302;
    public static final int action_bar = 2131296303;
    public static final int action_bar_activity_content = 2131296304;
    public static final int action_bar_container = 2131296305;
    public static final int action_bar_root = 2131296306;
    public static final int action_bar_spinner = 2131296307;
    public static final int action_bar_subtitle = 2131296308;
    public static final int action_bar_title = 2131296309;
    public static final int action_container = 2131296310;
    public static final int action_context_bar = 2131296311;
    public static final int action_divider = 2131296312;
    public static final int action_image = 2131296313;
    public static final int action_menu_divider = 2131296314;
    public static final int action_menu_presenter = 2131296315;
    public static final int action_mode_bar = 2131296316;
    public static final int action_mode_bar_stub = 2131296317;
    public static final int action_mode_close_button = 2131296318;
    public static final int action_text = 2131296319;
    public static final int actions = 2131296320;
    public static final int activity_chooser_view_content = 2131296321;
    public static final int add = 2131296322;
    public static final int alertTitle = 2131296325;
    public static final int always = 2131296327;
    /**
     * Blank final, so it is read at run time instead of being inlined into callers, and cannot be
     * a switch case label. The static block sets it to 2131296329, which falls between always and
     * aspect_16_9 and so keeps the ascending order.
     */
    public static final int appCompatButton_try_again;
    /**
     * The aspect_ fields are consecutive, 2131296330 to 2131296334, ordered by spelling, which is
     * why aspect_16_9 precedes aspect_1_1.
     */
    public static final int aspect_16_9 = 2131296330;
    public static final int aspect_1_1 = 2131296331;
    public static final int aspect_4_3 = 2131296332;
    public static final int aspect_match = 2131296333;
    public static final int aspect_mp3 = 2131296334;
    public static final int async = 2131296335;
    public static final int blocking = 2131296340;
    public static final int buttonPanel = 2131296362;
    public static final int cancel_action = 2131296363;
    public static final int checkbox = 2131296415;
    public static final int checked = 2131296416;
    public static final int chronometer = 2131296417;
    /**
     * Blank final set to 2131296422 in the static block, one below container_play.
     */
    public static final int container_fullscreen;
    public static final int container_play = 2131296423;
    public static final int content = 2131296424;
    public static final int contentPanel = 2131296425;
    public static final int custom = 2131296429;
    public static final int customPanel = 2131296430;
    public static final int decor_content_parent = 2131296436;
    public static final int default_activity_button = 2131296438;
    public static final int dialog_button = 2131296444;
    public static final int edit_query = 2131296467;
    public static final int end_padder = 2131296474;
    /**
     * The exo_ block runs without a break from 2131296479 to 2131296504, twenty-six fields,
     * including the two blank finals inside it.
     */
    public static final int exo_ad_overlay = 2131296479;
    public static final int exo_artwork = 2131296480;
    public static final int exo_buffering = 2131296481;
    public static final int exo_content_frame = 2131296482;
    public static final int exo_controller = 2131296483;
    public static final int exo_controller_placeholder = 2131296484;
    public static final int exo_duration = 2131296485;
    /**
     * Blank final; the static block assigns 2131296486, the slot between exo_duration and
     * exo_error_message.
     */
    public static final int exo_enter_fullscreen;
    public static final int exo_error_message = 2131296487;
    /**
     * Blank final; assigned 2131296488 in the static block, between exo_error_message and
     * exo_ffwd.
     */
    public static final int exo_exit_fullscreen;
    public static final int exo_ffwd = 2131296489;
    public static final int exo_next = 2131296490;
    public static final int exo_overlay = 2131296491;
    public static final int exo_pause = 2131296492;
    public static final int exo_play = 2131296493;
    public static final int exo_position = 2131296494;
    public static final int exo_prev = 2131296495;
    public static final int exo_progress = 2131296496;
    public static final int exo_progress_placeholder = 2131296497;
    public static final int exo_repeat_toggle = 2131296498;
    public static final int exo_rew = 2131296499;
    public static final int exo_shuffle = 2131296500;
    public static final int exo_shutter = 2131296501;
    public static final int exo_subtitles = 2131296502;
    public static final int exo_track_selection_view = 2131296503;
    public static final int exo_vr = 2131296504;
    public static final int expand_activities_button = 2131296505;
    public static final int expanded_menu = 2131296506;
    /**
     * Lower-case fill is a separate constant from Fill at the top, 2131296508 versus 2131296259;
     * mixing up the two compiles fine but yields a different key.
     */
    public static final int fill = 2131296508;
    public static final int finite = 2131296512;
    public static final int fit = 2131296513;
    public static final int fixed_height = 2131296516;
    public static final int fixed_width = 2131296517;
    public static final int forever = 2131296518;
    public static final int group_divider = 2131296523;
    public static final int home = 2131296525;
    public static final int icon = 2131296527;
    public static final int icon_group = 2131296528;
    public static final int image = 2131296531;
    public static final int infinite = 2131296563;
    public static final int info = 2131296564;
    public static final int italic = 2131296566;
    public static final int line1 = 2131296611;
    public static final int line3 = 2131296612;
    /**
     * Both linearLayout fields are blank finals; the static block gives them 2131296614 and
     * 2131296615, consecutive, between line3 and listMode.
     */
    public static final int linearLayoutLoading;
    public static final int linearLayoutRetry;
    public static final int listMode = 2131296616;
    public static final int list_item = 2131296617;
    public static final int media_actions = 2131296621;
    public static final int message = 2131296624;
    public static final int multiply = 2131296630;
    public static final int never = 2131296633;
    public static final int none = 2131296634;
    public static final int normal = 2131296635;
    public static final int notification_background = 2131296636;
    public static final int notification_main_column = 2131296637;
    public static final int notification_main_column_container = 2131296638;
    public static final int off = 2131296640;
    public static final int on = 2131296641;
    public static final int parentPanel = 2131296650;
    public static final int progress_circular = 2131296658;
    public static final int progress_horizontal = 2131296659;
    public static final int radio = 2131296664;
    /**
     * Large gap here: radio is 2131296664 and right_icon is 2131296796, 132 apart, so neighbouring
     * values are no guide to numbers not listed in this class.
     */
    public static final int right_icon = 2131296796;
    public static final int right_side = 2131296797;
    public static final int screen = 2131296811;
    public static final int scrollIndicatorDown = 2131296813;
    public static final int scrollIndicatorUp = 2131296814;
    public static final int scrollView = 2131296815;
    public static final int search_badge = 2131296817;
    public static final int search_bar = 2131296818;
    public static final int search_button = 2131296819;
    public static final int search_close_btn = 2131296820;
    public static final int search_edit_frame = 2131296821;
    public static final int search_go_btn = 2131296822;
    public static final int search_mag_icon = 2131296823;
    public static final int search_plate = 2131296824;
    public static final int search_src_text = 2131296825;
    public static final int search_voice_btn = 2131296826;
    public static final int select_dialog_listview = 2131296827;
    public static final int shortcut = 2131296836;
    /**
     * Blank final assigned 2131296840 in the static block, between shortcut at 2131296836 and
     * spacer at 2131296846.
     */
    public static final int simpleExoPlayerView;
    public static final int spacer = 2131296846;
    public static final int spherical_gl_surface_view = 2131296847;
    public static final int split_action_bar = 2131296848;
    public static final int src_atop = 2131296851;
    public static final int src_in = 2131296852;
    public static final int src_over = 2131296853;
    public static final int status_bar_latest_event_content = 2131296856;
    public static final int submenuarrow = 2131296858;
    public static final int submit_area = 2131296859;
    public static final int surface_view = 2131296860;
    public static final int tabMode = 2131296861;
    /**
     * The tag_ entries run contiguously from 2131296862 to 2131296869.
     */
    public static final int tag_accessibility_actions = 2131296862;
    public static final int tag_accessibility_clickable_spans = 2131296863;
    public static final int tag_accessibility_heading = 2131296864;
    public static final int tag_accessibility_pane_title = 2131296865;
    public static final int tag_screen_reader_focusable = 2131296866;
    public static final int tag_transition_group = 2131296867;
    public static final int tag_unhandled_key_event_manager = 2131296868;
    public static final int tag_unhandled_key_listeners = 2131296869;
    public static final int text = 2131296870;
    public static final int text2 = 2131296871;
    public static final int textSpacerNoButtons = 2131296872;
    public static final int textSpacerNoTitle = 2131296873;
    public static final int texture_view = 2131296881;
    public static final int time = 2131296882;
    public static final int title = 2131296883;
    public static final int titleDividerNoCustom = 2131296884;
    public static final int title_template = 2131296885;
    public static final int topPanel = 2131296887;
    /**
     * Another jump, from topPanel at 2131296887 to 2131297010, before the last few entries.
     */
    public static final int unchecked = 2131297010;
    public static final int uniform = 2131297011;
    public static final int up = 2131297013;
    public static final int video_decoder_gl_surface_view = 2131297015;
    public static final int when_playing = 2131297027;
    public static final int wrap_content = 2131297031;
    /**
     * Lower-case zoom holds the largest value in the class, 2131297037, distinct from Zoom at
     * 2131296266.
     */
    public static final int zoom = 2131297037;

    static {
        // Each of the seven blank finals must be assigned exactly once here before the class
        // finishes initialising; the compiler rejects a missing or repeated assignment, so adding
        // a new blank final field means adding its line to this block.
        appCompatButton_try_again = 2131296329;
        container_fullscreen = 2131296422;
        exo_enter_fullscreen = 2131296486;
        exo_exit_fullscreen = 2131296488;
        linearLayoutLoading = 2131296614;
        linearLayoutRetry = 2131296615;
        simpleExoPlayerView = 2131296840;
    }
}
