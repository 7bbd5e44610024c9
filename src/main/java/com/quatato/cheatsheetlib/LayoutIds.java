/*
 * Holds integer identifiers as public static final int fields, one per name, which other code
 * reads by field name wherever such an identifier is expected. Fields are declared in alphabetical
 * order, and their values rise strictly in that same order with no value used twice, so a new
 * entry has to keep both orders and take an unused number. Most fields get their value in the
 * declaration, while the rest are blank finals filled in by the static block when the class is
 * initialized.
 */
package com.quatato.cheatsheetlib;

/**
 * Declared final so it cannot be subclassed; it carries only static fields and no instance state.
 */
public final class LayoutIds {
	/**
	 * From about through action_menu the values run one apart, 2130903040 up to 2130903062, so
	 * each entry is the previous value plus one.
	 */
	public static final int about = 2130903040;
	public static final int abs__action_bar_home = 2130903041;
	public static final int abs__action_bar_tab = 2130903042;
	public static final int abs__action_bar_tab_bar_view = 2130903043;
	public static final int abs__action_bar_title_item = 2130903044;
	public static final int abs__action_menu_item_layout = 2130903045;
	public static final int abs__action_menu_layout = 2130903046;
	public static final int abs__action_mode_bar = 2130903047;
	public static final int abs__action_mode_close_item = 2130903048;
	public static final int abs__activity_chooser_view = 2130903049;
	public static final int abs__activity_chooser_view_list_item = 2130903050;
	public static final int abs__list_menu_item_checkbox = 2130903051;
	public static final int abs__list_menu_item_icon = 2130903052;
	public static final int abs__list_menu_item_radio = 2130903053;
	public static final int abs__popup_menu_item_layout = 2130903054;
	public static final int abs__screen_action_bar = 2130903055;
	public static final int abs__screen_action_bar_overlay = 2130903056;
	public static final int abs__screen_simple = 2130903057;
	public static final int abs__screen_simple_overlay_action_mode = 2130903058;
	public static final int abs__search_dropdown_item_icons_2line = 2130903059;
	public static final int abs__search_view = 2130903060;
	public static final int abs__simple_dropdown_hint = 2130903061;
	public static final int action_menu = 2130903062;
	/**
	 * Here the sequence jumps: action_menu is 2130903062 and alert_dialog_auction is 2130903075, a
	 * difference of 13, and later steps are likewise not always one.
	 */
	public static final int alert_dialog_auction = 2130903075;
	/**
	 * This is a blank final with no initializer, so it is not a compile-time constant: callers
	 * read it from this class once the class is initialized instead of having the number copied
	 * into their own code, and it cannot serve as a switch case label.
	 */
	public static final int alert_dialog_scoring;
	public static final int alert_dialog_team_name;
	public static final int alert_dialog_text;
	public static final int blogs_row;
	public static final int depthchart_tableview = 2130903095;
	public static final int dialog_number_picker = 2130903096;
	public static final int draft_result_row;
	public static final int dragndroplistview = 2130903101;
	public static final int editorial_body = 2130903104;
	public static final int editorials_row;
	public static final int fragment_dialog = 2130903109;
	public static final int league_custom_drag_settings;
	public static final int league_custom_settings;
	public static final int league_custom_title = 2130903114;
	public static final int league_manager;
	public static final int league_row;
	public static final int league_settings = 2130903117;
	public static final int league_settings_basic_row;
	public static final int league_settings_drag_delete_row = 2130903119;
	public static final int league_settings_drag_row;
	public static final int league_settings_row;
	public static final int league_settings_row_toggle;
	public static final int list_complex = 2130903123;
	public static final int list_header = 2130903124;
	public static final int list_item = 2130903125;
	public static final int main = 2130903126;
	public static final int menu_row;
	public static final int mydraft = 2130903129;
	public static final int mydraft_results_layout;
	public static final int myteam = 2130903133;
	public static final int myteam_row;
	public static final int myteam_section_header = 2130903135;
	public static final int news = 2130903136;
	public static final int news_pop_up = 2130903137;
	public static final int news_popup_container = 2130903138;
	public static final int news_row;
	public static final int nfl_depthchart_players_row;
	public static final int nfl_roster_layout = 2130903144;
	public static final int nfl_teams_row = 2130903145;
	public static final int nflteams_layout = 2130903146;
	public static final int number_picker = 2130903147;
	public static final int player_profile = 2130903149;
	public static final int player_profile_auction = 2130903150;
	public static final int player_profile_byteam = 2130903151;
	public static final int player_profile_depthchart = 2130903152;
	public static final int player_profile_info = 2130903154;
	public static final int player_profile_news = 2130903155;
	public static final int player_profile_news_row = 2130903156;
	public static final int player_profile_old = 2130903157;
	public static final int player_profile_regular = 2130903158;
	public static final int player_profile_stats = 2130903159;
	public static final int player_profile_stats_row = 2130903160;
	public static final int player_view_settings = 2130903162;
	public static final int playerprofile_main = 2130903163;
	public static final int playerprofile_news = 2130903165;
	public static final int players = 2130903166;
	public static final int players_row;
	public static final int pref_number_picker = 2130903168;
	public static final int schedule_row;
	public static final int search = 2130903173;
	public static final int sherlock_spinner_dropdown_item = 2130903174;
	public static final int sherlock_spinner_item = 2130903175;
	public static final int simple_menu_row;
	public static final int team_roster = 2130903180;
	public static final int teamlist = 2130903181;
	public static final int teamlist_container = 2130903182;
	public static final int teamlist_row;
	public static final int test_gallery_view = 2130903184;
	public static final int toast_layout = 2130903185;
	public static final int weekly_projections_manager;

	static {
		// The static block runs once when the class is initialized, and Java requires each blank
		// final declared above to be assigned here exactly once, so dropping or repeating a line
		// is a compile error. Each value still fits the ascending order; for example,
		// alert_dialog_scoring is 2130903076, right after alert_dialog_auction at 2130903075.
		alert_dialog_scoring = 2130903076;
		alert_dialog_team_name = 2130903077;
		alert_dialog_text = 2130903078;
		blogs_row = 2130903080;
		draft_result_row = 2130903100;
		editorials_row = 2130903105;
		league_custom_drag_settings = 2130903112;
		league_custom_settings = 2130903113;
		league_manager = 2130903115;
		league_row = 2130903116;
		league_settings_basic_row = 2130903118;
		league_settings_drag_row = 2130903120;
		league_settings_row = 2130903121;
		league_settings_row_toggle = 2130903122;
		menu_row = 2130903128;
		mydraft_results_layout = 2130903130;
		myteam_row = 2130903134;
		news_row = 2130903139;
		nfl_depthchart_players_row = 2130903143;
		players_row = 2130903167;
		schedule_row = 2130903172;
		simple_menu_row = 2130903176;
		teamlist_row = 2130903183;
		// weekly_projections_manager takes the largest value, 2130903211, which is 26 above
		// toast_layout at 2130903185.
		weekly_projections_manager = 2130903211;
	}
}
