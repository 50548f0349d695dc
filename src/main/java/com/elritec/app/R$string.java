/*
 * Holds one public static final int per string resource name, each marked @StringRes so Android
 * lint can flag the value when it reaches a parameter annotated for another resource type. The
 * class has no methods and no mutable state; callers read the constants directly. Because each
 * initializer is a compile-time constant, javac copies the number into every class that reads it,
 * so editing a value here changes nothing in classes that are not recompiled. Names appear in
 * ascending character-code order, uppercase before lowercase, and the values rise with them,
 * mostly in steps of one.
 */
package com.elritec.app;

import androidx.annotation.StringRes;

/**
 * Declared final, with a private constructor at its end, so it can be neither subclassed nor
 * instantiated. It only groups the constants, which callers reach as R$string.name, and it carries
 * no behaviour or state for them to share.
 */
public final class R$string {
  /**
   * At 2131886080 this is the smallest value shown, and it sorts first because 'C' (0x43) precedes
   * every lowercase letter. The largest value is 2131886678 at the end of the class, so all values
   * are positive and stay well under Integer.MAX_VALUE of 2147483647.
   */
  @StringRes
  public static final int CronetProviderClassName = 2131886080;

  /**
   * Begins 27 entries with the abc_ prefix, 2131886081 through 2131886107, with no gaps. Inside
   * this run each value is the previous one plus one; abc_action_bar_up_description, for example,
   * is 2131886082.
   */
  @StringRes
  public static final int abc_action_bar_home_description = 2131886081;

  @StringRes
  public static final int abc_action_bar_up_description = 2131886082;

  @StringRes
  public static final int abc_action_menu_overflow_description = 2131886083;

  @StringRes
  public static final int abc_action_mode_done = 2131886084;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131886085;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131886086;

  @StringRes
  public static final int abc_capital_off = 2131886087;

  @StringRes
  public static final int abc_capital_on = 2131886088;

  /**
   * The nine abc_menu_..._shortcut_label entries hold 2131886089 to 2131886097. All values in the
   * class are distinct, so any of them can share one switch as case labels without a
   * duplicate-label compile error, and they can also key a map without collisions.
   */
  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131886089;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131886091;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131886092;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131886093;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131886094;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131886095;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131886096;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131886097;

  @StringRes
  public static final int abc_prepend_shortcut_label = 2131886098;

  @StringRes
  public static final int abc_search_hint = 2131886099;

  @StringRes
  public static final int abc_searchview_description_clear = 2131886100;

  @StringRes
  public static final int abc_searchview_description_query = 2131886101;

  @StringRes
  public static final int abc_searchview_description_search = 2131886102;

  @StringRes
  public static final int abc_searchview_description_submit = 2131886103;

  @StringRes
  public static final int abc_searchview_description_voice = 2131886104;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131886105;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  @StringRes
  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * Follows the abc_ run with 2131886108, one past abc_toolbar_collapse_description. The 'o' in
   * about sorts after the 'b' in abc, so this name and its value both come after the whole abc_
   * block.
   */
  @StringRes
  public static final int about_us = 2131886108;

  @StringRes
  public static final int access_sensor_event = 2131886109;

  @StringRes
  public static final int account_abnormal_subtitle = 2131886110;

  @StringRes
  public static final int account_abnormal_title = 2131886111;

  /**
   * Sorts between account_abnormal_title and advertisement_error because 'd' falls between 'c' and
   * 'v', and its value, 2131886112, falls between theirs as well. The position of a name decides
   * its value relative to its neighbours.
   */
  @StringRes
  public static final int add = 2131886112;

  @StringRes
  public static final int advertisement_error = 2131886113;

  /**
   * Starts 54 consecutive entries with the al_exo_ prefix, 2131886114 through 2131886167. The run
   * has no gaps, so the offset from this first value matches the position within the run, but this
   * holds only inside the run.
   */
  @StringRes
  public static final int al_exo_controls_cc_disabled_description = 2131886114;

  @StringRes
  public static final int al_exo_controls_cc_enabled_description = 2131886115;

  @StringRes
  public static final int al_exo_controls_custom_playback_speed = 2131886116;

  @StringRes
  public static final int al_exo_controls_fastforward_description = 2131886117;

  @StringRes
  public static final int al_exo_controls_fullscreen_enter_description = 2131886118;

  @StringRes
  public static final int al_exo_controls_fullscreen_exit_description = 2131886119;

  @StringRes
  public static final int al_exo_controls_hide = 2131886120;

  @StringRes
  public static final int al_exo_controls_next_description = 2131886121;

  @StringRes
  public static final int al_exo_controls_overflow_hide_description = 2131886122;

  @StringRes
  public static final int al_exo_controls_overflow_show_description = 2131886123;

  @StringRes
  public static final int al_exo_controls_pause_description = 2131886124;

  @StringRes
  public static final int al_exo_controls_play_description = 2131886125;

  /**
   * al_exo_controls_playback_speed (2131886126) comes just before
   * al_exo_controls_playback_speed_normal (2131886127), because a name that is a prefix of another
   * sorts first.
   */
  @StringRes
  public static final int al_exo_controls_playback_speed = 2131886126;

  @StringRes
  public static final int al_exo_controls_playback_speed_normal = 2131886127;

  @StringRes
  public static final int al_exo_controls_previous_description = 2131886128;

  @StringRes
  public static final int al_exo_controls_repeat_all_description = 2131886129;

  @StringRes
  public static final int al_exo_controls_repeat_off_description = 2131886130;

  @StringRes
  public static final int al_exo_controls_repeat_one_description = 2131886131;

  @StringRes
  public static final int al_exo_controls_rewind_description = 2131886132;

  @StringRes
  public static final int al_exo_controls_seek_bar_description = 2131886133;

  @StringRes
  public static final int al_exo_controls_settings_description = 2131886134;

  @StringRes
  public static final int al_exo_controls_show = 2131886135;

  @StringRes
  public static final int al_exo_controls_shuffle_off_description = 2131886136;

  @StringRes
  public static final int al_exo_controls_shuffle_on_description = 2131886137;

  @StringRes
  public static final int al_exo_controls_stop_description = 2131886138;

  @StringRes
  public static final int al_exo_controls_time_placeholder = 2131886139;

  @StringRes
  public static final int al_exo_controls_vr_description = 2131886140;

  /**
   * The nine al_exo_download_ entries (2131886141 to 2131886149) share suffixes with the
   * exo_download_ entries further down, yet each pair holds a different value. The completed entry
   * is 2131886141 here and 2131886278 there, 137 apart, so choosing the wrong prefix refers to a
   * different resource.
   */
  @StringRes
  public static final int al_exo_download_completed = 2131886141;

  @StringRes
  public static final int al_exo_download_description = 2131886142;

  @StringRes
  public static final int al_exo_download_downloading = 2131886143;

