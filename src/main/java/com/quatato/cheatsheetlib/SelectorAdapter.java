/*
 * Shows each string in items as one row inflated from simple_menu_row, with the text set in that
 * row's item_title view; the inflater comes from the owning activity.
 */
package com.quatato.cheatsheetlib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

final class SelectorAdapter extends ArrayAdapter<String>
{
    final WeeklyProjectionsSelectorActivity activity;
    private ArrayList<String> items;

    public SelectorAdapter(WeeklyProjectionsSelectorActivity activity, Context context, int resource, ArrayList<String> items)
    {
        super(context, resource, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        // A recycled row is reused and only its title text is reset. A new row is inflated with no
        // parent, so it gets no layout params from the list.
        if (row == null)
            row = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.simple_menu_row, null);
        String title = this.items.get(position);
        ((TextView)row.findViewById(ViewIds.item_title)).setText(title);
        return row;
    }
}
