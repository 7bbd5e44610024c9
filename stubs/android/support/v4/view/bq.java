// Stand-in for the page-change listener TabPagerAdapter implements under this name: it joins
// a(int,float,int), a(int) and b(int) to ViewPager.OnPageChangeListener of the support library.
package android.support.v4.view;

public interface bq extends ViewPager.OnPageChangeListener {

	/** The page is scrolling. */
	void a(int position, float positionOffset, int positionOffsetPixels);

	/** A new page is selected. */
	void a(int position);

	/** The scroll state changed. */
	void b(int state);

	@Override
	default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		a(position, positionOffset, positionOffsetPixels);
	}

	@Override
	default void onPageSelected(int position) {
		a(position);
	}

	@Override
	default void onPageScrollStateChanged(int state) {
		b(state);
	}
}
