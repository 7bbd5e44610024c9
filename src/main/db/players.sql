-- players.db, the database that PlayersDbHelper copies from the app's assets on first start.
-- The build runs this file through sqlite3 (pom.xml, generate-sources) into target/assets/players.db,
-- which aapt packs as the asset. PlayersDbHelper opens it at version 2: user_leagues already has league_mode.
-- Holds the schema that the app's SQL runs against, the reference data (NFL teams, stat map, 2015 schedule)
-- and a small seed of made-up players; the API refreshes the downloaded tables (see res/raw/dbmap.xml).
PRAGMA user_version = 2;

-- Downloaded data. DataSaver writes API rows with INSERT OR REPLACE and adds a column for any unknown key.
CREATE TABLE players (player_id TEXT PRIMARY KEY, first_name TEXT, last_name TEXT, team_abbr TEXT, position TEXT,
  height TEXT, weight INTEGER, birthdate TEXT, college TEXT);
CREATE TABLE depthchart (player_id TEXT, team_abbr TEXT, position TEXT, rank INTEGER, PRIMARY KEY (player_id, position));
CREATE TABLE injury (player_id TEXT PRIMARY KEY, injured TEXT, injury_status TEXT, injury_type TEXT);
CREATE TABLE adp (player_id TEXT, source TEXT, averagePick REAL, PRIMARY KEY (player_id, source));
CREATE TABLE aav (player_id TEXT PRIMARY KEY, averageValue REAL);
CREATE TABLE consistency (player_id TEXT, year INTEGER, ctc REAL, PRIMARY KEY (player_id, year));
CREATE TABLE projections_season (player_id TEXT, stat_id INTEGER, stat_value REAL, year INTEGER,
  PRIMARY KEY (player_id, stat_id, year));
CREATE TABLE projections_weekly (player_id TEXT, stat_id INTEGER, stat_value REAL, year INTEGER, week INTEGER,
  PRIMARY KEY (player_id, stat_id, year, week));
CREATE TABLE stats_season (player_id TEXT, stat_id INTEGER, stat_value REAL, year INTEGER,
  PRIMARY KEY (player_id, stat_id, year));
CREATE TABLE stats_weekly (player_id TEXT, stat_id INTEGER, stat_value REAL, year INTEGER, week INTEGER,
  PRIMARY KEY (player_id, stat_id, year, week));
CREATE TABLE nfl_schedule (game_id TEXT PRIMARY KEY, week INTEGER, game_type INTEGER, home_team_abbr TEXT,
  visitor_team_abbr TEXT, game_date TEXT, game_time_eastern TEXT);
CREATE TABLE defense_fpa (team TEXT PRIMARY KEY, qb REAL, rb REAL, wr REAL, te REAL, k REAL, def REAL);
CREATE TABLE player_news (update_id INTEGER PRIMARY KEY, player_id TEXT, news TEXT, analysis TEXT, date INTEGER);
CREATE TABLE nfl_editorial (editorial_id INTEGER PRIMARY KEY, originalpublishdate INTEGER, authorfirstname TEXT,
  authorlastname TEXT, headline TEXT, mobileheadline TEXT, caption TEXT, mobilehtmlcontent TEXT, imageurl TEXT,
  rawurl TEXT, nohtmlurl TEXT, mobilehtmlurl TEXT);
CREATE TABLE server_api_status (api_key TEXT PRIMARY KEY, update_id INTEGER);

-- Reference data.
CREATE TABLE teams (_id INTEGER PRIMARY KEY, abbr TEXT, abbr_id TEXT, city TEXT, mascot TEXT, div1 TEXT, bye_week INTEGER);
CREATE TABLE stat_map (stat_id INTEGER PRIMARY KEY, abbr TEXT);

-- Sync bookkeeping: the last uid and time saved per request key (UpdateManager).
CREATE TABLE updates (type TEXT PRIMARY KEY, update_id TEXT, timestamp REAL);

-- The user's leagues, teams and draft. Flags are stored as 'true'/'false' text.
CREATE TABLE user_leagues (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, abbr TEXT, num_teams INTEGER,
  num_rounds INTEGER, draft_by_team TEXT, combine_wrte TEXT, include_idp TEXT, mock_draft TEXT, site_id INTEGER,
  source TEXT, url TEXT, player_universe TEXT, scoring_type_id INTEGER, draft_type INTEGER, auction_budget REAL,
  user_team_id INTEGER, league_mode INTEGER);
CREATE TABLE user_teams (_id INTEGER PRIMARY KEY AUTOINCREMENT, league_id INTEGER, name TEXT, abbr TEXT, owner TEXT,
  draft_position INTEGER, site_id INTEGER);
CREATE TABLE user_draft_selections (league_id INTEGER, team_id INTEGER, player_id TEXT, overall INTEGER,
  auction_value REAL, is_keeper INTEGER DEFAULT 0, timestamp INTEGER, UNIQUE (league_id, overall));
CREATE TABLE user_draft_status (league_id INTEGER PRIMARY KEY, current_pick INTEGER, seconds_remaining INTEGER);
CREATE TABLE player_tags (league_id INTEGER, player_id TEXT, list_id INTEGER, PRIMARY KEY (league_id, player_id, list_id));
CREATE TABLE user_custom_scoring (league_id INTEGER, position TEXT, key TEXT, value REAL,
  PRIMARY KEY (league_id, position, key));
CREATE TABLE user_custom_scoring_by_position (league_id INTEGER, group_id TEXT);
CREATE TABLE user_roster_config (league_id INTEGER, position_key TEXT, starters INTEGER, maximum INTEGER, flex INTEGER,
  PRIMARY KEY (league_id, position_key));
CREATE TABLE advisor_roster (player_id TEXT, team_id INTEGER, keeper TEXT, PRIMARY KEY (player_id, team_id));

-- Computed per league from the projections and the league's scoring (League.processCustomRankings).
CREATE TABLE points (player_id TEXT, league_id INTEGER, year INTEGER, segment INTEGER, tag TEXT, points REAL,
  PRIMARY KEY (player_id, league_id, year, segment, tag));
CREATE TABLE points_updates (league_id INTEGER, year INTEGER, segment INTEGER, tag TEXT, timestamp REAL,
  PRIMARY KEY (league_id, year, segment, tag));
CREATE TABLE dvbd (player_id TEXT, league_id INTEGER, year INTEGER, segment INTEGER, value REAL,
  PRIMARY KEY (player_id, league_id, year, segment));
CREATE TABLE rankings (player_id TEXT, league_id INTEGER, year INTEGER, segment INTEGER, source TEXT, rank INTEGER,
  PRIMARY KEY (player_id, league_id, year, segment, source));
CREATE TABLE team_rankings (team_abbr TEXT, league_id INTEGER, type TEXT, passing REAL, rushing REAL, overall REAL,
  PRIMARY KEY (team_abbr, league_id, type));
CREATE TABLE schedule_rankings (team_abbr TEXT, league_id INTEGER, type TEXT, passing REAL, rushing REAL, overall REAL,
  PRIMARY KEY (team_abbr, league_id, type));
