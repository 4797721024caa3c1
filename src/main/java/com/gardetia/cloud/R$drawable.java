/*
 * Keeps a fixed table of named int constants, one per drawable name, which other code refers to by
 * field name instead of by number. The class holds no state and does no work: every member is a
 * static final int with a literal value, and the only constructor is private. The fields are
 * sorted by name, and their values rise with that order, so the position of a name in the list
 * fixes where its value falls. Because each initializer is a constant expression, the Java
 * compiler copies the number into any class that reads the field, and no call order or setup is
 * needed first.
 */
package com.gardetia.cloud;

/**
 * Final with a private constructor, so it is neither subclassed nor instantiated, and its members
 * are used only through the class name. Reading any of these fields does not trigger class
 * initialization, because the language treats a static final primitive with a constant initializer
 * as a constant variable and folds its value in at compile time.
 */
public final class R$drawable {
    /**
     * Names that begin with an underscore come first because '_' sorts before the lowercase
     * letters in character order. The value sequence starts here at 0x7f080006 and ends at
     * 0x7f080281 on the last field; 636 fields cover exactly the 636 numbers in that range, so
     * each value appears once and a switch over these constants has no duplicate labels.
     */
    public static final int _xpopup_loading_bg = 0x7f080006;
    public static final int _xpopup_round3_bg = 0x7f080007;
    public static final int _xpopup_round3_dark_bg = 0x7f080008;
    public static final int _xpopup_round3_top_bg = 0x7f080009;
    public static final int _xpopup_round3_top_dark_bg = 0x7f08000a;
    public static final int _xpopup_shadow = 0x7f08000b;
    /**
     * The abc_ block runs from 0x7f08000c to 0x7f080061. Like every field here, each one is a
     * compile-time constant, so it can serve as a case label in a switch statement. A class
     * compiled against this table keeps the inlined number even if the field's value later
     * differs, so callers have to be recompiled together with it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000c;
    public static final int abc_action_bar_item_background_material = 0x7f08000d;
    public static final int abc_btn_borderless_material = 0x7f08000e;
    public static final int abc_btn_check_material = 0x7f08000f;
    public static final int abc_btn_check_material_anim = 0x7f080010;
    /**
     * The numeric endings in these names are only part of the identifier and do not relate to the
     * stored value: abc_btn_check_to_on_mtrl_000 holds 0x7f080011 and _015 holds 0x7f080012. Code
     * that needs one of them must name the field, not build a number from the suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080011;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080012;
    public static final int abc_btn_colored_material = 0x7f080013;
    public static final int abc_btn_default_mtrl_shape = 0x7f080014;
    public static final int abc_btn_radio_material = 0x7f080015;
    public static final int abc_btn_radio_material_anim = 0x7f080016;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080017;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080018;
    /**
     * Same rule for longer suffixes: _00001 maps to 0x7f080019 and _00012 to 0x7f08001a, one apart
     * because the two names are adjacent in sort order, not because of the digits.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080019;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001a;
    public static final int abc_cab_background_internal_bg = 0x7f08001b;
    public static final int abc_cab_background_top_material = 0x7f08001c;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001d;
    public static final int abc_control_background_material = 0x7f08001e;
    public static final int abc_dialog_material_background = 0x7f08001f;
    public static final int abc_edit_text_material = 0x7f080020;
    public static final int abc_ic_ab_back_material = 0x7f080021;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080022;
    public static final int abc_ic_clear_material = 0x7f080023;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_go_search_api_material = 0x7f080025;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080026;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_menu_overflow_material = 0x7f080028;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080029;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002a;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002b;
    public static final int abc_ic_search_api_material = 0x7f08002c;
    /**
     * The 16dp, 36dp and 48dp variants are three separate constants, 0x7f08002d to 0x7f08002f;
     * choosing a size means choosing a different field, since no value here is derived from
     * another.
     */
    public static final int abc_ic_star_black_16dp = 0x7f08002d;
    public static final int abc_ic_star_black_36dp = 0x7f08002e;
    public static final int abc_ic_star_black_48dp = 0x7f08002f;
    public static final int abc_ic_star_half_black_16dp = 0x7f080030;
    public static final int abc_ic_star_half_black_36dp = 0x7f080031;
    public static final int abc_ic_star_half_black_48dp = 0x7f080032;
    public static final int abc_ic_voice_search_api_material = 0x7f080033;
    /**
     * Dark and light variants are separate ids. With the name sort, _dark comes before _light, so
     * each dark entry is one below its light partner, e.g. 0x7f080034 and 0x7f080035.
     */
    public static final int abc_item_background_holo_dark = 0x7f080034;
    public static final int abc_item_background_holo_light = 0x7f080035;
    public static final int abc_list_divider_material = 0x7f080036;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080037;
    public static final int abc_list_focused_holo = 0x7f080038;
    public static final int abc_list_longpressed_holo = 0x7f080039;
    public static final int abc_list_pressed_holo_dark = 0x7f08003a;
    public static final int abc_list_pressed_holo_light = 0x7f08003b;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;
    public static final int abc_list_selector_holo_dark = 0x7f080040;
    public static final int abc_list_selector_holo_light = 0x7f080041;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;
    public static final int abc_popup_background_mtrl_mult = 0x7f080043;
    public static final int abc_ratingbar_indicator_material = 0x7f080044;
    public static final int abc_ratingbar_material = 0x7f080045;
    public static final int abc_ratingbar_small_material = 0x7f080046;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_seekbar_thumb_material = 0x7f08004c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004d;
    public static final int abc_seekbar_track_material = 0x7f08004e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;
    public static final int abc_spinner_textfield_background_material = 0x7f080050;
    public static final int abc_switch_thumb_material = 0x7f080051;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080052;
    public static final int abc_tab_indicator_material = 0x7f080053;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080054;
    public static final int abc_text_cursor_material = 0x7f080055;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080056;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080057;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080058;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080059;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005a;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005f;
    public static final int abc_textfield_search_material = 0x7f080060;
    public static final int abc_vector_test = 0x7f080061;
    /**
     * After the prefixed blocks, single-word and short names slot in by plain string order, so
     * action_plus (0x7f080062) follows abc_vector_test directly.
     */
    public static final int action_plus = 0x7f080062;
    public static final int add_share = 0x7f080063;
    /**
     * The album_ entries form one contiguous run, 0x7f080064 to 0x7f08006b, because they share a
     * prefix that no other name here starts with.
     */
    public static final int album_abc_spinner_white = 0x7f080064;
    public static final int album_ic_add_photo_white = 0x7f080065;
    public static final int album_ic_back_white = 0x7f080066;
    public static final int album_ic_done_white = 0x7f080067;
    public static final int album_ic_eye_white = 0x7f080068;
    public static final int album_ic_image_camera_white = 0x7f080069;
    public static final int album_ic_video_camera_white = 0x7f08006a;
    public static final int album_tag_video_white = 0x7f08006b;
    public static final int all = 0x7f08006c;
    public static final int anim_loading = 0x7f08006d;
    public static final int avd_hide_password = 0x7f08006e;
    public static final int avd_show_password = 0x7f08006f;
    public static final int back_bg = 0x7f080070;
    public static final int banner_safe_space = 0x7f080071;
    public static final int bg_device_selection = 0x7f080072;
    public static final int bg_main = 0x7f080073;
    public static final int bg_progress_loading = 0x7f080074;
    public static final int bg_root_selection = 0x7f080075;
    public static final int bg_update_btn = 0x7f080076;
    public static final int bg_update_dialog = 0x7f080077;
    public static final int black_background = 0x7f080078;
    public static final int brvah_sample_footer_loading = 0x7f080079;
    public static final int brvah_sample_footer_loading_progress = 0x7f08007a;
    public static final int btn_bg = 0x7f08007b;
    /**
     * Checked, unchecked and the two transition entries each have their own value. Code that swaps
     * between states has to set the matching field for each state; nothing in this table links a
     * state to its animation.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08007c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08007e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007f;
    public static final int btn_common_blue = 0x7f080080;
    public static final int btn_common_round = 0x7f080081;
    public static final int btn_login = 0x7f080082;
    public static final int btn_radio_off_mtrl = 0x7f080083;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080084;
    public static final int btn_radio_on_mtrl = 0x7f080085;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080086;
    public static final int btn_register_sms = 0x7f080087;
    /**
     * A bare name such as cancel (0x7f080088) is placed purely by spelling, between
     * btn_register_sms and cb_dranelio_style, with no grouping implied.
     */
    public static final int cancel = 0x7f080088;
    public static final int cb_dranelio_style = 0x7f080089;
    /**
     * The comm_titlebar_ entries form one contiguous run, 0x7f08008a to 0x7f080094.
     */
    public static final int comm_titlebar_back_normal = 0x7f08008a;
    public static final int comm_titlebar_bottom_shadow = 0x7f08008b;
    public static final int comm_titlebar_delete_normal = 0x7f08008c;
    public static final int comm_titlebar_layout_selector = 0x7f08008d;
    public static final int comm_titlebar_progress_circular = 0x7f08008e;
    public static final int comm_titlebar_progress_draw = 0x7f08008f;
    public static final int comm_titlebar_reback_selector = 0x7f080090;
    public static final int comm_titlebar_search_gray_shape = 0x7f080091;
    public static final int comm_titlebar_search_normal = 0x7f080092;
    public static final int comm_titlebar_search_white_shape = 0x7f080093;
    public static final int comm_titlebar_voice = 0x7f080094;
    /**
     * design_ entries include paired visibility ids: design_ic_visibility is 0x7f080097 and
     * design_ic_visibility_off is 0x7f080098, adjacent only because _off extends the shorter name.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080095;
    public static final int design_fab_background = 0x7f080096;
    public static final int design_ic_visibility = 0x7f080097;
    public static final int design_ic_visibility_off = 0x7f080098;
    public static final int design_password_eye = 0x7f080099;
    public static final int design_snackbar_background = 0x7f08009a;
    public static final int down = 0x7f08009b;
    public static final int empty_bg = 0x7f08009c;
    public static final int empty_drawable = 0x7f08009d;
    /**
     * Three exo_ families share endings, yet each field has its own value. For example,
     * exo_controls_pause is 0x7f0800a2, exo_icon_pause is 0x7f0800ad and exo_notification_pause is
     * 0x7f0800b4, so picking the family means picking the full field name.
     */
    public static final int exo_controls_fastforward = 0x7f08009e;
    public static final int exo_controls_fullscreen_enter = 0x7f08009f;
    public static final int exo_controls_fullscreen_exit = 0x7f0800a0;
    public static final int exo_controls_next = 0x7f0800a1;
    public static final int exo_controls_pause = 0x7f0800a2;
    public static final int exo_controls_play = 0x7f0800a3;
    public static final int exo_controls_previous = 0x7f0800a4;
    public static final int exo_controls_repeat_all = 0x7f0800a5;
    public static final int exo_controls_repeat_off = 0x7f0800a6;
    public static final int exo_controls_repeat_one = 0x7f0800a7;
    public static final int exo_controls_rewind = 0x7f0800a8;
    public static final int exo_controls_shuffle = 0x7f0800a9;
    public static final int exo_edit_mode_logo = 0x7f0800aa;
    public static final int exo_icon_fastforward = 0x7f0800ab;
    public static final int exo_icon_next = 0x7f0800ac;
    public static final int exo_icon_pause = 0x7f0800ad;
    public static final int exo_icon_play = 0x7f0800ae;
    public static final int exo_icon_previous = 0x7f0800af;
    public static final int exo_icon_rewind = 0x7f0800b0;
    public static final int exo_icon_stop = 0x7f0800b1;
    public static final int exo_notification_fastforward = 0x7f0800b2;
    public static final int exo_notification_next = 0x7f0800b3;
    public static final int exo_notification_pause = 0x7f0800b4;
    public static final int exo_notification_play = 0x7f0800b5;
    public static final int exo_notification_previous = 0x7f0800b6;
    public static final int exo_notification_rewind = 0x7f0800b7;
    public static final int exo_notification_small_icon = 0x7f0800b8;
    public static final int exo_notification_stop = 0x7f0800b9;
    public static final int file_checkbox_style = 0x7f0800ba;
    /**
     * The hex-like and numeric pieces inside this name are text in the identifier; the field's
     * value is 0x7f0800bb and has no link to them.
     */
    public static final int gradient_f5e5c3_to_d84052_conner_20 = 0x7f0800bb;
    public static final int gray_circle_bg = 0x7f0800bc;
    public static final int gray_radius = 0x7f0800bd;
    public static final int gray_square_circle_bg_white_stroke = 0x7f0800be;
    public static final int grid_item_main = 0x7f0800bf;
    /**
     * home_1, home_2 and home_3 hold 0x7f0800c0, 0x7f0800c1 and 0x7f0800c2. They happen to be
     * consecutive because single digits sort in numeric order, but that holds only up to 9.
     */
    public static final int home_1 = 0x7f0800c0;
    public static final int home_2 = 0x7f0800c1;
    public static final int home_3 = 0x7f0800c2;
    /**
     * The ic_ block is the largest run, from 0x7f0800c3 (ic_action_backup) to 0x7f080193
     * (ic_word). It is separate from the icon_ block further down, which sorts after it because
     * 'c' followed by '_' comes before 'c' followed by 'o'.
     */
    public static final int ic_action_backup = 0x7f0800c3;
    public static final int ic_action_close = 0x7f0800c4;
    public static final int ic_action_create = 0x7f0800c5;
    public static final int ic_action_photo = 0x7f0800c6;
    public static final int ic_action_upload = 0x7f0800c7;
    public static final int ic_add_device = 0x7f0800c8;
    public static final int ic_add_device_right = 0x7f0800c9;
    public static final int ic_aria2_download = 0x7f0800ca;
    public static final int ic_aria2_file_add = 0x7f0800cb;
    public static final int ic_aria2_pause = 0x7f0800cc;
    public static final int ic_aria2_processing = 0x7f0800cd;
    public static final int ic_aria2_scan_add = 0x7f0800ce;
    public static final int ic_aria2_select = 0x7f0800cf;
    public static final int ic_aria2_setting = 0x7f0800d0;
    public static final int ic_aria2_task_delete = 0x7f0800d1;
    public static final int ic_aria2_unselect = 0x7f0800d2;
    public static final int ic_arrow_down = 0x7f0800d3;
    public static final int ic_arrow_down_small = 0x7f0800d4;
    public static final int ic_audio = 0x7f0800d5;
    public static final int ic_audiotrack_black_24dp = 0x7f0800d6;
    public static final int ic_auto_backup = 0x7f0800d7;
    public static final int ic_back_white = 0x7f0800d8;
    public static final int ic_bg_disabled = 0x7f0800d9;
    public static final int ic_bind_success = 0x7f0800da;
    public static final int ic_cache = 0x7f0800db;
    public static final int ic_calendar_black_24dp = 0x7f0800dc;
    public static final int ic_clear_black_24dp = 0x7f0800dd;
    public static final int ic_cloud = 0x7f0800de;
    /**
     * The disable entry sorts before enable, so ic_cloud_disable is 0x7f0800df and ic_cloud_enable
     * is 0x7f0800e0. The same order holds for ic_disable and ic_enable, which are far apart at
     * 0x7f0800f9 and 0x7f080100.
     */
    public static final int ic_cloud_disable = 0x7f0800df;
    public static final int ic_cloud_enable = 0x7f0800e0;
    public static final int ic_computer_logo = 0x7f0800e1;
    /**
     * Offline, selected and unselected are three separate ids, 0x7f0800e2 to 0x7f0800e4; a view
     * that shows state must pick among them itself.
     */
    public static final int ic_computer_offline = 0x7f0800e2;
    public static final int ic_computer_selected = 0x7f0800e3;
    public static final int ic_computer_unselected = 0x7f0800e4;
    public static final int ic_copy = 0x7f0800e5;
    public static final int ic_dark_left_arrow = 0x7f0800e6;
    public static final int ic_dark_plus = 0x7f0800e7;
    public static final int ic_debug = 0x7f0800e8;
    public static final int ic_default_avatar = 0x7f0800e9;
    public static final int ic_delete = 0x7f0800ea;
    public static final int ic_device = 0x7f0800eb;
    public static final int ic_device_cloud = 0x7f0800ec;
    public static final int ic_device_cloud_offline = 0x7f0800ed;
    public static final int ic_device_cloud_selected = 0x7f0800ee;
    public static final int ic_device_enter = 0x7f0800ef;
    public static final int ic_device_green = 0x7f0800f0;
    public static final int ic_device_grey = 0x7f0800f1;
    public static final int ic_device_info = 0x7f0800f2;
    public static final int ic_device_logo = 0x7f0800f3;
    public static final int ic_device_manager = 0x7f0800f4;
    public static final int ic_device_red = 0x7f0800f5;
    public static final int ic_device_search = 0x7f0800f6;
    public static final int ic_device_storage = 0x7f0800f7;
    public static final int ic_diamond_blue = 0x7f0800f8;
    public static final int ic_disable = 0x7f0800f9;
    public static final int ic_disk = 0x7f0800fa;
    public static final int ic_disk_name = 0x7f0800fb;
    public static final int ic_down_triangle = 0x7f0800fc;
    public static final int ic_download = 0x7f0800fd;
    public static final int ic_edit_black_24dp = 0x7f0800fe;
    public static final int ic_empty_bg = 0x7f0800ff;
    public static final int ic_enable = 0x7f080100;
    public static final int ic_enter = 0x7f080101;
    public static final int ic_enter_blue = 0x7f080102;
    public static final int ic_excel = 0x7f080103;
    public static final int ic_external_root = 0x7f080104;
    public static final int ic_file_item_selected = 0x7f080105;
    public static final int ic_file_selection = 0x7f080106;
    public static final int ic_filter = 0x7f080107;
    public static final int ic_folder = 0x7f080108;
    /**
     * Paired states are not always adjacent. ic_folder_selected is 0x7f080109 and
     * ic_folder_unselected is 0x7f08010b, with ic_folder_setting (0x7f08010a) between them by
     * spelling.
     */
    public static final int ic_folder_selected = 0x7f080109;
    public static final int ic_folder_setting = 0x7f08010a;
    public static final int ic_folder_unselected = 0x7f08010b;
    public static final int ic_font_scan = 0x7f08010c;
    /**
     * The ic_guide_ entries run from 0x7f08010d to 0x7f080119 in name order, not in any step order
     * the names might suggest.
     */
    public static final int ic_guide_add_device = 0x7f08010d;
    public static final int ic_guide_backup = 0x7f08010e;
    public static final int ic_guide_device = 0x7f08010f;
    public static final int ic_guide_device_manage = 0x7f080110;
    public static final int ic_guide_disk = 0x7f080111;
    public static final int ic_guide_file = 0x7f080112;
    public static final int ic_guide_message = 0x7f080113;
    public static final int ic_guide_mine = 0x7f080114;
    public static final int ic_guide_next = 0x7f080115;
    public static final int ic_guide_root_private = 0x7f080116;
    public static final int ic_guide_root_share = 0x7f080117;
    public static final int ic_guide_scan = 0x7f080118;
    public static final int ic_guide_task = 0x7f080119;
    public static final int ic_host = 0x7f08011a;
    public static final int ic_host_storage = 0x7f08011b;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f08011c;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f08011d;
    public static final int ic_launcher_loading = 0x7f08011e;
    public static final int ic_link = 0x7f08011f;
    /**
     * The three loading circles sit at 0x7f080120, 0x7f080121 and 0x7f080122. That adjacency comes
     * only from name order, so code cycling through them should list the three fields, not add an
     * offset to the first.
     */
    public static final int ic_loading_circle1 = 0x7f080120;
    public static final int ic_loading_circle2 = 0x7f080121;
    public static final int ic_loading_circle3 = 0x7f080122;
    public static final int ic_local_test = 0x7f080123;
    public static final int ic_logo = 0x7f080124;
    public static final int ic_main_file_bg = 0x7f080125;
    public static final int ic_main_image_bg = 0x7f080126;
    public static final int ic_main_music_bg = 0x7f080127;
    /**
     * ic_main_selected (0x7f080128) and ic_main_unselected (0x7f08012a) have ic_main_shadow_bg
     * (0x7f080129) between them, another case where the partner of a state is not the next value.
     */
    public static final int ic_main_selected = 0x7f080128;
    public static final int ic_main_shadow_bg = 0x7f080129;
    public static final int ic_main_unselected = 0x7f08012a;
    public static final int ic_main_video_bg = 0x7f08012b;
    public static final int ic_md_preview = 0x7f08012c;
    public static final int ic_member_manage = 0x7f08012d;
    public static final int ic_menu_all = 0x7f08012e;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f08012f;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f080130;
    public static final int ic_menu_doc = 0x7f080131;
    public static final int ic_menu_gallary = 0x7f080132;
    public static final int ic_menu_music = 0x7f080133;
    public static final int ic_menu_recycler = 0x7f080134;
    public static final int ic_menu_share = 0x7f080135;
    public static final int ic_menu_video = 0x7f080136;
    public static final int ic_menu_zip = 0x7f080137;
    public static final int ic_message = 0x7f080138;
    public static final int ic_message_black = 0x7f080139;
    public static final int ic_message_success = 0x7f08013a;
    public static final int ic_mine_selected = 0x7f08013b;
    public static final int ic_mine_unselected = 0x7f08013c;
    public static final int ic_more = 0x7f08013d;
    public static final int ic_more_action = 0x7f08013e;
    public static final int ic_move = 0x7f08013f;
    public static final int ic_mpv_symbolic = 0x7f080140;
    public static final int ic_mtrl_checked_circle = 0x7f080141;
    public static final int ic_mtrl_chip_checked_black = 0x7f080142;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080143;
    public static final int ic_mtrl_chip_close_circle = 0x7f080144;
    public static final int ic_no_device = 0x7f080145;
    public static final int ic_no_device_tip = 0x7f080146;
    public static final int ic_not_support = 0x7f080147;
    public static final int ic_ok_banner = 0x7f080148;
    /**
     * Ascending and descending sort icons are 0x7f080149 and 0x7f08014a. A toggle must map its two
     * states to these two fields; the values carry no meaning about direction.
     */
    public static final int ic_orderby_asc = 0x7f080149;
    public static final int ic_orderby_desc = 0x7f08014a;
    public static final int ic_own_device = 0x7f08014b;
    public static final int ic_package_close = 0x7f08014c;
    public static final int ic_path = 0x7f08014d;
    public static final int ic_pause_black_24dp = 0x7f08014e;
    public static final int ic_pc = 0x7f08014f;
    public static final int ic_pc_black = 0x7f080150;
    public static final int ic_phone = 0x7f080151;
    public static final int ic_photo = 0x7f080152;
    public static final int ic_play_arrow_black_24dp = 0x7f080153;
    public static final int ic_plus = 0x7f080154;
    public static final int ic_popup_down = 0x7f080155;
    public static final int ic_ppt = 0x7f080156;
    public static final int ic_product_bg = 0x7f080157;
    public static final int ic_product_buy_tip = 0x7f080158;
    public static final int ic_product_empty = 0x7f080159;
    public static final int ic_product_info = 0x7f08015a;
    public static final int ic_product_note = 0x7f08015b;
    public static final int ic_product_server = 0x7f08015c;
    public static final int ic_product_team = 0x7f08015d;
    public static final int ic_product_terminal = 0x7f08015e;
    public static final int ic_public_root = 0x7f08015f;
    public static final int ic_qr_scan = 0x7f080160;
    public static final int ic_rar = 0x7f080161;
    public static final int ic_remote_googledrive = 0x7f080162;
    public static final int ic_remote_hardware = 0x7f080163;
    public static final int ic_remote_onedrive = 0x7f080164;
    public static final int ic_remote_s3 = 0x7f080165;
    public static final int ic_remote_samba = 0x7f080166;
    public static final int ic_remote_sftp = 0x7f080167;
    public static final int ic_remote_webdav = 0x7f080168;
    public static final int ic_root_manager = 0x7f080169;
    public static final int ic_scan_bind = 0x7f08016a;
    public static final int ic_scan_code = 0x7f08016b;
    public static final int ic_scan_qr_black = 0x7f08016c;
    public static final int ic_sd_card = 0x7f08016d;
    public static final int ic_search = 0x7f08016e;
    public static final int ic_search_tip = 0x7f08016f;
    public static final int ic_search_where = 0x7f080170;
    public static final int ic_settings_black_24dp = 0x7f080171;
    public static final int ic_share_root = 0x7f080172;
    public static final int ic_shutdown = 0x7f080173;
    public static final int ic_skip_next_black_24dp = 0x7f080174;
    /**
     * The 24dp and 32dp variants of the skip icons are separate constants, e.g. 0x7f080174 and
     * 0x7f080175 for next.
     */
    public static final int ic_skip_next_black_32dp = 0x7f080175;
    public static final int ic_skip_previous_black_24dp = 0x7f080176;
    public static final int ic_skip_previous_black_32dp = 0x7f080177;
    public static final int ic_subtitles_black_24dp = 0x7f080178;
    public static final int ic_switch = 0x7f080179;
    public static final int ic_switch_btn_thumb = 0x7f08017a;
    public static final int ic_sync_list_more = 0x7f08017b;
    /**
     * false sorts before true, so each tab's inactive entry is one below its active one: home is
     * 0x7f08017c and 0x7f08017d, task is 0x7f08017e and 0x7f08017f.
     */
    public static final int ic_tab_home_false = 0x7f08017c;
    public static final int ic_tab_home_true = 0x7f08017d;
    public static final int ic_tab_task_false = 0x7f08017e;
    public static final int ic_tab_task_true = 0x7f08017f;
    public static final int ic_task_clear = 0x7f080180;
    public static final int ic_task_fail_clear = 0x7f080181;
    public static final int ic_task_reload = 0x7f080182;
    /**
     * ic_task_selected is 0x7f080183 while ic_task_unselected is 0x7f080187, because the three
     * ic_task_type_ names fall between them alphabetically.
     */
    public static final int ic_task_selected = 0x7f080183;
    public static final int ic_task_type_device = 0x7f080184;
    public static final int ic_task_type_download = 0x7f080185;
    public static final int ic_task_type_upload = 0x7f080186;
    public static final int ic_task_unselected = 0x7f080187;
    public static final int ic_tip_close = 0x7f080188;
    public static final int ic_tips_blue = 0x7f080189;
    public static final int ic_txt = 0x7f08018a;
    public static final int ic_unknow = 0x7f08018b;
    public static final int ic_up_folder = 0x7f08018c;
    public static final int ic_update_logo = 0x7f08018d;
    public static final int ic_upgrade = 0x7f08018e;
    public static final int ic_usb = 0x7f08018f;
    public static final int ic_video = 0x7f080190;
    public static final int ic_virtual_config = 0x7f080191;
    public static final int ic_virtual_delete = 0x7f080192;
    public static final int ic_word = 0x7f080193;
    /**
     * The icon_ block duplicates some ic_ endings with different values: ic_excel is 0x7f080103
     * but icon_excel is 0x7f08019f. A mix-up between the two prefixes still compiles, since both
     * are plain ints.
     */
    public static final int icon_agree = 0x7f080194;
    public static final int icon_alert = 0x7f080195;
    public static final int icon_archive = 0x7f080196;
    public static final int icon_big_circle = 0x7f080197;
    public static final int icon_check = 0x7f080198;
    public static final int icon_close = 0x7f080199;
    public static final int icon_disagree = 0x7f08019a;
    public static final int icon_documents = 0x7f08019b;
    public static final int icon_download_new = 0x7f08019c;
    public static final int icon_edict = 0x7f08019d;
    public static final int icon_edict_copy = 0x7f08019e;
    public static final int icon_excel = 0x7f08019f;
    /**
     * Two eye-related families exist: icon_eye_close at 0x7f0801a0 and icon_password_eye /
     * icon_password_eye_close at 0x7f0801ab and 0x7f0801ac. icon_see (0x7f0801b2) and icon_unsee
     * (0x7f0801b7) are further apart by spelling.
     */
    public static final int icon_eye_close = 0x7f0801a0;
    public static final int icon_failure = 0x7f0801a1;
    public static final int icon_folder = 0x7f0801a2;
    public static final int icon_folder_copy = 0x7f0801a3;
    public static final int icon_image = 0x7f0801a4;
    public static final int icon_message = 0x7f0801a5;
    public static final int icon_music = 0x7f0801a6;
    public static final int icon_next = 0x7f0801a7;
    public static final int icon_no_hardware = 0x7f0801a8;
    public static final int icon_other = 0x7f0801a9;
    public static final int icon_pages = 0x7f0801aa;
    public static final int icon_password_eye = 0x7f0801ab;
    public static final int icon_password_eye_close = 0x7f0801ac;
    public static final int icon_pdf = 0x7f0801ad;
    public static final int icon_picture = 0x7f0801ae;
    public static final int icon_ppt = 0x7f0801af;
    public static final int icon_rar = 0x7f0801b0;
    public static final int icon_remote_download = 0x7f0801b1;
    public static final int icon_see = 0x7f0801b2;
    public static final int icon_small_circle = 0x7f0801b3;
    public static final int icon_success = 0x7f0801b4;
    public static final int icon_text = 0x7f0801b5;
    public static final int icon_text_copy_2 = 0x7f0801b6;
    public static final int icon_unsee = 0x7f0801b7;
    public static final int icon_video = 0x7f0801b8;
    public static final int icon_word = 0x7f0801b9;
    public static final int icon_zip = 0x7f0801ba;
    public static final int img_loading = 0x7f0801bb;
    public static final int item_bg_selector = 0x7f0801bc;
    /**
     * The jz_ block runs from 0x7f0801bd to 0x7f0801e9, with many normal and pressed pairs kept as
     * separate constants.
     */
    public static final int jz_add_volume = 0x7f0801bd;
    public static final int jz_back_normal = 0x7f0801be;
    public static final int jz_back_pressed = 0x7f0801bf;
    public static final int jz_back_tiny_normal = 0x7f0801c0;
    public static final int jz_back_tiny_pressed = 0x7f0801c1;
    public static final int jz_backward_icon = 0x7f0801c2;
    /**
     * Battery levels sort as strings, not numbers: _10 is 0x7f0801c3, _100 is 0x7f0801c4, then
     * _30, _50, _70 and _90 follow at 0x7f0801c5 to 0x7f0801c8. A level of 100 therefore does not
     * map to the highest value, and code choosing by level must branch on fields rather than
     * compute an id.
     */
    public static final int jz_battery_level_10 = 0x7f0801c3;
    public static final int jz_battery_level_100 = 0x7f0801c4;
    public static final int jz_battery_level_30 = 0x7f0801c5;
    public static final int jz_battery_level_50 = 0x7f0801c6;
    public static final int jz_battery_level_70 = 0x7f0801c7;
    public static final int jz_battery_level_90 = 0x7f0801c8;
    public static final int jz_bottom_bg = 0x7f0801c9;
    public static final int jz_bottom_progress = 0x7f0801ca;
    public static final int jz_bottom_seek_progress = 0x7f0801cb;
    public static final int jz_bottom_seek_thumb = 0x7f0801cc;
    public static final int jz_brightness_video = 0x7f0801cd;
    public static final int jz_clarity_popwindow_bg = 0x7f0801ce;
    public static final int jz_click_back_selector = 0x7f0801cf;
    public static final int jz_click_back_tiny_selector = 0x7f0801d0;
    public static final int jz_click_pause_selector = 0x7f0801d1;
    public static final int jz_click_play_selector = 0x7f0801d2;
    public static final int jz_click_replay_selector = 0x7f0801d3;
    public static final int jz_click_share_selector = 0x7f0801d4;
    public static final int jz_close_volume = 0x7f0801d5;
    public static final int jz_dialog_progress = 0x7f0801d6;
    public static final int jz_dialog_progress_bg = 0x7f0801d7;
    public static final int jz_enlarge = 0x7f0801d8;
    public static final int jz_forward_icon = 0x7f0801d9;
    public static final int jz_loading = 0x7f0801da;
    public static final int jz_loading_bg = 0x7f0801db;
    /**
     * Each normal entry is directly followed by its pressed entry, e.g. jz_pause_normal 0x7f0801dc
     * and jz_pause_pressed 0x7f0801dd, because _normal sorts before _pressed.
     */
    public static final int jz_pause_normal = 0x7f0801dc;
    public static final int jz_pause_pressed = 0x7f0801dd;
    public static final int jz_play_normal = 0x7f0801de;
    public static final int jz_play_pressed = 0x7f0801df;
    public static final int jz_restart_normal = 0x7f0801e0;
    public static final int jz_restart_pressed = 0x7f0801e1;
    public static final int jz_seek_thumb_normal = 0x7f0801e2;
    public static final int jz_seek_thumb_pressed = 0x7f0801e3;
    public static final int jz_share_normal = 0x7f0801e4;
    public static final int jz_share_pressed = 0x7f0801e5;
    public static final int jz_shrink = 0x7f0801e6;
    public static final int jz_title_bg = 0x7f0801e7;
    public static final int jz_volume_icon = 0x7f0801e8;
    public static final int jz_volume_progress_bg = 0x7f0801e9;
    /**
     * From here, short unrelated names are placed only by spelling; layer_splash at 0x7f0801ea
     * sits well apart from splash and splash_move at 0x7f080259 and 0x7f08025a.
     */
    public static final int layer_splash = 0x7f0801ea;
    public static final int layout_commom_dlg_bg = 0x7f0801eb;
    public static final int left_arrow = 0x7f0801ec;
    public static final int lfile_back_bg = 0x7f0801ed;
    public static final int lfile_btn_bg = 0x7f0801ee;
    public static final int load_failed = 0x7f0801ef;
    public static final int loading = 0x7f0801f0;
    public static final int lock = 0x7f0801f1;
    public static final int logo = 0x7f0801f2;
    public static final int logo_babylon = 0x7f0801f3;
    public static final int logo_gardetia = 0x7f0801f4;
    public static final int main_pb_bg = 0x7f0801f5;
    public static final int menu_action_audio = 0x7f0801f6;
    public static final int menu_action_close = 0x7f0801f7;
    public static final int menu_action_documents = 0x7f0801f8;
    public static final int menu_action_picture = 0x7f0801f9;
    public static final int menu_action_video = 0x7f0801fa;
    /**
     * The mtrl_ entries form one contiguous run, 0x7f0801fb to 0x7f080203, including separate
     * light and _dark popup menu backgrounds.
     */
    public static final int mtrl_dialog_background = 0x7f0801fb;
    public static final int mtrl_dropdown_arrow = 0x7f0801fc;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0801fd;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0801fe;
    public static final int mtrl_ic_cancel = 0x7f0801ff;
    public static final int mtrl_ic_error = 0x7f080200;
    public static final int mtrl_popupmenu_background = 0x7f080201;
    public static final int mtrl_popupmenu_background_dark = 0x7f080202;
    public static final int mtrl_tabs_default_indicator = 0x7f080203;
    /**
     * The nav_ entries run from 0x7f080204 to 0x7f080211; nav_file_status and nav_file_status_dot
     * are adjacent because one name extends the other.
     */
    public static final int nav_add = 0x7f080204;
    public static final int nav_back = 0x7f080205;
    public static final int nav_collection = 0x7f080206;
    public static final int nav_download = 0x7f080207;
    public static final int nav_enter = 0x7f080208;
    public static final int nav_external_space = 0x7f080209;
    public static final int nav_file_status = 0x7f08020a;
    public static final int nav_file_status_dot = 0x7f08020b;
    public static final int nav_more = 0x7f08020c;
    public static final int nav_public_space = 0x7f08020d;
    public static final int nav_scan = 0x7f08020e;
    public static final int nav_set_up = 0x7f08020f;
    public static final int nav_share = 0x7f080210;
    public static final int nav_sort = 0x7f080211;
    public static final int navigation_empty_icon = 0x7f080212;
    public static final int nim_arrow_right = 0x7f080213;
    public static final int nnf_ic_folder_black_48dp = 0x7f080214;
    public static final int no_banner = 0x7f080215;
    /**
     * The notification_ family spans 0x7f080216 to 0x7f080220, with normal, low and pressed
     * backgrounds as separate constants.
     */
    public static final int notification_action_background = 0x7f080216;
    public static final int notification_bg = 0x7f080217;
    public static final int notification_bg_low = 0x7f080218;
    public static final int notification_bg_low_normal = 0x7f080219;
    public static final int notification_bg_low_pressed = 0x7f08021a;
    public static final int notification_bg_normal = 0x7f08021b;
    public static final int notification_bg_normal_pressed = 0x7f08021c;
    public static final int notification_icon_background = 0x7f08021d;
    public static final int notification_template_icon_bg = 0x7f08021e;
    public static final int notification_template_icon_low_bg = 0x7f08021f;
    public static final int notification_tile_bg = 0x7f080220;
    public static final int notify_panel_notification_icon_bg = 0x7f080221;
    public static final int progress = 0x7f080222;
    public static final int retry_bg = 0x7f080223;
    /**
     * The rg_ background and text color entries interleave by name: rg_file_bg 0x7f080224,
     * rg_file_textcolor 0x7f080225, rg_main_bg 0x7f080226, and so on through rg_task_textcolor
     * 0x7f08022b.
     */
    public static final int rg_file_bg = 0x7f080224;
    public static final int rg_file_textcolor = 0x7f080225;
    public static final int rg_main_bg = 0x7f080226;
    public static final int rg_main_textcolor = 0x7f080227;
    public static final int rg_mine_bg = 0x7f080228;
    public static final int rg_mine_textcolor = 0x7f080229;
    public static final int rg_task_bg = 0x7f08022a;
    public static final int rg_task_textcolor = 0x7f08022b;
    /**
     * selector_cb_see (0x7f08022e) and selector_cb_see_black (0x7f08022f) are distinct ids; the
     * longer name is only placed right after the shorter one.
     */
    public static final int selector_cb_aria2 = 0x7f08022c;
    public static final int selector_cb_password = 0x7f08022d;
    public static final int selector_cb_see = 0x7f08022e;
    public static final int selector_cb_see_black = 0x7f08022f;
    public static final int selector_white = 0x7f080230;
    public static final int shadow_toast = 0x7f080231;
    /**
     * The shape_ block spans 0x7f080232 to 0x7f080257. Numbers in these names sort as text, so
     * shape_grey_corner_12 is 0x7f08023c, _25 is 0x7f08023d and _4 comes last at 0x7f08023e.
     */
    public static final int shape_blue_corner_btn = 0x7f080232;
    public static final int shape_blue_stroke = 0x7f080233;
    public static final int shape_blue_stroke_solid = 0x7f080234;
    public static final int shape_custom_divider = 0x7f080235;
    public static final int shape_device_selected_layout = 0x7f080236;
    public static final int shape_disable_corner = 0x7f080237;
    public static final int shape_disable_no_corner = 0x7f080238;
    public static final int shape_e7c690_coner_2 = 0x7f080239;
    public static final int shape_enable_corner = 0x7f08023a;
    public static final int shape_enable_no_corner = 0x7f08023b;
    public static final int shape_grey_corner_12 = 0x7f08023c;
    public static final int shape_grey_corner_25 = 0x7f08023d;
    public static final int shape_grey_corner_4 = 0x7f08023e;
    public static final int shape_grey_oval = 0x7f08023f;
    public static final int shape_indicator_bg = 0x7f080240;
    public static final int shape_loading_bg = 0x7f080241;
    public static final int shape_no_bottom_line = 0x7f080242;
    public static final int shape_pgs_bar_bg = 0x7f080243;
    public static final int shape_pgsb = 0x7f080244;
    public static final int shape_point_black = 0x7f080245;
    public static final int shape_red_corner_25 = 0x7f080246;
    public static final int shape_red_corner_8 = 0x7f080247;
    public static final int shape_red_point = 0x7f080248;
    public static final int shape_search_corner_25 = 0x7f080249;
    public static final int shape_switchbtn_check_selector = 0x7f08024a;
    public static final int shape_theme_aria2_corner_25 = 0x7f08024b;
    public static final int shape_theme_corner_25 = 0x7f08024c;
    public static final int shape_theme_corner_25_alpha_10 = 0x7f08024d;
    public static final int shape_theme_corner_4 = 0x7f08024e;
    public static final int shape_theme_corner_8 = 0x7f08024f;
    public static final int shape_toast = 0x7f080250;
    public static final int shape_white_corner_25 = 0x7f080251;
    public static final int shape_white_corner_8 = 0x7f080252;
    public static final int shape_white_stroke_rectangle = 0x7f080253;
    public static final int shape_white_stroke_solid = 0x7f080254;
    public static final int shape_with_bottom_line_blue = 0x7f080255;
    public static final int shape_with_bottom_line_grey = 0x7f080256;
    public static final int shape_with_line_main = 0x7f080257;
    public static final int spinner_loading = 0x7f080258;
    public static final int splash = 0x7f080259;
    public static final int splash_move = 0x7f08025a;
    public static final int test_custom_background = 0x7f08025b;
    public static final int toolbar_home_normal = 0x7f08025c;
    public static final int toolbar_home_pressed = 0x7f08025d;
    public static final int toolbar_user_normal = 0x7f08025e;
    public static final int toolbar_user_pressed = 0x7f08025f;
    public static final int tooltip_frame_dark = 0x7f080260;
    public static final int tooltip_frame_light = 0x7f080261;
    public static final int unlock = 0x7f080262;
    /**
     * The video_ block parallels many jz_ names but with its own values, for example
     * jz_play_normal 0x7f0801de against video_play_normal 0x7f080274, so the two sets are not
     * interchangeable.
     */
    public static final int video_back = 0x7f080263;
    public static final int video_backward_icon = 0x7f080264;
    public static final int video_brightness_6_white_36dp = 0x7f080265;
    public static final int video_click_error_selector = 0x7f080266;
    public static final int video_click_pause_selector = 0x7f080267;
    public static final int video_click_play_selector = 0x7f080268;
    public static final int video_dialog_progress = 0x7f080269;
    public static final int video_dialog_progress_bg = 0x7f08026a;
    public static final int video_enlarge = 0x7f08026b;
    public static final int video_error_normal = 0x7f08026c;
    public static final int video_error_pressed = 0x7f08026d;
    public static final int video_forward_icon = 0x7f08026e;
    public static final int video_jump_btn_bg = 0x7f08026f;
    public static final int video_loading = 0x7f080270;
    public static final int video_loading_bg = 0x7f080271;
    public static final int video_pause_normal = 0x7f080272;
    public static final int video_pause_pressed = 0x7f080273;
    public static final int video_play_normal = 0x7f080274;
    public static final int video_play_pressed = 0x7f080275;
    public static final int video_progress = 0x7f080276;
    public static final int video_seek_progress = 0x7f080277;
    /**
     * video_seek_thumb, video_seek_thumb_normal and video_seek_thumb_pressed are three distinct
     * ids, 0x7f080278 to 0x7f08027a; the unsuffixed name is its own entry.
     */
    public static final int video_seek_thumb = 0x7f080278;
    public static final int video_seek_thumb_normal = 0x7f080279;
    public static final int video_seek_thumb_pressed = 0x7f08027a;
    public static final int video_shrink = 0x7f08027b;
    public static final int video_small_close = 0x7f08027c;
    public static final int video_title_bg = 0x7f08027d;
    public static final int video_volume_icon = 0x7f08027e;
    public static final int video_volume_progress_bg = 0x7f08027f;
    public static final int wechat = 0x7f080280;
    /**
     * This is the last and highest value, 0x7f080281.
     */
    public static final int white_radius = 0x7f080281;

    /**
     * The private constructor means the class is never instantiated; every use goes through the
     * static fields above.
     */
    private R$drawable() {
    }
}
