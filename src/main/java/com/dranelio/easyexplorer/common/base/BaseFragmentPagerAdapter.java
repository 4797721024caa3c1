/*
 * Adapts a fixed list of fragments and optional titles for FragmentPagerAdapter. The constructor
 * copies both lists into private ones, so later changes to the caller's lists are not seen. An
 * input that EmptyUtils reports empty leaves the copy empty.
 */
package com.dranelio.easyexplorer.common.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dranelio.easyexplorer.common.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fm,
                                    Context context,
                                    List<BaseFragment> fragments,
                                    List<String> titles) {
        super(fm);
        setFragments(fragments);
        setTitles(titles);
    }

    private void setFragments(List<BaseFragment> fragments) {
        this.fragments.clear();
        if (!EmptyUtils.isEmptyList(fragments)) {
            this.fragments.addAll(fragments);
        }
    }

    private void setTitles(List<String> titles) {
        this.titles.clear();
        if (!EmptyUtils.isEmptyList(titles)) {
            this.titles.addAll(titles);
        }
    }

    @Override
    public int getCount() {
        if (EmptyUtils.isEmptyList(fragments)) {
            return 0;
        }
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With titles present, every page position needs a title; a shorter titles list makes get
        // throw for the missing positions.
        if (EmptyUtils.isEmptyList(titles)) {
            return super.getPageTitle(position);
        }
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        if (EmptyUtils.isEmptyList(fragments)) {
            return null;
        }
        return fragments.get(position);
    }

    /**
     * FragmentPagerAdapter names its cached fragments by this id, so with position ids a different
     * fragment placed at the same position is not picked up.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
