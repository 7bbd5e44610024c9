// Small working replacement for Eric Harlow's DragNDropListView (not served here), the reorderable list
// the team manager screens use: a long press on a row starts a drag (the row's image follows the
// finger), lifting the finger drops it at the row underneath and tells the drop listener.
package com.ericharlow.DragNDrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class DragNDropListView extends ListView {

	private DropListener dropListener;
	private RemoveListener removeListener;
	private DragListener dragListener;

	private final int touchSlop;
	private int from = INVALID_POSITION;
	private int downY;
	private int touchY;
	private int grabOffset;
	private View dragView;
	private Bitmap dragImage;

	private final Runnable startDrag = new Runnable() {
		@Override
		public void run() {
			startDrag();
		}
	};

	public DragNDropListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setDropListener(DropListener listener) {
		dropListener = listener;
	}

	public void setRemoveListener(RemoveListener listener) {
		removeListener = listener;
	}

	public void setDragListener(DragListener listener) {
		dragListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			from = pointToPosition(x, y);
			downY = y;
			touchY = y;
			if (from != INVALID_POSITION && (dropListener != null || dragListener != null)) {
				postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragView != null) {
				touchY = y;
				// Scrolls when the finger nears the top or bottom edge.
				int edge = getHeight() / 8;
				if (y < edge) {
					smoothScrollBy(-edge / 4, 0);
				} else if (y > getHeight() - edge) {
					smoothScrollBy(edge / 4, 0);
				}
				invalidate();
				return true;
			}
			if (Math.abs(y - downY) > touchSlop) {
				removeCallbacks(startDrag);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(startDrag);
			if (dragView != null) {
				int to = INVALID_POSITION;
				if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
					to = pointToPosition(x, y);
					if (to == INVALID_POSITION) {
						to = y < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
					}
				}
				stopDrag(to);
				return true;
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void startDrag() {
		View row = getChildAt(from - getFirstVisiblePosition());
		if (row == null) {
			return;
		}
		// Ends the list's own handling of this touch (click, long click, scroll).
		MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
		super.onTouchEvent(cancel);
		cancel.recycle();
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		dragView = row;
		grabOffset = downY - row.getTop();
		dragImage = Bitmap.createBitmap(Math.max(1, row.getWidth()), Math.max(1, row.getHeight()), Bitmap.Config.ARGB_8888);
		row.draw(new Canvas(dragImage));
		if (dragListener != null) {
			dragListener.onStartDrag(row);
		}
		invalidate();
	}

	private void stopDrag(int to) {
		View row = dragView;
		dragView = null;
		dragImage = null;
		if (dragListener != null) {
			dragListener.onStopDrag(row);
		}
		invalidate();
		if (dropListener != null && to != INVALID_POSITION) {
			dropListener.onDrop(from, to);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (dragImage != null) {
			canvas.drawBitmap(dragImage, 0, touchY - grabOffset, null);
		}
	}
}
