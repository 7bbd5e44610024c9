/*
 * Renders one row per draft pick, with pick numbers on the left. When a player is attached, the
 * row also shows the player's name, team and position, the drafting team, a keeper badge and the
 * team icon. Rows are recycled from convertView without a view holder, so each bind searches for
 * its views again. Every field is set in both branches, which lets a reused row switch between a
 * filled pick and an empty one.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.DrawableIds;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.data.DatabaseAdapter;
import com.quatato.cheatsheetlib.model.DraftFormat;
import com.quatato.cheatsheetlib.model.DraftPick;
import com.quatato.cheatsheetlib.views.AutoResizeTextView;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Backs draft pick rows; a pick whose playerId has no matching player is shown as an empty slot.
 */
public final class TeamPicksAdapter extends ArrayAdapter<DraftPick> {

    private Context context;
    private ArrayList<DraftPick> draftPicks;

    public TeamPicksAdapter(Context context, ArrayList<DraftPick> draftPicks) {
        super(context, R.layout.mydraft_results_layout, draftPicks);
        this.draftPicks = draftPicks;
        this.context = context;
    }

    @Override
    public void notifyDataSetChanged () {
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        DraftPick draftPick = draftPicks.get(position);

        if (row == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = vi.inflate(LayoutIds.draft_result_row, null);
        }

        // The view with id round_pick carries the pick's overall number and may shrink its text to
        // 10, while overall_pick may shrink to 7 to fit prices.
        AutoResizeTextView roundPick = (AutoResizeTextView) row.findViewById(ViewIds.round_pick);
        roundPick.setMinTextSize(10f);
        roundPick.setText(String.valueOf(draftPick.overall));

        AutoResizeTextView overallPick = (AutoResizeTextView) row.findViewById(ViewIds.overall_pick);
        overallPick.setMinTextSize(7f);
        // Auction leagues show the price in that column, e.g. 12.5 shows as "$12.5" with at most
        // two decimals; other formats show the round.
        if (draftPick.league.draftFormat == DraftFormat.auction) {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMinimumFractionDigits(0);
            nf.setMaximumFractionDigits(2);
            overallPick.setText(String.format("$%s", nf.format(draftPick.auctionValue)));
        } else {
            overallPick.setText(String.format("%d", draftPick.getRound()));
        }

        TextView name = (TextView) row.findViewById(ViewIds.name);
        TextView team_info = (TextView) row.findViewById(ViewIds.team_info);
        TextView draft_team = (TextView) row.findViewById(ViewIds.draft_team);
        ImageView keeper = (ImageView) row.findViewById(ViewIds.keeper);
        ImageView team_icon = (ImageView) row.findViewById(ViewIds.team_icon);
        LinearLayout draft_info_section = (LinearLayout) row.findViewById(ViewIds.draft_info_section);

        // The player is looked up again for each field below; each lookup uses the same playerId.
        if (DatabaseAdapter.getPlayerById(draftPick.playerId) != null) {
            // A filled pick turns the info section and icon back on and darkens the name, undoing
            // what the empty branch may have set on a reused row.
            draft_info_section.setVisibility(View.VISIBLE);
            team_icon.setVisibility(View.VISIBLE);
            name.setTextColor(Color.parseColor("#333333"));
            name.setText(DatabaseAdapter.getPlayerById(draftPick.playerId).getFullName());
            team_info.setText(String.format("%s - %s", DatabaseAdapter.getPlayerById(draftPick.playerId).getTeam().abbr, DatabaseAdapter.getPlayerById(draftPick.playerId).getPositionLabel(false)));
            // draft_team names the pick's drafting team, not the player's own team shown in
            // team_info.
            draft_team.setText(draftPick.getTeam().name);
            if (DatabaseAdapter.getPlayerById(draftPick.playerId).isKeeper()) {
                keeper.setVisibility(View.VISIBLE);
            } else {
                keeper.setVisibility(View.GONE);
            }
            // Same icon lookup as PlayerAdapter: the lower-cased abbr plus "_icon", falling back
            // to nfl_icon when getIdentifier finds nothing and returns 0.
            String icon = DatabaseAdapter.getPlayerById(draftPick.playerId).getTeam().abbr;
            int identifier = context.getResources().getIdentifier(icon.toLowerCase() + "_icon", "drawable", context.getPackageName());
            team_icon.setImageResource(identifier != 0 ? identifier : DrawableIds.nfl_icon);
        } else {
            // The info section is removed from layout, while the icon is only made INVISIBLE so it
            // still holds its space and the name column does not shift.
            draft_info_section.setVisibility(View.GONE);
            keeper.setVisibility(View.GONE);
            team_icon.setVisibility(View.INVISIBLE);
            name.setTextColor(Color.parseColor("#888888"));
            name.setText("Empty");
            // Text is cleared to null so no player data from a recycled row survives in an empty
            // slot.
            team_info.setText(null);
            draft_team.setText(null);

        }

        return row;
    }
}