  @StringRes
  public static final int al_exo_download_failed = 2131886144;

  @StringRes
  public static final int al_exo_download_notification_channel_name = 2131886145;

  @StringRes
  public static final int al_exo_download_paused = 2131886146;

  @StringRes
  public static final int al_exo_download_paused_for_network = 2131886147;

  @StringRes
  public static final int al_exo_download_paused_for_wifi = 2131886148;

  @StringRes
  public static final int al_exo_download_removing = 2131886149;

  @StringRes
  public static final int al_exo_item_list = 2131886150;

  @StringRes
  public static final int al_exo_track_bitrate = 2131886151;

  @StringRes
  public static final int al_exo_track_mono = 2131886152;

  @StringRes
  public static final int al_exo_track_resolution = 2131886153;

  @StringRes
  public static final int al_exo_track_role_alternate = 2131886154;

  @StringRes
  public static final int al_exo_track_role_closed_captions = 2131886155;

  @StringRes
  public static final int al_exo_track_role_commentary = 2131886156;

  @StringRes
  public static final int al_exo_track_role_supplementary = 2131886157;

  @StringRes
  public static final int al_exo_track_selection_auto = 2131886158;

  @StringRes
  public static final int al_exo_track_selection_none = 2131886159;

  @StringRes
  public static final int al_exo_track_selection_title_audio = 2131886160;

  @StringRes
  public static final int al_exo_track_selection_title_text = 2131886161;

  @StringRes
  public static final int al_exo_track_selection_title_video = 2131886162;

  @StringRes
  public static final int al_exo_track_stereo = 2131886163;

  @StringRes
  public static final int al_exo_track_surround = 2131886164;

  /**
   * Digits compare as characters here, so the 5_point_1 entry (2131886165) precedes 7_point_1
   * (2131886166). The track entries run from 2131886151 to 2131886167.
   */
  @StringRes
  public static final int al_exo_track_surround_5_point_1 = 2131886165;

  @StringRes
  public static final int al_exo_track_surround_7_point_1 = 2131886166;

  @StringRes
  public static final int al_exo_track_unknown = 2131886167;

  /**
   * Comes after the whole al_exo_ run, not before it, because '_' (0x5F) sorts below 'b' (0x62).
   * al_exo_track_unknown is therefore 2131886167, and album_view is 2131886168.
   */
  @StringRes
  public static final int album_view = 2131886168;

  @StringRes
  public static final int allow = 2131886169;

  @StringRes
  public static final int already_continuous_sign_in = 2131886170;

  @StringRes
  public static final int and = 2131886171;

  @StringRes
  public static final int androidx_startup = 2131886172;

  /**
   * app_name (2131886173) precedes appbar_scrolling_view_behavior (2131886174) for the same
   * reason: the underscore sorts below any lowercase letter.
   */
  @StringRes
  public static final int app_name = 2131886173;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131886174;

  /**
   * Begins eleven consecutive entries that share the prefix on this line, 2131886175 through
   * 2131886185. As with every run here, the values stay adjacent only because the names are
   * adjacent in sort order.
   */
  @StringRes
  public static final int applovin_agree_message = 2131886175;

  @StringRes
  public static final int applovin_alt_privacy_policy_text = 2131886176;

  @StringRes
  public static final int applovin_continue_button_text = 2131886177;

  @StringRes
  public static final int applovin_creative_debugger_disabled_text = 2131886178;

  @StringRes
  public static final int applovin_creative_debugger_no_ads_text = 2131886179;

  @StringRes
  public static final int applovin_list_item_image_description = 2131886180;

  @StringRes
  public static final int applovin_pp_and_tos_title = 2131886181;

  @StringRes
  public static final int applovin_pp_title = 2131886182;

  @StringRes
  public static final int applovin_privacy_policy_text = 2131886183;

  @StringRes
  public static final int applovin_terms_of_service_text = 2131886184;

  @StringRes
  public static final int applovin_terms_of_use_text = 2131886185;

  /**
   * Holds 2131886186, one past the last entry of the previous prefix run. This shows that runs of
   * different prefixes sit back to back, with no reserved space between them.
   */
  @StringRes
  public static final int bar_string_placeholder = 2131886186;

  @StringRes
  public static final int be_short_of_gold_coins = 2131886187;

  @StringRes
  public static final int bottom_sheet_behavior = 2131886188;

  /**
   * btn_cancel (2131886189) precedes btn_confirm (2131886190) because "ca" sorts before "co".
   * Values carry no meaning beyond position, so neither can be inferred from the role its name
   * suggests.
   */
  @StringRes
  public static final int btn_cancel = 2131886189;

  @StringRes
  public static final int btn_confirm = 2131886190;

  /**
   * The three campaign_ entries take 2131886191, 2131886192 and 2131886193. Like every field here,
   * they are plain ints, not strings, and turning them into text needs a resource lookup done
   * outside this class.
   */
  @StringRes
  public static final int campaign_appName = 2131886191;

  @StringRes
  public static final int campaign_iconUrl = 2131886192;

  @StringRes
  public static final int campaign_imageUrl = 2131886193;

  @StringRes
  public static final int can_be_collected_tomorrow = 2131886194;

  /**
   * The three character_counter_ entries hold 2131886195 to 2131886197. content_description sorts
   * before overflowed_content_description because 'c' precedes 'o', and pattern follows both.
   */
  @StringRes
  public static final int character_counter_content_description = 2131886195;

  @StringRes
  public static final int character_counter_overflowed_content_description = 2131886196;

  @StringRes
  public static final int character_counter_pattern = 2131886197;

  @StringRes
  public static final int check_network_state = 2131886198;

  @StringRes
  public static final int check_out_the_ad = 2131886199;

  @StringRes
  public static final int chip_text = 2131886200;

  @StringRes
  public static final int choose_language = 2131886201;

  @StringRes
  public static final int clear_text_end_icon_content_description = 2131886202;

  @StringRes
  public static final int click_receive = 2131886203;

  @StringRes
  public static final int close_card_votes = 2131886204;

  @StringRes
  public static final int coin_balance = 2131886205;

  @StringRes
  public static final int come_on = 2131886206;

  /**
   * Starts fifteen consecutive entries with a shared common_ prefix, 2131886207 through
   * 2131886221. The next three common_ names sort after this group because their fourth word
   * begins with a later letter.
   */
  @StringRes
  public static final int common_google_play_services_enable_button = 2131886207;

  @StringRes
  public static final int common_google_play_services_enable_text = 2131886208;

  @StringRes
  public static final int common_google_play_services_enable_title = 2131886209;

  @StringRes
  public static final int common_google_play_services_install_button = 2131886210;

  @StringRes
  public static final int common_google_play_services_install_text = 2131886211;

  @StringRes
  public static final int common_google_play_services_install_title = 2131886212;

