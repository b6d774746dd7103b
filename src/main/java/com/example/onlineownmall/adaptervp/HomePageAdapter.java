/*
 * Supplies a ViewPager2 hosted inside a fragment with pages taken straight from a prebuilt
 * fragment list, so page count and order follow that list; a null list gives zero pages.
 */
package com.example.onlineownmall.adaptervp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class HomePageAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragmentList;

    public HomePageAdapter(@NonNull Fragment fragment, List<Fragment> fragmentList) {
        super(fragment);
        mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentList == null ? null : mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
