/*
 * Fills one team row from the teams cursor. City and mascot are shown as text, and the
 * abbreviation becomes a team icon found by drawable name, with a generic NFL icon as the
 * fallback. Returning false leaves any other view to SimpleCursorAdapter's default binding.
 */
package com.quatato.cheatsheet2015;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public final class TeamRowViewBinder implements SimpleCursorAdapter.ViewBinder {
    final NflTeamListFragment fragment;

    public TeamRowViewBinder(NflTeamListFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        switch (view.getId()) {
            case R.id.city:
                // City and mascot look up their columns by name instead of using columnIndex.
                int i = cursor.getColumnIndexOrThrow("city");
                ((TextView) view).setText(cursor.getString(i));
                return true;
            case R.id.mascot:
                int j = cursor.getColumnIndexOrThrow("mascot");
                ((TextView) view).setText(cursor.getString(j));
                return true;
            case R.id.team_icon:
                ImageView teamIconView =  (ImageView)view;
                // For the icon, columnIndex points at abbr because abbr maps to R.id.team_icon;
                // for example, "NE" becomes the resource name "ne_icon".
                String teamAbbr = cursor.getString(columnIndex).toLowerCase();
                int k = this.fragment.getResources().getIdentifier(teamAbbr + "_icon",
                        "drawable", this.fragment.getActivity().getPackageName());
                // getIdentifier returns 0 when no drawable has that name, so such teams show
                // nfl_icon.
                if (k == 0)
                    k = R.drawable.nfl_icon;
                teamIconView.setImageResource(k);
                return true;
        }
        return false;
    }
}
