/*
 * Reads and writes the app's SQLite player, team, injury, depth-chart and draft data through
 * static methods that share one database handle. initialize must run first: it opens the writable
 * database into db, loads the data-type-to-table map into tableMap, and rebuilds the
 * schedule_fpa_rankings table when its team_abbr column is missing. Ranking queries are assembled
 * by formatting RankingSort fields, league ids and 1-based filter codes into SQL, and their player
 * ids are turned into Player objects through getPlayerById. Team lookups go through teamsByAbbr, a
 * cache that getAllTeams fills on first use. Draft, team and wishlist writes for the active league
 * first clear the player's earlier selections, so each write replaces the player's earlier state
 * in that league.
 */
package com.quatato.cheatsheetlib.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.DrawableIds;
import com.quatato.cheatsheetlib.XmlIds;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.BaseLeague;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.PositionEntry;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.NflTeam;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DatabaseAdapter {

	private static Context context;
	private static PlayersDbHelper dbHelper;
	/**
	 * Null until initialize runs; every query and write method below dereferences it directly.
	 */
	public static SQLiteDatabase db;
	/**
	 * Loaded from the dbmap raw resource; each entry is cast to a Map holding a "table" name and a
	 * "columnMap" of logical-to-physical column names.
	 */
	private static Map<String, Object> tableMap;

	private static DatabaseAdapter instance;
	/**
	 * Filled only by getAllTeams, keyed by each team's id and, when it differs, also by its
	 * abbreviation, so one team can sit under two keys. Nothing here resets it, so teams table
	 * changes after the first load are not seen.
	 */
	private static Map<String, NflTeam> teamsByAbbr;
	
	
	private DatabaseAdapter(Context _context) {
		context = _context;
	}
	
	public static void initialize(Context _context) {
		instance = new DatabaseAdapter(_context);
		PlayersDbHelper dbHelper = new PlayersDbHelper(_context);
		DatabaseAdapter.dbHelper = dbHelper;
		db = dbHelper.getWritableDatabase();
        // Sets SQLite's read_uncommitted flag on this connection before any other query runs.
        db.execSQL("PRAGMA read_uncommitted = true;");
        
        tableMap = CheatSheetUtils.loadMapFromRaw(XmlIds.dbmap);
        
        // The column check and the rebuild share one transaction; setTransactionSuccessful is only
        // reached in the rebuild branch, and when the column already exists nothing has been
        // written, so ending without it changes nothing.
        db.beginTransaction();

        String query = String.format("PRAGMA table_info(%s)", "schedule_fpa_rankings");
        Cursor cursor = rawQuery(query, null);
        boolean has_team_abbr = false;
        while(cursor.moveToNext()) {
        	if(cursor.getString(cursor.getColumnIndex("name")).equalsIgnoreCase("team_abbr")) {
        		has_team_abbr = true;
        		break;
        	}
        }
        cursor.close();
        
        if(!has_team_abbr) { /* does not have team_abbr; rebuild table */
        	executeSql("DROP TABLE schedule_fpa_rankings", null);
        	
            String sqlSFPATableCreateString = 
            	    "CREATE TABLE 'schedule_fpa_rankings' ('team_abbr' TEXT, 'league_id' INTEGER, overall FLOAT, qb FLOAT, rb FLOAT, wr FLOAT, te FLOAT, k FLOAT, def FLOAT,PRIMARY KEY (team_abbr, league_id))";
        	executeSql(sqlSFPATableCreateString, null);

        	// clear out points updates table
        	executeSql("DELETE FROM points_updates", null);

        	// Both inserts format in this league's id, so the rebuilt rankings hold rows for the
        	// active league only.
        	BaseLeague league = AppSettings.getActiveLeague();
        	
        	// First pass, one row per visiting team: it joins each game's home team to defense_fpa
        	// and sums those values per visitor, so a team that plays away at A and B gets A+B in
        	// each position column; overall is left NULL.
        	String insert_fpa_cols = String.format(
        			"INSERT OR REPLACE INTO schedule_fpa_rankings" + 
        			" (team_abbr, league_id, qb, rb, wr, te, k, def) " + 
        			" SELECT " + 
        			"nfl_schedule.visitor_team_abbr, " + 
        			"%s, " +
        			"SUM(qb), " +
        			"SUM(rb), " +
        			"SUM(wr), " +
        			"SUM(te), " +
        			"SUM(k), " +
        			"SUM(def) " + 
        			"FROM nfl_schedule " + 
        			" LEFT JOIN defense_fpa" + 
        			" ON (nfl_schedule.home_team_abbr" + 
        			" = defense_fpa.team)" +
        			" GROUP BY nfl_schedule.visitor_team_abbr", 
            		league.leagueId
            );
        	
        	// Second pass, one row per home team: it sums defense_fpa for that team's visiting
        	// opponents and adds the first-pass value read through the joined
        	// schedule_fpa_rankings row. A team away at A and B and at home against C ends with qb
        	// = C.qb + (A.qb + B.qb). A home team with no first-pass row gets NULL, since adding
        	// NULL yields NULL.
        	String insert_away_visitors = String.format(
        			"INSERT OR REPLACE INTO schedule_fpa_rankings" + 
        			" (team_abbr, league_id, qb, rb, wr, te, k, def) " +
        			"SELECT " +
        			"nfl_schedule.home_team_abbr, " +
        			"%s, " +
        			" SUM(defense_fpa.qb) + (SELECT schedule_fpa_rankings.qb WHERE " + 
        			"nfl_schedule.home_team_abbr = schedule_fpa_rankings.team_abbr" +
        			"), " + 
        			" SUM(defense_fpa.rb) + (SELECT schedule_fpa_rankings.rb WHERE " + 
        			"nfl_schedule.home_team_abbr = schedule_fpa_rankings.team_abbr" +
        			"), " + 
        			" SUM(defense_fpa.wr) + (SELECT schedule_fpa_rankings.wr WHERE " + 
        			"nfl_schedule.home_team_abbr = schedule_fpa_rankings.team_abbr" +
        			"), " + 
        			" SUM(defense_fpa.te) + (SELECT schedule_fpa_rankings.te WHERE " + 
        			"nfl_schedule.home_team_abbr = schedule_fpa_rankings.team_abbr" +
        			"), " + 
        			" SUM(defense_fpa.k) + (SELECT schedule_fpa_rankings.k WHERE " + 
        			"nfl_schedule.home_team_abbr = schedule_fpa_rankings.team_abbr" +
        			"), " + 
        			" SUM(defense_fpa.def) + (SELECT schedule_fpa_rankings.def WHERE " + 
        			"nfl_schedule.home_team_abbr = schedule_fpa_rankings.team_abbr" +
        			") " + 
        			" FROM nfl_schedule" + 
        			" LEFT JOIN defense_fpa" +
        			" ON (nfl_schedule.visitor_team_abbr" +
        			" = defense_fpa.team) " + 
        			" LEFT JOIN schedule_fpa_rankings" +
        			" ON (nfl_schedule.home_team_abbr" + 
        			" = schedule_fpa_rankings.team_abbr" +
        			") " + 
        			" GROUP BY nfl_schedule.home_team_abbr",
        			league.leagueId
            );
        	
        	// Order matters: the second statement reads the rows the first one wrote.
        	executeSql(insert_fpa_cols, null);
        	executeSql(insert_away_visitors, null);
        	db.setTransactionSuccessful();
        }
        // Commits only when setTransactionSuccessful was called above; otherwise the transaction
        // is rolled back.
        db.endTransaction();
        

    }

    /**
     * Looks up the "table" value for the data type; an unknown data type makes tableMap.get return
     * null, and the chained get then throws a NullPointerException.
     */
    public static String getTableName(String _dataType) {
    	String table = ((Map<String, String>) tableMap.get(_dataType)).get("table");
        Log.i("DBAdapter", "datatype: " + _dataType + "table: " + table);
            return table;
    }

    private static ArrayList<String> getTableColumns(String _table) {
    	
    	// One row per column; a table that does not exist yields no rows, so the returned list is
    	// empty.
    	String query = "PRAGMA table_info(" + _table + ")";
        Cursor cursor = db.rawQuery(query, null);
        
        ArrayList<String> columnList = new ArrayList<String>();
        if (cursor != null) {
        	while(cursor.moveToNext()) {
        		String colName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        		columnList.add(colName);
        	}
        	
        	cursor.close();
        }
        return columnList;
    	
    }

    /**
     * Translates a logical column name through the data type's columnMap and falls back to the
     * name itself, so if "pts" has no mapping the result is "pts".
     */
    public static String getColumnName(String _dataType, String _colName) {
    	String column = ((Map<String, Map<String, String>>) tableMap.get(_dataType)).get("columnMap").get(_colName);
    	column = (column != null) ? column : _colName;
    	return column;
    }
        
    /**
     * Returns the mapped column names still missing after adding them, so an empty result means
     * the table now holds every requested column.
     */
    public static ArrayList<String> addMissingColumns(String _dataType, ArrayList<String> _columns) {
		String mTableName = getTableName(_dataType);
		ArrayList<String> mTableCols = getTableColumns(mTableName);
		
		ArrayList<String> missingColumnList = new ArrayList<String>();
		
		for(String column : _columns) {
			column = getColumnName(_dataType, column);
			if(!mTableCols.contains(column)) {
				missingColumnList.add(column);
			}
		}
		
		if(missingColumnList.size() > 0) {
			
			// All ALTER statements share one transaction: if one throws, the exception propagates
			// and the finally block ends the transaction without success, which rolls back the
			// columns added before it.
			db.beginTransaction();
			
			try {
				for(String col : missingColumnList) {
					// Every added column is typed Float, whatever data it will hold.
					String alterTable = "ALTER TABLE " + mTableName + " ADD `" + col + "` Float"; 
					Log.v("DBAdapter", "Executing query: " + alterTable);
					db.execSQL(alterTable);
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
			
			// Re-reads the schema so the returned list reflects the table after the ALTERs rather
			// than the list built before them.
			mTableCols = getTableColumns(mTableName);
			missingColumnList.clear();
			
			for(String column : _columns) {
				column = getColumnName(_dataType, column);
				if(!mTableCols.contains(column)) {
					missingColumnList.add(column);
				}
			}
			Log.v("DBAdapter", "missingColumns: " + missingColumnList);
		}
		
		return missingColumnList;
	}
    
	/**
	 * Catches SQLException, logs it and returns false instead of throwing; a null args uses the
	 * execSQL overload without bind values.
	 */
	public static boolean executeSql(String _query, String[] args) {
		boolean success = true;
		try {
			if(args != null)
				db.execSQL(_query, args);
			else
				db.execSQL(_query);
		} catch (SQLException e) {
			Log.e("DBAdapter", e.toString());
			success = false;
		}
		return success;
	}

	/**
	 * Returns null when the statement throws SQLException; the error is only logged.
	 */
	public static Cursor rawQuery(String _query, String[] args) {
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(_query, args);
		} catch (SQLException e) {
			Log.e("DBAdapter", e.toString());
		}

		return cursor;
	}

	/**
	 * True only when user_leagues has at least one row; an empty table or any exception, such as a
	 * missing table, gives false.
	 */
	public static boolean hasUserLeagues() {
		
		boolean result = true;
		
		try {
			String sql = "SELECT count(_id) as numLeagues FROM user_leagues";
			Cursor cursor = db.rawQuery(sql, null);
			
			if(cursor.moveToFirst() && cursor.getInt(0) > 0) {
				Log.i("DBAdapter", String.format("User Leagues = %s", cursor.getInt(0)));
			} else {
				result = false;
			}
			
			cursor.close();
		} catch(Exception e) {
			Log.e("DBAdapter", e.toString());
			result = false;
		}

		return result;
		
	}
	
	/**
	 * Returns proper query clause string for the requested draft filter
	 * 
	 * @param _type
	 * @return clause	query clause
	 */
	private static String getDraftFilterClause(int _type, League league) {
		
		String clause = "";
		
		// _type is 1-based and indexes EnumMappings.draftFilter, so a _type of 0 or one past the
		// array's end throws ArrayIndexOutOfBoundsException. A mapped code outside 1 to 4 returns
		// "", which adds no filter.
		switch(EnumMappings.draftFilter[_type - 1]) {
			case 1 : // not drafted
				clause = String.format(
						" AND NOT EXISTS (SELECT * FROM user_draft_selections WHERE user_draft_selections.league_id = %s AND user_draft_selections.player_id = players.player_id)", 
						league.leagueId
				);
				break;
			case 2 : // drafted
				clause = String.format(
						" AND EXISTS (SELECT * FROM user_draft_selections WHERE user_draft_selections.league_id = %s AND user_draft_selections.player_id = players.player_id)", 
						league.leagueId
				);
				break;
			case 3 : // tagged players
				// The tag clause is prefixed with the clause that DraftConstants.PLAYER_TAGS maps
				// to, so both conditions must hold.
				clause = String.format(
						"%s AND EXISTS (SELECT * FROM player_tags WHERE player_tags.player_id = players.player_id AND league_id = %s)", 
						getDraftFilterClause(DraftConstants.PLAYER_TAGS, league), 
						league.leagueId
				);
				break;
			case 4 : // keepers
				// is_keeper is unqualified and only resolves when user_draft_selections is joined
				// into the outer query, which getPlayerIds does for draft filter code 4.
				clause = " AND is_keeper = 1";
				break;
			default:
				break;
		}
		
		return clause;
	}

    /**
     * Queries for playerIDs based on ranking parameters
     *
     * @param _order
     * @param _positions
     * @param _draftFilter
     * @param _injuryFilter
     * @param _limit
     * @return playerIDs
     */
    public static Map getPlayerIds(RankingSort _order, String[] _positions,
                                   int _draftFilter, int _injuryFilter, League league, Integer _limit) {

        // _limit must be non-null and non-negative because it is also the initial capacity of both
        // lists; 0 means no LIMIT clause.
        ArrayList<String> playerIds = new ArrayList<String>(_limit);
        ArrayList<Float> sortValues = new ArrayList<Float>(_limit);

        // The two lists are parallel, so sortValues[i] is the sort value of playerIDs[i]; a null
        // _order returns both lists empty.
        Map<String, ArrayList> result = new HashMap<String, ArrayList>(2);
        result.put("playerIDs", playerIds);
        result.put("sortValues", sortValues);

        if(_order != null) {

            StringBuffer query = new StringBuffer();
            query.append(
                    String.format(
                        "SELECT players.player_id, %s.%s AS sortValue FROM players LEFT JOIN injury ON players.player_id = injury.player_id",
                        _order.column, _order.field)
            );

            String innerJoin = "";

            // Codes 1, 2 and 4 join user_draft_selections and code 3 joins player_tags for the
            // league. These joins are what make columns like is_keeper visible to the clause from
            // getDraftFilterClause; the EXISTS subqueries do not need them.
            switch(EnumMappings.draftFilter[_draftFilter - 1]) {
                case 1 :
                    innerJoin = String.format(
                            " LEFT JOIN user_draft_selections ON (user_draft_selections.league_id = %s AND user_draft_selections.player_id = players.player_id)",
                            league.leagueId
                    );
                    break;
                case 2 :
                    innerJoin = String.format(
                            " LEFT JOIN user_draft_selections ON (user_draft_selections.league_id = %s AND user_draft_selections.player_id = players.player_id)",
                            league.leagueId
                    );
                    break;
                case 3 :
                    innerJoin = String.format(
                            " LEFT JOIN player_tags ON (player_tags.league_id = %s AND player_tags.player_id = players.player_id)",
                            league.leagueId
                    );
                    break;
                case 4 :
                    innerJoin = String.format(
                            " LEFT JOIN user_draft_selections ON (user_draft_selections.league_id = %s AND user_draft_selections.player_id = players.player_id)",
                            league.leagueId
                    );
                    break;
            }

            query.append(innerJoin);

            // special joins for derived columns
            if(!_order.column.equals("players")) {
                String sourceAnd = "";
                if(_order.defaultLabel != null && _order.defaultLabel.length() > 0) {
                    sourceAnd = String.format(" AND %s.source = '%s' ", _order.column, _order.defaultLabel);
                }

                // if order is points based, join only records of the league (and of the given year and segment when set)
                if(_order.pointsBased &&  _order.season > 0 &&  _order.week > 0) {
                    query.append(
                            String.format(
                                    " LEFT JOIN %s ON (players.player_id = %s.player_id AND %s.league_id = %s AND %s.year = %s AND %s.segment = %s %s) ",
                                    _order.column, _order.column, _order.column, league.leagueId, _order.column, _order.season, _order.column, _order.week, sourceAnd
                            )
                    );
                } else if(_order.pointsBased) {
                    query.append(
                            String.format(
                                    " LEFT JOIN %s ON (players.player_id = %s.player_id AND %s.league_id = %s %s) ",
                                    _order.column, _order.column, _order.column, league.leagueId, sourceAnd
                            )
                    );
                } else {
                    query.append(
                            String.format(
                                    " LEFT JOIN %s ON (players.player_id = %s.player_id %s) ",
                                    _order.column, _order.column, sourceAnd
                            )
                    );
                }
            }

            // Keeps only players with positive ids.
            query.append(" WHERE players.player_id > 0 ");

            // The positions are quoted and comma-joined by joinQuoted into the IN list; a null or
            // empty array applies no position filter.
            if(_positions != null && _positions.length > 0) {
                query.append(String.format(
                        " AND players.position IN (%s)",
                        CheatSheetUtils.joinQuoted(_positions, ",", true)
                ));
            }

            // _injuryFilter is 1-based like the draft filter. Because injury is left-joined, a
            // player with no injury row has a NULL injured value and is dropped by both the
            // injured and the healthy clause.
            switch (EnumMappings.injuryFilter[_injuryFilter - 1]) {
                case 2: // injured
                    query.append(" AND injury.injured = 'YES'");
                    break;
                case 3: // healthy
                    query.append(" AND injury.injured = 'NO'");
                    break;
            }

            query.append(" AND players.player_id NOTNULL");

            // For ADP-style sorts, rows whose sort value is NULL, zero or negative are dropped.
            if(_order.usesAdp) {
                query.append(String.format(
                    " AND %s.%s > 0 ", _order.column, _order.field
                ));
            }

            query.append(getDraftFilterClause(_draftFilter, league));

            // The left joins can yield several rows per player; grouping keeps one row per player,
            // and sortValue comes from one of the grouped rows.
            query.append(" GROUP BY players.player_id");

            query.append(String.format(
                    " ORDER BY %s.%s %s",
                    _order.column, _order.field, _order.direction
            ));

            // LIMIT is added only for a positive _limit.
            if(_limit > 0) {
				query.append(String.format(" LIMIT %d", _limit));
            }
            Cursor cursor = db.rawQuery(query.toString(), null);

            while(cursor.moveToNext()) {
                playerIds.add(cursor.getString(cursor.getColumnIndexOrThrow("player_id")));
                sortValues.add(cursor.getFloat(cursor.getColumnIndexOrThrow("sortValue")));
            }

            cursor.close();

            Log.d("DBAdapter", "getPlayerIDs - query:\n" + query.toString() +"\n count(" + playerIds.size() + ")");
        }

        return result;
    }

	
	/**
	 * Returns the first value in the sort's own direction, the top of the ranking, or 0 when no
	 * row matches. It feeds the same RankingSort fields into the SQL as getPlayerIds but filters
	 * by depth-chart position.
	 */
	public static float getTopSortValue(RankingSort _order, String[] _positions) {
		
		StringBuffer query = new StringBuffer(
			String.format(
				"SELECT %s AS value FROM %s LEFT JOIN depthchart ON %s.player_id = depthchart.player_id ", 
				_order.field, _order.column, _order.column
			)
		);

		
		if(_positions != null && _positions.length > 0) {
			query.append(
				String.format(
					" WHERE depthchart.position IN (%s) ",
					CheatSheetUtils.joinQuoted(_positions, ",", true)
				)
			);
		} else {
			// WHERE 1 always holds; it lets the league clauses below start with AND in both
			// branches.
			query.append(" WHERE 1 ");
		}
		
		BaseLeague league = AppSettings.getActiveLeague();

        // if order is points based, match only records of the league (and of the given year and segment when set)
        if(_order.pointsBased &&  _order.season != null &&  _order.week != null) {
	        query.append(
	        	String.format(
	        		" AND %s.league_id = %s AND %s.year = %s AND %s.segment = %s ",
	        		_order.column, league.leagueId, _order.column, _order.season, _order.column, _order.week
	        	)
	        );
        } else if(_order.pointsBased) {
	        query.append(
	        	String.format(
	        		" AND %s.league_id = %s ",
	        		_order.column, league.leagueId
	        	)
	        );
        }
		query.append(
			String.format(
				" ORDER BY %s.%s %s LIMIT 1",
				_order.column, _order.field, _order.direction
			)
		);
		
		
		float value = 0;
		Cursor cursor = rawQuery(query.toString(), null);
		if(cursor.moveToFirst()) {
			int index = cursor.getColumnIndex("value");
			value = cursor.getFloat(index);
		}
		
		cursor.close();
		
		return value;
	}
	
	public static Map<String, String> getInjuryStatus(String playerId) {
		
        Cursor cursor = db.rawQuery(
		        "SELECT injured, injury_status, injury_type FROM injury WHERE player_id = ?",
		        new String[]{playerId}
        );
        
        // The result is null when the player has no injury row or injured is not "YES" (healthy
        // again). Otherwise it holds status with the first letter upper-cased ("questionable"
        // becomes "Questionable"), type, and image and color ids stored as strings. Only
        // "probable" maps to yellow; every other status maps to red.
        Map<String, String> injuryInfo = null;
        if(cursor != null) {
	        if(cursor.moveToFirst()) {
	        	String injured = cursor.getString(cursor.getColumnIndex("injured"));
	        	if(injured.equalsIgnoreCase("YES")) {
	        		injuryInfo = new HashMap<String, String>();
	        		String status = cursor.getString(cursor.getColumnIndex("injury_status"));
	        		String type = cursor.getString(cursor.getColumnIndex("injury_type"));

	        		injuryInfo.put("status", Character.toUpperCase(status.charAt(0)) + status.substring(1));
	        		injuryInfo.put("type", type);
	        		
	        		String imageID;
	        		String colorID;
	        		if(status.equalsIgnoreCase("probable")) {
	        			imageID = String.valueOf(DrawableIds.yellow_cross);
	        			colorID = String.valueOf(Color.YELLOW);
	        		} else {
	        			imageID = String.valueOf(DrawableIds.red_cross);
	        			colorID = String.valueOf(Color.RED);
	        		}
	        		
	        		injuryInfo.put("imageID", imageID);
	        		injuryInfo.put("colorID", colorID);
	        	}
	        }
        }
        
        cursor.close();
        return injuryInfo;
	}
	/**
	 * Returns a Player object for the playerID argument 
	 * 
	 * @param _playerId
	 * @return player
	 */
    public static Player getPlayerById(String _playerId) {
    	Player player = null;
    	
    	if(_playerId != null) {       
	        String sqlQuery = "SELECT * FROM players WHERE player_id = ?";
	        
	        Cursor cursor = db.rawQuery(sqlQuery, new String[]{_playerId});
	        
	       	if(cursor != null) {
				if(cursor.moveToFirst()) {
					
					player = new Player(_playerId);
				
					player.firstName = cursor.getString(cursor.getColumnIndex("first_name"));
					player.lastName = cursor.getString(cursor.getColumnIndex("last_name"));
					// A first name "Alex" gives "A."; a null or empty first name gives "".
					player.firstInitial = (player.firstName == null || player.firstName.length() == 0) ? "" : player.firstName.charAt(0) + ".";
					player.teamCode = cursor.getString(cursor.getColumnIndex("team_abbr"));
					
					try {
						String firstBracket = "";
						String secondBracket = "";
						String height = cursor.getString(cursor.getColumnIndex("height"));
						// A null height throws NullPointerException at split, which this inner
						// catch also takes, so heightInches stays unchanged.
						try {
							// height is either "feet-inches" or plain inches
							String[] hsplit = height.split("-");
							if(hsplit.length == 2) {
								firstBracket = hsplit[0];
								secondBracket = hsplit[1];
								// height is stored in heightInches as total inches. For example,
								// "6-2" gives 6 * 12 + 2 = 74, and "74" is used as is. A parse
								// failure leaves heightInches unchanged and only prints the trace.
								player.heightInches = (Integer.valueOf(firstBracket) * 12) + Integer.valueOf(secondBracket);
							} else {
								player.heightInches = Integer.valueOf(height);
							}
						} catch(Exception e) {
                            e.printStackTrace();
						}
					} catch (Throwable t) {
						throw t;
					}
					
					SimpleDateFormat formatter;
	
					String birthDate = cursor.getString(cursor.getColumnIndex("birthdate"));
					// A stored "0" means no birthdate. Others must match MM/dd/yyyy, such as
					// "09/14/1990"; a parse failure leaves birthDate unset.
					if(birthDate != null && !birthDate.equals("0")) {
						try {
							formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
							player.birthDate = formatter.parse(birthDate);
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
					
					player.weight = cursor.getInt(cursor.getColumnIndex("weight"));
					
					player.college = cursor.getString(cursor.getColumnIndex("college"));
					player.position = cursor.getString(cursor.getColumnIndex("position"));
					
					// Positions come from depthchart; a player with no depth-chart rows falls back
					// to one entry built from players.position with rank 0.
					Set<PositionEntry> positions = getPlayerPositions(String.valueOf(player.playerId));
                    if (positions.size() == 0) {
                        PositionEntry position = new PositionEntry(cursor.getString(cursor.getColumnIndex("position")), 0);
                        positions = new HashSet<PositionEntry>(1);
                        positions.add(position);
                    }

					player.positions = positions;

				}
	        }
	       	cursor.close();
    	}
    	
        return player;
	}

	/**
	 * Filters list of columnar player ids by injured status
	 * 
	 * @param _playerIds
	 * @param _filter
	 * @return list of filtered player ids
	 */
	public static ArrayList filterByInjury(ArrayList _playerIds, int _filter) {
		
		
		StringBuffer query = new StringBuffer(
			"SELECT player_id FROM injury"
		);
		
		String[] idArgs = (String[])_playerIds.toArray(new String[_playerIds.size()]);
		// One bind placeholder per id, so three ids produce "?,?,?" and the ids go in as bound
		// values.
		StringBuilder placeholders = new StringBuilder();
		for(int i = 0; i < idArgs.length; i++) {
			if(i > 0) {
				placeholders.append(",");
			}
			placeholders.append("?");
		}
		
		query.append(
			String.format(
				" WHERE player_id IN (%s)",
				placeholders.toString()
			)
		);

		// The "all" case returns before any query runs; an unmapped code adds no injury clause, so
		// every id with an injury row is returned.
		switch(EnumMappings.injuryFilter[_filter - 1]) {
			case 1: // all
				return _playerIds;
			case 2: // injured
				query.append(" AND injured = 'YES'");
				break;
			case 3: // healthy
				query.append(" AND injured = 'NO'");
				break;
		}
		
	   	Cursor cursor = db.rawQuery(
	   		query.toString(), idArgs
	   	);
		
	   	Set set = new HashSet<String>();
	   	
	   	while(cursor.moveToNext()) {
	   		set.add(cursor.getString(cursor.getColumnIndexOrThrow("player_id")));
	   	}
	   	
	   	cursor.close();
	   	
	   	_playerIds = new ArrayList(set);
	   	
		return _playerIds;
	}
	
	/**
	 * Returns a list of player IDs with the team abbr argument
	 * 
	 * @param team
	 * @return list of playerIDs 
	 */
	public static ArrayList<String> getTeamPlayerIds(NflTeam team) {
		
        // Only ids that also exist in players are returned; the HashSet removes ids listed under
        // several positions, so the result has no set order.
        Cursor cursor = rawQuery(
        	"SELECT player_id FROM depthchart WHERE team_abbr = ? " + 
        			" AND EXISTS (SELECT * FROM players WHERE players.player_id = depthchart.player_id)",
        	new String[]{team.abbr}
        );
        
        Set<String> set = new HashSet<String>();
        while(cursor.moveToNext()) {
            String playerId = cursor.getString(cursor.getColumnIndex("player_id"));
            if(playerId != null) { // skip null ids
            	set.add(playerId);
            }
        }
        cursor.close();
        
        return new ArrayList<String>(set);
		
	}

    /**
     * Runs getTeamPlayerIds and filterByInjury in that order, so the result has the same
     * unordered, duplicate-free form.
     */
    public static ArrayList getFilteredTeamPlayerIds(int injuryFilter, NflTeam team) {
        ArrayList<String> playerIds = getTeamPlayerIds(team);
        return filterByInjury(playerIds, injuryFilter);
    }

    /**
     * Returns a list of player objects represented by playerIDs argument
     *
     * @param ids
     * @return list of player objects
     */
    public static ArrayList<Player> getPlayersByIds(ArrayList<String> ids) {
        ArrayList<Player> players = new ArrayList<Player>();

        if (ids != null && ids.size() != 0){
            for (String id : ids) {
                Player p = DatabaseAdapter.getPlayerById(id);
                if (p != null) players.add(p);
            }
        }

        return players;
    }

    /**
     * depth is each row's 0-based place in rank order, so rows ranked 1 and 3 get depth 0 and 1.
     * The set does not keep that order, so depth is what records it.
     */
    private static Set<PositionEntry> getPlayerPositions(String _playerId) {
        Cursor cursor = rawQuery(
                String.format("SELECT position, rank FROM depthchart WHERE %s = ? ORDER BY rank", "player_id"),
                new String[]{_playerId}
        );

        Set<PositionEntry> positions = new HashSet<PositionEntry>();
        int cnt = 0;
        while(cursor.moveToNext()) {
            String abbr = cursor.getString(cursor.getColumnIndex("position"));
            int rank = cursor.getInt(cursor.getColumnIndex("rank"));

            PositionEntry pe = new PositionEntry(abbr, rank);
            pe.depth = cnt;
            positions.add(pe);
            cnt++;
        }

        cursor.close();
        return positions;
    }

    /**
     * Returns null when no teams row has this _id. The div1 column is stored as the team's
     * avatarUrl.
     */
    public static NflTeam getTeamById(long _id) {
        NflTeam team = null;

        Cursor cursor = db.rawQuery(
                "SELECT abbr, city, mascot, abbr_id, div1, bye_week FROM teams WHERE _id = ?",
                new String[]{String.valueOf(_id)}
        );

        if(cursor != null) {
            if(cursor.moveToFirst()) {
                String city = cursor.getString(cursor.getColumnIndex("city"));
                String mascot = cursor.getString(cursor.getColumnIndex("mascot"));
                String abbr = cursor.getString(cursor.getColumnIndex("abbr"));
                String abbr_id = cursor.getString(cursor.getColumnIndex("abbr_id"));
                team = new NflTeam(abbr_id, city, mascot, abbr);

                String thumbUrl = cursor.getString(cursor.getColumnIndex("div1"));

                team.avatarUrl = thumbUrl;
            }
        }

        cursor.close();
        return team;
    }

    /**
     * Fills the cache on first use. A null or unknown abbreviation returns a new free-agent team
     * on every call, which is never cached.
     */
    public static NflTeam getTeamByAbbr(String _abbr) {
    	if(teamsByAbbr == null) {
    		getAllTeams();
    	}
    	
    	NflTeam team;
    	if(_abbr == null) {
    		team = getFreeAgentTeam();
    	} else {
	    	team = teamsByAbbr.get(_abbr);
	    	if(team == null) {
	    		team = getFreeAgentTeam();
	    	}
    	}
    	
    	return team;
    }
    
    private static NflTeam getFreeAgentTeam() {
    	return new NflTeam(null, "", "Free Agent", "FA");
    }
    
    // get list of teams with full details, from the cache or the database table
    public static ArrayList<NflTeam> getAllTeams() {
    	ArrayList<NflTeam> teamList = new ArrayList<NflTeam>(32);

    	// The cached path de-duplicates through a HashSet, because a team can sit under both its
    	// id and its abbreviation, then sorts with PlayerComparator. The first load keeps the
    	// query's city order, so the order of the two paths can differ.
    	if(teamsByAbbr != null) {
    		teamList.addAll(
    			new HashSet<NflTeam>(teamsByAbbr.values())
    		);
    		Collections.sort(teamList, new PlayerComparator());
    	} else {
            Cursor cursor = rawQuery(
                    "SELECT abbr, city, mascot, abbr_id, div1, bye_week FROM teams ORDER BY city ASC",
                    null
            );
        	
        	teamsByAbbr = new HashMap<String, NflTeam>(32);
        	
            while(cursor.moveToNext()) {
	            String abbr_id = cursor.getString(cursor.getColumnIndex("abbr_id"));
	            String city = cursor.getString(cursor.getColumnIndex("city"));
            	String mascot = cursor.getString(cursor.getColumnIndex("mascot"));
            	String abbr = cursor.getString(cursor.getColumnIndex("abbr"));

            	NflTeam team = new NflTeam(abbr_id, city, mascot, abbr);
            	
            	String thumbUrl = cursor.getString(cursor.getColumnIndex("div1"));
            	
            	team.avatarUrl = thumbUrl;
            
            	teamList.add(team);
            	
            	// The id key always goes in; the abbreviation is a second key only when it differs
            	// from the id, so lookups by either name find the same object.
            	teamsByAbbr.put(team.id, team);
            	if(!team.id.equals(team.abbr)) { // only add if secondary identifier
            		teamsByAbbr.put(abbr, team);
            	}
            }
            cursor.close();
    	}
        
    	return teamList;
    }

	/**
	 * Deletes the player's draft selection and list-0 tag for the active league. Every add and
	 * remove method below calls it first, so a player holds one of these states at a time in that
	 * league.
	 */
	private static void removePlayerSelections(Player _player) {
		
		BaseLeague league = AppSettings.getActiveLeague();

		db.delete("user_draft_selections", "league_id = ? AND player_id = ?", new String[]{league.leagueId, _player.playerId});
		db.delete("player_tags", "list_id = ? AND league_id = ? AND player_id = ?", new String[]{Long.toString(0L), league.leagueId, _player.playerId});
		
	}
	
	public static void addToMyTeam(Player _player, boolean _isKeeper) {
		
		removePlayerSelections(_player);
		
	    League league = AppSettings.getActiveLeague();
	    
		ContentValues values = new ContentValues();
		values.put("league_id", String.valueOf(league.leagueId));
		values.put("player_id", String.valueOf(_player.playerId));
		// team_id is the user's team, which marks the selection as the user's own; addToOtherTeam
		// stores NULL there instead.
		values.put("team_id", league.getUserTeam().id);
		values.put("is_keeper", String.valueOf((_isKeeper) ? 1 : 0));
		
		// insert returns the new row id, or -1 on failure; the result is only logged.
		long result = db.insert("user_draft_selections", null, values);
		
		Log.i("InfoDbAdapter", "addToMyTeam result: " + result);
	}
	
	public static void addToOtherTeam(Player _player, boolean _isKeeper) {
		
		removePlayerSelections(_player);
		
		BaseLeague league = AppSettings.getActiveLeague();
		
		ContentValues values = new ContentValues();
		values.put("league_id", String.valueOf(league.leagueId));
		values.put("player_id", String.valueOf(_player.playerId));
		values.putNull("team_id");
		values.put("is_keeper", String.valueOf((_isKeeper) ? 1 : 0));
		
		long result = db.insert("user_draft_selections", null, values);
		
		Log.i("InfoDbAdapter", "addPlayerToOther result: " + result);
	}
	
	public static void addToWishlist(Player _player) {
		removePlayerSelections(_player);
		
		BaseLeague league = AppSettings.getActiveLeague();
		
		ContentValues values = new ContentValues();
		values.put("league_id", String.valueOf(league.leagueId));
		values.put("player_id", _player.playerId);
		// List 0 is the list that removePlayerSelections clears, so this tag is undone by any
		// later add or remove for the player.
		values.put("list_id", "0"); 
		
		long result = db.insert("player_tags", null, values);
		
		Log.i("InfoDbAdapter", "addPlayerToWishlist result: " + result);
	}
	
	public static void removeFromWishlist(Player _player) {
		removePlayerSelections(_player);
		
		BaseLeague league = AppSettings.getActiveLeague();
		
		db.beginTransaction();
		// removePlayerSelections already deleted the list-0 tag; this statement also removes the
		// player's tags in every other list for the league.
		db.execSQL("DELETE FROM player_tags WHERE player_id = ? AND league_id = ?", new Object[]{_player.playerId, league.leagueId});
		db.setTransactionSuccessful();
		db.endTransaction();
		
		Log.i("DBAdapter", "removedPlayerFromWishlist");
			
	}

	public static ArrayList<String> searchPlayersByName(String _query) {
		
    	ArrayList<String> playerIds = new ArrayList<String>();
        if(_query != null && _query.length() != 0) {
        	String sqlQuery = null;
        	String[] args = null;
        	// The comma test uses the untrimmed query. "Smith, Al" splits into last name "Smith"
        	// and first name "Al", and both must match as substrings.
        	String[] nameSplit = _query.split("[,]");
        	String query = _query.trim();
        	
        	if(nameSplit.length == 2) {
        		// "last, first"
        		sqlQuery = 
        			"SELECT player_id FROM players WHERE (first_name LIKE ? " + 
        			"AND last_name LIKE ?) " + 
        			" AND EXISTS (SELECT * FROM depthchart WHERE players.player_id = depthchart.player_id)" +
				 	" ORDER BY last_name ASC LIMIT 250";
        		args = new String[]{"%" + nameSplit[1].trim() + "%", "%" + nameSplit[0].trim() + "%"};
        	} else {
        		// Java's split drops trailing empty strings but keeps leading ones. So " Smith"
        		// gives ["", "Smith"], which matches any first name with last names containing
        		// Smith, while "Al  Smith" gives three parts and falls to the single-term search.
        		nameSplit = _query.split("[ ]");
            	if(nameSplit.length == 2) {
            		// "first last"
            		sqlQuery = 
                			"SELECT player_id FROM players WHERE (first_name LIKE ? " + 
                			"AND last_name LIKE ?) " + 
                			" AND EXISTS (SELECT * FROM depthchart WHERE players.player_id = depthchart.player_id)" +
        				 	" ORDER BY last_name ASC LIMIT 250";
            		args = new String[]{"%" + nameSplit[0].trim() + "%", "%" + nameSplit[1].trim() + "%"};
            	} else {
            		sqlQuery = 
        					"SELECT player_id FROM players WHERE (first_name LIKE ? " +
        			                "OR last_name LIKE ?) " +
        			                " AND EXISTS (SELECT * FROM depthchart WHERE players.player_id = depthchart.player_id)" +
        				    " ORDER BY last_name ASC LIMIT 250";
            		// A single term matches players whose first or last name contains the trimmed
            		// query. Every branch keeps only players on the depth chart, sorted by last
            		// name, with at most 250 ids.
            		args = new String[]{"%" + query + "%", "%" + query + "%"};
            	}
        	}
        	
            Cursor cursor = DatabaseAdapter.rawQuery(sqlQuery, args);
            while(cursor.moveToNext()) {
	            String playerId = cursor.getString(cursor.getColumnIndex("player_id"));
	            if(playerId != null) { // skip null ids
	            	playerIds.add(playerId);
	            }
            }
            
            cursor.close();
        }
        
        return playerIds;
        
        
	}

	public static Map<String, String> getPositionPlayerMap() {

        Map<String, String> positionPlayerMap = new HashMap<String, String>();

        // The config entry must exist, or the contains call below throws NullPointerException;
        // positions in it are excluded from the map.
        ArrayList<String> specialTeamsPositions = (ArrayList) AppSettings.config.get("special_teams_positions");

        Cursor cursor = rawQuery("SELECT player_id, position FROM depthchart", null);
        
        while(cursor.moveToNext()) {
        	String player_id = cursor.getString(cursor.getColumnIndex("player_id"));
        	String position = cursor.getString(cursor.getColumnIndex("position"));

            // player_id is the key, so when a player has several depthchart rows, the last row
            // read wins. Positions listed under special_teams_positions are never added.
            if(!specialTeamsPositions.contains(position)) {
        		positionPlayerMap.put(player_id, position);
            }
        }
        
        cursor.close();
        
		return positionPlayerMap;		
	}	
	


}
