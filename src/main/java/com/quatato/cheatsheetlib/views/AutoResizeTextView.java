package com.quatato.cheatsheetlib.views;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text until it fits the view, but not below the size given to
 * setMinTextSize (in sp, like setTextSize). The size set in XML or by setTextSize is the largest it
 * uses, so shorter text grows back to it.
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
		minTextSize = maxTextSize;
	}

	public void setMinTextSize(float minTextSize) {
		this.minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minTextSize,
				getResources().getDisplayMetrics());
		resizeText(getWidth(), getHeight());
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		maxTextSize = getTextSize();
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		resizeText(getWidth(), getHeight());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		resizeText(w, h);
	}

	// Steps down one pixel at a time from the largest size until the text fits or the floor is met.
	private void resizeText(int width, int height) {
		int availWidth = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
		int availHeight = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
		CharSequence text = getText();
		if (availWidth <= 0 || text == null || text.length() == 0 || maxTextSize <= 0) {
			return;
		}
		TextPaint paint = new TextPaint(getPaint());
		float size = maxTextSize;
		while (size > minTextSize && !fits(paint, text, size, availWidth, availHeight)) {
			size = Math.max(size - 1f, minTextSize);
		}
		if (size != getTextSize()) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}

	// Fits when no word is wider than the view and the wrapped text is no taller than it.
	private boolean fits(TextPaint paint, CharSequence text, float size, int width, int height) {
		paint.setTextSize(size);
		for (String word : text.toString().split("\\s+")) {
			if (paint.measureText(word) > width) {
				return false;
			}
		}
		if (height <= 0) {
			return true;
		}
		StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
				1f, 0f, getIncludeFontPadding());
		return layout.getHeight() <= height;
	}
}
