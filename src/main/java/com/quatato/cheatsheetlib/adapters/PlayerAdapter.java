/*
 * Renders one player row per id for ranking lists, looking each player up by id on every bind. Row
 * views are recycled: a freshly inflated row gets a PlayerViewHolder with its two mirrored grass
 * backgrounds and keeps it as its tag, so later binds reuse those drawables instead of loading
 * them again. The value column depends on both the active league and the RankingSort passed in.
 * Auction leagues sorted by points show a budget-scaled average auction value from the aav table;
 * everything else shows the player's stat value for the sort. Rows alternate backgrounds by
 * position parity.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.quatato.cheatsheetlib.AppSettings;
import com.quatato.cheatsheetlib.DrawableIds;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.League;
import com.quatato.cheatsheetlib.model.Player;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;

import java.text.NumberFormat;
import java.util.ArrayList;

public final class PlayerAdapter extends ArrayAdapter<String> {
    private ArrayList<String> playerIds;
    private RankingSort settings;
    private Context context;

	public PlayerAdapter(Context context, int textViewResourceId, ArrayList<String> playerIds, RankingSort settings) {
		super(context, textViewResourceId, playerIds);
		this.playerIds = playerIds;
        this.settings = settings;
		this.context = context;
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlayerViewHolder holder;
        // Only a newly inflated row loads and tiles the backgrounds; a recycled row brings them
        // back through its tag.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(LayoutIds.players_row, null);
            holder = new PlayerViewHolder();
            holder.evenBackground = (BitmapDrawable) context.getResources().getDrawable(DrawableIds.grass_bg2x640x50);
            holder.oddBackground = (BitmapDrawable) context.getResources().getDrawable(DrawableIds.grass_bg2xalt640x50);
            holder.evenBackground.setTileModeXY(TileMode.MIRROR, TileMode.MIRROR);
            holder.oddBackground.setTileModeXY(TileMode.MIRROR, TileMode.MIRROR);
            convertView.setTag(holder);

        } else {
            holder = (PlayerViewHolder) convertView.getTag();
        }

        League league = AppSettings.getActiveLeague();
        // When no player matches the id, every field update is skipped and only the background
        // below is set.
        Player player = DatabaseAdapter.getPlayerById(playerIds.get(position));
        if (player != null) {
            TextView firstName = (TextView) convertView.findViewById(ViewIds.first_name);
            firstName.setText(player.firstName);
            TextView lastName = (TextView) convertView.findViewById(ViewIds.last_name);
            lastName.setText(player.lastName);

            TextView teamNick = (TextView) convertView.findViewById(ViewIds.team_mascot);
            teamNick.setText(player.getTeam().nickname);
            TextView positionLabel = (TextView) convertView.findViewById(ViewIds.position);
            positionLabel.setText(player.getPositionLabel(true));

            ImageView iconImg = (ImageView) convertView.findViewById(ViewIds.team_icon);
            String icon = player.getTeam().abbr;
            // The icon is found by name, e.g. abbr "GB" looks up drawable "gb_icon"; getIdentifier
            // returns 0 for an unknown name, which falls back to nfl_icon.
            int identifier = context.getResources().getIdentifier(icon.toLowerCase() + "_icon", "drawable", context.getPackageName());
            iconImg.setImageResource(identifier != 0 ? identifier : DrawableIds.nfl_icon);

            TextView sortValue = (TextView) convertView.findViewById(ViewIds.sort_value);
            if (league.draftFormat == DraftFormat.auction && settings.sortType == RankingType.POINTS) {
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMinimumFractionDigits(0);
                nf.setMaximumFractionDigits(1);
                String fmt = "SELECT averageValue FROM aav WHERE player_id = ?";

                Cursor c = DatabaseAdapter.rawQuery(fmt, new String[] { String.valueOf(player.playerId) });
                // With no aav row for the player the value stays 0, and the cursor is closed on
                // both paths.
                float aav = 0;
                if (c.moveToFirst()) {
                    aav = c.getFloat(c.getColumnIndex("averageValue"));
                }
                c.close();
                
                // Scale the average auction value to the league's budget
                Number aavBudget = (Number) AppSettings.getConfigValue("aavBaselineBudget");
                // Example: aav 20, league budget 300 and baseline 200 give 20 * 300 / 200 = 30,
                // shown as "30" because at most one decimal is kept and none are forced. A
                // baseline of 0 or less shows the raw aav.
                float value = aavBudget.intValue() > 0 ? aav * (league.budget.floatValue() / aavBudget.intValue()) : aav;
                sortValue.setText(String.format("%s", new Object[] { nf.format(value) }));
            } else {
                // Values above 100 drop decimals and smaller ones keep one, e.g. 123.4 shows "123"
                // and 98.76 shows "98.8"; the stat value is computed again for each format call.
                if (player.getStatValue(settings, league) > 100) {
                    sortValue.setText(String.format("%.0f", player.getStatValue(settings, league)));
                } else {
                    sortValue.setText(String.format("%.1f", player.getStatValue(settings, league)));
                }
            }
            TextView byeWeek = (TextView) convertView.findViewById(ViewIds.bye_week);
            byeWeek.setText(Html.fromHtml(String.format("Bye: <b>%d</b>", player.getTeam().getByeWeek())));
            Log.i("PLAYERADAPTER", player.getTeam().getByeWeek().toString());

            ImageView playerStatus = (ImageView) convertView.findViewById(ViewIds.injury_status);
            playerStatus.setImageResource(player.getImageId());

            ImageView keeperStatus = (ImageView) convertView.findViewById(ViewIds.keeper_status);
            keeperStatus.setVisibility(player.isKeeper() ? View.VISIBLE : View.GONE);

            ImageView draftStatus = (ImageView) convertView.findViewById(ViewIds.draft_status);
            Integer id = 0;
            // Drafted players get the "myteam" drawable if the drafting team is the user's and
            // "drafted" otherwise; undrafted players with tags get "wishlist"; any other player
            // keeps id 0.
            if (player.getDraftPick() != null) {
                id = player.getDraftPick().getTeam().isUserTeam() ? context.getResources().getIdentifier("myteam", "drawable", context.getPackageName()) : context.getResources().getIdentifier("drafted", "drawable", context.getPackageName());
            } else if (player.hasTags()) {
                id = context.getResources().getIdentifier("wishlist", "drawable", context.getPackageName());
            }
            draftStatus.setImageResource(id);
        }

        // Even positions get the main grass background and odd ones the alternate, applied to
        // every row including those with no player.
        if (position % 2 == 0) {
            TableRow tr = (TableRow) convertView.findViewById(ViewIds.tableRow1);
            tr.setBackgroundDrawable(holder.evenBackground);
        } else {
            TableRow tr = (TableRow) convertView.findViewById(ViewIds.tableRow1);
            tr.setBackgroundDrawable(holder.oddBackground);
        }

        return convertView;
    }
}
