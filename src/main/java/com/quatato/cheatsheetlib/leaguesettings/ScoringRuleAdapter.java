/*
 * Lists scoring groups by title only, inflating the basic settings row and blanking its value
 * text. Unlike the option and roster adapters, it sets up no edit button and no listener.
 */
package com.quatato.cheatsheetlib.leaguesettings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.model.ScoringGroup;

import java.util.ArrayList;

final class ScoringRuleAdapter extends ArrayAdapter<ScoringGroup>
{

    /**
     * The first activity supplies the inflater service, the second is the ArrayAdapter context,
     * and items is read by position as rules.
     */
    public ScoringRuleAdapter(LeagueSettingsCustomScoringActivity scoringActivity, LeagueSettingsCustomScoringActivity contextActivity, int resourceId, ArrayList items)
    {
        super(contextActivity, resourceId, items);
        activity = scoringActivity;
        rules = items;
        context = contextActivity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;
        if (v == null)
        {
            LayoutInflater vi = (LayoutInflater)activity.getSystemService("layout_inflater");
            v = vi.inflate(LayoutIds.league_settings_basic_row, null);
        }
        TextView rowName = (TextView)v.findViewById(ViewIds.league_settings_name);
        TextView rowValue = (TextView)v.findViewById(ViewIds.league_settings_value);
        // Cleared on every bind, so a recycled row never keeps text in its value field.
        rowValue.setText("");
        rowName.setText(rules.get(position).title);
        return v;
    }

    final LeagueSettingsCustomScoringActivity activity;
    private ArrayList<ScoringGroup> rules;
    private LeagueSettingsCustomScoringActivity context;
}
