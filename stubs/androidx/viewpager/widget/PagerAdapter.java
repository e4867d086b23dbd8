// Stand-in for AndroidX PagerAdapter (served only as an AAR): the pages that ViewPager shows.
package androidx.viewpager.widget;

import android.view.ViewGroup;

/**
 * Lacks AndroidX's abstract getCount and isViewFromObject.
 */
public abstract class PagerAdapter {

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
