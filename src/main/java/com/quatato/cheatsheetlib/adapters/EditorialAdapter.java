/*
 * Shows an editorial row: content, analysis, the author's first and last name joined by a space, a
 * reformatted publish date, and an article image. The image is fetched through Volley's
 * NetworkImageView using the shared ImageLoader from ImageCacheManager.
 */
package com.quatato.cheatsheetlib.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.quatato.cheatsheet2015.R;
import com.quatato.cheatsheetlib.DrawableIds;
import com.quatato.cheatsheetlib.LayoutIds;
import com.quatato.cheatsheetlib.ViewIds;
import com.quatato.cheatsheetlib.model.Editorial;
import com.quatato.cheatsheetlib.network.cache.ImageCacheManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class EditorialAdapter extends ArrayAdapter<Editorial> {
	private Context context;
	private ArrayList<Editorial> items;

	public EditorialAdapter(final Context context, final ArrayList<Editorial> items) {
		super(context, R.layout.myteam, items);

		this.context = context;
		this.items = items;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(LayoutIds.editorials_row, null);
		}

		Editorial item = this.items.get(position);

		Log.i("EditorialAdapter", item.content);

		((TextView) (v.findViewById(ViewIds.content))).setText(item.content);
		((TextView) (v.findViewById(ViewIds.analysis))).setText(item.analysis);
		((TextView) (v.findViewById(ViewIds.author))).setText(item.authorFirstName + " " + item.authorLastName);

		TextView publishDate = (TextView) (v.findViewById(ViewIds.date));
		String inputDate = item.publishedDate.toString();

		// This pattern matches Date.toString() output, so the date is printed and then parsed back
		// before reformatting; Date.toString() writes English names, so they are parsed in English.
		SimpleDateFormat input = new SimpleDateFormat("EEE MMM dd kk:mm:ss z yyyy", Locale.US);

		// The output uses the default locale, giving an abbreviated month, a literal dot, a
		// two-digit day and the four-digit year.
		SimpleDateFormat output = new SimpleDateFormat("MMM. dd, yyyy");

		// d starts as the current time, so when parsing fails the row shows today's date instead
		// of failing.
		Date d = new Date();
		try {
			try {
				d = input.parse(inputDate);
			} catch (final ParseException e) {
				e.printStackTrace();
			}

		} catch (android.net.ParseException e) {
			e.printStackTrace();
		}

		publishDate.setText(output.format(d));

		NetworkImageView imageView = (NetworkImageView) v.findViewById(ViewIds.article_image);
		// The generic icon is the default image, shown while the remote image is loading.
		imageView.setDefaultImageResId(DrawableIds.nfl_icon);

		Log.i("EditorialAdapter", item.imageUrl);

		// The shared loader lets rows reuse images already cached, and setImageUrl on a recycled
		// view replaces the request for the previous row's url.
		imageView.setImageUrl(item.imageUrl.toString(), ImageCacheManager.getInstance().imageLoader);

		return v;
	}
}
