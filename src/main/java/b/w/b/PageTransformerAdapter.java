/*
 * Forwards ViewPager2 scroll progress to a PageTransformer by giving each attached page its
 * distance from the current scroll position, measured in pages. Only onPageScrolled does work. The
 * transformer is read from the public field on each call, so setting it to null stops the
 * transforms.
 */
package b.w.b;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class PageTransformerAdapter extends ViewPager2.OnPageChangeCallback {
    public final LinearLayoutManager layoutManager;
    public ViewPager2.PageTransformer pageTransformer;

    public PageTransformerAdapter(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewPager2.PageTransformer pageTransformer = this.pageTransformer;
        if (pageTransformer == null) {
            return;
        }

        // Negating the offset makes the page at position report -positionOffset and the next page
        // 1 - positionOffset. For example, offset 0.25 gives -0.25 and 0.75.
        positionOffset = -positionOffset;
        for (int i = 0; i < this.layoutManager.getChildCount(); i++) {
            final View view = this.layoutManager.getChildAt(i);
            // A missing child throws instead of being skipped, so no visible page is left
            // untransformed.
            if (view == null) {
                throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", i, this.layoutManager.getChildCount()));
            }

            final int currPos = this.layoutManager.getPosition(view);
            // Positions come from the layout manager, so offset counts pages from the one being
            // scrolled: with position 3 and offset 0.4, the children at 2, 3 and 4 get -1.4, -0.4
            // and 0.6.
            final int offset  = currPos - position;

            float viewOffset = offset + positionOffset;
            pageTransformer.transformPage(view, viewOffset);
        }
    }

    @Override
    public void onPageSelected(int position) { }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
