/*
 * Fills the rows of a news list, one PlayerNewsItem per row, with the item's date, text and
 * analysis. getView reuses a recycled row when the list passes one in and inflates a fresh row
 * otherwise. The items field holds the same list that was given to the ArrayAdapter base, so code
 * that edits items directly must call notifyDataSetChanged itself.
 */
package com.quatato.cheatsheet2015.draft.playerprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.model.PlayerNewsItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

final class NewsAdapter extends ArrayAdapter<PlayerNewsItem> {
    final PlayerProfileActivity activity;
    /**
     * Same list object as the adapter's backing list, so a change made here is a change to what
     * the adapter shows.
     */
    ArrayList<PlayerNewsItem> items;

    public NewsAdapter(PlayerProfileActivity activity, Context ctx, ArrayList<PlayerNewsItem> items) {
        super(ctx, R.layout.news, items);
        this.activity = activity;
        this.items = items;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            // Inflates with a null parent, so the layout params on the row's root in the XML are
            // not resolved against the list.
            view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.news_row, null);
        }

        PlayerNewsItem news = items.get(position);
        if (news != null) {
            TextView dateTime = (TextView) view.findViewById(R.id.date_time);
            TextView content = (TextView) view.findViewById(R.id.content);
            TextView analysisTitle = (TextView) view.findViewById(R.id.analysis_title);
            TextView analysis = (TextView) view.findViewById(R.id.analysis);
            if (dateTime != null) {
                if (news.date != null) {
                    // The US locale keeps month abbreviations in English on any device; the
                    // pattern gives the short month name, a two-digit day, a four-digit year, two
                    // spaces, then 12-hour time with AM/PM.
                    dateTime.setText(new SimpleDateFormat("MMM dd, yyyy  h:mm a", Locale.US)
                            .format(news.date));
                }
            }
            if (content != null) {
                if (news.content != null) {
                    content.setText(news.content);
                }
            }
            // Analysis views are made visible before the null check, so a row whose item has no
            // analysis still shows them, with the analysis cleared.
            analysisTitle.setVisibility(TextView.VISIBLE);
            analysis.setVisibility(TextView.VISIBLE);
            if (analysis != null && analysisTitle != null) {
                if (news.analysis != null) {
                    analysis.setText(news.analysis);
                    analysisTitle.setVisibility(TextView.VISIBLE);
                    analysis.setVisibility(TextView.VISIBLE);
                } else {
                    // Rows are recycled, so without clearing the text a row would keep the
                    // analysis of the item it showed before.
                    analysis.setText("");
                }
            }
        }
        return view;
    }
}
