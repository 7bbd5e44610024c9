// Small working replacement for the drag listener of DragNDropListView: told when a row's drag
// starts and ends.
package com.ericharlow.DragNDrop;

import android.view.View;

public interface DragListener {

	/** The drag of the row view starts. */
	void a(View view);

	/** The drag of the row view ends. */
	void b(View view);
}
