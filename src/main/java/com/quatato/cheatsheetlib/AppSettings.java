package com.quatato.cheatsheetlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.toolbox.Volley;
import com.quatato.cheatsheetlib.api.VolleyHolder;
import com.quatato.cheatsheetlib.data.AdvisorRoster;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.DraftManager;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.LeaguePhase;
import com.quatato.cheatsheetlib.model.ScoringConfig;
import com.quatato.cheatsheetlib.model.ScoringType;
import com.quatato.cheatsheetlib.model.Team;
import com.quatato.cheatsheetlib.network.cache.ImageCacheManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Contains shared application settings
 */
@SuppressWarnings({"unchecked","rawtypes","unused"})
public final class AppSettings {


	public static League activeLeague;
	public static Map<String, Object> config;
	static SharedPreferences preferences;
	
	private static Map<String, Object> positionFilters;
	private static Map<String, Object> statsDisplay;
	
	static Context appContext;
	
	public static void init(Context context) {
		// Rebinds preferences only for a new non-null context; a null context keeps the previous
		// one.
		if ((appContext == null || appContext != context) && context != null) {
			appContext = context;		
			preferences = appContext.getSharedPreferences("com.290design.cheatsheet2015", Context.MODE_PRIVATE);
		}
		
		// Load the config data
		if (config == null) {
			// Load the settings from the local XML file
			config = CheatSheetUtils.loadMapFromRaw(XmlIds.config);
		}
	}
	
	/**
	 * The start-up that the splash and main screens share: settings, the database, the context
	 * that draft broadcasts go through, and the Volley queue behind every player photo.
	 */
	public static void initServices(Context context) {
		init(context);
		if (DatabaseAdapter.db == null || !DatabaseAdapter.hasUserLeagues()) {
			DatabaseAdapter.initialize(context);
		}
		DraftManager.appContext = context;
		if (VolleyHolder.requestQueue == null) {
			VolleyHolder.requestQueue = Volley.newRequestQueue(context);
			ImageCacheManager.getInstance().init(context, "images", 4 << 20, Bitmap.CompressFormat.PNG, 100, 1);
		}
	}

