/*
 * Turns each NewsItem into a blogs row showing its title, the publish date's toString() text, and
 * the item's url placed in the summary view. Rows are recycled through convertView and only
 * inflated when none is supplied.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.model.NewsItem;

import java.util.ArrayList;

public final class BlogAdapter extends ArrayAdapter<NewsItem> {
	private Context context;
	private ArrayList<NewsItem> items;

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// A recycled row already holds the three TextViews, so only new rows need inflating; every
		// field is overwritten below.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.blogs_row, null);
		}

		NewsItem nItem = items.get(position);
		((TextView) (v.findViewById(ViewIds.title))).setText(nItem.title);
		((TextView) (v.findViewById(ViewIds.date))).setText(nItem.publishedDate.toString());
		((TextView) (v.findViewById(ViewIds.summary))).setText(nItem.url);

		return v;
	}

	protected BlogAdapter() {
		super(null, 0);
	}
}