  @StringRes
  public static final int common_google_play_services_notification_channel_name = 2131886213;

  @StringRes
  public static final int common_google_play_services_notification_ticker = 2131886214;

  @StringRes
  public static final int common_google_play_services_unknown_issue = 2131886215;

  @StringRes
  public static final int common_google_play_services_unsupported_text = 2131886216;

  @StringRes
  public static final int common_google_play_services_update_button = 2131886217;

  @StringRes
  public static final int common_google_play_services_update_text = 2131886218;

  @StringRes
  public static final int common_google_play_services_update_title = 2131886219;

  @StringRes
  public static final int common_google_play_services_updating_text = 2131886220;

  @StringRes
  public static final int common_google_play_services_wear_update_text = 2131886221;

  /**
   * common_open_on_phone at 2131886222 and the two signin entries at 2131886223 and 2131886224
   * close the common_ block. "signin_button_text" comes before "signin_button_text_long" because a
   * prefix sorts first.
   */
  @StringRes
  public static final int common_open_on_phone = 2131886222;

  @StringRes
  public static final int common_signin_button_text = 2131886223;

  @StringRes
  public static final int common_signin_button_text_long = 2131886224;

  /**
   * congratulations_get (2131886226) precedes congratulations_get2 (2131886227), which precedes
   * congratulations_new (2131886228). The trailing 2 extends the shorter name and does not give a
   * numeric relation between the values.
   */
  @StringRes
  public static final int complete_to_get_coins = 2131886225;

  @StringRes
  public static final int congratulations_get = 2131886226;

  @StringRes
  public static final int congratulations_get2 = 2131886227;

  @StringRes
  public static final int congratulations_new = 2131886228;

  @StringRes
  public static final int consecutive_days_award = 2131886229;

  @StringRes
  public static final int content_info_icon = 2131886230;

  @StringRes
  public static final int continue_to_claims = 2131886231;

  @StringRes
  public static final int continuous_sign_in = 2131886232;

  @StringRes
  public static final int cooling_wait = 2131886233;

  @StringRes
  public static final int copy_toast_msg = 2131886234;

  /**
   * The five crop__ entries, with a double underscore, run from 2131886235 to 2131886239. They sit
   * between copy_toast_msg (2131886234) and the nine entries from 2131886240 to 2131886248 that
   * share the long prefix on the line after them.
   */
  @StringRes
  public static final int crop__cancel = 2131886235;

  @StringRes
  public static final int crop__done = 2131886236;

  @StringRes
  public static final int crop__pick_error = 2131886237;

  @StringRes
  public static final int crop__saving = 2131886238;

  @StringRes
  public static final int crop__wait = 2131886239;

  /**
   * Nine entries share the prefix on this line, 2131886240 through 2131886248. Their names differ
   * only after that prefix, so the sort, and with it the values, is decided by the trailing words.
   */
  @StringRes
  public static final int customactivityoncrash_error_activity_close_app = 2131886240;

  @StringRes
  public static final int customactivityoncrash_error_activity_error_details = 2131886241;

  @StringRes
  public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131886242;

  @StringRes
  public static final int customactivityoncrash_error_activity_error_details_close = 2131886243;

  @StringRes
  public static final int customactivityoncrash_error_activity_error_details_copied = 2131886244;

  @StringRes
  public static final int customactivityoncrash_error_activity_error_details_copy = 2131886245;

  @StringRes
  public static final int customactivityoncrash_error_activity_error_details_title = 2131886246;

  @StringRes
  public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131886247;

  @StringRes
  public static final int customactivityoncrash_error_activity_restart_app = 2131886248;

  /**
   * day (2131886250), day_one (2131886251), day_x (2131886252) and days (2131886253) show the
   * rule: the bare name comes first, then names with an underscore, and the letter 's' comes last
   * because it sorts above '_'.
   */
  @StringRes
  public static final int daily_benefits = 2131886249;

  @StringRes
  public static final int day = 2131886250;

  @StringRes
  public static final int day_one = 2131886251;

  @StringRes
  public static final int day_x = 2131886252;

  @StringRes
  public static final int days = 2131886253;

  @StringRes
  public static final int defaults = 2131886254;

  @StringRes
  public static final int disagree = 2131886255;

  /**
   * Holds 2131886256. The digits in the name are characters that take part in sorting only; the
   * value does not encode them.
   */
  @StringRes
  public static final int dollar_1000 = 2131886256;

  @StringRes
  public static final int drumstick_and_fat = 2131886257;

  /**
   * The dy entries fall into three sorted blocks: dyAction_ with five (2131886258 to 2131886262),
   * dyEffect_ with four (2131886263 to 2131886266) and dyStrategy_ with eight (2131886267 to
   * 2131886274). The uppercase A, E and S decide the block order.
   */
  @StringRes
  public static final int dyAction_getClick = 2131886258;

  @StringRes
  public static final int dyAction_getLogicClick = 2131886259;

  @StringRes
  public static final int dyAction_getLongClick = 2131886260;

  @StringRes
  public static final int dyAction_getMove = 2131886261;

  @StringRes
  public static final int dyAction_getWobble = 2131886262;

  @StringRes
  public static final int dyEffect_getCountDown = 2131886263;

  @StringRes
  public static final int dyEffect_getVisible = 2131886264;

  @StringRes
  public static final int dyEffect_getVisibleParam = 2131886265;

  @StringRes
  public static final int dyEffect_getWobble = 2131886266;

  /**
   * Inside dyStrategy_, feedback (2131886267) precedes the four get entries because 'f' sorts
   * before 'g'. The notice, permissionInfo and privateAddress entries take the last three values,
   * ending at 2131886274.
   */
  @StringRes
  public static final int dyStrategy_feedback = 2131886267;

  @StringRes
  public static final int dyStrategy_getActivity = 2131886268;

  @StringRes
  public static final int dyStrategy_getClose = 2131886269;

  @StringRes
  public static final int dyStrategy_getDeeplink = 2131886270;

  @StringRes
  public static final int dyStrategy_getDownload = 2131886271;

  @StringRes
  public static final int dyStrategy_notice = 2131886272;

  @StringRes
  public static final int dyStrategy_permissionInfo = 2131886273;

  @StringRes
  public static final int dyStrategy_privateAddress = 2131886274;

  /**
   * error_icon_content_description (2131886275) and error_null_cursor (2131886276) are adjacent
   * because "i" sorts before "n" after the shared error_ prefix.
   */
  @StringRes
  public static final int error_icon_content_description = 2131886275;

  @StringRes
  public static final int error_null_cursor = 2131886276;

  @StringRes
  public static final int exchange = 2131886277;

  /**
   * The nine exo_download_ entries run from 2131886278 to 2131886286. They sort here under 'e',
   * far from the al_exo_download_ entries under 'a'.
   */
  @StringRes
  public static final int exo_download_completed = 2131886278;

