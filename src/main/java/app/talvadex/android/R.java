package app.talvadex.android;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fragment_fade_in = 2130771996;

    public static final int fragment_fade_out = 2130771997;
  }

  public static final class array {
    private array() {}

    public static final int application_themes = 2130903040;

    public static final int marking_names = 2130903041;

    public static final int novel_card_types = 2130903042;

    public static final int text_alignments = 2130903043;
  }

  public static final class attr {
    private attr() {}

    public static final int button_checked = 2130968723;

    public static final int button_ignored = 2130968724;

    public static final int button_state = 2130968725;

    public static final int button_unchecked = 2130968726;

    public static final int icon_checked = 2130969116;

    public static final int icon_ignored = 2130969117;

    public static final int icon_state = 2130969118;

    public static final int icon_unchecked = 2130969119;

    public static final int menu = 2130969325;
  }

  public static final class color {
    private color() {}

    public static final int black_trans = 2131099681;

    public static final int colorAccent = 2131099696;

    public static final int colorPrimary = 2131099697;

    public static final int grey_B_10 = 2131099744;

    public static final int grey_B_15 = 2131099745;

    public static final int ic_launcher_background = 2131099748;

    public static final int wheat = 2131100398;
  }

  public static final class dimen {
    private dimen() {}

    public static final int app_bar_layout_elevation = 2131165265;

    public static final int fab_borderWidth = 2131165329;

    public static final int fab_margin = 2131165330;

    public static final int fab_size = 2131165331;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add_circle_outline = 2131230839;

    public static final int add_shopping_cart = 2131230840;

    public static final int animated_refresh = 2131230841;

    public static final int app_update = 2131230842;

    public static final int backup_icon = 2131230845;

    public static final int baseline_analytics_24 = 2131230846;

    public static final int baseline_history_edu_24 = 2131230847;

    public static final int baseline_manage_search_24 = 2131230848;

    public static final int book = 2131230849;

    public static final int broken_image = 2131230850;

    public static final int close = 2131230859;

    public static final int directional_box_drawable = 2131230867;

    public static final int download = 2131230868;

    public static final int empty_bookmark = 2131230869;

    public static final int error_outline = 2131230870;

    public static final int expand_less = 2131230871;

    public static final int expand_more = 2131230872;

    public static final int filled_bookmark = 2131230873;

    public static final int filter = 2131230874;

    public static final int flip_to_back = 2131230875;

    public static final int help_outline_24 = 2131230876;

    public static final int ic_baseline_audiotrack_24 = 2131230878;

    public static final int ic_baseline_bookmark_remove_24 = 2131230879;

    public static final int ic_baseline_cancel_24 = 2131230880;

    public static final int ic_baseline_label_24 = 2131230881;

    public static final int ic_baseline_link_24 = 2131230882;

    public static final int ic_baseline_more_horiz_24 = 2131230883;

    public static final int ic_baseline_push_pin_24 = 2131230884;

    public static final int ic_baseline_qr_code_24 = 2131230885;

    public static final int ic_baseline_redo_24 = 2131230886;

    public static final int ic_baseline_save_24 = 2131230887;

    public static final int ic_baseline_save_alt_24 = 2131230888;

    public static final int ic_baseline_screen_lock_rotation_24 = 2131230889;

    public static final int ic_baseline_screen_rotation_24 = 2131230890;

    public static final int ic_baseline_stop_circle_24 = 2131230891;

    public static final int ic_baseline_style_24 = 2131230892;

    public static final int ic_baseline_undo_24 = 2131230893;

    public static final int ic_baseline_visibility_off_24 = 2131230894;

    public static final int ic_heart_svg = 2131230903;

    public static final int ic_heart_svg_filled = 2131230904;

    public static final int ic_launcher_foreground = 2131230906;

    public static final int ic_outline_bookmark_add_24 = 2131230914;

    public static final int ic_pause_circle_outline_24dp = 2131230915;

    public static final int info_outline = 2131230918;

    public static final int library = 2131230919;

    public static final int navigation_arrow = 2131230978;

    public static final int open_in_browser = 2131230992;

    public static final int pause = 2131230993;

    public static final int play_arrow = 2131230994;

    public static final int read_mark = 2131230995;

    public static final int refresh = 2131230996;

    public static final int refresh_tinted = 2131230997;

    public static final int restore = 2131230998;

    public static final int search = 2131230999;

    public static final int select_all = 2131231000;

    public static final int settings = 2131231001;

    public static final int share = 2131231002;

    public static final int shou_icon = 2131231003;

    public static final int shou_icon_thick = 2131231004;

    public static final int trash = 2131231008;

    public static final int unfold_less = 2131231009;

    public static final int unread_mark = 2131231010;

    public static final int update = 2131231011;

    public static final int view_module = 2131231012;
  }

  public static final class id {
    private id() {}

    public static final int CHECKED = 2131296259;

    public static final int CSSEditorActivity = 2131296260;

    public static final int IGNORED = 2131296263;

    public static final int UNCHECKED = 2131296273;

    public static final int aboutController = 2131296274;

    public static final int action_aboutController_to_moreController = 2131296309;

    public static final int action_aboutController_to_textAssetReader = 2131296310;

    public static final int action_addShareController_to_moreController = 2131296311;

    public static final int action_advancedSettings_to_settingsController = 2131296312;

    public static final int action_analyticsFragment_to_moreController = 2131296313;

    public static final int action_backupSettings_to_moreController = 2131296314;

    public static final int action_browseController_to_catalogController = 2131296322;

    public static final int action_browseController_to_configureExtension = 2131296323;

    public static final int action_browseController_to_searchController = 2131296324;

    public static final int action_catalogController_to_novelController = 2131296325;

    public static final int action_configureExtension_to_browseController = 2131296326;

    public static final int action_downloadSettings_to_settingsController = 2131296330;

    public static final int action_downloadsController_to_moreController = 2131296331;

    public static final int action_historyFragment_to_chapterReader = 2131296332;

    public static final int action_historyFragment_to_moreController = 2131296333;

    public static final int action_historyFragment_to_novelController = 2131296334;

    public static final int action_libraryController_to_browseController = 2131296336;

    public static final int action_libraryController_to_introductionActivity = 2131296337;

    public static final int action_libraryController_to_migrationController = 2131296338;

    public static final int action_libraryController_to_moreController = 2131296339;

    public static final int action_libraryController_to_novelController = 2131296340;

    public static final int action_libraryController_to_updatesController = 2131296341;

    public static final int action_migrationController_to_libraryController = 2131296344;

    public static final int action_migrationController_to_novelController = 2131296345;

    public static final int action_moreController_to_aboutController = 2131296349;

    public static final int action_moreController_to_addShareController = 2131296350;

    public static final int action_moreController_to_analyticsFragment = 2131296351;

    public static final int action_moreController_to_backupSettings = 2131296352;

    public static final int action_moreController_to_categoriesController = 2131296353;

    public static final int action_moreController_to_downloadsController = 2131296354;

    public static final int action_moreController_to_historyFragment = 2131296355;

    public static final int action_moreController_to_libraryController = 2131296356;

    public static final int action_moreController_to_novelController = 2131296357;

    public static final int action_moreController_to_repositoryController = 2131296358;

    public static final int action_moreController_to_settingsController = 2131296359;

    public static final int action_novelController_to_addShareController = 2131296360;

    public static final int action_novelController_to_catalogController = 2131296361;

    public static final int action_novelController_to_chapterReader = 2131296362;

    public static final int action_novelController_to_historyFragment = 2131296363;

    public static final int action_novelController_to_libraryController = 2131296364;

    public static final int action_novelController_to_migrationController = 2131296365;

    public static final int action_novelController_to_searchController = 2131296366;

    public static final int action_readerSettings_to_CSSEditorActivity = 2131296367;

    public static final int action_readerSettings_to_settingsController = 2131296368;

    public static final int action_repositoryController_to_moreController = 2131296369;

    public static final int action_searchController_to_browseController = 2131296370;

    public static final int action_searchController_to_novelController = 2131296371;

    public static final int action_settingsController_to_advancedSettings = 2131296372;

    public static final int action_settingsController_to_downloadSettings = 2131296373;

    public static final int action_settingsController_to_moreController = 2131296374;

    public static final int action_settingsController_to_readerSettings = 2131296375;

    public static final int action_settingsController_to_updateSettings = 2131296376;

    public static final int action_settingsController_to_viewSettings = 2131296377;

    public static final int action_textAssetReader_to_aboutController = 2131296379;

    public static final int action_updateSettings_to_settingsController = 2131296380;

    public static final int action_updatesController_to_chapterReader = 2131296381;

    public static final int action_updatesController_to_libraryController = 2131296382;

    public static final int action_viewSettings_to_settingsController = 2131296383;

    public static final int addShareController = 2131296387;

    public static final int advancedSettings = 2131296388;

    public static final int all_radio_button = 2131296392;

    public static final int analyticsFragment = 2131296394;

    public static final int backupSettings = 2131296406;

    public static final int backupWarning = 2131296407;

    public static final int bookmarked = 2131296413;

    public static final int browseController = 2131296416;

    public static final int browse_import = 2131296417;

    public static final int by_date = 2131296419;

    public static final int by_source = 2131296420;

    public static final int catalogController = 2131296422;

    public static final int categoriesController = 2131296423;

    public static final int chapterReader = 2131296431;

    public static final int chapter_inverse = 2131296432;

    public static final int chapter_select_all = 2131296433;

    public static final int chapter_select_between = 2131296434;

    public static final int configureExtension = 2131296447;

    public static final int controller_container = 2131296454;

    public static final int coordinator = 2131296455;

    public static final int delete_all = 2131296467;

    public static final int download = 2131296481;

    public static final int downloadSettings = 2131296482;

    public static final int download_all = 2131296483;

    public static final int download_custom = 2131296484;

    public static final int download_next = 2131296485;

    public static final int download_next_10 = 2131296486;

    public static final int download_next_5 = 2131296487;

    public static final int download_unread = 2131296488;

    public static final int downloaded = 2131296489;

    public static final int downloadsController = 2131296490;

    public static final int drawer_layout = 2131296497;

    public static final int editTextNumber = 2131296503;

    public static final int efab = 2131296505;

    public static final int elevatedAppBarLayout = 2131296507;

    public static final int find_by_chapter_name = 2131296521;

    public static final int fragment_history_clear = 2131296532;

    public static final int fragment_history_clear_all = 2131296533;

    public static final int fragment_history_clear_before = 2131296534;

    public static final int fragment_updates_clear = 2131296535;

    public static final int fragment_updates_clear_all = 2131296536;

    public static final int fragment_updates_clear_before = 2131296537;

    public static final int global_search = 2131296541;

    public static final int help = 2131296548;

    public static final int historyFragment = 2131296551;

    public static final int imageView = 2131296561;

    public static final int introductionActivity = 2131296565;

    public static final int libraryController = 2131296578;

    public static final int library_deselect_all = 2131296579;

    public static final int library_inverse_selection = 2131296580;

    public static final int library_search = 2131296581;

    public static final int library_select_all = 2131296582;

    public static final int library_select_between = 2131296583;

    public static final int migrationController = 2131296618;

    public static final int moreController = 2131296626;

    public static final int name_input = 2131296652;

    public static final int nav_bottom = 2131296653;

    public static final int nav_drawer = 2131296655;

    public static final int nav_graph = 2131296656;

    public static final int nav_rail = 2131296658;

    public static final int novelController = 2131296673;

    public static final int option_chapter_jump = 2131296676;

    public static final int pin = 2131296690;

    public static final int press = 2131296694;

    public static final int radioGroup = 2131296699;

    public static final int read_radio_button = 2131296701;

    public static final int readerSettings = 2131296702;

    public static final int remove_from_library = 2131296704;

    public static final int repositoryController = 2131296706;

    public static final int search = 2131296725;

    public static final int searchController = 2131296726;

    public static final int search_item = 2131296734;

    public static final int set_all_pending = 2131296755;

    public static final int set_categories = 2131296756;

    public static final int settingsController = 2131296757;

    public static final int share = 2131296758;

    public static final int source_migrate = 2131296772;

    public static final int textAssetReader = 2131296811;

    public static final int textView = 2131296817;

    public static final int toolbar = 2131296832;

    public static final int triStateGroup = 2131296843;

    public static final int true_delete = 2131296845;

    public static final int unread_radio_button = 2131296849;

    public static final int updateSettings = 2131296851;

    public static final int updater_now = 2131296852;

    public static final int updatesController = 2131296853;

    public static final int url_input = 2131296854;

    public static final int viewPager = 2131296856;

    public static final int viewSettings = 2131296857;

    public static final int view_type = 2131296863;

    public static final int view_type_comp = 2131296864;

    public static final int view_type_cozy = 2131296865;

    public static final int view_type_item = 2131296866;

    public static final int view_type_normal = 2131296867;

    public static final int web_view = 2131296870;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 2131492892;

    public static final int categories_add = 2131492893;

    public static final int controller_novel_info_bottom_menu = 2131492894;

    public static final int controller_novel_info_bottom_menu_0 = 2131492895;

    public static final int controller_novel_info_bottom_menu_1 = 2131492896;

    public static final int controller_novel_jump_dialog = 2131492897;

    public static final int nav_header = 2131492965;

    public static final int repository_add = 2131492972;

    public static final int tri_state_button = 2131492978;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_menu = 2131623936;

    public static final int drawer_menu = 2131623937;

    public static final int repositories = 2131623938;

    public static final int toolbar_browse = 2131623939;

    public static final int toolbar_catalogue = 2131623940;

    public static final int toolbar_downloads = 2131623941;

    public static final int toolbar_downloads_selected = 2131623942;

    public static final int toolbar_history = 2131623943;

    public static final int toolbar_library = 2131623944;

    public static final int toolbar_library_selected = 2131623945;

    public static final int toolbar_novel = 2131623946;

    public static final int toolbar_novel_chapters_selected = 2131623947;

    public static final int toolbar_search = 2131623948;

    public static final int toolbar_share = 2131623949;

    public static final int toolbar_updates = 2131623950;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 2131755008;
  }

  public static final class plurals {
    private plurals() {}

    public static final int controller_novel_toggle_delete_chapters = 2131820544;

    public static final int toast_unread_count = 2131820546;

    public static final int worker_novel_update_updated_novel_count = 2131820547;
  }

  public static final class string {
    private string() {}

    public static final int about = 2131886107;

    public static final int action_global_search_hint = 2131886108;

    public static final int action_open_in_webview = 2131886109;

    public static final int action_webview_back = 2131886110;

    public static final int action_webview_forward = 2131886111;

    public static final int action_webview_refresh = 2131886112;

    public static final int activity_css_example = 2131886113;

    public static final int activity_css_export = 2131886114;

    public static final int activity_css_paste = 2131886115;

    public static final int activity_css_redo = 2131886116;

    public static final int activity_css_save = 2131886117;

    public static final int activity_css_undo = 2131886118;

    public static final int activity_main_app_update_download = 2131886119;

    public static final int activity_main_backup_in_progress = 2131886120;

    public static final int activity_main_backup_in_progress_warning = 2131886121;

    public static final int activity_main_error_handle_update = 2131886122;

    public static final int activity_main_error_theme = 2131886123;

    public static final int activity_main_error_update_check = 2131886124;

    public static final int activity_webview_null_url = 2131886125;

    public static final int advanced = 2131886126;

    public static final int alert_dialog_jump_positive = 2131886127;

    public static final int alert_dialog_message_warn_categories_removal = 2131886128;

    public static final int alert_dialog_message_warn_repo_removal = 2131886129;

    public static final int alert_dialog_title_warn_categories_removal = 2131886130;

    public static final int alert_dialog_title_warn_repo_removal = 2131886131;

    public static final int all = 2131886132;

    public static final int amoled = 2131886133;

    public static final int analytics = 2131886134;

    public static final int app_name = 2131886136;

    public static final int apply = 2131886138;

    public static final int artist_s = 2131886139;

    public static final int artists = 2131886140;

    public static final int authors = 2131886141;

    public static final int backup = 2131886142;

    public static final int backup_chapters_option = 2131886143;

    public static final int backup_chapters_option_description = 2131886144;

    public static final int backup_now = 2131886145;

    public static final int backup_only_modified_desc = 2131886146;

    public static final int backup_only_modified_title = 2131886147;

    public static final int backup_restore_low_battery = 2131886148;

    public static final int backup_restore_low_battery_desc = 2131886149;

    public static final int backup_restore_low_storage = 2131886150;

    public static final int backup_restore_low_storage_desc = 2131886151;

    public static final int backup_restore_only_idle = 2131886152;

    public static final int backup_restore_only_idle_desc = 2131886153;

    public static final int backup_restore_print_chapters_desc = 2131886154;

    public static final int backup_restore_print_chapters_title = 2131886155;

    public static final int backup_settings_option = 2131886156;

    public static final int backup_settings_option_desc = 2131886157;

    public static final int before = 2131886158;

    public static final int bookmarked = 2131886159;

    public static final int browse = 2131886166;

    public static final int categories = 2131886174;

    public static final int categories_add_error_empty = 2131886820;

    public static final int categories_add_error_exists = 2131886821;

    public static final int categories_add_name_hint = 2131886175;

    public static final int categories_add_title = 2131886176;

    public static final int categories_empty = 2131886177;

    public static final int chapters = 2131886178;

    public static final int check_for_app_update = 2131886182;

    public static final int clear = 2131886183;

    public static final int columns_of_novel_listing_h = 2131886188;

    public static final int columns_of_novel_listing_p = 2131886189;

    public static final int columns_zero_automatic = 2131886190;

    public static final int comfy = 2131886191;

    public static final int completed = 2131886192;

    public static final int compressed = 2131886193;

    public static final int controller_add_extension = 2131886194;

    public static final int controller_add_following = 2131886195;

    public static final int controller_add_invalid = 2131886196;

    public static final int controller_add_novel = 2131886197;

    public static final int controller_add_open_novel = 2131886198;

    public static final int controller_add_present_ext = 2131886199;

    public static final int controller_add_present_novel = 2131886200;

    public static final int controller_add_present_repo = 2131886201;

    public static final int controller_add_present_style = 2131886202;

    public static final int controller_add_repository = 2131886203;

    public static final int controller_backup_error_unselected = 2131886204;

    public static final int controller_backup_title = 2131886205;

    public static final int controller_browse_ext_icon_desc = 2131886206;

    public static final int controller_browse_filter_name_label = 2131886207;

    public static final int controller_browse_filter_only_installed = 2131886208;

    public static final int controller_browse_option_Import = 2131886209;

    public static final int controller_browse_snackbar_not_installed = 2131886210;

    public static final int controller_browse_snackbar_offline_no_extension = 2131886211;

    public static final int controller_browse_snackbar_offline_no_install_extension = 2131886212;

    public static final int controller_browse_snackbar_offline_no_update_extension = 2131886213;

    public static final int controller_catalogue_error_base_url = 2131886214;

    public static final int controller_catalogue_error_has_search = 2131886215;

    public static final int controller_catalogue_error_name = 2131886216;

    public static final int controller_catalogue_no_more = 2131886217;

    public static final int controller_catalogue_toast_background_add = 2131886218;

    public static final int controller_catalogue_toast_background_add_fail = 2131886219;

    public static final int controller_catalogue_toast_background_add_success = 2131886220;

    public static final int controller_categories_action_add = 2131886221;

    public static final int controller_categories_snackbar_repo_removed = 2131886222;

    public static final int controller_configure_extension_listing_desc = 2131886223;

    public static final int controller_downloads_delete_all_title = 2131886224;

    public static final int controller_downloads_set_all_pending_title = 2131886225;

    public static final int controller_downloads_snackbar_offline_no_download = 2131886226;

    public static final int controller_library_menu_tri_by_date = 2131886227;

    public static final int controller_library_menu_tri_by_id = 2131886228;

    public static final int controller_library_menu_tri_by_read_time = 2131886229;

    public static final int controller_library_menu_tri_by_source = 2131886230;

    public static final int controller_library_menu_tri_by_title = 2131886231;

    public static final int controller_library_menu_tri_by_unread = 2131886232;

    public static final int controller_library_menu_tri_by_updated = 2131886233;

    public static final int controller_novel_add_to_library = 2131886234;

    public static final int controller_novel_chapter_position = 2131886235;

    public static final int controller_novel_delete_previous_fail = 2131886236;

    public static final int controller_novel_error_load = 2131886237;

    public static final int controller_novel_error_load_chapters = 2131886238;

    public static final int controller_novel_error_share = 2131886239;

    public static final int controller_novel_error_true_delete = 2131886240;

    public static final int controller_novel_error_url = 2131886241;

    public static final int controller_novel_in_library = 2131886242;

    public static final int controller_novel_info_image = 2131886243;

    public static final int controller_novel_info_open_web_text = 2131886244;

    public static final int controller_novel_jum_dialog_by_title = 2131886245;

    public static final int controller_novel_jump_dialog_hint_chapter_number = 2131886246;

    public static final int controller_novel_jump_dialog_hint_chapter_title = 2131886247;

    public static final int controller_novel_selected_bookmark = 2131886248;

    public static final int controller_novel_selected_delete = 2131886249;

    public static final int controller_novel_selected_download = 2131886250;

    public static final int controller_novel_selected_read = 2131886251;

    public static final int controller_novel_selected_unbookmark = 2131886252;

    public static final int controller_novel_selected_unread = 2131886253;

    public static final int controller_novel_snackbar_cannot_inital_load_offline = 2131886254;

    public static final int controller_novel_snackbar_finished_reading = 2131886255;

    public static final int controller_novel_true_delete = 2131886256;

    public static final int controller_repositories_action_add = 2131886257;

    public static final int controller_repositories_action_remove = 2131886258;

    public static final int controller_repositories_action_repo_update = 2131886259;

    public static final int controller_repositories_add_error = 2131886260;

    public static final int controller_repositories_snackbar_fail_undo_repo_removal = 2131886261;

    public static final int controller_repositories_snackbar_offline_no_update = 2131886262;

    public static final int controller_repositories_snackbar_repo_changed = 2131886263;

    public static final int controller_repositories_snackbar_repo_removed = 2131886264;

    public static final int controller_settings_advanced_snackbar_purge_failure = 2131886265;

    public static final int controller_settings_advanced_snackbar_purge_success = 2131886266;

    public static final int controller_settings_advanced_snackbar_ui_change = 2131886267;

    public static final int controller_settings_restart_worker = 2131886268;

    public static final int cozy = 2131886269;

    public static final int crashCommentPromt = 2131886270;

    public static final int crashDialogText = 2131886271;

    public static final int custom = 2131886272;

    public static final int dark = 2131886273;

    public static final int default_category = 2131886822;

    public static final int default_reader = 2131886276;

    public static final int delete = 2131886277;

    public static final int deselect_all = 2131886278;

    public static final int disclaimer = 2131886280;

    public static final int discord = 2131886281;

    public static final int double_back_message = 2131886282;

    public static final int download = 2131886283;

    public static final int download_chapter_updates = 2131886284;

    public static final int download_chapter_updates_desc = 2131886285;

    public static final int download_custom_chapters = 2131886286;

    public static final int download_next_10_chapters = 2131886287;

    public static final int download_next_5_chapters = 2131886288;

    public static final int download_next_chapter = 2131886289;

    public static final int downloaded = 2131886290;

    public static final int downloading = 2131886291;

    public static final int downloads = 2131886292;

    public static final int editor = 2131886294;

    public static final int empty_browse_message = 2131886295;

    public static final int empty_browse_refresh_action = 2131886296;

    public static final int empty_downloads_message = 2131886297;

    public static final int empty_library_message = 2131886298;

    public static final int empty_repositories_action = 2131886299;

    public static final int empty_repositories_message = 2131886300;

    public static final int empty_updates_message = 2131886301;

    public static final int empty_updates_refresh_action = 2131886302;

    public static final int error = 2131886303;

    public static final int export_backup_notification_content_starting = 2131886307;

    public static final int export_backup_notification_invalid_backup = 2131886308;

    public static final int export_backup_notification_missing_uri = 2131886309;

    public static final int export_backup_notification_subtext = 2131886310;

    public static final int extension_image_desc = 2131886312;

    public static final int extensions = 2131886313;

    public static final int filter = 2131886316;

    public static final int follow_system_theme = 2131886317;

    public static final int force = 2131886318;

    public static final int fragment_about_acra_id = 2131886319;

    public static final int fragment_backup_settings_label = 2131886320;

    public static final int fragment_browse_ext_snackbar_no_policy = 2131886793;

    public static final int fragment_browse_ext_snackbar_not_installed = 2131886794;

    public static final int fragment_history = 2131886321;

    public static final int fragment_history_error_empty = 2131886322;

    public static final int fragment_history_menu_clear = 2131886323;

    public static final int fragment_history_picker_date = 2131886324;

    public static final int fragment_more_dest_analytics = 2131886325;

    public static final int fragment_more_dest_categories = 2131886874;

    public static final int fragment_more_dest_history = 2131886326;

    public static final int fragment_more_dest_repositories = 2131886873;

    public static final int fragment_updates_clear = 2131886327;

    public static final int generic_error_cannot_update_library_offline = 2131886328;

    public static final int generic_question_retry = 2131886329;

    public static final int generic_undo = 2131886330;

    public static final int generic_wifi_settings = 2131886331;

    public static final int genres = 2131886332;

    public static final int github = 2131886333;

    public static final int global_search = 2131886334;

    public static final int header_text = 2131886335;

    public static final int help = 2131886336;

    public static final int id_label = 2131886339;

    public static final int input_float = 2131886342;

    public static final int input_float_range_desc = 2131886343;

    public static final int input_int = 2131886344;

    public static final int input_int_range_desc = 2131886345;

    public static final int install = 2131886346;

    public static final int installing = 2131886347;

    public static final int intro_acra = 2131886348;

    public static final int intro_acra_desc = 2131886349;

    public static final int intro_close = 2131886350;

    public static final int intro_happy_end = 2131886351;

    public static final int intro_happy_end_desc = 2131886352;

    public static final int intro_license_desc_new = 2131886353;

    public static final int intro_page_next = 2131886354;

    public static final int intro_perm_none = 2131886355;

    public static final int intro_perm_notif_desc = 2131886356;

    public static final int intro_perm_title = 2131886357;

    public static final int intro_support_desc = 2131886358;

    public static final int intro_support_title = 2131886359;

    public static final int intro_title_greet = 2131886360;

    public static final int intro_what_is_app = 2131886361;

    public static final int intro_what_is_app_desc_new = 2131886362;

    public static final int inverse_selection = 2131886363;

    public static final int jump_to_chapter = 2131886365;

    public static final int jump_to_chapter_short = 2131886366;

    public static final int kofi = 2131886367;

    public static final int kofi_support = 2131886368;

    public static final int languages = 2131886369;

    public static final int less = 2131886370;

    public static final int library = 2131886371;

    public static final int license = 2131886372;

    public static final int light = 2131886373;

    public static final int light_dark = 2131886374;

    public static final int listings = 2131886375;

    public static final int loading = 2131886376;

    public static final int logo_desc = 2131886377;

    public static final int marking_mode = 2131886393;

    public static final int matrix = 2131886416;

    public static final int menu_share_qr = 2131886417;

    public static final int menu_share_url = 2131886418;

    public static final int migrate_source = 2131886419;

    public static final int migrate_sources = 2131886420;

    public static final int missing_extension = 2131886421;

    public static final int more = 2131886422;

    public static final int navigation_drawer_close = 2131886487;

    public static final int navigation_drawer_open = 2131886488;

    public static final int need_restart = 2131886490;

    public static final int never_mind = 2131886491;

    public static final int no_more_chapters = 2131886492;

    public static final int none = 2131886493;

    public static final int normal = 2131886494;

    public static final int notification_app_update_available_version = 2131886496;

    public static final int notification_app_update_check = 2131886497;

    public static final int notification_app_update_downloading = 2131886498;

    public static final int notification_app_update_install = 2131886499;

    public static final int notification_app_update_install_title = 2131886500;

    public static final int notification_app_update_loading = 2131886501;

    public static final int notification_channel_name_app_update = 2131886502;

    public static final int notification_channel_name_backup = 2131886503;

    public static final int notification_channel_name_download = 2131886504;

    public static final int notification_channel_name_novel_update = 2131886505;

    public static final int notification_channel_name_repository_update = 2131886506;

    public static final int notification_content_text_extension_download = 2131886507;

    public static final int notification_content_text_extension_installed = 2131886508;

    public static final int notification_content_text_extension_installed_failed = 2131886509;

    public static final int notification_content_text_extension_load_error = 2131886510;

    public static final int notification_content_title_extension_download = 2131886511;

    public static final int novel_author = 2131886512;

    public static final int novel_badge_toast_desc = 2131886513;

    public static final int novel_badge_toast_title = 2131886514;

    public static final int novel_card_type_selector_desc = 2131886515;

    public static final int novel_card_type_selector_title = 2131886516;

    public static final int obsolete_extension = 2131886517;

    public static final int open_in = 2131886520;

    public static final int open_in_browser = 2131886521;

    public static final int paragraph_indent = 2131886522;

    public static final int paragraph_spacing = 2131886523;

    public static final int patreon = 2131886529;

    public static final int patreon_support = 2131886530;

    public static final int pause = 2131886531;

    public static final int paused = 2131886532;

    public static final int pending = 2131886533;

    public static final int pin_on_top = 2131886534;

    public static final int preview = 2131886535;

    public static final int privacy_policy = 2131886536;

    public static final int publishing = 2131886537;

    public static final int qr_code_scan = 2131886538;

    public static final int read = 2131886541;

    public static final int reader = 2131886542;

    public static final int reader_collapse = 2131886904;

    public static final int reader_error_unknown = 2131886900;

    public static final int reader_first_focus = 2131886543;

    public static final int reader_first_focus_dismiss = 2131886544;

    public static final int reader_focus = 2131886901;

    public static final int reader_last_chapter = 2131886545;

    public static final int reader_long_reading_desc = 2131886546;

    public static final int reader_long_reading_title = 2131886547;

    public static final int reader_next_chapter = 2131886548;

    public static final int reader_pitch = 2131886549;

    public static final int reader_read_aloud = 2131886902;

    public static final int reader_speed = 2131886550;

    public static final int reader_stop = 2131886903;

    public static final int regret = 2131886551;

    public static final int remove = 2131886552;

    public static final int remove_novel_cache = 2131886553;

    public static final int report = 2131886554;

    public static final int report_bug = 2131886555;

    public static final int repositories = 2131886556;

    public static final int repository_add_name_hint = 2131886557;

    public static final int repository_add_title = 2131886558;

    public static final int repository_add_url_hint = 2131886559;

    public static final int reset = 2131886560;

    public static final int restart = 2131886561;

    public static final int restore_notification_content_categories_restore = 2131886562;

    public static final int restore_notification_content_chapters_load = 2131886563;

    public static final int restore_notification_content_completed = 2131886564;

    public static final int restore_notification_content_decoding_string = 2131886565;

    public static final int restore_notification_content_missing_key = 2131886566;

    public static final int restore_notification_content_novel_chapters_save = 2131886567;

    public static final int restore_notification_content_novel_fail_io = 2131886568;

    public static final int restore_notification_content_novel_fail_lua = 2131886569;

    public static final int restore_notification_content_novel_fail_parse = 2131886570;

    public static final int restore_notification_content_novel_fail_parse_http = 2131886571;

    public static final int restore_notification_content_novel_load = 2131886572;

    public static final int restore_notification_content_novel_save = 2131886573;

    public static final int restore_notification_content_settings_restore = 2131886574;

    public static final int restore_notification_content_starting = 2131886575;

    public static final int restore_notification_content_text_outdated = 2131886576;

    public static final int restore_notification_content_unexpected_empty = 2131886577;

    public static final int restore_notification_content_unzipping_bytes = 2131886578;

    public static final int restore_notification_subtitle = 2131886579;

    public static final int restore_notification_title_adding_repos = 2131886580;

    public static final int restore_now = 2131886581;

    public static final int resume = 2131886582;

    public static final int retry = 2131886583;

    public static final int search = 2131886584;

    public static final int select_all = 2131886589;

    public static final int select_between = 2131886590;

    public static final int selection = 2131886592;

    public static final int sepia = 2131886593;

    public static final int set_categories = 2131886594;

    public static final int settings = 2131886595;

    public static final int settings_advanced = 2131886596;

    public static final int settings_advanced_action_done = 2131886870;

    public static final int settings_advanced_auto_bookmark_desc = 2131886597;

    public static final int settings_advanced_auto_bookmark_title = 2131886598;

    public static final int settings_advanced_clear_button = 2131886876;

    public static final int settings_advanced_clear_cookies_button = 2131886599;

    public static final int settings_advanced_clear_cookies_complete = 2131886600;

    public static final int settings_advanced_clear_cookies_desc = 2131886601;

    public static final int settings_advanced_clear_cookies_title = 2131886602;

    public static final int settings_advanced_cycle_start_success = 2131886603;

    public static final int settings_advanced_delete_button = 2131886875;

    public static final int settings_advanced_enable_acra = 2131886604;

    public static final int settings_advanced_extension_policy_desc = 2131886871;

    public static final int settings_advanced_extension_policy_title = 2131886872;

    public static final int settings_advanced_force_repo_update_desc = 2131886605;

    public static final int settings_advanced_force_repo_update_title = 2131886606;

    public static final int settings_advanced_kill_cycle_workers_button = 2131886607;

    public static final int settings_advanced_kill_cycle_workers_desc = 2131886608;

    public static final int settings_advanced_kill_cycle_workers_title = 2131886609;

    public static final int settings_advanced_log_desc = 2131886610;

    public static final int settings_advanced_log_title = 2131886611;

    public static final int settings_advanced_purge_button = 2131886612;

    public static final int settings_advanced_purge_novel_cache = 2131886613;

    public static final int settings_advanced_require_double_back_desc = 2131886614;

    public static final int settings_advanced_require_double_back_title = 2131886615;

    public static final int settings_advanced_site_protection_desc = 2131886616;

    public static final int settings_advanced_site_protection_title = 2131886617;

    public static final int settings_advanced_snackbar_cycle_kill_success = 2131886618;

    public static final int settings_advanced_sua_desc = 2131886619;

    public static final int settings_advanced_sua_title = 2131886620;

    public static final int settings_advanced_theme_desc = 2131886621;

    public static final int settings_advanced_true_chapter_delete_desc = 2131886622;

    public static final int settings_advanced_true_chapter_delete_title = 2131886623;

    public static final int settings_advanced_ua_desc = 2131886624;

    public static final int settings_advanced_ua_title = 2131886625;

    public static final int settings_advanced_verify_checksum_desc = 2131886626;

    public static final int settings_advanced_verify_checksum_title = 2131886627;

    public static final int settings_backup_alert_location_external = 2131886628;

    public static final int settings_backup_alert_location_internal = 2131886629;

    public static final int settings_backup_alert_select_backup_title = 2131886630;

    public static final int settings_backup_alert_select_location_title = 2131886631;

    public static final int settings_backup_cycle_desc = 2131886632;

    public static final int settings_backup_cycle_title = 2131886633;

    public static final int settings_backup_export = 2131886634;

    public static final int settings_download = 2131886635;

    public static final int settings_download_delete_on_read_desc = 2131886636;

    public static final int settings_download_delete_on_read_title = 2131886637;

    public static final int settings_download_notify_extension_install_desc = 2131886638;

    public static final int settings_download_notify_extension_install_title = 2131886639;

    public static final int settings_reader = 2131886640;

    public static final int settings_reader_desc_continous_scroll = 2131886641;

    public static final int settings_reader_desc_horizontal_option = 2131886642;

    public static final int settings_reader_desc_html_css = 2131886643;

    public static final int settings_reader_desc_mark_read_as_reading = 2131886644;

    public static final int settings_reader_desc_string_to_html = 2131886645;

    public static final int settings_reader_double_tap = 2131886646;

    public static final int settings_reader_double_tap_desc = 2131886647;

    public static final int settings_reader_double_tap_system = 2131886648;

    public static final int settings_reader_double_tap_system_desc = 2131886649;

    public static final int settings_reader_fullscreen = 2131886650;

    public static final int settings_reader_fullscreen_desc = 2131886651;

    public static final int settings_reader_fullscreen_focus = 2131886652;

    public static final int settings_reader_fullscreen_focus_desc = 2131886653;

    public static final int settings_reader_inverted_swipe_desc = 2131886654;

    public static final int settings_reader_inverted_swipe_title = 2131886655;

    public static final int settings_reader_keep_screen_on = 2131886656;

    public static final int settings_reader_keep_screen_on_desc = 2131886657;

    public static final int settings_reader_marking_mode_desc = 2131886658;

    public static final int settings_reader_resume_behavior_desc = 2131886659;

    public static final int settings_reader_resume_behavior_title = 2131886660;

    public static final int settings_reader_show_divider = 2131886661;

    public static final int settings_reader_show_divider_desc = 2131886662;

    public static final int settings_reader_table_hack_desc = 2131886663;

    public static final int settings_reader_table_hack_title = 2131886664;

    public static final int settings_reader_tap_to_scroll_title = 2131886665;

    public static final int settings_reader_text_alignment_desc = 2131886666;

    public static final int settings_reader_text_alignment_title = 2131886667;

    public static final int settings_reader_text_sel_desc = 2131886668;

    public static final int settings_reader_text_sel_title = 2131886669;

    public static final int settings_reader_title_continous_scroll = 2131886670;

    public static final int settings_reader_title_horizontal_option = 2131886671;

    public static final int settings_reader_title_html_css = 2131886672;

    public static final int settings_reader_title_mark_read_as_reading = 2131886673;

    public static final int settings_reader_title_string_to_html = 2131886674;

    public static final int settings_reader_track_long_reading_desc = 2131886675;

    public static final int settings_reader_track_long_reading_title = 2131886676;

    public static final int settings_reader_volume_scroll_title = 2131886677;

    public static final int settings_update = 2131886678;

    public static final int settings_update_header_novel = 2131886679;

    public static final int settings_update_header_repositories = 2131886680;

    public static final int settings_update_novel_categories_download = 2131886681;

    public static final int settings_update_novel_categories_open = 2131886682;

    public static final int settings_update_novel_categories_update = 2131886683;

    public static final int settings_update_novel_classic_notification_desc = 2131886684;

    public static final int settings_update_novel_classic_notification_title = 2131886685;

    public static final int settings_update_novel_exclude_categories = 2131886686;

    public static final int settings_update_novel_frequency_desc = 2131886687;

    public static final int settings_update_novel_frequency_title = 2131886688;

    public static final int settings_update_novel_include_categories = 2131886689;

    public static final int settings_update_novel_notification_style_desc = 2131886690;

    public static final int settings_update_novel_notification_style_title = 2131886691;

    public static final int settings_update_novel_on_low_bat_desc = 2131886692;

    public static final int settings_update_novel_on_low_bat_title = 2131886693;

    public static final int settings_update_novel_on_low_sto_desc = 2131886694;

    public static final int settings_update_novel_on_low_sto_title = 2131886695;

    public static final int settings_update_novel_on_metered_desc = 2131886696;

    public static final int settings_update_novel_on_metered_title = 2131886697;

    public static final int settings_update_novel_on_update_desc = 2131886698;

    public static final int settings_update_novel_on_update_title = 2131886699;

    public static final int settings_update_novel_only_idle_desc = 2131886700;

    public static final int settings_update_novel_only_idle_title = 2131886701;

    public static final int settings_update_novel_only_ongoing_desc = 2131886702;

    public static final int settings_update_novel_only_ongoing_title = 2131886703;

    public static final int settings_update_novel_show_progress_desc = 2131886704;

    public static final int settings_update_novel_show_progress_title = 2131886705;

    public static final int settings_update_repo_disable_on_fail_desc = 2131886706;

    public static final int settings_update_repo_disable_on_fail_title = 2131886707;

    public static final int settings_update_repo_on_low_bat_desc = 2131886708;

    public static final int settings_update_repo_on_low_bat_title = 2131886709;

    public static final int settings_update_repo_on_low_sto_desc = 2131886710;

    public static final int settings_update_repo_on_low_sto_title = 2131886711;

    public static final int settings_update_repo_on_metered_desc = 2131886712;

    public static final int settings_update_repo_on_metered_title = 2131886713;

    public static final int settings_view = 2131886714;

    public static final int settings_view_legacy_nav_desc = 2131886715;

    public static final int settings_view_legacy_nav_title = 2131886716;

    public static final int share = 2131886717;

    public static final int sort = 2131886720;

    public static final int source_licenses = 2131886721;

    public static final int start = 2131886722;

    public static final int style_add = 2131886724;

    public static final int style_wait = 2131886725;

    public static final int styles = 2131886726;

    public static final int support_agree_1 = 2131886727;

    public static final int support_agree_2 = 2131886728;

    public static final int support_agree_3 = 2131886729;

    public static final int support_disagree_1 = 2131886730;

    public static final int support_disagree_2 = 2131886731;

    public static final int support_disagree_3 = 2131886732;

    public static final int tags = 2131886735;

    public static final int text_alignment_center = 2131886737;

    public static final int text_alignment_end = 2131886738;

    public static final int text_alignment_justified = 2131886739;

    public static final int text_alignment_start = 2131886740;

    public static final int text_size = 2131886741;

    public static final int theme = 2131886742;

    public static final int toast_categories_add_fail = 2131886743;

    public static final int toast_categories_added = 2131886744;

    public static final int toast_categories_move_fail = 2131886745;

    public static final int toast_categories_remove_fail = 2131886746;

    public static final int toast_error_chapter_jump_empty_title = 2131886747;

    public static final int toast_error_chapter_jump_invalid_number = 2131886748;

    public static final int toast_error_chapter_jump_invalid_target = 2131886749;

    public static final int toast_error_log_failed = 2131886750;

    public static final int toast_error_repository_toggle_enabled_failed = 2131886751;

    public static final int toast_repository_add_fail = 2131886752;

    public static final int toast_repository_added = 2131886753;

    public static final int toast_repository_remove_fail = 2131886754;

    public static final int toast_success_repository_toggled_disabled = 2131886755;

    public static final int toast_success_repository_toggled_enabled = 2131886756;

    public static final int today = 2131886757;

    public static final int todo = 2131886758;

    public static final int toggle_pin = 2131886759;

    public static final int uninstall = 2131886760;

    public static final int unknown = 2131886761;

    public static final int unread = 2131886762;

    public static final int unread_status = 2131886763;

    public static final int update = 2131886764;

    public static final int update_app_now_question = 2131886765;

    public static final int update_complete = 2131886766;

    public static final int update_not_interested = 2131886767;

    public static final int update_novel = 2131886768;

    public static final int update_now = 2131886769;

    public static final int update_to = 2131886770;

    public static final int updates = 2131886771;

    public static final int updating = 2131886772;

    public static final int version = 2131886773;

    public static final int view = 2131886774;

    public static final int waiting = 2131886775;

    public static final int website = 2131886776;

    public static final int worker_backup_complete = 2131886777;

    public static final int worker_export_backup_file_missing = 2131886778;

    public static final int worker_export_backup_missing_perm = 2131886779;

    public static final int worker_export_backup_null_resolver = 2131886780;

    public static final int worker_extension_install_error_get_sql = 2131886781;

    public static final int worker_extension_install_error_http = 2131886782;

    public static final int worker_extension_install_error_io = 2131886783;

    public static final int worker_extension_install_error_lua = 2131886784;

    public static final int worker_extension_install_error_perm = 2131886785;

    public static final int worker_extension_install_error_sql = 2131886786;

    public static final int worker_novel_update_load_failure = 2131886787;

    public static final int worker_novel_update_updated_novel = 2131886788;

    public static final int worker_novel_updating_silent = 2131886789;

    public static final int worker_title_download = 2131886790;

    public static final int yesterday = 2131886791;

    public static final int you_not_online = 2131886792;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131951625;

    public static final int AppTheme_CrashReport = 2131951626;

    public static final int AppTheme_Main = 2131951627;

    public static final int AppTheme_Widget_AppBarLayout = 2131951628;

    public static final int AppTheme_Widget_Button = 2131951629;

    public static final int AppTheme_Widget_ExtendedFAB = 2131951630;

    public static final int AppTheme_Widget_FAB = 2131951631;

    public static final int SplashScreen = 2131952027;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BottomActionBar = { 2130969325 };

    public static final int BottomActionBar_menu = 0;

    public static final int[] TriStateButton = { 16843087, 2130968723, 2130968724, 2130968725, 2130968726 };

    public static final int TriStateButton_android_text = 0;

    public static final int TriStateButton_button_checked = 1;

    public static final int TriStateButton_button_ignored = 2;

    public static final int TriStateButton_button_state = 3;

    public static final int TriStateButton_button_unchecked = 4;

    public static final int[] TriStateIcon = { 2130969116, 2130969117, 2130969118, 2130969119 };

    public static final int TriStateIcon_icon_checked = 0;

    public static final int TriStateIcon_icon_ignored = 1;

    public static final int TriStateIcon_icon_state = 2;

    public static final int TriStateIcon_icon_unchecked = 3;
  }

  public static final class xml {
    private xml() {}

    public static final int locales_config = 2132082688;

    public static final int provider_paths = 2132082689;

    public static final int searchable = 2132082690;
  }
}