-- Kept in its older form, without team_abbr: on first start DatabaseAdapter.initialize drops and rebuilds it,
-- fills it from nfl_schedule and defense_fpa for the active league, and so creates the default league.
CREATE TABLE schedule_fpa_rankings (team TEXT, league_id INTEGER, overall FLOAT, qb FLOAT, rb FLOAT, wr FLOAT,
  te FLOAT, k FLOAT, def FLOAT);

-- The 32 teams; abbr_id repeats abbr (schedules join on abbr_id, rosters use abbr). bye_week matches the schedule.
INSERT INTO teams (_id, abbr, abbr_id, city, mascot, bye_week) VALUES
(1, 'ARI', 'ARI', 'Arizona', 'Cardinals', 7),
(2, 'ATL', 'ATL', 'Atlanta', 'Falcons', 11),
(3, 'BAL', 'BAL', 'Baltimore', 'Ravens', 9),
(4, 'BUF', 'BUF', 'Buffalo', 'Bills', 7),
(5, 'CAR', 'CAR', 'Carolina', 'Panthers', 11),
(6, 'CHI', 'CHI', 'Chicago', 'Bears', 4),
(7, 'CIN', 'CIN', 'Cincinnati', 'Bengals', 5),
(8, 'CLE', 'CLE', 'Cleveland', 'Browns', 6),
(9, 'DAL', 'DAL', 'Dallas', 'Cowboys', 6),
(10, 'DEN', 'DEN', 'Denver', 'Broncos', 6),
(11, 'DET', 'DET', 'Detroit', 'Lions', 6),
(12, 'GB', 'GB', 'Green Bay', 'Packers', 8),
(13, 'HOU', 'HOU', 'Houston', 'Texans', 5),
(14, 'IND', 'IND', 'Indianapolis', 'Colts', 9),
(15, 'JAC', 'JAC', 'Jacksonville', 'Jaguars', 7),
(16, 'KC', 'KC', 'Kansas City', 'Chiefs', 5),
(17, 'MIA', 'MIA', 'Miami', 'Dolphins', 9),
(18, 'MIN', 'MIN', 'Minnesota', 'Vikings', 4),
(19, 'NE', 'NE', 'New England', 'Patriots', 5),
(20, 'NO', 'NO', 'New Orleans', 'Saints', 7),
(21, 'NYG', 'NYG', 'New York', 'Giants', 11),
(22, 'NYJ', 'NYJ', 'New York', 'Jets', 4),
(23, 'OAK', 'OAK', 'Oakland', 'Raiders', 8),
(24, 'PHI', 'PHI', 'Philadelphia', 'Eagles', 10),
(25, 'PIT', 'PIT', 'Pittsburgh', 'Steelers', 4),
(26, 'SD', 'SD', 'San Diego', 'Chargers', 9),
(27, 'SEA', 'SEA', 'Seattle', 'Seahawks', 10),
(28, 'SF', 'SF', 'San Francisco', '49ers', 8),
(29, 'STL', 'STL', 'St. Louis', 'Rams', 8),
(30, 'TB', 'TB', 'Tampa Bay', 'Buccaneers', 10),
(31, 'TEN', 'TEN', 'Tennessee', 'Titans', 11),
(32, 'WAS', 'WAS', 'Washington', 'Redskins', 10);

-- Stat keys: custom_scoring.xml dbKey and stats_display.xml db_column name them in lower case.
INSERT INTO stat_map (stat_id, abbr) VALUES
(1, 'py'), (2, 'ptd'), (3, 'int'), (4, 'ry'), (5, 'rtd'), (6, 'recs'), (7, 'recy'), (8, 'rectd'), (9, 'fuml'),
(10, 'fg'), (11, 'fga'), (12, 'xp'),
(20, 'deft_sack'), (21, 'deft_int'), (22, 'deft_fum_rec'), (23, 'deft_td'), (24, 'deft_safety'),
(25, 'deft_passyd'), (26, 'deft_passtd'), (27, 'deft_rushyd'), (28, 'deft_rushtd'),
(30, 'idp_tkl'), (31, 'idp_sack'), (32, 'idp_int');