  @StringRes
  public static final int exo_download_description = 2131886279;

  @StringRes
  public static final int exo_download_downloading = 2131886280;

  @StringRes
  public static final int exo_download_failed = 2131886281;

  @StringRes
  public static final int exo_download_notification_channel_name = 2131886282;

  @StringRes
  public static final int exo_download_paused = 2131886283;

  @StringRes
  public static final int exo_download_paused_for_network = 2131886284;

  @StringRes
  public static final int exo_download_paused_for_wifi = 2131886285;

  @StringRes
  public static final int exo_download_removing = 2131886286;

  @StringRes
  public static final int exposed_dropdown_menu_content_description = 2131886287;

  /**
   * The two fab_transformation_ entries, scrim (2131886288) then sheet (2131886289), sort by their
   * third word, because "sc" precedes "sh".
   */
  @StringRes
  public static final int fab_transformation_scrim_behavior = 2131886288;

  @StringRes
  public static final int fab_transformation_sheet_behavior = 2131886289;

  /**
   * The three fallback_menu_item_ entries take 2131886290 to 2131886292. They come after the fab_
   * entries because "fal" sorts above "fab".
   */
  @StringRes
  public static final int fallback_menu_item_copy_link = 2131886290;

  @StringRes
  public static final int fallback_menu_item_open_in_browser = 2131886291;

  @StringRes
  public static final int fallback_menu_item_share_link = 2131886292;

  @StringRes
  public static final int feedback_form = 2131886293;

  /**
   * Weekday names land wherever the alphabet puts them. friday is 2131886294, monday 2131886375
   * and sunday 2131886491, so sorting these IDs numerically does not yield weekday order.
   */
  @StringRes
  public static final int friday = 2131886294;

  @StringRes
  public static final int get_gold_coins = 2131886295;

  @StringRes
  public static final int go_sign_in = 2131886296;

  @StringRes
  public static final int gold_coin = 2131886297;

  @StringRes
  public static final int gold_coins_willful_scratching = 2131886298;

  @StringRes
  public static final int gold_keeps_coming_in = 2131886299;

  @StringRes
  public static final int google_fit_error = 2131886300;

  @StringRes
  public static final int grant_permission = 2131886301;

  /**
   * Seven guide_ entries, 2131886302 to 2131886308. btn_ sorts before sub_, and sub_ sorts before
   * title, so guide_title1 (2131886307) has a higher value than guide_sub_title2 (2131886306).
   */
  @StringRes
  public static final int guide_btn_tips = 2131886302;

  @StringRes
  public static final int guide_btn_txt1 = 2131886303;

  @StringRes
  public static final int guide_btn_txt2 = 2131886304;

  @StringRes
  public static final int guide_sub_title1 = 2131886305;

  @StringRes
  public static final int guide_sub_title2 = 2131886306;

  @StringRes
  public static final int guide_title1 = 2131886307;

  @StringRes
  public static final int guide_title2 = 2131886308;

  @StringRes
  public static final int had_open = 2131886309;

  @StringRes
  public static final int had_sign_in = 2131886310;

  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 2131886311;

  @StringRes
  public static final int highest = 2131886312;

  @StringRes
  public static final int i_see = 2131886313;

  @StringRes
  public static final int icon_content_description = 2131886314;

  @StringRes
  public static final int image_view = 2131886315;

  @StringRes
  public static final int install_health_connect = 2131886316;

  @StringRes
  public static final int item_view_role_description = 2131886317;

  @StringRes
  public static final int just_got_red_envelope = 2131886318;

  /**
   * language (2131886319) is followed by five language_ entries ending in two-letter suffixes,
   * 2131886320 to 2131886324. The suffix letters set only their order among themselves.
   */
  @StringRes
  public static final int language = 2131886319;

  @StringRes
  public static final int language_en = 2131886320;

  @StringRes
  public static final int language_in = 2131886321;

  @StringRes
  public static final int language_tl = 2131886322;

  @StringRes
  public static final int language_vi = 2131886323;

  @StringRes
  public static final int language_zh = 2131886324;

  @StringRes
  public static final int learn_more = 2131886325;

  @StringRes
  public static final int limit_exceeded = 2131886326;

  @StringRes
  public static final int loading = 2131886327;

  @StringRes
  public static final int lottery = 2131886328;

  @StringRes
  public static final int lucky_red_envelope_reward = 2131886329;

  /**
   * Six mSplashData_ entries, 2131886330 to 2131886335. They come before material_ because
   * uppercase 'S' (0x53) sorts below lowercase 'a' (0x61), even though a case-insensitive sort
   * would place them later.
   */
  @StringRes
  public static final int mSplashData_setAdClickText = 2131886330;

  @StringRes
  public static final int mSplashData_setAppInfo = 2131886331;

  @StringRes
  public static final int mSplashData_setCountDownText = 2131886332;

  @StringRes
  public static final int mSplashData_setLogoImage = 2131886333;

  @StringRes
  public static final int mSplashData_setLogoText = 2131886334;

  @StringRes
  public static final int mSplashData_setNoticeImage = 2131886335;

  /**
   * material_slider_range_end (2131886336) gets a lower value than material_slider_range_start
   * (2131886337) purely because "end" sorts before "start".
   */
  @StringRes
  public static final int material_slider_range_end = 2131886336;

  @StringRes
  public static final int material_slider_range_start = 2131886337;

  /**
   * Seven max_ad_ entries, 2131886338 to 2131886344, consecutive and in name order. They are ints
   * here like every other field, not the text the names might suggest.
   */
  @StringRes
  public static final int max_ad_bannerdialog = 2131886338;

  @StringRes
  public static final int max_ad_key = 2131886339;

  @StringRes
  public static final int max_ad_openstart = 2131886340;

  @StringRes
  public static final int max_ad_rwdactivity = 2131886341;

  @StringRes
  public static final int max_ad_rwddouble = 2131886342;

  @StringRes
  public static final int max_ad_rwdhomecoins = 2131886343;

  @StringRes
  public static final int max_ad_rwdredpkg = 2131886344;

  /**
   * Starts twenty-two consecutive entries that share the prefix on this line, 2131886345 through
   * 2131886366. Within them the feedback dialog entries come before the reward entries, since 'c'
   * precedes 'r'.
   */
  @StringRes
  public static final int mbridge_cm_feedback_btn_text = 2131886345;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_close_close = 2131886346;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_close_submit = 2131886347;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_fraud = 2131886348;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_misleading = 2131886349;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_not_play = 2131886350;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_other = 2131886351;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131886352;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131886353;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_privacy_des = 2131886354;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_submit_notice = 2131886355;

  @StringRes
  public static final int mbridge_cm_feedback_dialog_title = 2131886356;

  @StringRes
  public static final int mbridge_reward_appdesc = 2131886357;

  @StringRes
  public static final int mbridge_reward_apptitle = 2131886358;

