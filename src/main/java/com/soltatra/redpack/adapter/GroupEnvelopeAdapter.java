package com.soltatra.redpack.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.soltatra.redpack.fragment.EnvelopeGroupPrivateFragment;
import com.soltatra.redpack.fragment.EnvelopeGroupPublicFragment;

/**
 * Pages are fixed by position: 0 is the public list of type 2, 1 is the public list of type 3, and
 * every later position is the private list.
 */
public class GroupEnvelopeAdapter extends FragmentStateAdapter {
    public Fragment[] fragments;

    public String groupId;

    public String groupName;

    public GroupEnvelopeAdapter(@androidx.annotation.NonNull FragmentActivity activity, String[] titles, String groupId, String groupName) {
        super(activity);
        // The titles only size the page array; their text is not stored.
        fragments = new Fragment[titles.length];
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @androidx.annotation.NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call creates a new fragment: the pager asks again for a page it dropped, and restores
        // the page's saved state into the new instance. The array holds the latest one.
        if (position == 0) {
            fragments[position] = EnvelopeGroupPublicFragment.newInstance(2, groupId, groupName);
        } else if (position == 1) {
            fragments[position] = EnvelopeGroupPublicFragment.newInstance(3, groupId, groupName);
        } else {
            fragments[position] = EnvelopeGroupPrivateFragment.newInstance(groupId);
        }
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        // The page count always equals the number of titles given to the constructor.
        return fragments == null ? 0 : fragments.length;
    }
}