-- The 2015 regular season (game_type 1), weeks 1 to 17, one bye per team.
INSERT INTO nfl_schedule (game_id, week, game_type, home_team_abbr, visitor_team_abbr, game_date, game_time_eastern) VALUES
('20150101', 1, 1, 'OAK', 'ARI', '09/13/2015', '13:00:00'),
('20150102', 1, 1, 'ATL', 'TEN', '09/13/2015', '13:00:00'),
('20150103', 1, 1, 'MIN', 'BAL', '09/13/2015', '13:00:00'),
('20150104', 1, 1, 'JAC', 'BUF', '09/13/2015', '16:25:00'),
('20150105', 1, 1, 'CLE', 'CAR', '09/13/2015', '13:00:00'),
('20150106', 1, 1, 'GB', 'CHI', '09/13/2015', '13:00:00'),
('20150107', 1, 1, 'CIN', 'IND', '09/13/2015', '13:00:00'),
('20150108', 1, 1, 'SF', 'DAL', '09/13/2015', '16:25:00'),
('20150109', 1, 1, 'HOU', 'DEN', '09/13/2015', '13:00:00'),
('20150110', 1, 1, 'DET', 'PHI', '09/13/2015', '13:00:00'),
('20150111', 1, 1, 'WAS', 'KC', '09/13/2015', '13:00:00'),
('20150112', 1, 1, 'MIA', 'SD', '09/13/2015', '16:25:00'),
('20150113', 1, 1, 'NE', 'TB', '09/13/2015', '13:00:00'),
('20150114', 1, 1, 'NO', 'STL', '09/13/2015', '13:00:00'),
('20150115', 1, 1, 'NYG', 'PIT', '09/13/2015', '13:00:00'),
('20150116', 1, 1, 'SEA', 'NYJ', '09/13/2015', '20:30:00'),
('20150201', 2, 1, 'ARI', 'WAS', '09/20/2015', '13:00:00'),
('20150202', 2, 1, 'CHI', 'ATL', '09/20/2015', '13:00:00'),
('20150203', 2, 1, 'BAL', 'SD', '09/20/2015', '13:00:00'),
('20150204', 2, 1, 'BUF', 'NO', '09/20/2015', '16:25:00'),
('20150205', 2, 1, 'CAR', 'HOU', '09/20/2015', '13:00:00'),
('20150206', 2, 1, 'SF', 'CIN', '09/20/2015', '13:00:00'),
('20150207', 2, 1, 'GB', 'CLE', '09/20/2015', '13:00:00'),
('20150208', 2, 1, 'DEN', 'DAL', '09/20/2015', '16:25:00'),
('20150209', 2, 1, 'KC', 'DET', '09/20/2015', '13:00:00'),
('20150210', 2, 1, 'IND', 'SEA', '09/20/2015', '13:00:00'),
('20150211', 2, 1, 'NYG', 'JAC', '09/20/2015', '13:00:00'),
('20150212', 2, 1, 'MIA', 'OAK', '09/20/2015', '16:25:00'),
('20150213', 2, 1, 'PHI', 'MIN', '09/20/2015', '13:00:00'),
('20150214', 2, 1, 'NYJ', 'NE', '09/20/2015', '13:00:00'),
('20150215', 2, 1, 'PIT', 'TB', '09/20/2015', '13:00:00'),
('20150216', 2, 1, 'TEN', 'STL', '09/20/2015', '20:30:00'),
('20150301', 3, 1, 'CLE', 'ARI', '09/27/2015', '13:00:00'),
('20150302', 3, 1, 'ATL', 'GB', '09/27/2015', '13:00:00'),
('20150303', 3, 1, 'STL', 'BAL', '09/27/2015', '13:00:00'),
('20150304', 3, 1, 'BUF', 'MIA', '09/27/2015', '16:25:00'),
('20150305', 3, 1, 'DAL', 'CAR', '09/27/2015', '13:00:00'),
('20150306', 3, 1, 'CHI', 'DEN', '09/27/2015', '13:00:00'),
('20150307', 3, 1, 'MIN', 'CIN', '09/27/2015', '13:00:00'),
('20150308', 3, 1, 'JAC', 'DET', '09/27/2015', '16:25:00'),
('20150309', 3, 1, 'HOU', 'PHI', '09/27/2015', '13:00:00'),
('20150310', 3, 1, 'IND', 'NYG', '09/27/2015', '13:00:00'),
('20150311', 3, 1, 'KC', 'TEN', '09/27/2015', '13:00:00'),
('20150312', 3, 1, 'WAS', 'NE', '09/27/2015', '16:25:00'),
('20150313', 3, 1, 'SD', 'NO', '09/27/2015', '13:00:00'),
('20150314', 3, 1, 'TB', 'NYJ', '09/27/2015', '13:00:00'),
('20150315', 3, 1, 'OAK', 'SF', '09/27/2015', '13:00:00'),
('20150316', 3, 1, 'SEA', 'PIT', '09/27/2015', '20:30:00'),
('20150401', 4, 1, 'ARI', 'IND', '10/04/2015', '13:00:00'),
('20150402', 4, 1, 'NO', 'ATL', '10/04/2015', '13:00:00'),
('20150403', 4, 1, 'BAL', 'MIA', '10/04/2015', '13:00:00'),
('20150404', 4, 1, 'TEN', 'BUF', '10/04/2015', '16:25:00'),
('20150405', 4, 1, 'CAR', 'NYG', '10/04/2015', '13:00:00'),
('20150406', 4, 1, 'CIN', 'HOU', '10/04/2015', '13:00:00'),
('20150407', 4, 1, 'PHI', 'CLE', '10/04/2015', '13:00:00'),
('20150408', 4, 1, 'NE', 'DAL', '10/04/2015', '16:25:00'),
('20150409', 4, 1, 'DEN', 'SEA', '10/04/2015', '13:00:00'),
('20150410', 4, 1, 'DET', 'GB', '10/04/2015', '13:00:00'),
('20150411', 4, 1, 'STL', 'JAC', '10/04/2015', '13:00:00'),
('20150412', 4, 1, 'SF', 'KC', '10/04/2015', '16:25:00'),
('20150413', 4, 1, 'TB', 'OAK', '10/04/2015', '13:00:00'),
('20150414', 4, 1, 'SD', 'WAS', '10/04/2015', '20:30:00'),
('20150501', 5, 1, 'NYG', 'ARI', '10/11/2015', '13:00:00'),
('20150502', 5, 1, 'PIT', 'ATL', '10/11/2015', '13:00:00'),
('20150503', 5, 1, 'DET', 'BAL', '10/11/2015', '13:00:00'),
('20150504', 5, 1, 'BUF', 'OAK', '10/11/2015', '16:25:00'),
('20150505', 5, 1, 'WAS', 'CAR', '10/11/2015', '13:00:00'),
('20150506', 5, 1, 'CHI', 'STL', '10/11/2015', '13:00:00'),
('20150507', 5, 1, 'TB', 'CLE', '10/11/2015', '13:00:00'),
('20150508', 5, 1, 'DAL', 'MIA', '10/11/2015', '16:25:00'),
('20150509', 5, 1, 'DEN', 'IND', '10/11/2015', '13:00:00'),
('20150510', 5, 1, 'GB', 'SD', '10/11/2015', '13:00:00'),
('20150511', 5, 1, 'NYJ', 'JAC', '10/11/2015', '13:00:00'),
('20150512', 5, 1, 'MIN', 'TEN', '10/11/2015', '16:25:00'),
('20150513', 5, 1, 'NO', 'SF', '10/11/2015', '13:00:00'),
('20150514', 5, 1, 'PHI', 'SEA', '10/11/2015', '20:30:00'),
('20150601', 6, 1, 'JAC', 'ARI', '10/18/2015', '13:00:00'),
('20150602', 6, 1, 'ATL', 'NE', '10/18/2015', '13:00:00'),
('20150603', 6, 1, 'BAL', 'CAR', '10/18/2015', '13:00:00'),
('20150604', 6, 1, 'STL', 'BUF', '10/18/2015', '16:25:00'),
('20150605', 6, 1, 'PHI', 'CHI', '10/18/2015', '13:00:00'),
('20150606', 6, 1, 'CIN', 'SD', '10/18/2015', '13:00:00'),
('20150607', 6, 1, 'GB', 'MIN', '10/18/2015', '13:00:00'),
('20150608', 6, 1, 'OAK', 'HOU', '10/18/2015', '16:25:00'),
('20150609', 6, 1, 'IND', 'NO', '10/18/2015', '13:00:00'),
('20150610', 6, 1, 'KC', 'NYJ', '10/18/2015', '13:00:00'),
('20150611', 6, 1, 'MIA', 'SEA', '10/18/2015', '13:00:00'),
('20150612', 6, 1, 'TB', 'NYG', '10/18/2015', '16:25:00'),
('20150613', 6, 1, 'PIT', 'SF', '10/18/2015', '13:00:00'),
('20150614', 6, 1, 'TEN', 'WAS', '10/18/2015', '20:30:00'),
('20150701', 7, 1, 'ATL', 'NYG', '10/25/2015', '13:00:00'),
('20150702', 7, 1, 'BAL', 'OAK', '10/25/2015', '13:00:00'),
('20150703', 7, 1, 'CAR', 'TB', '10/25/2015', '13:00:00'),
('20150704', 7, 1, 'HOU', 'CHI', '10/25/2015', '16:25:00'),
('20150705', 7, 1, 'CIN', 'MIA', '10/25/2015', '13:00:00'),
('20150706', 7, 1, 'CLE', 'SEA', '10/25/2015', '13:00:00'),
('20150707', 7, 1, 'DAL', 'IND', '10/25/2015', '13:00:00'),
('20150708', 7, 1, 'NYJ', 'DEN', '10/25/2015', '16:25:00'),
('20150709', 7, 1, 'DET', 'PIT', '10/25/2015', '13:00:00'),
('20150710', 7, 1, 'WAS', 'GB', '10/25/2015', '13:00:00'),
('20150711', 7, 1, 'KC', 'PHI', '10/25/2015', '13:00:00'),
('20150712', 7, 1, 'MIN', 'STL', '10/25/2015', '16:25:00'),
('20150713', 7, 1, 'NE', 'SD', '10/25/2015', '13:00:00'),
('20150714', 7, 1, 'SF', 'TEN', '10/25/2015', '20:30:00'),
('20150801', 8, 1, 'ARI', 'BUF', '11/01/2015', '13:00:00'),
('20150802', 8, 1, 'DEN', 'ATL', '11/01/2015', '13:00:00'),
('20150803', 8, 1, 'HOU', 'BAL', '11/01/2015', '13:00:00'),
('20150804', 8, 1, 'SD', 'CAR', '11/01/2015', '16:25:00'),
('20150805', 8, 1, 'NE', 'CHI', '11/01/2015', '13:00:00'),
('20150806', 8, 1, 'TB', 'CIN', '11/01/2015', '13:00:00'),
('20150807', 8, 1, 'JAC', 'CLE', '11/01/2015', '13:00:00'),
('20150808', 8, 1, 'DAL', 'TEN', '11/01/2015', '16:25:00'),
('20150809', 8, 1, 'MIN', 'DET', '11/01/2015', '13:00:00'),
('20150810', 8, 1, 'IND', 'WAS', '11/01/2015', '13:00:00'),
('20150811', 8, 1, 'NO', 'KC', '11/01/2015', '13:00:00'),
('20150812', 8, 1, 'MIA', 'PHI', '11/01/2015', '16:25:00'),
('20150813', 8, 1, 'SEA', 'NYG', '11/01/2015', '13:00:00'),
('20150814', 8, 1, 'NYJ', 'PIT', '11/01/2015', '20:30:00'),
('20150901', 9, 1, 'ARI', 'DAL', '11/08/2015', '13:00:00'),
('20150902', 9, 1, 'KC', 'ATL', '11/08/2015', '13:00:00'),
('20150903', 9, 1, 'BUF', 'CHI', '11/08/2015', '13:00:00'),
('20150904', 9, 1, 'CAR', 'SF', '11/08/2015', '16:25:00'),
('20150905', 9, 1, 'NYJ', 'CIN', '11/08/2015', '13:00:00'),
('20150906', 9, 1, 'CLE', 'WAS', '11/08/2015', '13:00:00'),
('20150907', 9, 1, 'DEN', 'DET', '11/08/2015', '13:00:00'),
('20150908', 9, 1, 'GB', 'JAC', '11/08/2015', '16:25:00'),
('20150909', 9, 1, 'TEN', 'HOU', '11/08/2015', '13:00:00'),
('20150910', 9, 1, 'SEA', 'MIN', '11/08/2015', '13:00:00'),
('20150911', 9, 1, 'PIT', 'NE', '11/08/2015', '13:00:00'),
('20150912', 9, 1, 'NYG', 'NO', '11/08/2015', '16:25:00'),
('20150913', 9, 1, 'OAK', 'PHI', '11/08/2015', '13:00:00'),
('20150914', 9, 1, 'STL', 'TB', '11/08/2015', '20:30:00'),
('20151001', 10, 1, 'CAR', 'ARI', '11/15/2015', '13:00:00'),
('20151002', 10, 1, 'ATL', 'HOU', '11/15/2015', '13:00:00'),
('20151003', 10, 1, 'BAL', 'DAL', '11/15/2015', '13:00:00'),
('20151004', 10, 1, 'BUF', 'CLE', '11/15/2015', '16:25:00'),
('20151005', 10, 1, 'CHI', 'JAC', '11/15/2015', '13:00:00'),
('20151006', 10, 1, 'CIN', 'NYG', '11/15/2015', '13:00:00'),
('20151007', 10, 1, 'SF', 'DEN', '11/15/2015', '13:00:00'),
('20151008', 10, 1, 'DET', 'TEN', '11/15/2015', '16:25:00'),
('20151009', 10, 1, 'IND', 'GB', '11/15/2015', '13:00:00'),
('20151010', 10, 1, 'SD', 'KC', '11/15/2015', '13:00:00'),
('20151011', 10, 1, 'MIA', 'NE', '11/15/2015', '13:00:00'),
('20151012', 10, 1, 'NYJ', 'MIN', '11/15/2015', '16:25:00'),
('20151013', 10, 1, 'OAK', 'NO', '11/15/2015', '13:00:00'),
('20151014', 10, 1, 'PIT', 'STL', '11/15/2015', '20:30:00'),
('20151101', 11, 1, 'ARI', 'PHI', '11/22/2015', '13:00:00'),
('20151102', 11, 1, 'JAC', 'BAL', '11/22/2015', '13:00:00'),
('20151103', 11, 1, 'KC', 'BUF', '11/22/2015', '13:00:00'),
('20151104', 11, 1, 'CHI', 'CIN', '11/22/2015', '16:25:00'),
('20151105', 11, 1, 'SD', 'CLE', '11/22/2015', '13:00:00'),
('20151106', 11, 1, 'DAL', 'SEA', '11/22/2015', '13:00:00'),
('20151107', 11, 1, 'WAS', 'DEN', '11/22/2015', '13:00:00'),
('20151108', 11, 1, 'OAK', 'DET', '11/22/2015', '16:25:00'),
('20151109', 11, 1, 'NO', 'GB', '11/22/2015', '13:00:00'),
('20151110', 11, 1, 'HOU', 'NE', '11/22/2015', '13:00:00'),
('20151111', 11, 1, 'STL', 'IND', '11/22/2015', '13:00:00'),
('20151112', 11, 1, 'MIA', 'PIT', '11/22/2015', '16:25:00'),
('20151113', 11, 1, 'MIN', 'TB', '11/22/2015', '13:00:00'),
('20151114', 11, 1, 'SF', 'NYJ', '11/22/2015', '20:30:00'),
('20151201', 12, 1, 'CHI', 'ARI', '11/29/2015', '13:00:00'),
('20151202', 12, 1, 'SEA', 'ATL', '11/29/2015', '13:00:00'),
('20151203', 12, 1, 'BAL', 'IND', '11/29/2015', '13:00:00'),
('20151204', 12, 1, 'DEN', 'BUF', '11/29/2015', '16:25:00'),
('20151205', 12, 1, 'CAR', 'KC', '11/29/2015', '13:00:00'),
('20151206', 12, 1, 'JAC', 'CIN', '11/29/2015', '13:00:00'),
('20151207', 12, 1, 'CLE', 'NE', '11/29/2015', '13:00:00'),
('20151208', 12, 1, 'DET', 'DAL', '11/29/2015', '16:25:00'),
('20151209', 12, 1, 'GB', 'SF', '11/29/2015', '13:00:00'),
('20151210', 12, 1, 'HOU', 'NO', '11/29/2015', '13:00:00'),
('20151211', 12, 1, 'TB', 'MIA', '11/29/2015', '13:00:00'),
('20151212', 12, 1, 'SD', 'MIN', '11/29/2015', '16:25:00'),
('20151213', 12, 1, 'NYG', 'STL', '11/29/2015', '13:00:00'),
('20151214', 12, 1, 'TEN', 'NYJ', '11/29/2015', '13:00:00'),
('20151215', 12, 1, 'WAS', 'OAK', '11/29/2015', '13:00:00'),
('20151216', 12, 1, 'PHI', 'PIT', '11/29/2015', '20:30:00'),
('20151301', 13, 1, 'ARI', 'MIA', '12/06/2015', '13:00:00'),
('20151302', 13, 1, 'ATL', 'WAS', '12/06/2015', '13:00:00'),
('20151303', 13, 1, 'TB', 'BAL', '12/06/2015', '13:00:00'),
('20151304', 13, 1, 'BUF', 'DET', '12/06/2015', '16:25:00'),
('20151305', 13, 1, 'CAR', 'CHI', '12/06/2015', '13:00:00'),
('20151306', 13, 1, 'CIN', 'TEN', '12/06/2015', '13:00:00'),
('20151307', 13, 1, 'CLE', 'NYJ', '12/06/2015', '13:00:00'),
('20151308', 13, 1, 'DAL', 'SD', '12/06/2015', '16:25:00'),
('20151309', 13, 1, 'NYG', 'DEN', '12/06/2015', '13:00:00'),
('20151310', 13, 1, 'GB', 'KC', '12/06/2015', '13:00:00'),
('20151311', 13, 1, 'SF', 'HOU', '12/06/2015', '13:00:00'),
('20151312', 13, 1, 'PHI', 'IND', '12/06/2015', '16:25:00'),
('20151313', 13, 1, 'SEA', 'JAC', '12/06/2015', '13:00:00'),
('20151314', 13, 1, 'NE', 'MIN', '12/06/2015', '13:00:00'),
('20151315', 13, 1, 'PIT', 'NO', '12/06/2015', '13:00:00'),
('20151316', 13, 1, 'STL', 'OAK', '12/06/2015', '20:30:00'),
('20151401', 14, 1, 'NE', 'ARI', '12/13/2015', '13:00:00'),
('20151402', 14, 1, 'ATL', 'NYJ', '12/13/2015', '13:00:00'),
('20151403', 14, 1, 'NO', 'BAL', '12/13/2015', '13:00:00'),
('20151404', 14, 1, 'BUF', 'TB', '12/13/2015', '16:25:00'),
('20151405', 14, 1, 'IND', 'CAR', '12/13/2015', '13:00:00'),
('20151406', 14, 1, 'PIT', 'CHI', '12/13/2015', '13:00:00'),
('20151407', 14, 1, 'STL', 'CIN', '12/13/2015', '13:00:00'),
('20151408', 14, 1, 'CLE', 'DEN', '12/13/2015', '16:25:00'),
('20151409', 14, 1, 'DAL', 'JAC', '12/13/2015', '13:00:00'),
('20151410', 14, 1, 'SD', 'DET', '12/13/2015', '13:00:00'),
('20151411', 14, 1, 'PHI', 'GB', '12/13/2015', '13:00:00'),
('20151412', 14, 1, 'NYG', 'HOU', '12/13/2015', '16:25:00'),
('20151413', 14, 1, 'MIN', 'KC', '12/13/2015', '13:00:00'),
('20151414', 14, 1, 'TEN', 'MIA', '12/13/2015', '13:00:00'),
('20151415', 14, 1, 'SEA', 'OAK', '12/13/2015', '13:00:00'),
('20151416', 14, 1, 'WAS', 'SF', '12/13/2015', '20:30:00'),
('20151501', 15, 1, 'ARI', 'GB', '12/20/2015', '13:00:00'),
('20151502', 15, 1, 'CIN', 'ATL', '12/20/2015', '13:00:00'),
('20151503', 15, 1, 'BAL', 'BUF', '12/20/2015', '13:00:00'),
('20151504', 15, 1, 'MIN', 'CAR', '12/20/2015', '16:25:00'),
('20151505', 15, 1, 'OAK', 'CHI', '12/20/2015', '13:00:00'),
('20151506', 15, 1, 'CLE', 'PIT', '12/20/2015', '13:00:00'),
('20151507', 15, 1, 'STL', 'DAL', '12/20/2015', '13:00:00'),
('20151508', 15, 1, 'NE', 'DEN', '12/20/2015', '16:25:00'),
('20151509', 15, 1, 'DET', 'NYJ', '12/20/2015', '13:00:00'),
('20151510', 15, 1, 'HOU', 'SEA', '12/20/2015', '13:00:00'),
('20151511', 15, 1, 'KC', 'IND', '12/20/2015', '13:00:00'),
('20151512', 15, 1, 'NO', 'JAC', '12/20/2015', '16:25:00'),
('20151513', 15, 1, 'MIA', 'NYG', '12/20/2015', '13:00:00'),
('20151514', 15, 1, 'PHI', 'SF', '12/20/2015', '13:00:00'),
('20151515', 15, 1, 'TEN', 'SD', '12/20/2015', '13:00:00'),
('20151516', 15, 1, 'WAS', 'TB', '12/20/2015', '20:30:00'),
('20151601', 16, 1, 'ARI', 'HOU', '12/27/2015', '13:00:00'),
('20151602', 16, 1, 'ATL', 'MIN', '12/27/2015', '13:00:00'),
('20151603', 16, 1, 'BAL', 'WAS', '12/27/2015', '13:00:00'),
('20151604', 16, 1, 'BUF', 'SEA', '12/27/2015', '16:25:00'),
('20151605', 16, 1, 'CAR', 'NE', '12/27/2015', '13:00:00'),
('20151606', 16, 1, 'CHI', 'CLE', '12/27/2015', '13:00:00'),
('20151607', 16, 1, 'OAK', 'CIN', '12/27/2015', '13:00:00'),
('20151608', 16, 1, 'DAL', 'PHI', '12/27/2015', '16:25:00'),
('20151609', 16, 1, 'DEN', 'STL', '12/27/2015', '13:00:00'),
('20151610', 16, 1, 'MIA', 'DET', '12/27/2015', '13:00:00'),
('20151611', 16, 1, 'PIT', 'GB', '12/27/2015', '13:00:00'),
('20151612', 16, 1, 'IND', 'SF', '12/27/2015', '16:25:00'),
('20151613', 16, 1, 'JAC', 'SD', '12/27/2015', '13:00:00'),
('20151614', 16, 1, 'TB', 'KC', '12/27/2015', '13:00:00'),
('20151615', 16, 1, 'NO', 'TEN', '12/27/2015', '13:00:00'),
('20151616', 16, 1, 'NYJ', 'NYG', '12/27/2015', '20:30:00'),
('20151701', 17, 1, 'SD', 'ARI', '01/03/2016', '13:00:00'),
('20151702', 17, 1, 'ATL', 'CAR', '01/03/2016', '13:00:00'),
('20151703', 17, 1, 'PIT', 'BAL', '01/03/2016', '13:00:00'),
('20151704', 17, 1, 'IND', 'BUF', '01/03/2016', '16:25:00'),
('20151705', 17, 1, 'CHI', 'NYJ', '01/03/2016', '13:00:00'),
('20151706', 17, 1, 'KC', 'CIN', '01/03/2016', '13:00:00'),
('20151707', 17, 1, 'SF', 'CLE', '01/03/2016', '13:00:00'),
('20151708', 17, 1, 'GB', 'DAL', '01/03/2016', '16:25:00'),
('20151709', 17, 1, 'DEN', 'JAC', '01/03/2016', '13:00:00'),
('20151710', 17, 1, 'SEA', 'DET', '01/03/2016', '13:00:00'),
('20151711', 17, 1, 'HOU', 'TB', '01/03/2016', '13:00:00'),
('20151712', 17, 1, 'MIA', 'MIN', '01/03/2016', '16:25:00'),
('20151713', 17, 1, 'NE', 'TEN', '01/03/2016', '13:00:00'),
('20151714', 17, 1, 'WAS', 'NO', '01/03/2016', '13:00:00'),
('20151715', 17, 1, 'NYG', 'OAK', '01/03/2016', '13:00:00'),
('20151716', 17, 1, 'PHI', 'STL', '01/03/2016', '20:30:00');

