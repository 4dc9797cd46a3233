package app.feed.adapter;

import androidx.fragment.app.Fragment;

import b.k.a.i_2;
import b.k.a.p;

import java.util.List;

public class TabPagerAdapter extends p {

    public List<Fragment> fragments;

    /**
     * The page count is fragments.size(), so the list passed in must not be null.
     */
    public TabPagerAdapter(i_2 fm, List<Fragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Override
    public int c() {
        return fragments.size();
    }
}
