package com.quatato.cheatsheetlib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each string in the simple_menu_row layout. Recycled rows are reused and only their title
 * text is reset.
 */
final class SelectorAdapter extends ArrayAdapter<String>
{
    final WeeklyProjectionsSelectorActivity activity;
    private ArrayList<String> items;

    public SelectorAdapter(WeeklyProjectionsSelectorActivity paramActivity, Context paramContext, int paramInt, ArrayList<String> paramArrayList)
    {
        super(paramContext, paramInt, paramArrayList);
        this.activity = paramActivity;
        this.items = paramArrayList;
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        View localView = paramView;
        if (localView == null)
            localView = ((LayoutInflater)this.activity.getSystemService("layout_inflater")).inflate(LayoutIds.simple_menu_row, null);
        String str = this.items.get(paramInt);
        ((TextView)localView.findViewById(ViewIds.item_title)).setText(str);
        return localView;
    }
}