-- Fantasy points allowed per game by each defense, to the position (a made-up spread).
INSERT INTO defense_fpa (team, qb, rb, wr, te, k, def)
SELECT abbr, 14 + (_id * 7) % 9, 16 + (_id * 5) % 8, 20 + (_id * 3) % 10, 6 + (_id * 11) % 5, 7 + (_id * 13) % 4,
  6 + (_id * 17) % 7 FROM teams;

-- A small seed of made-up players, one or more of every position.
INSERT INTO players (player_id, first_name, last_name, team_abbr, position, height, weight, birthdate, college) VALUES
('10001', 'Drew', 'Halvorsen', 'GB', 'QB', '6-2', 223, '03/14/1986', 'California'),
('10002', 'Marcus', 'Tillery', 'NO', 'QB', '6-0', 209, '01/22/1985', 'Purdue'),
('10003', 'Colby', 'Reinholt', 'DEN', 'QB', '6-5', 231, '07/09/1988', 'Tennessee'),
('10004', 'Tavon', 'Ashby', 'SEA', 'QB', '5-11', 206, '11/29/1988', 'Wisconsin'),
('10005', 'Brady', 'Kessler', 'IND', 'QB', '6-4', 234, '09/17/1989', 'Stanford'),
('10101', 'Darnell', 'Whitfield', 'MIN', 'RB', '6-1', 217, '03/12/1985', 'Oklahoma'),
('10102', 'Jamal', 'Okafor', 'DAL', 'RB', '6-0', 215, '05/30/1989', 'Oregon'),
('10103', 'Lonnie', 'Pruitt', 'PIT', 'RB', '6-1', 225, '02/02/1992', 'Michigan State'),
('10104', 'Terrell', 'Banks', 'KC', 'RB', '5-10', 210, '08/21/1990', 'Rice'),
('10105', 'Isaiah', 'Greer', 'SEA', 'RB', '5-11', 215, '06/04/1988', 'California'),
('10106', 'Corey', 'Madsen', 'GB', 'RB', '6-0', 232, '12/12/1990', 'Alabama'),
('10107', 'Andre', 'Fulton', 'NO', 'RB', '5-8', 205, '10/15/1986', 'Utah'),
('10108', 'Miles', 'Ortega', 'DEN', 'RB', '5-11', 212, '04/27/1991', 'Kansas State'),
('10201', 'Kendrick', 'Vaughn', 'PIT', 'WR', '5-10', 185, '07/24/1988', 'Central Michigan'),
('10202', 'Tyrese', 'Hollins', 'DAL', 'WR', '6-2', 220, '11/03/1988', 'Oklahoma State'),
('10203', 'Devon', 'Castillo', 'GB', 'WR', '6-3', 215, '02/16/1990', 'Fresno State'),
('10204', 'Quincy', 'Larkin', 'DEN', 'WR', '6-3', 229, '12/18/1990', 'Georgia Tech'),
('10205', 'Malik', 'Dorsey', 'NO', 'WR', '6-0', 205, '09/09/1991', 'Ohio State'),
('10206', 'Jordan', 'Pryce', 'IND', 'WR', '5-10', 180, '01/21/1991', 'Pittsburgh'),
('10207', 'Reggie', 'Amos', 'SEA', 'WR', '5-11', 196, '06/07/1990', 'Virginia'),
('10208', 'Calvin', 'Strode', 'DEN', 'WR', '6-1', 205, '03/31/1989', 'Texas Tech'),
('10301', 'Grant', 'Kowalczyk', 'NE', 'TE', '6-6', 265, '05/14/1989', 'Arizona'),
('10302', 'Beau', 'Lindqvist', 'KC', 'TE', '6-4', 256, '04/02/1987', 'Iowa'),
('10303', 'Trent', 'Oyelaran', 'NO', 'TE', '6-7', 255, '08/25/1990', 'Miami'),
('10304', 'Cody', 'Brennan', 'DAL', 'TE', '6-5', 262, '10/12/1986', 'Tennessee'),
('10401', 'Stefan', 'Aldana', 'NE', 'K', '6-1', 210, '02/27/1987', 'Oregon State'),
('10402', 'Niko', 'Varga', 'DEN', 'K', '5-11', 190, '09/05/1990', 'Boise State'),
('10403', 'Evan', 'Thorsby', 'SEA', 'K', '6-2', 205, '12/01/1988', 'Kentucky'),
('10501', 'Seattle', 'Seahawks', 'SEA', 'DEF', '0', 0, '0', ''),
('10502', 'Denver', 'Broncos', 'DEN', 'DEF', '0', 0, '0', ''),
('10503', 'Kansas City', 'Chiefs', 'KC', 'DEF', '0', 0, '0', ''),
('10504', 'New England', 'Patriots', 'NE', 'DEF', '0', 0, '0', ''),
('10601', 'Victor', 'Amadi', 'HOU', 'DL', '6-5', 289, '03/11/1989', 'Texas A&M'),
('10602', 'Rashad', 'Colter', 'DEN', 'DL', '6-4', 250, '07/02/1989', 'Missouri'),
('10603', 'Luke', 'Brandt', 'CAR', 'LB', '6-2', 238, '01/27/1991', 'Boston College'),
('10604', 'Derrick', 'Sowell', 'NE', 'LB', '6-1', 245, '08/19/1990', 'Connecticut'),
('10605', 'Tobias', 'Quarles', 'SEA', 'DB', '6-3', 195, '05/20/1988', 'Stanford'),
('10606', 'Xavier', 'Penn', 'ARI', 'DB', '5-11', 199, '09/26/1990', 'LSU');

