/*
 * Builds the info tab of a player profile: it reads the playerId argument, loads that player from
 * the database and fills in size, college, age, three rating bars and a health line. A team
 * defense, whose position label is "Def", gets dashes instead. Players at nonstandard positions
 * get zero ratings; others get a team offense score, a schedule score from a count query over
 * schedule_rankings in the active league, and a consistency score for the current season. The
 * Observer update is empty, so the view shows data only as it stood when onCreateView ran.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.CheatSheetUtils;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.data.LeagueManager;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public final class PlayerInfoFragment extends Fragment implements Observer {

    Player player;
    String playerId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerId = (String) getArguments().get("playerId");
        View view = inflater.inflate(R.layout.player_profile_info, container, false);
        player = DatabaseAdapter.getPlayerById(playerId);

        // With no matching player, the inflated layout is returned with its default texts and
        // ratings.
        if (player != null) {

            TextView heightText = (TextView) view.findViewById(R.id.height_value);
            TextView weightText = (TextView) view.findViewById(R.id.weight_value);
            TextView collegeText = (TextView) view.findViewById(R.id.college_value);
            TextView ageText = (TextView) view.findViewById(R.id.age_value);

            TextView healthText = (TextView) view.findViewById(R.id.health_description);

            RatingBar teamOffenseRating = (RatingBar) view.findViewById(R.id.teamoffense_ratingbar);
            RatingBar consistencyRating = (RatingBar) view.findViewById(R.id.consistency_ratingbar);

            RatingBar scheduleRating = (RatingBar) view.findViewById(R.id.schedule_ratingbar);

            // This branch never sets the three rating bars, so they keep the values from the
            // layout.
            if (player.getPositionLabel(false).equalsIgnoreCase("Def")) {
                heightText.setText("--");
                weightText.setText("--");
                collegeText.setText("--");
                ageText.setText("--");

                healthText.setTextColor(Color.WHITE);
                healthText.setText("--");

            } else {
                // heightInches is a height in inches, so 74 shows as 6'2".
                Integer feet = player.heightInches / 12;
                Integer inches = player.heightInches % 12;
                heightText.setText(feet + "'" + inches + "\"");
                weightText.setText(String.valueOf(player.weight));
                collegeText.setText(player.college);
                Integer age = CheatSheetUtils.getAge(player.birthDate);
                // An age of zero or below shows as "--" instead of a number.
                ageText.setText((age <= 0) ? "--" : String.valueOf(age));

                // Nonstandard positions get zero on all three bars and skip the schedule query
                // entirely.
                if (AppSettings.isNonStandardPosition(player.getPrimaryPosition())) {
                    teamOffenseRating.setRating(0f);
                    scheduleRating.setRating(0f);
                    consistencyRating.setRating(0f);
                } else {
                    teamOffenseRating.setRating(LeagueManager.calculateRankScore(player));

                    String position = player.position;

                    // The mapped key picks the column, the side (offense or defense rows) and the
                    // comparison used in the schedule query.
                    HashMap<String, String> positionMap = (HashMap<String, String>) AppSettings
                            .getStatsDisplay().get("position_map");
                    // Positions missing from the position map skip the schedule query and keep a
                    // schedule score of 0.
                    String wePositionKey = positionMap.containsKey(position) ? positionMap
                            .get(position) : null;

                    float scheduleScore = 0f;
                    if (wePositionKey != null) {
                        // These defaults hold for any mapped key not named below: the overall
                        // column of defense rows, counted with "<".
                        String wePosition = "overall";
                        String offDef = "defense";
                        String rankSign = "<";

                        // Offensive keys are compared against defense rows with "<"; the defense
                        // and idp keys are compared against offense rows with ">", which flips the
                        // counting direction.
                        if (wePositionKey.equals("passing") || wePositionKey.equals("receiving")) {
                            wePosition = "passing";
                            offDef = "defense";
                            rankSign = "<";
                        } else if (wePositionKey.equals("rushing")) {
                            wePosition = "rushing";
                            offDef = "defense";
                            rankSign = "<";
                        } else if (wePositionKey.equals("defense")) {
                            wePosition = "overall";
                            offDef = "offense";
                            rankSign = ">";
                        } else if (wePositionKey.equals("idp")) {
                            wePosition = "overall";
                            offDef = "offense";
                            rankSign = ">";
                        }

                        League league = AppSettings.getActiveLeague();

                        // Counts the rows of the same type in the active league whose chosen
                        // column lies beyond the player's team's value in the given direction. For
                        // example, with "<" and the passing column, if 9 defense rows have a lower
                        // passing value than the team's row, the count is 9. The values are
                        // formatted straight into the SQL text.
                        String sql = String
                                .format("SELECT count(*) as rank FROM schedule_rankings WHERE %s %s (SELECT %s FROM schedule_rankings WHERE league_id = %s AND type = '%s' AND team_abbr = '%s') AND league_id = %s AND type = '%s'",
                                        wePosition, rankSign, wePosition, league.leagueId, offDef,
                                        player.getTeam().abbr, league.leagueId, offDef);

                        Cursor cursor = DatabaseAdapter.rawQuery(sql, null);

                        if (cursor.moveToFirst()) {
                            // Adding 1 turns the count into a 1-based rank, and rank / 32 * 5
                            // scales it to the rating bar. A count of 9 gives rank 10, so 10 / 32
                            // * 5 = 1.5625, while a count of 31 gives 5.0. An empty cursor leaves
                            // the score at 0.
                            int rank = (cursor.getInt(cursor.getColumnIndex("rank")) + 1);

                            scheduleScore = (rank / 32f * 5);
                        }
                        cursor.close();
                    }
                    scheduleRating.setRating(scheduleScore);

                    consistencyRating.setRating(LeagueManager.getConsistencyScore(player.playerId,
                            new String[] {
                                player.position
                            }, AppSettings.getCurrentSeason()));
                }

                // A null map means no injury record, and health shows Fine in green. Otherwise
                // status and type are joined with " - ", and colorID is parsed with
                // Integer.parseInt as the text color, so it must hold a decimal integer or a
                // NumberFormatException is thrown.
                Map<String, String> injuryStatus = DatabaseAdapter.getInjuryStatus(player.playerId);
                if (injuryStatus == null) {
                    healthText.setText("Fine");
                    healthText.setTextColor(Color.GREEN);
                } else {
                    healthText.setText(injuryStatus.get("status") + " - "
                            + injuryStatus.get("type"));
                    healthText.setTextColor(Integer.parseInt(injuryStatus.get("colorID")));
                }

            }

        }

        return view;
    }

    @Override
    public final void update(Observable observable, Object data) {

    }
}
