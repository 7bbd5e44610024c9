/*
 * Holds integer identifiers, one public static final int per named image asset, gathered in a
 * single final class so other code can refer to them by name. The values rise strictly in
 * declaration order and no two fields share a value, from 2130837504 up to 2130837854. Most fields
 * are initialised in their declaration, which makes them compile-time constants that the Java
 * compiler copies into any class that reads them. Ten fields are blank finals that get their
 * values only in the static initializer at the bottom, so reads of those go through this class at
 * run time, after it has been initialised.
 */
package com.quatato.cheatsheetlib;

/**
 * The class has only static fields and no methods or instance state, so nothing needs creating or
 * calling before a value is read, beyond the JVM's own class initialisation for the ten fields set
 * in the static block. Because it is final, it cannot be subclassed to hide any of these names.
 */
public final class DrawableIds {
    /**
     * This is the lowest value in the class. Each following field in this run adds one, so
     * abs__ab_bottom_solid_dark_holo is 2130837505 and abs__toast_frame at the end of the run is
     * 2130837616, giving 113 consecutive values for the 113 fields up to that one.
     */
    public static final int abs_first_drawable = 2130837504;
    /**
     * The abs__ fields are sorted by name and their values follow the same order. Every integer
     * from 2130837504 to 2130837616 is already taken here, so a field inserted into this run needs
     * a value outside that span rather than simply the next integer.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 2130837505;
    public static final int abs__ab_bottom_solid_inverse_holo = 2130837506;
    public static final int abs__ab_bottom_solid_light_holo = 2130837507;
    public static final int abs__ab_bottom_transparent_dark_holo = 2130837508;
    public static final int abs__ab_bottom_transparent_light_holo = 2130837509;
    public static final int abs__ab_share_pack_holo_dark = 2130837510;
    public static final int abs__ab_share_pack_holo_light = 2130837511;
    public static final int abs__ab_solid_dark_holo = 2130837512;
    public static final int abs__ab_solid_light_holo = 2130837513;
    public static final int abs__ab_solid_shadow_holo = 2130837514;
    public static final int abs__ab_stacked_solid_dark_holo = 2130837515;
    public static final int abs__ab_stacked_solid_light_holo = 2130837516;
    public static final int abs__ab_stacked_transparent_dark_holo = 2130837517;
    public static final int abs__ab_stacked_transparent_light_holo = 2130837518;
    public static final int abs__ab_transparent_dark_holo = 2130837519;
    public static final int abs__ab_transparent_light_holo = 2130837520;
    public static final int abs__activated_background_holo_dark = 2130837521;
    public static final int abs__activated_background_holo_light = 2130837522;
    public static final int abs__btn_cab_done_default_holo_dark = 2130837523;
    public static final int abs__btn_cab_done_default_holo_light = 2130837524;
    public static final int abs__btn_cab_done_focused_holo_dark = 2130837525;
    public static final int abs__btn_cab_done_focused_holo_light = 2130837526;
    public static final int abs__btn_cab_done_holo_dark = 2130837527;
    public static final int abs__btn_cab_done_holo_light = 2130837528;
    public static final int abs__btn_cab_done_pressed_holo_dark = 2130837529;
    public static final int abs__btn_cab_done_pressed_holo_light = 2130837530;
    public static final int abs__cab_background_bottom_holo_dark = 2130837531;
    public static final int abs__cab_background_bottom_holo_light = 2130837532;
    public static final int abs__cab_background_top_holo_dark = 2130837533;
    public static final int abs__cab_background_top_holo_light = 2130837534;
    public static final int abs__ic_ab_back_holo_dark = 2130837535;
    public static final int abs__ic_ab_back_holo_light = 2130837536;
    public static final int abs__ic_cab_done_holo_dark = 2130837537;
    public static final int abs__ic_cab_done_holo_light = 2130837538;
    public static final int abs__ic_clear = 2130837539;
    public static final int abs__ic_clear_disabled = 2130837540;
    public static final int abs__ic_clear_holo_light = 2130837541;
    public static final int abs__ic_clear_normal = 2130837542;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837543;
    public static final int abs__ic_clear_search_api_holo_light = 2130837544;
    public static final int abs__ic_commit_search_api_holo_dark = 2130837545;
    public static final int abs__ic_commit_search_api_holo_light = 2130837546;
    public static final int abs__ic_go = 2130837547;
    public static final int abs__ic_go_search_api_holo_light = 2130837548;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837549;
    public static final int abs__ic_menu_moreoverflow_holo_light = 2130837550;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837551;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837552;
    public static final int abs__ic_menu_share_holo_dark = 2130837553;
    public static final int abs__ic_menu_share_holo_light = 2130837554;
    public static final int abs__ic_search = 2130837555;
    public static final int abs__ic_search_api_holo_light = 2130837556;
    public static final int abs__ic_voice_search = 2130837557;
    public static final int abs__ic_voice_search_api_holo_light = 2130837558;
    public static final int abs__item_background_holo_dark = 2130837559;
    public static final int abs__item_background_holo_light = 2130837560;
    public static final int abs__list_activated_holo = 2130837561;
    public static final int abs__list_divider_holo_dark = 2130837562;
    public static final int abs__list_divider_holo_light = 2130837563;
    public static final int abs__list_focused_holo = 2130837564;
    public static final int abs__list_longpressed_holo = 2130837565;
    public static final int abs__list_pressed_holo_dark = 2130837566;
    public static final int abs__list_pressed_holo_light = 2130837567;
    public static final int abs__list_selector_background_transition_holo_dark = 2130837568;
    public static final int abs__list_selector_background_transition_holo_light = 2130837569;
    public static final int abs__list_selector_disabled_holo_dark = 2130837570;
    public static final int abs__list_selector_disabled_holo_light = 2130837571;
    public static final int abs__list_selector_holo_dark = 2130837572;
    public static final int abs__list_selector_holo_light = 2130837573;
    public static final int abs__menu_dropdown_panel_holo_dark = 2130837574;
    public static final int abs__menu_dropdown_panel_holo_light = 2130837575;
    public static final int abs__progress_bg_holo_dark = 2130837576;
    public static final int abs__progress_bg_holo_light = 2130837577;
    public static final int abs__progress_horizontal_holo_dark = 2130837578;
    public static final int abs__progress_horizontal_holo_light = 2130837579;
    public static final int abs__progress_medium_holo = 2130837580;
    public static final int abs__progress_primary_holo_dark = 2130837581;
    public static final int abs__progress_primary_holo_light = 2130837582;
    public static final int abs__progress_secondary_holo_dark = 2130837583;
    public static final int abs__progress_secondary_holo_light = 2130837584;
    public static final int abs__search_dropdown_dark = 2130837585;
    public static final int abs__search_dropdown_light = 2130837586;
    public static final int abs__spinner_48_inner_holo = 2130837587;
    public static final int abs__spinner_48_outer_holo = 2130837588;
    public static final int abs__spinner_ab_default_holo_dark = 2130837589;
    public static final int abs__spinner_ab_default_holo_light = 2130837590;
    public static final int abs__spinner_ab_disabled_holo_dark = 2130837591;
    public static final int abs__spinner_ab_disabled_holo_light = 2130837592;
    public static final int abs__spinner_ab_focused_holo_dark = 2130837593;
    public static final int abs__spinner_ab_focused_holo_light = 2130837594;
    public static final int abs__spinner_ab_holo_dark = 2130837595;
    public static final int abs__spinner_ab_holo_light = 2130837596;
    public static final int abs__spinner_ab_pressed_holo_dark = 2130837597;
    public static final int abs__spinner_ab_pressed_holo_light = 2130837598;
    public static final int abs__tab_indicator_ab_holo = 2130837599;
    public static final int abs__tab_selected_focused_holo = 2130837600;
    public static final int abs__tab_selected_holo = 2130837601;
    public static final int abs__tab_selected_pressed_holo = 2130837602;
    public static final int abs__tab_unselected_pressed_holo = 2130837603;
    public static final int abs__textfield_search_default_holo_dark = 2130837604;
    public static final int abs__textfield_search_default_holo_light = 2130837605;
    public static final int abs__textfield_search_right_default_holo_dark = 2130837606;
    public static final int abs__textfield_search_right_default_holo_light = 2130837607;
    public static final int abs__textfield_search_right_selected_holo_dark = 2130837608;
    public static final int abs__textfield_search_right_selected_holo_light = 2130837609;
    public static final int abs__textfield_search_selected_holo_dark = 2130837610;
    public static final int abs__textfield_search_selected_holo_light = 2130837611;
    public static final int abs__textfield_searchview_holo_dark = 2130837612;
    public static final int abs__textfield_searchview_holo_light = 2130837613;
    public static final int abs__textfield_searchview_right_holo_dark = 2130837614;
    public static final int abs__textfield_searchview_right_holo_light = 2130837615;
    /**
     * This field ends the consecutive run. The next field, ari_icon, is 2130837618, so no field in
     * this class uses 2130837617.
     */
    public static final int abs__toast_frame = 2130837616;
    public static final int ari_icon = 2130837618;
    public static final int atl_icon = 2130837619;
    public static final int bal_icon = 2130837620;
    /**
     * The sequence skips again here: bal_icon above is 2130837620 and this field is 2130837622, so
     * no field uses 2130837621.
     */
    public static final int border_players_row = 2130837622;
    public static final int btn_black = 2130837623;
    public static final int btn_blue = 2130837624;
    public static final int btn_green = 2130837625;
    public static final int btn_purple = 2130837626;
    /**
     * This is a blank final, so it must be assigned exactly once in the static block below, where
     * it gets 2130837627, between btn_purple at 2130837626 and btn_yellow at 2130837628; the class
     * would not compile without that assignment. It is not a constant variable, unlike its
     * neighbours, so it cannot serve as a switch case label.
     */
    public static final int btn_red;
    public static final int btn_yellow = 2130837628;
    public static final int buf_icon = 2130837629;
    public static final int car_icon = 2130837630;
    public static final int chi_icon = 2130837631;
    public static final int cin_icon = 2130837632;
    public static final int cle_icon = 2130837633;
    /**
     * This is the widest gap in the file. cle_icon above is 2130837633 and this field is
     * 2130837665, so the 31 values from 2130837634 to 2130837664 belong to no field here.
     */
    public static final int dal_icon = 2130837665;
    public static final int defaultsplash = 2130837670;
    public static final int den_icon = 2130837674;
    public static final int det_icon = 2130837675;
    public static final int drafted = 2130837676;
    public static final int games = 2130837678;
    public static final int gb_icon = 2130837679;
    public static final int grass_bg = 2130837681;
    public static final int grass_bg2x = 2130837682;
    /**
     * This blank final gets 2130837683 in the static block, which fits between grass_bg2x
     * (2130837682) and grass_bg2x640x50j (2130837684) and keeps the ascending order intact.
     */
    public static final int grass_bg2x640x50;
    public static final int grass_bg2x640x50j = 2130837684;
    public static final int grass_bg2xalt = 2130837685;
    /**
     * The static block sets this to 2130837686, one above grass_bg2xalt at 2130837685 and one
     * below grass_bg2xalt640x50j at 2130837687.
     */
    public static final int grass_bg2xalt640x50;
    public static final int grass_bg2xalt640x50j = 2130837687;
    public static final int grass_bg2xaltsm = 2130837688;
    public static final int grass_bg2xsm = 2130837689;
    public static final int hou_icon = 2130837690;
    public static final int ic_action_search = 2130837691;
    public static final int ic_launcher = 2130837693;
    public static final int ic_tab_myteam = 2130837694;
    public static final int ic_tab_news = 2130837695;
    public static final int ic_tab_players = 2130837696;
    public static final int icmpmove = 2130837697;
    public static final int icon = 2130837698;
    public static final int ind_icon = 2130837699;
    public static final int jac_icon = 2130837700;
    public static final int kc_icon = 2130837701;
    public static final int keeper = 2130837702;
    public static final int mia_icon = 2130837704;
    public static final int min_icon = 2130837705;
    public static final int myteam = 2130837706;
    public static final int ne_icon = 2130837710;
    public static final int news = 2130837711;
    public static final int news_article = 2130837712;
    /**
     * This blank final gets 2130837713 in the static block, one above news_article.
     * nfl_shield_title below is 2130837715, so no field here uses 2130837714.
     */
    public static final int nfl_icon;
    public static final int nfl_shield_title = 2130837715;
    public static final int nfl_title = 2130837716;
    public static final int nfl_title_bar = 2130837718;
    public static final int no_icon = 2130837725;
    public static final int no_photo = 2130837726;
    /**
     * This starts a run of 46 numberpicker fields with consecutive values from 2130837727 to
     * 2130837772. Each of the 20 up fields lists in the same order as the 20 down fields and sits
     * exactly 26 above its down counterpart: for example, numberpicker_down_btn is 2130837727 and
     * numberpicker_up_btn is 2130837753.
     */
    public static final int numberpicker_down_btn = 2130837727;
    public static final int numberpicker_down_btn_holo_dark = 2130837728;
    public static final int numberpicker_down_btn_holo_light = 2130837729;
    public static final int numberpicker_down_disabled = 2130837730;
    public static final int numberpicker_down_disabled_focused = 2130837731;
    public static final int numberpicker_down_disabled_focused_holo_dark = 2130837732;
    public static final int numberpicker_down_disabled_focused_holo_light = 2130837733;
    public static final int numberpicker_down_disabled_holo_dark = 2130837734;
    public static final int numberpicker_down_disabled_holo_light = 2130837735;
    public static final int numberpicker_down_focused_holo_dark = 2130837736;
    public static final int numberpicker_down_focused_holo_light = 2130837737;
    public static final int numberpicker_down_longpressed_holo_dark = 2130837738;
    public static final int numberpicker_down_longpressed_holo_light = 2130837739;
    public static final int numberpicker_down_normal = 2130837740;
    public static final int numberpicker_down_normal_holo_dark = 2130837741;
    public static final int numberpicker_down_normal_holo_light = 2130837742;
    public static final int numberpicker_down_pressed = 2130837743;
    public static final int numberpicker_down_pressed_holo_dark = 2130837744;
    public static final int numberpicker_down_pressed_holo_light = 2130837745;
    public static final int numberpicker_down_selected = 2130837746;
    /**
     * The five numberpicker_input fields and numberpicker_selection_divider sit between the down
     * and up runs. Together with the 20 down fields they account for the 26-value offset between
     * the two runs.
     */
    public static final int numberpicker_input = 2130837747;
    public static final int numberpicker_input_disabled = 2130837748;
    public static final int numberpicker_input_normal = 2130837749;
    public static final int numberpicker_input_pressed = 2130837750;
    public static final int numberpicker_input_selected = 2130837751;
    public static final int numberpicker_selection_divider = 2130837752;
    public static final int numberpicker_up_btn = 2130837753;
    public static final int numberpicker_up_btn_holo_dark = 2130837754;
    public static final int numberpicker_up_btn_holo_light = 2130837755;
    public static final int numberpicker_up_disabled = 2130837756;
    public static final int numberpicker_up_disabled_focused = 2130837757;
    public static final int numberpicker_up_disabled_focused_holo_dark = 2130837758;
    public static final int numberpicker_up_disabled_focused_holo_light = 2130837759;
    public static final int numberpicker_up_disabled_holo_dark = 2130837760;
    public static final int numberpicker_up_disabled_holo_light = 2130837761;
    public static final int numberpicker_up_focused_holo_dark = 2130837762;
    public static final int numberpicker_up_focused_holo_light = 2130837763;
    public static final int numberpicker_up_longpressed_holo_dark = 2130837764;
    public static final int numberpicker_up_longpressed_holo_light = 2130837765;
    public static final int numberpicker_up_normal = 2130837766;
    public static final int numberpicker_up_normal_holo_dark = 2130837767;
    public static final int numberpicker_up_normal_holo_light = 2130837768;
    public static final int numberpicker_up_pressed = 2130837769;
    public static final int numberpicker_up_pressed_holo_dark = 2130837770;
    public static final int numberpicker_up_pressed_holo_light = 2130837771;
    public static final int numberpicker_up_selected = 2130837772;
    /**
     * This value is one past numberpicker_up_selected (2130837772), so the numberpicker run ends
     * with no gap.
     */
    public static final int nyg_icon = 2130837773;
    public static final int nyj_icon = 2130837774;
    public static final int oak_icon = 2130837775;
    public static final int paper_tile = 2130837776;
    public static final int phi_icon = 2130837777;
    public static final int pit_icon = 2130837778;
    public static final int players = 2130837779;
    public static final int radialback = 2130837780;
    /**
     * This blank final is assigned 2130837781 in the static block, between radialback (2130837780)
     * and rotowire_logo (2130837782).
     */
    public static final int red_cross;
    public static final int rotowire_logo = 2130837782;
    public static final int rotowire_logo_small = 2130837783;
    public static final int rounded_border = 2130837784;
    public static final int sd_icon = 2130837785;
    public static final int sea_icon = 2130837786;
    /**
     * This blank final is assigned 2130837788 below. sea_icon is 2130837786, so no field here uses
     * 2130837787.
     */
    public static final int segment_button;
    public static final int segment_grey = 2130837789;
    public static final int segment_grey_focus = 2130837790;
    public static final int segment_grey_press = 2130837791;
    /**
     * The nine segment_radio_grey fields run from 2130837792 to 2130837800 in left, middle, right
     * order. Each position has a plain, a _focus and a _press value, and each position starts
     * three above the previous one (792, 795, 798).
     */
    public static final int segment_radio_grey_left = 2130837792;
    public static final int segment_radio_grey_left_focus = 2130837793;
    public static final int segment_radio_grey_left_press = 2130837794;
    public static final int segment_radio_grey_middle = 2130837795;
    public static final int segment_radio_grey_middle_focus = 2130837796;
    public static final int segment_radio_grey_middle_press = 2130837797;
    public static final int segment_radio_grey_right = 2130837798;
    public static final int segment_radio_grey_right_focus = 2130837799;
    public static final int segment_radio_grey_right_press = 2130837800;
    /**
     * These three blank finals take 2130837801, 2130837802 and 2130837803 from the static block.
     * That fills the span between segment_radio_grey_right_press (2130837800) and
     * segment_radio_white_left (2130837804) with no gap.
     */
    public static final int segment_radio_left;
    public static final int segment_radio_middle;
    public static final int segment_radio_right;
    /**
     * The white radio fields repeat the grey layout 12 values higher: segment_radio_grey_left is
     * 2130837792 and this field is 2130837804, and likewise grey_right_press is 2130837800 and
     * white_right_press is 2130837812.
     */
    public static final int segment_radio_white_left = 2130837804;
    public static final int segment_radio_white_left_focus = 2130837805;
    public static final int segment_radio_white_left_press = 2130837806;
    public static final int segment_radio_white_middle = 2130837807;
    public static final int segment_radio_white_middle_focus = 2130837808;
    public static final int segment_radio_white_middle_press = 2130837809;
    public static final int segment_radio_white_right = 2130837810;
    public static final int segment_radio_white_right_focus = 2130837811;
    public static final int segment_radio_white_right_press = 2130837812;
    public static final int segment_white = 2130837813;
    public static final int segment_white_focus = 2130837814;
    public static final int sf_icon = 2130837815;
    /**
     * The value jumps here from sf_icon at 2130837815 to 2130837822, so the six values from
     * 2130837816 to 2130837821 are used by no field.
     */
    public static final int stats = 2130837822;
    public static final int stl_icon = 2130837823;
    public static final int tab_bg_selected = 2130837824;
    public static final int tab_bg_selector = 2130837825;
    public static final int tab_bg_unselected = 2130837826;
    public static final int tab_divider = 2130837827;
    public static final int tab_text_selector = 2130837828;
    public static final int tb_icon = 2130837829;
    public static final int ten_icon = 2130837830;
    public static final int titlebar_android = 2130837831;
    public static final int tn_icon = 2130837832;
    public static final int tn_icon2 = 2130837833;
    /**
     * This value is 18 above tn_icon2 at 2130837833, so the 17 values between them belong to no
     * field in this class.
     */
    public static final int was_icon = 2130837851;
    public static final int white_paper = 2130837852;
    public static final int wishlist = 2130837853;
    /**
     * This is the last declared field. Once the static block runs it holds the largest value in
     * the class, 2130837854, one above wishlist.
     */
    public static final int yellow_cross;

    static {
        // The JVM runs this block once, during class initialisation, before any of the blank
        // finals can be read from outside the class. Each of the ten blank finals declared above
        // is assigned exactly once here. The order of these assignments does not matter, because
        // none of them reads another field.
        btn_red = 2130837627;
        grass_bg2x640x50 = 2130837683;
        grass_bg2xalt640x50 = 2130837686;
        // Reading nfl_icon from another class triggers initialisation of this class. Reading a
        // constant such as no_icon does not, because the compiler has already copied that value
        // into the reading class.
        nfl_icon = 2130837713;
        red_cross = 2130837781;
        segment_button = 2130837788;
        segment_radio_left = 2130837801;
        segment_radio_middle = 2130837802;
        segment_radio_right = 2130837803;
        // The compiler does not check values for repeats, so uniqueness across the class depends
        // on choosing an unused integer. 2130837854 qualifies because it lies above the previous
        // maximum, wishlist at 2130837853.
        yellow_cross = 2130837854;
    }
}