  @StringRes
  public static final int mbridge_reward_clickable_cta_btntext = 2131886359;

  @StringRes
  public static final int mbridge_reward_endcard_ad = 2131886360;

  @StringRes
  public static final int mbridge_reward_endcard_vast_notice = 2131886361;

  @StringRes
  public static final int mbridge_reward_heat_count_unit = 2131886362;

  @StringRes
  public static final int mbridge_reward_install = 2131886363;

  @StringRes
  public static final int mbridge_reward_video_view_reward_time_complete = 2131886364;

  @StringRes
  public static final int mbridge_reward_video_view_reward_time_left = 2131886365;

  @StringRes
  public static final int mbridge_reward_viewed_text_str = 2131886366;

  /**
   * Eight md_ entries, 2131886367 to 2131886374. md_storage_perm_error sorts last among them
   * because 's' is the highest leading letter after the prefix.
   */
  @StringRes
  public static final int md_back_label = 2131886367;

  @StringRes
  public static final int md_cancel_label = 2131886368;

  @StringRes
  public static final int md_choose_label = 2131886369;

  @StringRes
  public static final int md_custom_label = 2131886370;

  @StringRes
  public static final int md_done_label = 2131886371;

  @StringRes
  public static final int md_error_label = 2131886372;

  @StringRes
  public static final int md_presets_label = 2131886373;

  @StringRes
  public static final int md_storage_perm_error = 2131886374;

  @StringRes
  public static final int monday = 2131886375;

  @StringRes
  public static final int monthly = 2131886376;

  /**
   * The four msg_ entries run from 2131886377 to 2131886380. They sort between monthly
   * (2131886376) and the mtrl_ block because "ms" falls between "mo" and "mt".
   */
  @StringRes
  public static final int msg_compress_failed = 2131886377;

  @StringRes
  public static final int msg_crop_canceled = 2131886378;

  @StringRes
  public static final int msg_crop_failed = 2131886379;

  @StringRes
  public static final int msg_operation_canceled = 2131886380;

  /**
   * Begins thirty-five mtrl_ entries, 2131886381 through 2131886415. The last thirty-one of them,
   * from 2131886385, carry the mtrl_picker_ prefix.
   */
  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2131886381;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2131886382;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2131886383;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 2131886384;

  @StringRes
  public static final int mtrl_picker_a11y_next_month = 2131886385;

  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 2131886386;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2131886387;

  @StringRes
  public static final int mtrl_picker_cancel = 2131886388;

  @StringRes
  public static final int mtrl_picker_confirm = 2131886389;

  @StringRes
  public static final int mtrl_picker_date_header_selected = 2131886390;

  @StringRes
  public static final int mtrl_picker_date_header_title = 2131886391;

  @StringRes
  public static final int mtrl_picker_date_header_unselected = 2131886392;

  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2131886393;

  @StringRes
  public static final int mtrl_picker_invalid_format = 2131886394;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2131886395;

  @StringRes
  public static final int mtrl_picker_invalid_format_use = 2131886396;

  @StringRes
  public static final int mtrl_picker_invalid_range = 2131886397;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2131886398;

  @StringRes
  public static final int mtrl_picker_out_of_range = 2131886399;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2131886400;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2131886401;

  @StringRes
  public static final int mtrl_picker_range_header_selected = 2131886402;

  @StringRes
  public static final int mtrl_picker_range_header_title = 2131886403;

  @StringRes
  public static final int mtrl_picker_range_header_unselected = 2131886404;

  @StringRes
  public static final int mtrl_picker_save = 2131886405;

  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 2131886406;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886407;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886408;

  /**
   * The three text_input ..._abbr entries, day (2131886409), month (2131886410) and year
   * (2131886411), happen to fall in calendar order because d, m and y are themselves alphabetical.
   */
  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 2131886409;

  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 2131886410;

  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 2131886411;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886412;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2131886413;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886414;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2131886415;

  /**
   * mute_button (2131886416) and unmute_button (2131886667) sit 251 apart because their names
   * begin with different letters. Related names do not imply nearby values.
   */
  @StringRes
  public static final int mute_button = 2131886416;

  @StringRes
  public static final int my_coins = 2131886417;

  @StringRes
  public static final int nav_app_bar_navigate_up_description = 2131886418;

  @StringRes
  public static final int nav_app_bar_open_drawer_description = 2131886419;

  @StringRes
  public static final int need_consecutive_days_tips = 2131886420;

  @StringRes
  public static final int network_lost_connection = 2131886421;

  @StringRes
  public static final int new_folder = 2131886422;

  @StringRes
  public static final int no_more_data = 2131886423;

  @StringRes
  public static final int not_support_health_connect = 2131886424;

  @StringRes
  public static final int open_it = 2131886425;

  @StringRes
  public static final int open_steps = 2131886426;

  @StringRes
  public static final int password_toggle_content_description = 2131886427;

  /**
   * The four path_password_ entries hold 2131886428 to 2131886431. The value that follows them is
   * not 2131886432.
   */
  @StringRes
  public static final int path_password_eye = 2131886428;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 2131886429;

  @StringRes
  public static final int path_password_eye_mask_visible = 2131886430;

  @StringRes
  public static final int path_password_strike_through = 2131886431;

  /**
   * The value jumps by two here: path_password_strike_through is 2131886431 and this entry is
   * 2131886433, and no field in the class holds 2131886432. Code that steps through IDs by one, or
   * derives an ID from a neighbour, would reach a value with no constant.
   */
  @StringRes
  public static final int permission_denied_albums = 2131886433;

  @StringRes
  public static final int permission_denied_images = 2131886434;

  /**
   * Eleven permission_name_ entries, 2131886435 through 2131886445, consecutive after the jump
   * above. Positions inside this run therefore differ from values by the run's own start, not by
   * the class's first value.
   */
  @StringRes
  public static final int permission_name_activity_recognition = 2131886435;

  @StringRes
  public static final int permission_name_calendar = 2131886436;

  @StringRes
  public static final int permission_name_call_log = 2131886437;

  @StringRes
  public static final int permission_name_camera = 2131886438;

  @StringRes
  public static final int permission_name_contacts = 2131886439;

  @StringRes
  public static final int permission_name_location = 2131886440;

  @StringRes
  public static final int permission_name_microphone = 2131886441;

  @StringRes
  public static final int permission_name_phone = 2131886442;

  @StringRes
  public static final int permission_name_sensors = 2131886443;

  @StringRes
  public static final int permission_name_sms = 2131886444;

  @StringRes
  public static final int permission_name_storage = 2131886445;

  @StringRes
  public static final int permission_requesting = 2131886446;

  @StringRes
  public static final int petrol_consumption = 2131886447;

  @StringRes
  public static final int phone_error_tip = 2131886448;

  @StringRes
  public static final int please_choose_language = 2131886449;

