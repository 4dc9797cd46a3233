package b.w.b;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class e_2 extends ViewPager2.OnPageChangeCallback {
    public final LinearLayoutManager a;
    public ViewPager2.PageTransformer b;

    public e_2(LinearLayoutManager layoutManager) {
        this.a = layoutManager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewPager2.PageTransformer pageTransformer = this.b;
        if (pageTransformer == null) {
            return;
        }

        // Negating the offset makes the page at position report -positionOffset and the next page
        // 1 - positionOffset. For example, offset 0.25 gives -0.25 and 0.75.
        positionOffset = -positionOffset;
        for (int i = 0; i < this.a.getChildCount(); i++) {
            final View view = this.a.getChildAt(i);
            // A missing child throws instead of being skipped, so no visible page is left
            // untransformed.
            if (view == null) {
                throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", i, this.a.getChildCount()));
            }

            final int currPos = this.a.getPosition(view);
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
