/*
 * Holds hard-coded int ids under string names. Nothing here is computed, so each value must be
 * kept by hand in step with wherever these ids are resolved.
 */
package com.quatato.cheatsheetlib;

/**
 * Each field is public static final with a literal value, so the compiler copies the value into
 * every caller. Changing a value here means those callers must be recompiled, and the fields can
 * be used as switch case labels.
 */
public final class StringIds
{
    /**
     * Fields are declared in name order, not value order. about is 2131230832 and alert_dialog_add
     * is 2131230833, while the abs__ ids declared between them are far higher, so one id must
     * never be worked out from another by an offset.
     */
    public static final int about = 2131230832;
    /**
     * The abs__ ids form one unbroken run, 2131230911 through 2131230923, declared in increasing
     * order.
     */
    public static final int abs__action_bar_home_description = 2131230911;
    public static final int abs__action_bar_up_description = 2131230912;
    public static final int abs__action_menu_overflow_description = 2131230913;
    public static final int abs__action_mode_done = 2131230914;
    public static final int abs__activity_chooser_view_see_all = 2131230915;
    public static final int abs__activitychooserview_choose_application = 2131230916;
    public static final int abs__searchview_description_clear = 2131230917;
    public static final int abs__searchview_description_query = 2131230918;
    public static final int abs__searchview_description_search = 2131230919;
    public static final int abs__searchview_description_submit = 2131230920;
    public static final int abs__searchview_description_voice = 2131230921;
    public static final int abs__shareactionprovider_share_with = 2131230922;
    public static final int abs__shareactionprovider_share_with_application = 2131230923;
    public static final int alert_dialog_add = 2131230833;
    public static final int alert_dialog_add_team = 2131230834;
    /**
     * Some ids sit far from their neighbours by name. alert_dialog_auction_budget and
     * alert_dialog_auction_text are 2131230925 and 2131230926, after the abs__ run, as are
     * alert_dialog_delete_myteam and the dialog_ entries.
     */
    public static final int alert_dialog_auction_budget = 2131230925;
    public static final int alert_dialog_auction_text = 2131230926;
    public static final int alert_dialog_cancel = 2131230835;
    public static final int alert_dialog_custom_scoring = 2131230836;
    public static final int alert_dialog_custom_scoring_text = 2131230837;
    public static final int alert_dialog_delete = 2131230838;
    public static final int alert_dialog_delete_league = 2131230839;
    public static final int alert_dialog_delete_myteam = 2131230927;
    public static final int alert_dialog_delete_team = 2131230840;
    public static final int alert_dialog_edit_team_name = 2131230841;
    public static final int alert_dialog_league_name = 2131230842;
    public static final int alert_dialog_ok = 2131230843;
    public static final int alert_dialog_reset_league = 2131230844;
    public static final int alert_dialog_save = 2131230845;
    public static final int alert_dialog_save_teams = 2131230846;
    public static final int alert_dialog_team_name = 2131230847;
    public static final int analysis_title = 2131230848;
    /**
     * Values have gaps: for example, 2131230849 and 2131230851 appear nowhere here, so a range
     * check over these ids cannot assume every number in between has a name.
     */
    public static final int app_name = 2131230850;
    public static final int create_league = 2131230852;
    public static final int depthchart_stats_row = 2131230853;
    public static final int dialog_cancel = 2131230929;
    public static final int dialog_picker_title = 2131230930;
    public static final int dialog_set_number = 2131230931;
    public static final int directv_url = 2131230854;
    public static final int draft_action_title = 2131230855;
    public static final int draft_tally = 2131230856;
    public static final int hello = 2131230857;
    public static final int k_segment = 2131230858;
    public static final int keeper_select_dialog = 2131230859;
    public static final int leagues = 2131230860;
    public static final int menu_about = 2131230861;
    public static final int menu_add = 2131230862;
    public static final int menu_feedback = 2131230863;
    public static final int menu_league_settings = 2131230864;
    public static final int menu_options = 2131230865;
    public static final int menu_quit = 2131230866;
    public static final int menu_search = 2131230867;
    public static final int menu_share = 2131230868;
    public static final int menu_sort = 2131230869;
    public static final int more_actions_select_dialog = 2131230871;
    public static final int mydraft_segment_results = 2131230875;
    public static final int mydraft_segment_summary = 2131230876;
    public static final int mydraft_segment_teams = 2131230877;
    public static final int myteam_segment_injuries = 2131230878;
    public static final int myteam_segment_news = 2131230879;
    public static final int myteam_segment_roster = 2131230880;
    public static final int myteam_status = 2131230881;
    public static final int news_title = 2131230882;
    public static final int nfl_segment_news = 2131230885;
    public static final int nfl_segment_teams = 2131230886;
    /**
     * No value appears twice in the class, so each value maps back to exactly one name.
     */
    public static final int no_depthchart = 2131230887;
    public static final int no_games = 2131230888;
    public static final int no_news = 2131230889;
    public static final int no_players = 2131230890;
    public static final int no_stats = 2131230891;
    public static final int no_teams = 2131230892;
    public static final int no_teams_to_display = 2131230893;
    public static final int placeholder_text = 2131230894;
    public static final int players_title = 2131230895;
    public static final int position_select_dialog = 2131230896;
    public static final int qb_segment = 2131230897;
    public static final int rb_segment = 2131230898;
    public static final int sample_no_items = 2131230899;
    public static final int scheduleVsSeparator = 2131230900;
    public static final int sort_select_dialog = 2131230902;
    public static final int stats_title_row_passing = 2131230903;
    public static final int stats_title_row_passing_data = 2131230904;
    public static final int status_select_dialog = 2131230905;
    public static final int te_segment = 2131230906;
    public static final int team_logo = 2131230907;
    public static final int trackerURL = 2131230908;
    public static final int wr_segment = 2131230910;
}