  /**
   * privacy_more_text1 (2131886450) and privacy_more_text3 (2131886451) hold adjacent values even
   * though their suffixes skip a number. A name suffix never fixes a value.
   */
  @StringRes
  public static final int privacy_more_text1 = 2131886450;

  @StringRes
  public static final int privacy_more_text3 = 2131886451;

  @StringRes
  public static final int privacy_policy = 2131886452;

  @StringRes
  public static final int privacy_policy_setting = 2131886453;

  @StringRes
  public static final int privacy_subTitle1 = 2131886454;

  @StringRes
  public static final int privacy_subTitle2 = 2131886455;

  @StringRes
  public static final int privacy_title1 = 2131886456;

  @StringRes
  public static final int privacy_title2 = 2131886457;

  @StringRes
  public static final int refresh = 2131886458;

  @StringRes
  public static final int remaining_times = 2131886459;

  @StringRes
  public static final int rules = 2131886460;

  /**
   * rules_detail (2131886461) precedes rules_detail2 (2131886462), again because a name sorts
   * before any longer name it prefixes.
   */
  @StringRes
  public static final int rules_detail = 2131886461;

  @StringRes
  public static final int rules_detail2 = 2131886462;

  @StringRes
  public static final int saturday = 2131886463;

  @StringRes
  public static final int search_menu_title = 2131886464;

  @StringRes
  public static final int security_check = 2131886465;

  @StringRes
  public static final int selected = 2131886466;

  /**
   * The three shake_ entries take 2131886467 to 2131886469. shake_after comes first because "af"
   * sorts below "an" and "re".
   */
  @StringRes
  public static final int shake_after = 2131886467;

  @StringRes
  public static final int shake_and_draw_red_envelope = 2131886468;

  @StringRes
  public static final int shake_red_envelope = 2131886469;

  /**
   * sign_in (2131886470), sign_in_for_one_year (2131886471) and sign_in_tips (2131886472) follow
   * the bare-name-first rule, with "for" before "tips".
   */
  @StringRes
  public static final int sign_in = 2131886470;

  @StringRes
  public static final int sign_in_for_one_year = 2131886471;

  @StringRes
  public static final int sign_in_tips = 2131886472;

  @StringRes
  public static final int skip_ad = 2131886473;

  /**
   * Twelve entries share the prefix on this line, 2131886474 through 2131886485. They are followed
   * by speed_up at 2131886486.
   */
  @StringRes
  public static final int smaato_sdk_core_browser_hostname_content_description = 2131886474;

  @StringRes
  public static final int smaato_sdk_core_btn_browser_backward_content_description = 2131886475;

  @StringRes
  public static final int smaato_sdk_core_btn_browser_close_content_description = 2131886476;

  @StringRes
  public static final int smaato_sdk_core_btn_browser_forward_content_description = 2131886477;

  @StringRes
  public static final int smaato_sdk_core_btn_browser_open_content_description = 2131886478;

  @StringRes
  public static final int smaato_sdk_core_btn_browser_refresh_content_description = 2131886479;

  @StringRes
  public static final int smaato_sdk_core_fullscreen_dimension = 2131886480;

  @StringRes
  public static final int smaato_sdk_core_no_external_browser_found = 2131886481;

  @StringRes
  public static final int smaato_sdk_richmedia_collapse_mraid_ad = 2131886482;

  @StringRes
  public static final int smaato_sdk_video_close_button_text = 2131886483;

  @StringRes
  public static final int smaato_sdk_video_mute_button_text = 2131886484;

  @StringRes
  public static final int smaato_sdk_video_skip_button_text = 2131886485;

  @StringRes
  public static final int speed_up = 2131886486;

  @StringRes
  public static final int start_scratching = 2131886487;

  @StringRes
  public static final int status_bar_notification_info_overflow = 2131886488;

  /**
   * step (2131886489) and step_failed (2131886490) are adjacent, while today_step (2131886513)
   * sits far off under 't'. Grouping follows the leading characters only.
   */
  @StringRes
  public static final int step = 2131886489;

  @StringRes
  public static final int step_failed = 2131886490;

  @StringRes
  public static final int sunday = 2131886491;

  @StringRes
  public static final int ten_thousand = 2131886492;

  @StringRes
  public static final int this_month = 2131886493;

  @StringRes
  public static final int this_week = 2131886494;

  @StringRes
  public static final int thursday = 2131886495;

  /**
   * The three timer_ entries (2131886496 to 2131886498) precede times_faster_countdown
   * (2131886499) because "timer" sorts below "times" ('r' before 's').
   */
  @StringRes
  public static final int timer_available = 2131886496;

  @StringRes
  public static final int timer_expired = 2131886497;

  @StringRes
  public static final int timer_received = 2131886498;

  @StringRes
  public static final int times_faster_countdown = 2131886499;

  /**
   * Eight tip_ entries, 2131886500 to 2131886507. tip_compress precedes tip_compress_failed, and
   * tip_permission_camera precedes tip_permission_camera_storage, by the prefix-first rule.
   */
  @StringRes
  public static final int tip_compress = 2131886500;

  @StringRes
  public static final int tip_compress_failed = 2131886501;

  @StringRes
  public static final int tip_no_camera = 2131886502;

  @StringRes
  public static final int tip_permission_camera = 2131886503;

  @StringRes
  public static final int tip_permission_camera_storage = 2131886504;

  @StringRes
  public static final int tip_permission_storage = 2131886505;

  @StringRes
  public static final int tip_tips = 2131886506;

  @StringRes
  public static final int tip_type_not_image = 2131886507;

  @StringRes
  public static final int title_coin = 2131886508;

  @StringRes
  public static final int title_home = 2131886509;

  @StringRes
  public static final int title_report = 2131886510;

  @StringRes
  public static final int today = 2131886511;

  @StringRes
  public static final int today_has_sign_in = 2131886512;

  @StringRes
  public static final int today_step = 2131886513;

  @StringRes
  public static final int try_again = 2131886514;

  /**
   * Begins the largest prefix block, 148 tt_ entries from 2131886515 to 2131886665. It spans 151
   * values, and three of them have no field. tt_00_00 leads because '0' (0x30) sorts below every
   * letter.
   */
  @StringRes
  public static final int tt_00_00 = 2131886515;

  @StringRes
  public static final int tt_ad_clicked_text = 2131886516;

  @StringRes
  public static final int tt_ad_close_text = 2131886517;

  @StringRes
  public static final int tt_ad_data_error = 2131886518;

  @StringRes
  public static final int tt_ad_is_closed = 2131886519;

  @StringRes
  public static final int tt_ad_logo_txt = 2131886520;

  @StringRes
  public static final int tt_ad_showed_text = 2131886521;

  @StringRes
  public static final int tt_adslot_empty = 2131886522;

  @StringRes
  public static final int tt_adslot_id_error = 2131886523;