-- Per player: depth-chart rank, ADP (standard and PPR), average auction value, consistency (ctc, higher is steadier) and
-- the stat lines for the 2015 projections and the 2014 season.
CREATE TEMP TABLE seed (player_id TEXT, depth INTEGER, adp_stand REAL, adp_ppr REAL, aav REAL, ctc REAL,
  proj2015 TEXT, stats2014 TEXT);
INSERT INTO seed VALUES
('10001', 1, 23.5, 26.0, 24, 13.9, '{"py":4480,"ptd":35,"int":9,"ry":240,"rtd":2,"fuml":3}', '{"py":4290,"ptd":33,"int":7,"ry":210,"rtd":1,"fuml":4}'),
('10002', 1, 31.0, 33.4, 18, 12.6, '{"py":4720,"ptd":31,"int":14,"ry":40,"rtd":1,"fuml":2}', '{"py":4850,"ptd":30,"int":16,"ry":30,"rtd":0,"fuml":3}'),
('10003', 1, 40.1, 43.2, 13, 11.8, '{"py":4300,"ptd":32,"int":11,"ry":60,"rtd":0,"fuml":2}', '{"py":3900,"ptd":27,"int":12,"ry":45,"rtd":1,"fuml":3}'),
('10004', 1, 70.3, 74.1, 5, 11.0, '{"py":3550,"ptd":24,"int":9,"ry":620,"rtd":5,"fuml":4}', '{"py":3420,"ptd":21,"int":8,"ry":710,"rtd":6,"fuml":5}'),
('10005', 1, 62.7, 66.0, 6, 9.7, '{"py":4400,"ptd":33,"int":15,"ry":290,"rtd":3,"fuml":5}', '{"py":4100,"ptd":29,"int":14,"ry":260,"rtd":2,"fuml":6}'),
('10101', 1, 1.5, 2.8, 58, 14.2, '{"ry":1450,"rtd":12,"recs":35,"recy":300,"rectd":1,"fuml":3}', '{"ry":1210,"rtd":10,"recs":30,"recy":260,"rectd":1,"fuml":2}'),
('10102', 1, 3.1, 4.9, 52, 13.4, '{"ry":1320,"rtd":11,"recs":40,"recy":330,"rectd":1,"fuml":2}', '{"ry":1500,"rtd":12,"recs":38,"recy":310,"rectd":0,"fuml":4}'),
('10103', 1, 5.2, 3.3, 48, 13.0, '{"ry":1250,"rtd":9,"recs":70,"recy":650,"rectd":3,"fuml":2}', '{"ry":1280,"rtd":8,"recs":75,"recy":690,"rectd":2,"fuml":1}'),
('10104', 1, 7.8, 8.5, 40, 8.8, '{"ry":1180,"rtd":10,"recs":50,"recy":460,"rectd":2,"fuml":2}', '{"ry":600,"rtd":5,"recs":22,"recy":150,"rectd":1,"fuml":1}'),
('10105', 1, 11.3, 13.8, 36, 11.2, '{"ry":1150,"rtd":11,"recs":30,"recy":220,"rectd":1,"fuml":2}', '{"ry":1260,"rtd":12,"recs":35,"recy":250,"rectd":2,"fuml":1}'),
('10106', 1, 16.0, 17.5, 30, 10.5, '{"ry":1100,"rtd":9,"recs":45,"recy":390,"rectd":2,"fuml":2}', NULL),
('10107', 1, 34.2, 30.1, 16, 7.6, '{"ry":820,"rtd":6,"recs":48,"recy":420,"rectd":2,"fuml":1}', NULL),
('10108', 1, 52.0, 56.5, 8, 6.9, '{"ry":900,"rtd":7,"recs":25,"recy":180,"rectd":0,"fuml":2}', NULL),
('10201', 1, 4.0, 1.6, 50, 14.5, '{"recs":105,"recy":1480,"rectd":10,"ry":20,"fuml":1}', '{"recs":110,"recy":1500,"rectd":11,"fuml":1}'),
('10202', 1, 6.5, 6.0, 45, 12.1, '{"recs":92,"recy":1350,"rectd":12,"fuml":1}', '{"recs":85,"recy":1280,"rectd":14,"fuml":0}'),
('10203', 1, 8.9, 7.4, 42, 11.6, '{"recs":95,"recy":1300,"rectd":11,"fuml":1}', '{"recs":98,"recy":1320,"rectd":12,"fuml":1}'),
('10204', 1, 9.6, 7.0, 41, 13.1, '{"recs":100,"recy":1380,"rectd":10,"fuml":1}', '{"recs":102,"recy":1420,"rectd":11,"fuml":2}'),
('10205', 1, 19.4, 18.2, 27, 9.2, '{"recs":85,"recy":1150,"rectd":8,"fuml":1}', NULL),
('10206', 1, 21.7, 19.9, 25, 10.3, '{"recs":88,"recy":1250,"rectd":8,"ry":30,"fuml":1}', '{"recs":80,"recy":1330,"rectd":7,"fuml":1}'),
('10207', 1, 58.4, 54.9, 7, 6.0, '{"recs":64,"recy":880,"rectd":6,"fuml":0}', NULL),
('10208', 2, 38.5, 36.0, 14, 8.4, '{"recs":70,"recy":900,"rectd":7,"fuml":1}', '{"recs":60,"recy":820,"rectd":9,"fuml":0}'),
('10301', 1, 14.2, 12.1, 34, 13.7, '{"recs":85,"recy":1150,"rectd":11,"fuml":1}', '{"recs":80,"recy":1100,"rectd":12,"fuml":1}'),
('10302', 1, 45.6, 42.0, 11, 9.9, '{"recs":75,"recy":900,"rectd":6,"fuml":1}', '{"recs":70,"recy":850,"rectd":2,"fuml":0}'),
('10303', 1, 47.3, 44.8, 10, 7.1, '{"recs":80,"recy":950,"rectd":9,"fuml":1}', NULL),
('10304', 1, 85.0, 80.6, 3, 9.0, '{"recs":70,"recy":760,"rectd":6,"fuml":0}', '{"recs":80,"recy":820,"rectd":7,"fuml":1}'),
('10401', 1, 118.9, 121.4, 1, 12.3, '{"fg":30,"fga":34,"xp":48}', '{"fg":29,"fga":33,"xp":50}'),
('10402', 1, 131.2, 134.8, 1, 11.4, '{"fg":28,"fga":33,"xp":52}', '{"fg":25,"fga":31,"xp":55}'),
('10403', 1, 150.3, 153.6, 1, 10.1, '{"fg":27,"fga":32,"xp":40}', NULL),
('10501', 1, 95.2, 98.7, 2, 12.0, '{"deft_sack":42,"deft_int":16,"deft_fum_rec":10,"deft_td":3,"deft_safety":1,"deft_passyd":3200,"deft_passtd":17,"deft_rushyd":1450,"deft_rushtd":8}',
  '{"deft_sack":37,"deft_int":13,"deft_fum_rec":8,"deft_td":2,"deft_safety":1,"deft_passyd":3100,"deft_passtd":16,"deft_rushyd":1300,"deft_rushtd":7}'),