	// Returns an empty string when package info can't be found.
	public static String getVersionName()	{
		String version = "";
		try {
			version = appContext.getPackageManager()
				.getPackageInfo(appContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(appContext.getClass().getSimpleName(), "error retrieving package info", e);
		}
		return version;
	}
	/**
	 * Retrieve the application version number (versionName), and build number
	 * (versionCode).
	 */
	public static String getVersionLabel() {
		String version = "";
		try {
			PackageInfo pinfo = appContext.getPackageManager()
					.getPackageInfo(appContext.getPackageName(), 0);
			// Example: versionName "2.1" and versionCode 7 give "2.1 (7)".
			version = String.format("%s (%d)", pinfo.versionName, pinfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(appContext.getClass().getSimpleName(), "error retrieving package info", e);
		}
		return version;
	}
	
	/**
	 * Retrieves a value for the given key in the application config.
	 */
	public static Object getConfigValue(String key) {
		// Throws if init() has not run, since config is still null.
		return config.get(key);
	}
	
	/**
	 * Returns the active league.
	 */
	public static League getActiveLeague() {
		// Lazy load: the first call restores the league named in preferences, or creates and saves
		// a default one.
		if (activeLeague == null) {
			//load the last active league so that once the app it "warm" the user gets access to
			//the last active league
			String lastActiveLeague = preferences.getString("last_active_league", null);
			League league = LeagueManager.loadLeague(lastActiveLeague);
			
			if (league != null) {
				setActiveLeague(league);
				
				// If the league drafts by team and hasn't been sized properly, do that now
				if (league.draftByTeam && 
						league.draftFormat != DraftFormat.auction) {
					// Such a league with one team or none gets 12 teams, is saved, resized and
					// has its draft reset.
					if (LeagueManager.countTeams(league) <= 1) {
						league.teamCount = 12;
						LeagueManager.saveLeague(league);
						LeagueManager.resizeTeams(league);
						// Reset the draft
						DraftManager.resetLeague(league);
					}
					
					// Fewer picks than the league needs: take the team count from the team rows
					else if (DraftManager.getAllPicks(league).size() < league.getTotalPicks()) {
						// e.g. 10 team rows give a team count of 10.
						league.teamCount = LeagueManager.countTeams(league);
						LeagueManager.saveLeague(league);
						DraftManager.resetLeague(league);
					}
					
				}
			}
			else {
				// Create a default league...
				league = LeagueManager.createLeague("My Fantasy League", 
						"MFL", 
						Integer.valueOf(12), 
						Integer.valueOf(16), 
						LeaguePhase.draft, 
						DraftFormat.snake, 
						ScoringType.ScoringTypePoints, 
						"-1", "custom");
				// Appends the id so default leagues get distinct names, e.g. "My Fantasy League
				// 5".
				league.name = String.format("%s %s", league.name, league.leagueId);
				LeagueManager.saveLeague(league);
				setActiveLeague(league);
			}
		}
		
		return activeLeague;
	}
	
	/**
	 * Sets the active league to the given league.
	 * 
	 * Also sets the last active league to the one being given.
	 */
	private static void setActiveLeague(League league) {
		activeLeague = league;
		// commit() writes synchronously so the next cold start reopens this league.
		preferences.edit().putString("last_active_league", league.leagueId).commit();
		
		// Make sure the advisor roster is set for the active league
		if (league.phase == LeaguePhase.season && AdvisorRoster.getRosterPlayerIds(league.getUserTeam()).size() == 0) {
			// Set up the advisor roster by making roster players the same as the league's user team
			Team userTeam = league.getUserTeam();
			for (String playerId : LeagueManager.getDraftedPlayerIds(userTeam)) {
				AdvisorRoster.addToRoster(playerId, userTeam);
			}
		}
	}
	/**
	 * Loads the given leagueId and sets it active. 
	 */
	public static void loadLeague(String leagueId) {
		// An unknown id leaves the current active league unchanged.
		League league = LeagueManager.loadLeague(leagueId);
		if (league != null) {
			setActiveLeague(league);
		}
	}
	
	
    /**
     * Loads the stats_display.xml data and caches it.
     */
	public static Map<String, Object> getStatsDisplay() {
		if (statsDisplay == null) {
			// On a read or parse failure the cache stays null, so the next call tries again
			// and this one returns null.
			statsDisplay = CheatSheetUtils.loadMapFromRaw(XmlIds.stats_display);
		}
		return statsDisplay;
	}
	/**
	 * Loads the position filters data and caches it.
	 */
	private static Map<String, Object> getPositionFilters(){
		if (positionFilters == null) {
			positionFilters = CheatSheetUtils.loadMapFromRaw(XmlIds.position_filters);
		}
		return positionFilters;
		
	}
	public static String getToken() {
		String token;
		try {
			// A non-String value throws ClassCastException here and yields null.
			token = (String)config.get("token");
		} catch (Exception e) {
			Log.d("AppSettings", e.toString());
			token = null;
		}
		return token;
	}
	/**
	 * Retrieves application's current season.
	 */
	public static Integer getCurrentSeason() {
		// The config holds the season as a string; a missing or non-numeric value throws.
		return Integer.valueOf((String)config.get("current_season"));
	}
	/**
	 * The number of weeks to use when getting stats for a player's weekly projections.
	 * 
	 * This value will be saved across instances of the application as it is stored in the application's
	 * preferences.
	 */
	public static Integer getProjectionStatsSegment() {
		// Falls back to 18 when nothing has been saved.
		return preferences.getInt("projection_stats_segment", 18);
	}
	/**
	 * "ppr" or "stand"
	 */
	public static String getScoringSuffix() {
		// Calling this may create and save a default league.
		return (AppSettings.getActiveLeague().hasRecsScoring()) ? "ppr" : "stand";
	}
	public static ScoringConfig getCustomScoring() {
		// Re-reads the resource on every call; nothing is cached.
		Map<String, Object> data = CheatSheetUtils.loadMapFromRaw(XmlIds.custom_scoring);
		return new ScoringConfig(data);
	}
	public static Map<String, Object> getStarterLimits() {
		Map<String, Object> rosterLimits = CheatSheetUtils.loadMapFromRaw(XmlIds.roster_limits);
		// Returns null if the roster limits have no "starters" entry.
		return (Map<String, Object>) rosterLimits.get("starters");
	}
	/**
	 * Returns true if the position is NOT one of the standard positions
	 * listed in the config.
	 */
	public static boolean isNonStandardPosition(String position) {
		// Throws if "standard_positions" is absent from the config.
		ArrayList<String> positions = (ArrayList<String>)AppSettings.config.get("standard_positions");
		return !(positions.contains(position));
	}
	
	/**
	 * Checks to see if ANY (just one) of the positions in the list is NOT one of the 
	 * standard ones.
	 */
	public static boolean hasNonStandardPosition(ArrayList<String> positions) {
		// An empty list returns false.
		for (String pos : positions) {
			if (isNonStandardPosition(pos)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns true if the given position is one of the team positions
	 * listed in the config.
	 */
	public static boolean isTeamPosition(String position) {
		// The config key is "team_position", singular.
		ArrayList<String> positions = (ArrayList<String>)config.get("team_position");
		return (positions.contains(position));
	}
	/**
	 * Method that looks at all of the positions passed in and returns only the standard positions
	 */
	private static ArrayList<String> removeStandardPositions(ArrayList<String> allPositons) {
		// Keeps only positions for which isNonStandardPosition is false; order is preserved.
		ArrayList<String> nonStandardPositions = new ArrayList<String>(allPositons.size());  // a little over-sized, probably works out ok
		for (String pos : allPositons) {
			if (isNonStandardPosition(pos)) {
				continue;
			}
			
			nonStandardPositions.add(pos);
		}
		return nonStandardPositions;
	}
	public static ArrayList<Map<String, Object>> getPositionFilter(String position){
		return (ArrayList<Map<String, Object>>)getPositionFilters().get(position);
	}
	/*
	 * Returns the position filters that apply to the active league.
	 */
	public static ArrayList<Map<String, Object>> getActiveFilters(String position){
		Map<String, Object> filters = getPositionFilters();
		ArrayList<Map<String, Object>> activeFilters = new ArrayList<Map<String, Object>>();
		ArrayList<Map<String, Object>> positionFilters = (ArrayList<Map<String, Object>>)filters.get(position);
		// Keys are built with joinSorted so they match keys made from filter positions in any
		// order.
		String wrteKey = CheatSheetUtils.joinSorted(new ArrayList<String>(Arrays.asList("WR", "TE")));
		String wrKey = CheatSheetUtils.joinSorted(new ArrayList<String>(Arrays.asList("WR")));
		String teKey = CheatSheetUtils.joinSorted(new ArrayList<String>(Arrays.asList("TE")));
		League league = AppSettings.getActiveLeague();
		// Throws if no filters exist for this position.
		for (Map<String, Object> filter : positionFilters) {
			ArrayList<String> positions;
			if (!league.includeIdp) {
				// league only cares about handling standard positions when it doesn't include IDP
				// i.e. the non standard positions get filtered out
				positions = removeStandardPositions((ArrayList<String>)filter.get("positions"));
			}
			else {
				positions = (ArrayList<String>)filter.get("positions");
			}
			
			// A filter left with no positions is never shown.
			if (positions.size() == 0) {
				//if there are no positions in the filter then we don't want
				//to display the filter to the user
				continue;
			}
			// A copy carries this league's positions, so the cached filter keeps all of its own.
			filter = new HashMap<String, Object>(filter);
			filter.put("positions", positions);
	
			String key = CheatSheetUtils.joinSorted(positions);
			
			Boolean alwaysActive = (Boolean) filter.get("alwaysActive");
			// Branch order matters: the first match adds the filter once, and later rules are not
			// checked.
			if( alwaysActive != null && alwaysActive) {
				activeFilters.add(filter);
			}
			else if (key.equals(wrteKey) && league.combineWrTe) {	
				//only add the TE/WR filter if the league combines WR and TE
				activeFilters.add(filter);
			}
			else if (key.equals(wrKey) && !league.combineWrTe) {
				//WR filter is only for leagues that don't combine WR and TE
				activeFilters.add(filter);
			}
			else if (key.equals(teKey) && !league.combineWrTe) {
				//TE filter is only for leagues that don't combine WR and TE
				activeFilters.add(filter);
			}
			else if (league.includeIdp && (hasNonStandardPosition(positions))) {
				//This League includes IDP. If the league includes IDP then allow us to
				//render the non standard positions here
				activeFilters.add(filter);
			}
			else if (league.slotConfig.get(key) != null) {
				// A slot with a starters count of 0 or none hides the filter.
				if (league.slotConfig.get(key).get("starters") != null) {
					if (league.slotConfig.get(key).get("starters") > 0) {
						activeFilters.add(filter);
					}
				}
			}
		}
		return activeFilters;
	}
}