  @StringRes
  public static final int tt_adslot_size_empty = 2131886524;

  @StringRes
  public static final int tt_adtype_not_match_rit = 2131886525;

  @StringRes
  public static final int tt_app_empty = 2131886526;

  @StringRes
  public static final int tt_app_name = 2131886527;

  @StringRes
  public static final int tt_auto_play_cancel_text = 2131886528;

  @StringRes
  public static final int tt_banner_ad_load_image_error = 2131886529;

  @StringRes
  public static final int tt_cancel = 2131886530;

  @StringRes
  public static final int tt_choose_language = 2131886531;

  @StringRes
  public static final int tt_click_to_replay = 2131886532;

  @StringRes
  public static final int tt_comment_num = 2131886533;

  @StringRes
  public static final int tt_comment_num_backup = 2131886534;

  @StringRes
  public static final int tt_comment_score = 2131886535;

  @StringRes
  public static final int tt_confirm_download = 2131886536;

  @StringRes
  public static final int tt_confirm_download_have_app_name = 2131886537;

  @StringRes
  public static final int tt_content_type = 2131886538;

  @StringRes
  public static final int tt_count_down_view = 2131886539;

  @StringRes
  public static final int tt_dislike_header_tv_back = 2131886540;

  @StringRes
  public static final int tt_dislike_header_tv_title = 2131886541;

  @StringRes
  public static final int tt_display_error = 2131886542;

  /**
   * Twenty-seven consecutive tt_error_ entries, 2131886543 through 2131886569. Names in this run
   * are used as they stand, including their spellings, since callers refer to them by exactly
   * these identifiers.
   */
  @StringRes
  public static final int tt_error_access_method_pass = 2131886543;

  @StringRes
  public static final int tt_error_ad_able_false_msg = 2131886544;

  @StringRes
  public static final int tt_error_ad_sec_false_msg = 2131886545;

  @StringRes
  public static final int tt_error_ad_type = 2131886546;

  @StringRes
  public static final int tt_error_adtype_differ = 2131886547;

  @StringRes
  public static final int tt_error_apk_sign_check_error = 2131886548;

  @StringRes
  public static final int tt_error_bidding_type = 2131886549;

  @StringRes
  public static final int tt_error_code_adcount_error = 2131886550;

  @StringRes
  public static final int tt_error_code_click_event_error = 2131886551;

  @StringRes
  public static final int tt_error_device_ip = 2131886552;

  @StringRes
  public static final int tt_error_empty_content = 2131886553;

  @StringRes
  public static final int tt_error_image_size = 2131886554;

  @StringRes
  public static final int tt_error_interstitial_version = 2131886555;

  @StringRes
  public static final int tt_error_media_id = 2131886556;

  @StringRes
  public static final int tt_error_media_type = 2131886557;

  @StringRes
  public static final int tt_error_new_register_limit = 2131886558;

  @StringRes
  public static final int tt_error_origin_ad_error = 2131886559;

  @StringRes
  public static final int tt_error_package_name = 2131886560;

  @StringRes
  public static final int tt_error_redirect = 2131886561;

  @StringRes
  public static final int tt_error_request_invalid = 2131886562;

  @StringRes
  public static final int tt_error_slot_id_app_id_differ = 2131886563;

  @StringRes
  public static final int tt_error_splash_ad_type = 2131886564;

  @StringRes
  public static final int tt_error_union_os_error = 2131886565;

  @StringRes
  public static final int tt_error_union_sdk_too_old = 2131886566;

  @StringRes
  public static final int tt_error_unknow = 2131886567;

  @StringRes
  public static final int tt_error_update_version = 2131886568;

  @StringRes
  public static final int tt_error_verify_reward = 2131886569;

  @StringRes
  public static final int tt_feedback_experience_text = 2131886570;

  @StringRes
  public static final int tt_feedback_submit_text = 2131886571;

  @StringRes
  public static final int tt_feedback_thank_text = 2131886572;

  @StringRes
  public static final int tt_frequent_call_erroe = 2131886573;

  @StringRes
  public static final int tt_full_screen_skip_tx = 2131886574;

  @StringRes
  public static final int tt_get_reward = 2131886575;

  @StringRes
  public static final int tt_init_setting_config_not_complete = 2131886576;

  @StringRes
  public static final int tt_insert_ad_load_image_error = 2131886577;

  @StringRes
  public static final int tt_label_cancel = 2131886578;

  @StringRes
  public static final int tt_label_ok = 2131886579;

  @StringRes
  public static final int tt_lack_android_manifest_configuration = 2131886580;

  @StringRes
  public static final int tt_load_creative_icon_error = 2131886581;

  @StringRes
  public static final int tt_load_creative_icon_response_error = 2131886582;

  @StringRes
  public static final int tt_load_failed_text = 2131886583;

  @StringRes
  public static final int tt_load_success_text = 2131886584;

  @StringRes
  public static final int tt_loading_language = 2131886585;

  @StringRes
  public static final int tt_logo_cn = 2131886586;

  @StringRes
  public static final int tt_logo_en = 2131886587;

  @StringRes
  public static final int tt_msgPlayable = 2131886588;

  /**
   * tt_negtiveBtnBtnText (2131886589) precedes tt_negtive_txt (2131886590) because uppercase 'B'
   * (0x42) sorts below '_' (0x5F).
   */
  @StringRes
  public static final int tt_negtiveBtnBtnText = 2131886589;

  @StringRes
  public static final int tt_negtive_txt = 2131886590;

  @StringRes
  public static final int tt_net_error = 2131886591;

  @StringRes
  public static final int tt_no_ad = 2131886592;

  @StringRes
  public static final int tt_no_ad_parse = 2131886593;

  @StringRes
  public static final int tt_no_network = 2131886594;

  @StringRes
  public static final int tt_no_thank_you = 2131886595;

  @StringRes
  public static final int tt_parse_fail = 2131886596;

  @StringRes
  public static final int tt_permission_denied = 2131886597;

  @StringRes
  public static final int tt_playable_btn_play = 2131886598;

  /**
   * tt_postiveBtnText (2131886599), tt_postiveBtnTextPlayable (2131886600) and tt_postive_txt
   * (2131886601) combine both rules: the prefix sorts first, and uppercase sorts before the
   * underscore.
   */
  @StringRes
  public static final int tt_postiveBtnText = 2131886599;

  @StringRes
  public static final int tt_postiveBtnTextPlayable = 2131886600;

  @StringRes
  public static final int tt_postive_txt = 2131886601;

  @StringRes
  public static final int tt_privacy_title = 2131886602;

  @StringRes
  public static final int tt_reder_ad_load_timeout = 2131886603;

  /**
   * Seven tt_render_ entries, 2131886604 to 2131886610. They follow tt_reder_ad_load_timeout
   * (2131886603) because "red" sorts below "ren".
   */
  @StringRes
  public static final int tt_render_diff_template_invalid = 2131886604;