('10502', 1, 102.6, 106.3, 2, 10.8, '{"deft_sack":48,"deft_int":14,"deft_fum_rec":9,"deft_td":3,"deft_safety":1,"deft_passyd":3400,"deft_passtd":20,"deft_rushyd":1300,"deft_rushtd":9}',
  '{"deft_sack":41,"deft_int":10,"deft_fum_rec":9,"deft_td":1,"deft_safety":0,"deft_passyd":3600,"deft_passtd":22,"deft_rushyd":1250,"deft_rushtd":10}'),
('10503', 1, 123.5, 127.0, 1, 9.5, '{"deft_sack":45,"deft_int":13,"deft_fum_rec":8,"deft_td":2,"deft_safety":0,"deft_passyd":3500,"deft_passtd":21,"deft_rushyd":1650,"deft_rushtd":11}', NULL),
('10504', 1, 139.7, 142.5, 1, 8.2, '{"deft_sack":38,"deft_int":15,"deft_fum_rec":10,"deft_td":2,"deft_safety":1,"deft_passyd":3700,"deft_passtd":22,"deft_rushyd":1600,"deft_rushtd":10}', NULL),
('10601', 1, NULL, NULL, NULL, NULL, '{"idp_tkl":60,"idp_sack":14,"idp_int":0}', '{"idp_tkl":55,"idp_sack":17,"idp_int":0}'),
('10602', 1, NULL, NULL, NULL, NULL, '{"idp_tkl":50,"idp_sack":12,"idp_int":0}', NULL),
('10603', 1, NULL, NULL, NULL, NULL, '{"idp_tkl":140,"idp_sack":2,"idp_int":2}', '{"idp_tkl":132,"idp_sack":3,"idp_int":1}'),
('10604', 1, NULL, NULL, NULL, NULL, '{"idp_tkl":120,"idp_sack":4,"idp_int":1}', NULL),
('10605', 1, NULL, NULL, NULL, NULL, '{"idp_tkl":80,"idp_sack":0,"idp_int":6}', '{"idp_tkl":74,"idp_sack":1,"idp_int":5}'),
('10606', 1, NULL, NULL, NULL, NULL, '{"idp_tkl":85,"idp_sack":1,"idp_int":4}', NULL);

