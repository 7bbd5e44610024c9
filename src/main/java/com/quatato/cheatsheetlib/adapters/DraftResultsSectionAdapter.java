/*
 * Builds one sectioned list of draft results from a map of group number to player id lists. The
 * constructor walks the map in its iteration order. For each entry it adds a bold, centered,
 * grey-backed header view, then a PlayerAdapter over that entry's ids that shares the same
 * RankingSort. The merged list therefore runs header, then that group's rows, for every group. All
 * work happens at construction, and a null map yields an adapter with no sections.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

import com.commonsware.cwac.merge.MergeAdapter;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.model.RankingSort;
import com.quatato.cheatsheetlib.model.RankingType;

import java.util.ArrayList;
import java.util.Map;

public final class DraftResultsSectionAdapter extends MergeAdapter {

    Context context;
    Map<Integer, ArrayList<String>> pickGroups;
    RankingSort settings;

    public DraftResultsSectionAdapter(Context context, Map<Integer, ArrayList<String>> pickGroups, RankingSort settings) {
        this.context = context;
        this.pickGroups = pickGroups;
        this.settings = settings;

        if (this.pickGroups != null) {
            for (Map.Entry<Integer, ArrayList<String>> entry : this.pickGroups.entrySet())
            {
                Integer round = entry.getKey();
                TextView headerTxt = new TextView(this.context);
                String title = "";
                int sortType = this.settings.sortType;
                // Headers read "Round N" for ROUND and PICK sorts and "Tier N" for every other
                // sort type, e.g. key 3 under a tier sort gives "Tier 3".
                if (sortType == RankingType.ROUND) {
                    title = "Round";
                } else if (sortType == RankingType.PICK) {
                    title = "Round";
                } else {
                    title = "Tier";
                }
                headerTxt.setText(Html.fromHtml(String.format("<b>%s %s</b>", title, round)));
                headerTxt.setPadding(3, 0, 3, 0);
                headerTxt.setBackgroundColor(Color.parseColor("#DDDDDD"));
                headerTxt.setTextSize(14);
                headerTxt.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                this.addView(headerTxt);

                ArrayList<String> players = entry.getValue();
                PlayerAdapter tierAdapter = new PlayerAdapter(this.context, LayoutIds.mydraft_results_layout, players, this.settings);
                this.addAdapter(tierAdapter);
            }
        }
    }
}
