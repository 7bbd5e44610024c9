/*
 * Shows one row per roster section, with its title and its value cut to a whole number. Each row's
 * edit button gets a listener holding the section and that row's value TextView.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;

import java.util.ArrayList;

final class RosterSpotAdapter extends ArrayAdapter<RosterSection>
{

    /**
     * The first activity supplies the inflater service and the second is the ArrayAdapter context;
     * items is kept as spots and read by position.
     */
    public RosterSpotAdapter(LeagueSettingsRosterSpotsActivity rosterActivity, LeagueSettingsRosterSpotsActivity contextActivity, int resourceId, ArrayList items)
    {
        super(contextActivity, resourceId, items);
        activity = rosterActivity;
        spots = items;
        context = contextActivity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;
        // Rows are recycled; only a null view is inflated, and every field is set again below.
        if (v == null)
        {
            LayoutInflater vi = (LayoutInflater)activity.getSystemService("layout_inflater");
            v = vi.inflate(LayoutIds.league_settings_row, null);
        }
        RosterSection spot = spots.get(position);
        TextView rowName = (TextView)v.findViewById(ViewIds.league_settings_name);
        TextView rowValue = (TextView)v.findViewById(ViewIds.league_settings_value);
        rowName.setText(spot.title);
        Float spotCount = spot.value;
        // intValue truncates toward zero, so 2.9 shows "2" and -1.5 shows "-1"; a null value would
        // throw when unboxed.
        rowValue.setText(Integer.toString(spotCount.intValue()));
        Button editButton = (Button)v.findViewById(ViewIds.league_settings_edit_button);
        // A new listener on each bind keeps a recycled row from editing the section it showed
        // before.
        editButton.setOnClickListener(new RosterSpotClickListener(this, spot, rowValue));
        return v;
    }

    final LeagueSettingsRosterSpotsActivity activity;
    LeagueSettingsRosterSpotsActivity context;
    private ArrayList<RosterSection> spots;
}