INSERT INTO depthchart (player_id, team_abbr, position, rank)
SELECT p.player_id, p.team_abbr, p.position, s.depth FROM players p JOIN seed s ON s.player_id = p.player_id;
INSERT INTO adp (player_id, source, averagePick) SELECT player_id, 'stand', adp_stand FROM seed WHERE adp_stand NOT NULL;
INSERT INTO adp (player_id, source, averagePick) SELECT player_id, 'ppr', adp_ppr FROM seed WHERE adp_ppr NOT NULL;
INSERT INTO aav (player_id, averageValue) SELECT player_id, aav FROM seed WHERE aav NOT NULL;
INSERT INTO consistency (player_id, year, ctc) SELECT player_id, 2015, ctc FROM seed WHERE ctc NOT NULL;
INSERT INTO projections_season (player_id, stat_id, stat_value, year)
SELECT s.player_id, m.stat_id, j.value, 2015 FROM seed s, json_each(s.proj2015) j JOIN stat_map m ON m.abbr = j.key;
-- The weekly projections, weeks 1 to 17: an even share of the season's 16 games, none in the team's bye week.
INSERT INTO projections_weekly (player_id, stat_id, stat_value, year, week)
SELECT p.player_id, p.stat_id, p.stat_value / 16, p.year, w.week FROM projections_season p
  JOIN players pl ON pl.player_id = p.player_id JOIN teams t ON t.abbr = pl.team_abbr
  JOIN (SELECT DISTINCT week FROM nfl_schedule) w ON w.week <> t.bye_week;
