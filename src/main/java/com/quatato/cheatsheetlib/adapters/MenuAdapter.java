/*
 * Lists menu titles and lets a caller grey out entries by filling the public disabledPositions
 * list with row indices. The ListView asks isEnabled and areAllItemsEnabled, so disabled rows are
 * drawn in light grey and are not clickable.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;

import java.util.ArrayList;

public final class MenuAdapter extends ArrayAdapter<String> {
	private Context context;
	private ArrayList<String> titles;

	/**
	 * Null or empty means every row is enabled; entries are row positions compared by Integer
	 * equality.
	 */
	public ArrayList<Integer> disabledPositions;

	public MenuAdapter(final Context context, final ArrayList<String> titles) {
		super(context, R.layout.menu_row, titles);

		this.titles = titles;
		this.context = context;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.menu_row, null);
		}

		String title = this.titles.get(position);

		TextView titleView = ((TextView) (v.findViewById(ViewIds.item_title)));
		titleView.setText(title);

		// Colour follows isEnabled so what the row looks like matches whether it can be clicked.
		if (this.isEnabled(position)) {
			titleView.setTextColor(Color.parseColor("#333333"));
		} else {
			titleView.setTextColor(Color.parseColor("#AAAAAA"));
		}

		return v;
	}

	@Override
	public final boolean areAllItemsEnabled() {
		// Any entry at all returns false, even one outside the list's range.
		if (disabledPositions == null || disabledPositions.size() == 0) {
			return true;
		}

		return false;
	}

	@Override
	public final boolean isEnabled(final int position) {
		if (disabledPositions == null || !disabledPositions.contains(position)) {
			return true;
		}

		return false;
	}
}
