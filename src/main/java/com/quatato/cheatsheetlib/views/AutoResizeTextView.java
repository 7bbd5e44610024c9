package com.quatato.cheatsheetlib.views;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text until it fits the space its parent offers, but not below the
 * size given to setMinTextSize (in sp, like setTextSize). The size set in XML or by setTextSize is
 * the largest it uses, so shorter text grows back to it.
 */
public class AutoResizeTextView extends TextView {
	private float maxTextSize;
	private float minTextSize;

	public AutoResizeTextView(Context context) {
		this(context, null);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maxTextSize = getTextSize();
		// With the floor equal to the ceiling the text never shrinks until setMinTextSize is
		// called.
		minTextSize = maxTextSize;
	}

	public void setMinTextSize(float minTextSize) {
		// Stored in pixels like getTextSize(), so fitText compares both sizes in one unit; for
		// example 12sp at a scaled density of 2 is 24px.
		this.minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minTextSize,
				getResources().getDisplayMetrics());
		requestLayout();
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		// Each call here moves the ceiling; fitText calls super.setTextSize so that its own
		// shrinking does not lower the ceiling.
		maxTextSize = getTextSize();
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// A fixed-size TextView only redraws on new text; the size is fitted again in onMeasure.
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An unspecified width gives no limit to fit against, so the current size is kept.
		if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
			int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
			int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? -1
					: MeasureSpec.getSize(heightMeasureSpec) - getCompoundPaddingTop() - getCompoundPaddingBottom();
			fitText(width, height);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	// Steps down one pixel at a time from the largest size until the text fits or the floor is met.
	private void fitText(int width, int height) {
		CharSequence text = getText();
		if (width <= 0 || text == null || text.length() == 0 || maxTextSize <= 0) {
			return;
		}
		TextPaint paint = new TextPaint(getPaint());
		float size = maxTextSize;
		while (size > minTextSize && !fits(paint, text, size, width, height)) {
			// Math.max makes the last step land on the floor: 20.5 with a floor of 20 goes to 20,
			// not 19.5.
			size = Math.max(size - 1f, minTextSize);
		}
		if (size != getTextSize()) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}

	// Fits when no word is wider than the space and the wrapped text is no taller than it; a
	// negative height means the parent sets no height limit.
	private boolean fits(TextPaint paint, CharSequence text, float size, int width, int height) {
		paint.setTextSize(size);
		// Each word must fit on one line by itself, even when the wrapped height would still pass.
		for (String word : text.toString().split("\\s+")) {
			if (paint.measureText(word) > width) {
				return false;
			}
		}
		if (height < 0) {
			return true;
		}
		StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
				1f, 0f, getIncludeFontPadding());
		return layout.getHeight() <= height;
	}
}
