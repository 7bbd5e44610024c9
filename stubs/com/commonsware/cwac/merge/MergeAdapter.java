// Small working replacement for CommonsWare's MergeAdapter (cwac-merge, not served here), which
// adapters/PositionSectionAdapter and DraftResultsSectionAdapter extend: it shows header views (addView) and
// adapters (addAdapter) one after another as a single list.
package com.commonsware.cwac.merge;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class MergeAdapter extends BaseAdapter {

	/** The parts in order: each a View (one disabled row) or a ListAdapter. */
	private final ArrayList<Object> parts = new ArrayList<Object>();

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}

		@Override
		public void onInvalidated() {
			notifyDataSetInvalidated();
		}
	};

	public MergeAdapter() {
	}

	/** Adds a view as one row. */
	public void addView(View view) {
		parts.add(view);
		notifyDataSetChanged();
	}

	/** Adds the rows of an adapter, following its changes. */
	public void addAdapter(ListAdapter adapter) {
		parts.add(adapter);
		adapter.registerDataSetObserver(observer);
		notifyDataSetChanged();
	}

	private static int countOf(Object part) {
		return part instanceof ListAdapter ? ((ListAdapter) part).getCount() : 1;
	}

	/** Index of the part that holds position, or -1. */
	private int partAt(int position) {
		for (int i = 0; i < parts.size(); i++) {
			int count = countOf(parts.get(i));
			if (position < count) {
				return i;
			}
			position -= count;
		}
		return -1;
	}

	/** The position within its part. */
	private int offsetIn(int position) {
		for (Object part : parts) {
			int count = countOf(part);
			if (position < count) {
				return position;
			}
			position -= count;
		}
		return -1;
	}

	@Override
	public int getCount() {
		int total = 0;
		for (Object part : parts) {
			total += countOf(part);
		}
		return total;
	}

	@Override
	public Object getItem(int position) {
		Object part = parts.get(partAt(position));
		return part instanceof ListAdapter ? ((ListAdapter) part).getItem(offsetIn(position)) : part;
	}

	@Override
	public long getItemId(int position) {
		Object part = parts.get(partAt(position));
		return part instanceof ListAdapter ? ((ListAdapter) part).getItemId(offsetIn(position)) : position;
	}

	@Override
	public int getViewTypeCount() {
		int types = 1;
		for (Object part : parts) {
			if (part instanceof ListAdapter) {
				types += ((ListAdapter) part).getViewTypeCount();
			}
		}
		return types;
	}

	/** Each adapter's types follow those of the adapters before it; header views are not recycled. */
	@Override
	public int getItemViewType(int position) {
		int index = partAt(position);
		int base = 0;
		for (int i = 0; i < index; i++) {
			if (parts.get(i) instanceof ListAdapter) {
				base += ((ListAdapter) parts.get(i)).getViewTypeCount();
			}
		}
		Object part = parts.get(index);
		if (!(part instanceof ListAdapter)) {
			return IGNORE_ITEM_VIEW_TYPE;
		}
		int type = ((ListAdapter) part).getItemViewType(offsetIn(position));
		return type < 0 ? type : base + type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object part = parts.get(partAt(position));
		if (part instanceof ListAdapter) {
			return ((ListAdapter) part).getView(offsetIn(position), convertView, parent);
		}
		return (View) part;
	}

	@Override
	public boolean areAllItemsEnabled() {
		for (Object part : parts) {
			if (!(part instanceof ListAdapter) || !((ListAdapter) part).areAllItemsEnabled()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean isEnabled(int position) {
		Object part = parts.get(partAt(position));
		return part instanceof ListAdapter && ((ListAdapter) part).isEnabled(offsetIn(position));
	}
}
