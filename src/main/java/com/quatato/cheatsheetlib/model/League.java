/*
 * Holds one league's settings and serves its teams, custom scoring weights and roster slot
 * configuration, reading them from the local database through DatabaseAdapter and LeagueManager.
 * Integer codes from storage become LeaguePhase, DraftFormat and ScoringType through ordinal
 * lookup tables with fallbacks. Teams and the user's team are cached until clearCache. Editing
 * scores or starters writes through and invalidates the stored points timestamp, so isUpToDate
 * turns false and processCustomRankings recomputes points, value rankings and the other ranking
 * tables. While that run is in progress, a second call does nothing and isUpToDate returns true.
 */
package com.quatato.cheatsheetlib.model;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.util.Log;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.data.StatsManager;
import com.quatato.cheatsheetlib.data.UpdateManager;
import com.quatato.cheatsheetlib.ranking.VbdCalculator;
import com.quatato.cheatsheetlib.ranking.WeightedTotal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class League extends BaseLeague {
    public String abbr;
    public String       playerUniverse;
    public String       url;
    public String       statusMessage;
    public Integer      siteId;
    public Integer      roundCount;
    public Integer      teamCount;
    /**
     * Lookup by ordinal means a stored code n is the constant declared nth from zero, so
     * reordering LeaguePhase, DraftFormat or ScoringType changes what saved codes mean.
     */
    @SuppressLint("UseSparseArrays")
	private final static Map<Integer,LeaguePhase> phaseById = new HashMap<>();
	static {
		for (LeaguePhase phase : LeaguePhase.values()) {
			phaseById.put(phase.ordinal(), phase);
		}
	}
    public LeaguePhase  phase;
    @SuppressLint("UseSparseArrays")
	private final static Map<Integer,DraftFormat> formatById = new HashMap<>();
	static {
		for (DraftFormat format : DraftFormat.values()) {
			formatById.put(format.ordinal(), format);
		}
	}
    public DraftFormat  draftFormat;
    @SuppressLint("UseSparseArrays")
	private final static Map<Integer,ScoringType> scoringById = new HashMap<>();
	static {
		for (ScoringType scoring : ScoringType.values()) {
			scoringById.put(scoring.ordinal(), scoring);
		}
	}
    public ScoringType  scoringType;
    public Float        budget;
    public boolean 		mockDraft;
    public boolean 		combineWrTe;
    public boolean 		draftByTeam;
    public boolean 		includeIdp;

    /**
     * Lazily filled by getUserTeam and getTeams, and dropped by clearCache.
     */
    Team                userTeam;
    ArrayList<Team>     teams;
    /**
     * Set only while processCustomRankings runs; it also makes isUpToDate skip its checks.
     */
    boolean             processing;

    /**
     * Every custom score row of the league, across all positions, reloaded after each
     * saveCustomScore.
     */
    ArrayList<CustomScore> customScores;
    /**
     * Keys are position lists joined by CheatSheetUtils.joinSorted; each inner map holds counts
     * such as starters, max and flex.
     */
    public Map<String,Map<String,Integer>> slotConfig;

    /**
     * Loads the league's custom scores and roster slots; when no slot config is stored, it builds
     * one from the app's starter limits, saves it, and reads it back.
     */
    public League(final String league_id) {
        this.leagueId = league_id;
        this.customScores = LeagueManager.getCustomScore(this);
        this.slotConfig = LeagueManager.loadRosterConfig(String.valueOf(league_id));
        if ( this.slotConfig == null || this.slotConfig.size() == 0) {
            this.slotConfig = new HashMap<>();

            @SuppressWarnings("unchecked")
            ArrayList<Map<String,Object>> sections2 = (ArrayList<Map<String,Object>>)AppSettings.getStarterLimits().get("sections");

            // Each item gives a position list and a starter count; joinSorted normalises the list,
            // so the same positions in any order share one key.
            for (Map<String, Object> section : sections2) {
                @SuppressWarnings("unchecked")
                ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) section.get("items");
                for (Map<String, Object> slot : items) {
                    @SuppressWarnings("unchecked")
                    ArrayList<String> positions = (ArrayList<String>) slot.get("positions");
                    Integer value = (Integer) slot.get("value");

                    String posList = CheatSheetUtils.joinSorted(positions);

                    // If two slots share a position list, the first one's value is kept.
                    if (this.slotConfig.get(posList) == null) {
                        Map<String, Integer> inner = new HashMap<>();
                        inner.put("starters", value);
                        this.slotConfig.put(posList, inner);
                    }
                }
            }

            LeagueManager.saveRosterConfig(this);
            // Reading back makes slotConfig the stored form rather than the map built above.
            this.slotConfig = LeagueManager.loadRosterConfig(String.valueOf(league_id));
        }
    }
    /**
     * Codes are ordinals, 0 for draft and 1 for season; an unknown code such as 5 falls back to
     * draft.
     */
    public static LeaguePhase phaseFromCode(final int code) {
        LeaguePhase result = phaseById.get(code);
        if (result == null) {
            result = LeaguePhase.draft;
        }
        return result;
    }
    /**
     * For example, 1 gives auction and 9 gives unknown.
     */
    public static DraftFormat formatFromCode(final int code) {
        DraftFormat result = formatById.get(code);
        if (result == null) {
            result = DraftFormat.unknown;
        }
        return result;
    }
    /**
     * An out-of-range code yields ScoringTypeUnknown, which processCustomRankings skips like any
     * non-points type.
     */
    public static ScoringType scoringFromCode(final int code) {
        ScoringType result = scoringById.get(code);
        if (result == null) {
            result = ScoringType.ScoringTypeUnknown;
        }
        return result;
    }
    /**
     * For example, 15 rounds and 12 teams give 180; a null roundCount or teamCount throws on
     * unboxing.
     */
    public final int getTotalPicks() {
        return roundCount*teamCount;
    }
    /**
     * Takes the first matching row; a null result is not cached, so the query runs again on the
     * next call.
     */
    public final Team getUserTeam() {
        if (this.userTeam == null) {
            final Cursor cursor = DatabaseAdapter.rawQuery("SELECT T._id, T.name, T.abbr, T.draft_position, T.owner, T.site_id FROM user_teams as T, user_leagues as L WHERE T.league_id = ? AND L.user_team_id = T._id", new String[]{String.valueOf(this.leagueId)});
            Team team = null;
            if (cursor.moveToFirst()) {
                String teamId = cursor.getString(cursor.getColumnIndex("_id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String abbr = cursor.getString(cursor.getColumnIndex("abbr"));
                String owner = cursor.getString(cursor.getColumnIndex("owner"));
                Integer siteId = cursor.getInt(cursor.getColumnIndex("site_id"));
                Integer position = cursor.getInt(cursor.getColumnIndex("draft_position"));

                team = new Team(teamId, name, abbr, this);
                team.draftPosition = position;
                team.owner = owner;
                team.siteId = siteId;
            }
            cursor.close();
            this.userTeam = team;
        }
        return this.userTeam;
    }
    /**
     * Reloads when the cache is null or empty, so a league with no teams queries on each call;
     * teams come back in draft_position order with owner and siteId left unset.
     */
    public final ArrayList<Team> getTeams() {
        if (this.teams == null || this.teams.size() == 0) {
            final Cursor cursor = DatabaseAdapter.rawQuery("SELECT _id, name, abbr, owner, draft_position, site_id  FROM user_teams WHERE league_id = ? ORDER BY draft_position ASC", new String[]{String.valueOf(this.leagueId)});
            final ArrayList<Team> teams = new ArrayList<>();

            while (cursor.moveToNext()) {
                Team team = new Team(cursor.getString(cursor.getColumnIndex("_id")));
                team.name = cursor.getString(cursor.getColumnIndex("name"));
                team.abbr = cursor.getString(cursor.getColumnIndex("abbr"));
                team.draftPosition = cursor.getInt(cursor.getColumnIndex("draft_position"));
                team.league = this;
                teams.add(team);
            }
            cursor.close();
            this.teams = teams;
        }
        return this.teams;
    }
    /**
     * After this, the next getTeams and getUserTeam calls reread the database.
     */
    public final void clearCache() {
    	this.teams = null;
    	this.userTeam = null;
    } 
 
	
	/**
	 * Looks only at ALL-position rows and returns null when the key has none.
	 */
	public final CustomScore getCustomScore(final String key) {
        Map<String, CustomScore> scores = this.scoresForPosition("ALL");
        return scores.get(key);
	}

	/**
	 * Collects this league's scores for one position list, keyed by stat key; a later row with the
	 * same key replaces an earlier one. A null list means ALL, and a list with no rows falls back
	 * to ALL, e.g. a QB list with no rows yields the ALL weights. The ALL check stops the fallback
	 * from recursing again.
	 */
	private Map<String, CustomScore> scoresForPosition(final String posListIn) {
        String posList = posListIn;
        if (posListIn == null) {
            posList = "ALL";
        }
		Map<String,CustomScore> result = new HashMap<>();
		for (CustomScore scoring : this.customScores) {
			if (scoring.position.equalsIgnoreCase(posList)) {
				result.put(scoring.key,scoring);
			}
		}

		if (result.size() == 0 && !posList.equalsIgnoreCase("ALL")) {
			return this.scoresForPosition("ALL");
		}
		
		return result;
	}

	/**
	 * A null value skips the write but still reloads the scores from storage. Either way the
	 * saved points timestamps are cleared, so isUpToDate reports stale.
	 */
	public final void saveCustomScore(final Float value, final String key) {
		// Scores saved here always use the ALL position, which is what getCustomScore reads.
		if (value != null) {
			DatabaseAdapter.executeSql("INSERT OR REPLACE INTO user_custom_scoring (league_id, position, key, value) VALUES (?, ?, ?, ?)", new String[]{
					String.valueOf(this.leagueId),
					"ALL",
					key,
					String.valueOf(value)
			});
		}
		// Reloading keeps customScores in step with the table rather than patching the list in
		// place.
		this.customScores = LeagueManager.getCustomScore(this);
		UpdateManager.deletePointsUpdates(this.leagueId);
	}
	
	/**
	 * Checks rows of every position, not only ALL; the first recs score above zero ends the loop.
	 */
	public final boolean hasRecsScoring() {
		boolean result = false;
        for (CustomScore score : this.customScores) {
			if (score.key.equalsIgnoreCase("recs")) {
				if (score.value > 0) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Returns true at once while processing is set; otherwise it compares the league's default
	 * points timestamp for the current season and segment with the newest projection and roster
	 * update timestamps.
	 */
	public final boolean isUpToDate() {
		double lastUpdate = 0;
        final int segment = AppSettings.getProjectionStatsSegment();
        
		if (this.processing == false) {
			final int season = AppSettings.getCurrentSeason();

			Cursor result = DatabaseAdapter.rawQuery(
                "SELECT timestamp FROM points_updates " +
                        "WHERE league_id = ? AND year = ? AND segment = ? AND tag = ?",
                new String[]{
                    this.leagueId,
                    String.valueOf(season),
                    String.valueOf(segment),
                    "default"
                }
            );

			double custom = 0;
			// With no points row the timestamp stays 0, which counts as old once any projection or
			// roster update exists.
			if (result.moveToFirst()) {
				custom = result.getDouble(result.getColumnIndex("timestamp"));
			}
			result.close();
			
			// Segment 18 takes the season-projection timestamp; other segments take the newest
			// weekly projection update whose type matches the segment.
			if (segment == 18) {
				lastUpdate = UpdateManager.getLastUpdateTimestamp("rotowire_seasonprojections");
			} else {
				// For segment 5 the pattern becomes type LIKE 'rotowire_weeklyprojections%_5',
				// where %% yields the literal % wildcard and _ matches any one character.
				result = DatabaseAdapter.rawQuery(String.format("SELECT MAX(timestamp) as timestamp FROM updates WHERE type LIKE '%s%%_%d'", "rotowire_weeklyprojections", segment), null);
				if (result.moveToFirst()) {
					lastUpdate = result.getDouble(result.getColumnIndex("timestamp"));
				}
				result.close();
			}
			
	        double projTimestamp = UpdateManager.getLastUpdateTimestamp("nfl_roster");

            // For example, points computed at 100 and projections updated at 150 give isOld true,
            // so the league reports stale.
            boolean isOld = custom < lastUpdate || custom < projTimestamp;
	        		
    		Log.d("FantasyLeague", String.format("isCustomScoringCalculated: %s", isOld ? "NO" : "YES"));
			return !isOld;
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	public final void processCustomRankings(final int year, final int week) {
		// A call made while a run is in progress does nothing.
		if (this.processing == false) {
			processing = true;
            switch (this.scoringType) {
                case ScoringTypePoints: {
                    Log.d("FantasyLeague", String.format("PROCESS_CUSTOM_RANKINGS year: %d, week: %d", year, week));
                    try {
                        final Map<String, Float> points = new HashMap<>();
                        final ScoringConfig config = AppSettings.getCustomScoring();
                        // Loaded once, on the first group with position-specific scoring
                        Map<String, String> positionPlayerMap = null;
                        // Each group adds to a running per-player total, so the saved points cover
                        // all groups.
                        for (final ScoringGroup group : config.groups) {
                            final Map<String, Object> data = StatsManager.getStatsForPlayers(group, week);

                            for (final String playerId : data.keySet()) {
                                final Map<String, Float> stats = (Map<String, Float>) data.get(playerId);

                                // This is the same flattened item list as group.getItems(),
                                // rebuilt for each player.
                                ArrayList<ScoringItem> items = new ArrayList<>();
                                for (ScoringSection section : group.sections) {
                                    for (ScoringItem item : section.items){
                                        items.add(item);
                                    }
                                }

                                boolean isPositionMatched = false;
                                String posList = "ALL";

                                // Any position-specific row for this group switches the player to
                                // his position's scores; this query runs once per player per
                                // group.
                                Cursor result = DatabaseAdapter.rawQuery(
                                    "SELECT * FROM user_custom_scoring_by_position " +
                                    "WHERE league_id = ? AND group_id = ?",
                                    new String[]{
                                        String.valueOf(this.leagueId),
                                        group.name
                                    }
                                );
                                if (result.moveToFirst()) {
                                    isPositionMatched = true;
                                }
                                result.close();

                                if (isPositionMatched) {
                                    if (positionPlayerMap == null) {
                                        positionPlayerMap = DatabaseAdapter.getPositionPlayerMap();
                                    }
                                    // A player missing from the map gives a null list, which
                                    // scoresForPosition treats as ALL.
                                    posList = positionPlayerMap.get(playerId);
                                }

                                Map<String, CustomScore> scores = this.scoresForPosition(posList);

                                // For example, 12 points from one group plus 4 from the next
                                // leaves a total of 16 for that player.
                                float original = points.get(playerId) != null ? points.get(playerId) : 0;
                                float custom = WeightedTotal.weightedSum(stats, items, scores);
                                float total = original + custom;

                                points.put(playerId, total);
                            }
                        }

                        // Points are stored before the value rankings are calculated from this
                        // league.
                        LeagueManager.savePoints(points, year, week, String.valueOf(this.leagueId));

                        LeagueManager.saveDvbdRankings(VbdCalculator.calculateVbd(this), year, week, leagueId);

                        // Process other rankings
                        LeagueManager.saveOffenseRankings(this);
                        LeagueManager.saveDefenseRankings(this);

                        LeagueManager.saveScheduleRankings(this, "offense");
                        LeagueManager.saveScheduleRankings(this, "defense");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
			this.processing = false;
		}
	}

    /**
     * Throws when posList has no slot entry, or when the entry lacks starterType and a null is
     * unboxed.
     */
    public final int getStarters(final String posList, final String starterType) {
        return this.slotConfig.get(posList).get(starterType);
    }

    /**
     * Turns each slot entry into a PositionRule, splitting the key on '-' into its positions; a
     * flex count of 1 marks a flex slot.
     */
    public final Map<String,PositionRule> getPositionSlots() {
        Map<String,PositionRule> result = new HashMap<>();
        for (String key : this.slotConfig.keySet()) {
            Map<String, Integer> value = this.slotConfig.get(key);
            Integer starters = value.get("starters");
            Integer max = value.get("max");
            Integer flex = value.get("flex");
            String[] positionsSplit = key.split("-");
            result.put(key, new PositionRule(new ArrayList<>(Arrays.asList(positionsSplit)), starters, max, flex == 1));
        }
        return result;
    }

	/**
	 * Adds or overwrites one count, such as starters, for the sorted position list, then saves the
	 * whole roster config and invalidates the points timestamp so the points are recomputed.
	 */
	public final void setStarters(final Integer value, final String key, final ArrayList<String> positions) {
        final String posList = CheatSheetUtils.joinSorted(positions);
        Map<String, Integer> starters = this.slotConfig.get(posList);
        if (starters == null) {
            starters = new HashMap<>();
            this.slotConfig.put(posList, starters);
        }
        starters.put(key, value);
        LeagueManager.saveRosterConfig(this);
        UpdateManager.deletePointsUpdates(this.leagueId);
    }

}
