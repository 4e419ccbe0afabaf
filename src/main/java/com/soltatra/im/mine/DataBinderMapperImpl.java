package com.soltatra.im.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module declares no layouts of its own. Both lookups are empty, so bindings come from the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int localId) {
        return com.soltatra.im.mine.DataBinderMapperImpl.BrIdNames.brIdMap.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.soltatra.base.DataBinderMapperImpl());
        result.add(new com.soltatra.im.chat.DataBinderMapperImpl());
        result.add(new com.soltatra.imsdk.contact.DataBinderMapperImpl());
        result.add(new com.soltatra.login.DataBinderMapperImpl());
        result.add(new com.soltatra.mediapick.DataBinderMapperImpl());
        result.add(new com.dradario.network.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // With an empty lookup, get returns 0, so the tag check never runs and null is always
        // returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdMap = new SparseArray<>(1);

        static {
            // Id 0 is the "_all" entry.
            brIdMap.put(0, "_all");
        }
    }
}
