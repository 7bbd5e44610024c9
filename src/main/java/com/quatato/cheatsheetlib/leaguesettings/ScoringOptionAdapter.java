/*
 * Lists a league's scoring options, one row each, with the title and the value in effect. The row
 * shows the league's custom score for the option's dbKey when one exists, otherwise the option's
 * own default value. Each row's edit button gets a listener that holds that option.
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
import com.quatato.cheatsheetlib.model.CustomScore;
import com.quatato.cheatsheetlib.model.ScoringItem;

import java.util.ArrayList;

final class ScoringOptionAdapter extends ArrayAdapter<ScoringItem>
{
    final LeagueSettingsCustomScoringOptionsActivity activity;
    private ArrayList<ScoringItem> options;
    private LeagueSettingsCustomScoringOptionsActivity context;

    /**
     * The first activity supplies the league and the inflater service, and the second is the
     * ArrayAdapter context; items is kept as options.
     */
    public ScoringOptionAdapter(LeagueSettingsCustomScoringOptionsActivity optionsActivity, LeagueSettingsCustomScoringOptionsActivity contextActivity, int resourceId, ArrayList items)
    {
        super(contextActivity, resourceId, items);
        activity = optionsActivity;
        options = items;
        context = contextActivity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;
        if(v == null) {
            LayoutInflater vi = (LayoutInflater)activity.getSystemService("layout_inflater");
            v = vi.inflate(LayoutIds.league_settings_row, null);
        }
        ScoringItem option = options.get(position);
        TextView rowName = (TextView)v.findViewById(ViewIds.league_settings_name);
        TextView rowValue = (TextView)v.findViewById(ViewIds.league_settings_value);
        rowName.setText(option.title);
        // Looked up on every bind, so a saved custom value shows once the list is repopulated; for
        // example, default 6.0 with custom 4.0 shows "4.0".
        CustomScore score = activity.league.getCustomScore(option.dbKey);
        if(score != null)
            rowValue.setText(Float.toString(score.value));
        else
            rowValue.setText(Float.toString(option.value));
        Button editButton = (Button)v.findViewById(ViewIds.league_settings_edit_button);
        editButton.setOnClickListener(new EditScoringOptionClickListener(this, option));
        return v;
    }
}
