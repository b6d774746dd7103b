/*
 * Feeds ViewPager2 pages from a prebuilt fragment list, with page count equal to the list size and
 * a null list giving zero pages. The two constructors differ only in the host whose fragment
 * manager and lifecycle FragmentStateAdapter uses: an activity or a fragment.
 */
package com.example.onlineownmall.adaptervp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyTopFragmentStateVPAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragmentList;

    public MyTopFragmentStateVPAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.mFragmentList = fragmentList;
    }

    public MyTopFragmentStateVPAdapter(@NonNull Fragment fragment, List<Fragment> fragmentList) {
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