INSERT INTO stats_season (player_id, stat_id, stat_value, year)
SELECT s.player_id, m.stat_id, j.value, 2014 FROM seed s, json_each(s.stats2014) j JOIN stat_map m ON m.abbr = j.key;

-- Only injured players have a row, as in the API's injury feed.
INSERT INTO injury (player_id, injured, injury_status, injury_type) VALUES
('10103', 'YES', 'questionable', 'Hamstring'),
('10205', 'YES', 'probable', 'Ankle'),
('10302', 'YES', 'out', 'Knee');

-- date is in epoch seconds.
INSERT INTO player_news (update_id, player_id, news, analysis, date) VALUES
(1001, '10101', 'Whitfield took every first-team rep at practice this week.', 'He should handle a full workload from week 1 and stays a top pick in every format.', 1441483200),
(1002, '10103', 'Pruitt left practice early with a tight hamstring.', 'The team calls it precautionary; keep an eye on his status before week 1.', 1441569600),
(1003, '10205', 'Dorsey was limited at practice with a sore ankle.', 'He is expected to play, and his role in the passing game is secure.', 1441656000),
(1004, '10302', 'Lindqvist will miss the opener after a knee injury.', 'Look elsewhere at tight end for the first weeks of the season.', 1441742400),
(1005, '10001', 'Halvorsen threw three touchdowns in the final preseason game.', 'He remains the first quarterback off the board.', 1441310400);

-- originalpublishdate is in epoch seconds; images and links on a placeholder host (EditorialAdapter needs an image).
INSERT INTO nfl_editorial (editorial_id, originalpublishdate, authorfirstname, authorlastname, headline, mobileheadline,
  caption, mobilehtmlcontent, imageurl, rawurl, nohtmlurl, mobilehtmlurl) VALUES
(501, 1441224000, 'Pat', 'Morgan', 'Late-Round Sleepers for 2015', 'Late-Round Sleepers',
  'Five players to target after round ten.', '<p>Five players to target after round ten.</p>', 'http://news.example/sleepers.png',
  'http://news.example/sleepers', 'http://news.example/sleepers?nohtml', 'http://news.example/sleepers?mobile'),
(502, 1441396800, 'Sam', 'Reyes', 'Running Back Tiers', 'RB Tiers',
  'How the running backs stack up before week 1.', '<p>How the running backs stack up before week 1.</p>', 'http://news.example/rb-tiers.png',
  'http://news.example/rb-tiers', 'http://news.example/rb-tiers?nohtml', 'http://news.example/rb-tiers?mobile');

-- The bundled roster and projections count as downloaded (timestamp in ms), so the first start computes points.
-- The downloaded tables above are the API's data as of uid 100: the first sync asks each request key for what came later.
INSERT INTO updates (type, update_id, timestamp) VALUES
('nfl_roster', '100', 1441065600000),
('rotowire_seasonprojections', '100', 1441065600000),
('news', '100', 1441065600000), ('nfl_editorials', '100', 1441065600000), ('depthchart', '100', 1441065600000),
('nfl_research', '100', 1441065600000), ('aav', '100', 1441065600000), ('injury', '100', 1441065600000),
('consistency', '100', 1441065600000), ('schedule', '100', 1441065600000), ('adp_stand', '100', 1441065600000),
('adp_ppr', '100', 1441065600000);