  @StringRes
  public static final int tt_render_fail_meta_invalid = 2131886605;

  @StringRes
  public static final int tt_render_fail_template_parse_error = 2131886606;

  @StringRes
  public static final int tt_render_fail_timeout = 2131886607;

  @StringRes
  public static final int tt_render_fail_unknown = 2131886608;

  @StringRes
  public static final int tt_render_main_template_invalid = 2131886609;

  @StringRes
  public static final int tt_render_render_parse_error = 2131886610;

  @StringRes
  public static final int tt_request_body_error = 2131886611;

  @StringRes
  public static final int tt_request_pb_error = 2131886612;

  /**
   * The value jumps by four here: tt_request_pb_error is 2131886612 and this entry is 2131886616,
   * and no field holds 2131886613, 2131886614 or 2131886615. This is the second and last gap in
   * the class.
   */
  @StringRes
  public static final int tt_reward_feedback = 2131886616;

  @StringRes
  public static final int tt_reward_full_skip = 2131886617;

  @StringRes
  public static final int tt_reward_msg = 2131886618;

  @StringRes
  public static final int tt_reward_screen_skip_tx = 2131886619;

  @StringRes
  public static final int tt_reward_video_show_error = 2131886620;

  @StringRes
  public static final int tt_ror_code_show_event_error = 2131886621;

  @StringRes
  public static final int tt_skip_ad_time_text = 2131886622;

  @StringRes
  public static final int tt_slide_up_3d = 2131886623;

  /**
   * Thirteen tt_splash_ entries, 2131886624 through 2131886636. wriggle_top_text and
   * wriggle_top_text_style_17 end the run by the prefix-first rule.
   */
  @StringRes
  public static final int tt_splash_ad_load_image_error = 2131886624;

  @StringRes
  public static final int tt_splash_brush_mask_hint = 2131886625;

  @StringRes
  public static final int tt_splash_brush_mask_title = 2131886626;

  @StringRes
  public static final int tt_splash_cache_expired_error = 2131886627;

  @StringRes
  public static final int tt_splash_cache_parse_error = 2131886628;

  @StringRes
  public static final int tt_splash_default_click_shake = 2131886629;

  @StringRes
  public static final int tt_splash_not_have_cache_error = 2131886630;

  @StringRes
  public static final int tt_splash_rock_text = 2131886631;

  @StringRes
  public static final int tt_splash_rock_top_text = 2131886632;

  @StringRes
  public static final int tt_splash_skip_tv = 2131886633;

  @StringRes
  public static final int tt_splash_wriggle_text = 2131886634;

  @StringRes
  public static final int tt_splash_wriggle_top_text = 2131886635;

  @StringRes
  public static final int tt_splash_wriggle_top_text_style_17 = 2131886636;

  @StringRes
  public static final int tt_suggestion_commit = 2131886637;

  @StringRes
  public static final int tt_suggestion_description = 2131886638;

  @StringRes
  public static final int tt_sys_error = 2131886639;

  @StringRes
  public static final int tt_template_load_fail = 2131886640;

  @StringRes
  public static final int tt_text_privacy_app_version = 2131886641;

  @StringRes
  public static final int tt_text_privacy_development = 2131886642;

  @StringRes
  public static final int tt_tip = 2131886643;

  @StringRes
  public static final int tt_toast_ad_on_rewarded = 2131886644;

  @StringRes
  public static final int tt_toast_later_download = 2131886645;

  @StringRes
  public static final int tt_toast_no_ad = 2131886646;

  @StringRes
  public static final int tt_toast_start_loading = 2131886647;

  @StringRes
  public static final int tt_toast_tiktok_ad_failed = 2131886648;

  @StringRes
  public static final int tt_try_now = 2131886649;

  @StringRes
  public static final int tt_txt_skip = 2131886650;

  @StringRes
  public static final int tt_unlike = 2131886651;

  /**
   * tt_video_bytesize (2131886652), tt_video_bytesize_M (2131886653) and tt_video_bytesize_MB
   * (2131886654) are three separate constants. Each suffix adds characters to the name, so the
   * three sort in that order.
   */
  @StringRes
  public static final int tt_video_bytesize = 2131886652;

  @StringRes
  public static final int tt_video_bytesize_M = 2131886653;

  @StringRes
  public static final int tt_video_bytesize_MB = 2131886654;

  @StringRes
  public static final int tt_video_continue_play = 2131886655;

  @StringRes
  public static final int tt_video_dial_phone = 2131886656;

  @StringRes
  public static final int tt_video_download_apk = 2131886657;

  @StringRes
  public static final int tt_video_mobile_go_detail = 2131886658;

  @StringRes
  public static final int tt_video_retry_des = 2131886659;

  @StringRes
  public static final int tt_video_retry_des_txt = 2131886660;

  @StringRes
  public static final int tt_video_without_wifi_tips = 2131886661;

  @StringRes
  public static final int tt_wap_empty = 2131886662;

  @StringRes
  public static final int tt_web_title_default = 2131886663;

  @StringRes
  public static final int tt_will_play = 2131886664;

  @StringRes
  public static final int tt_yes_i_agree = 2131886665;

  /**
   * Holds 2131886666, one past tt_yes_i_agree (2131886665), which closes the tt_ block. "tu" sorts
   * above "tt" because 'u' follows 't'.
   */
  @StringRes
  public static final int tuesday = 2131886666;

  @StringRes
  public static final int unmute_button = 2131886667;

  @StringRes
  public static final int up_to_5_bucks = 2131886668;

  /**
   * The four user_agreement entries run from 2131886669 to 2131886672.
   * user_agreement_and_privacy_policy precedes its _subtitle extension, and _setting comes last.
   */
  @StringRes
  public static final int user_agreement = 2131886669;

  @StringRes
  public static final int user_agreement_and_privacy_policy = 2131886670;

  @StringRes
  public static final int user_agreement_and_privacy_policy_subtitle = 2131886671;

  @StringRes
  public static final int user_agreement_setting = 2131886672;

  @StringRes
  public static final int watch_the_video_to_double_the_reward_times = 2131886673;

  @StringRes
  public static final int we_promise = 2131886674;

  @StringRes
  public static final int wednesday = 2131886675;

  @StringRes
  public static final int weekly = 2131886676;

  @StringRes
  public static final int withdraw = 2131886677;

  /**
   * withdraw_money, at 2131886678, is the last name and the largest value. Every value from
   * 2131886080 up to here belongs to exactly one field, except the four noted at the two gaps.
   */
  @StringRes
  public static final int withdraw_money = 2131886678;

  /**
   * Empty and private. It replaces the public no-argument constructor that Java would otherwise
   * add, so code outside the class cannot create instances; none are needed, because all fields
   * are static.
   */
  private R$string() {}
}
