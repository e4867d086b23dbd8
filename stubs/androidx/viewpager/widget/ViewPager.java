// Stand-in for AndroidX ViewPager (served only as an AAR, which Maven can't put on a class path):
// it shows the adapter's page for the current item; setCurrentItem swaps it. No swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private PagerAdapter adapter;
    private int currentItem;
    private Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    /**
     * Keeps one page only; AndroidX also keeps neighbours and ignores calls without an adapter.
     */
    public void setCurrentItem(int item) {
        if (page != null) {
            adapter.destroyItem(this, currentItem, page);
        }
        currentItem = item;
        page = adapter.instantiateItem(this, item);
    }
}
