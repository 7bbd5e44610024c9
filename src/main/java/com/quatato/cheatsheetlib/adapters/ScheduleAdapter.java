/*
 * Renders one row per game of a team's schedule, choosing the opponent by comparing the home
 * team's abbreviation with the followed team. Both constructors fix that followed team. The Player
 * form uses the player's team and also stores the three rank colors; the team form leaves the
 * colors unset and the player null. getView fills only the views the layout actually has, so
 * layoutOverride can swap in a layout with fewer fields. A game with a missing team renders as a
 * bye.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.BaseLeague;
import com.quatato.cheatsheetlib.model.Game;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.NflTeam;
import com.quatato.cheatsheetlib.DrawableIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Backs schedule rows. Built with a Player, it shows the opponent's rank in the time column; built
 * with a NflTeam, it shows the kickoff time there.
 */
public final class ScheduleAdapter extends ArrayAdapter<Game> {

	private Context context;
	private ArrayList<Game> games;
    private Player player;
    private NflTeam myTeam;
    private int badRankColor;
    private int midRankColor;
    private int goodRankColor;
    /**
     * A positive layout id replaces schedule_row, but only when a row is freshly inflated;
     * recycled rows keep the layout they were built with.
     */
    public int layoutOverride = -1;

    public ScheduleAdapter(Context context, ArrayList<Game> games, Player player, int badRankColor, int midRankColor, int goodRankColor) {
		super(context, R.layout.schedule, games);
		this.games = games;
		this.context = context;
        this.player = player;
        this.myTeam = player.getTeam();
        this.badRankColor = badRankColor;
        this.midRankColor = midRankColor;
        this.goodRankColor = goodRankColor;
	}

    public ScheduleAdapter(Context context, ArrayList<Game> games, NflTeam myTeam) {
        super(context, R.layout.schedule, games);
        this.games = games;
        this.context = context;
        this.myTeam = myTeam;
        this.player = null;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		Game game;
		TextView versus;
		ImageView icon;
		TextView team;
		TextView time;
		TextView week;

		if (row == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if(layoutOverride > 0) {
				row = vi.inflate(layoutOverride, null);
			}
			else {
				row = vi.inflate(LayoutIds.schedule_row, null);
			}
		}

		game = games.get(position);
		if (game != null) {
			week = (TextView) row.findViewById(ViewIds.week);
			versus = (TextView) row.findViewById(ViewIds.versus);
			icon = (ImageView) row.findViewById(ViewIds.team_icon);
			team = (TextView) row.findViewById(ViewIds.team_name);
			time = (TextView) row.findViewById(ViewIds.game_time);

            // Each view is optional; a null lookup means the current layout omits that field, so
            // its update is skipped.
            if (week != null) {
                week.setText(String.valueOf(game.week));
            }

            if (versus != null) {
                String match = "";
                if (!game.hasMissingTeam()) {
                    // Shows "vs" when the followed team is at home and "@" when it plays away; a
                    // bye leaves it blank.
                    match = game.home.abbr.equalsIgnoreCase(myTeam.abbr) ? "vs" : "@";
                }
                versus.setText(match);
            }

            NflTeam opponent = null;
            if (!game.hasMissingTeam()) {
                // opponent stays null for a bye, which is why every later use of it sits behind
                // the hasMissingTeam checks.
                opponent = game.home.abbr.equalsIgnoreCase(myTeam.abbr) ? game.away : game.home;
            }

            if (icon !=null) {
                if (game.hasMissingTeam()) {
                    icon.setImageResource(DrawableIds.nfl_icon);
                } else {
                    icon.setImageResource(context.getResources().getIdentifier(opponent.abbr.toLowerCase()+"_icon","drawable", context.getPackageName()));
                }
            }

            if (team !=null) {
                team.setText(game.hasMissingTeam() ? "BYE" : opponent.nickname);
            }

			if (time != null) {
                String t = "";
                SimpleDateFormat sdf;
                if (!game.hasMissingTeam()) {
                    if (this.player != null) {
                        // 15 is the default shown for defensive rankings without an "overall"
                        // entry.
                        Integer rank = 15;
                        // Rank of the opponent: offense rankings for team positions, defense otherwise
                        if (AppSettings.isTeamPosition(this.player.position)) {
                            BaseLeague league = AppSettings.getActiveLeague();
                            // The rank is one more than the number of offense rankings in the
                            // league whose overall value exceeds the opponent's, e.g. four higher
                            // teams give rank 5; opponent.id fills the team_abbr match.
                            Cursor c = DatabaseAdapter.rawQuery(String.format("SELECT count(*) as rank FROM team_rankings WHERE %s %s (SELECT %s FROM team_rankings WHERE league_id = %s AND type = '%s' AND team_abbr = '%s') AND league_id = %s AND type = '%s'", new Object[] { "overall", ">", "overall", league.leagueId, "offense", opponent.id, league.leagueId, "offense" }),null);
                            rank = null;
                            if (c.moveToFirst()) {
                                rank = c.getInt(c.getColumnIndex("rank"))+1;
                            }
                            c.close();

                            // A missing result row becomes -1, which the check below turns into an
                            // empty label with no color change.
                            if (rank == null) {
                                rank = -1;
                            }
                        } else {
                            Map<String,Integer> teamRanking = LeagueManager.getTeamRankings(opponent, "defense");
                            if (teamRanking.containsKey("overall")) {
                                rank = teamRanking.get("overall");
                            }
                        }

                        t = String.valueOf(rank);
                        if (rank < 0) {
                            t = "";
                        } else {
                            // Ranks 1 to 10 take the good color, 21 and up the bad color, and 11
                            // to 20 the middle color, e.g. the default 15 is mid.
                            int color = rank <= 10 ? this.goodRankColor : rank >= 21 ? this.badRankColor : this.midRankColor;
                            time.setTextColor(color);
                        }
                    } else {
                        // Team mode shows the kickoff in US format, such as "Sun  1:00 PM", with
                        // two spaces after the day.
                        sdf = new SimpleDateFormat("EEE  h:mm aa", Locale.US);
                        t = sdf.format(game.date);
                    }
                }
				time.setText(t);
			}
		}
		
		return row;
	}

}
