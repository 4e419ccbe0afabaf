/*
 * Lets the data-binding runtime turn this module's two complaint-fragment layouts into their
 * generated binding classes. layoutIdMap maps a resource id to a small local constant.
 * getDataBinder then checks the root view's tag before building the binding. getLayoutId does the
 * reverse lookup from a tag to a layout id. collectDependencies returns the mappers of four other
 * libraries so the runtime can handle their layouts as well.
 */
package com.soltatra.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltatra.base.databinding.FragmentServerComplainBindingImpl;
import com.soltatra.base.databinding.FragmentSystemComplainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * means "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTSERVERCOMPLAIN = 1;

  private static final int LAYOUT_FRAGMENTSYSTEMCOMPLAIN = 2;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.fragment_server_complain, LAYOUT_FRAGMENTSERVERCOMPLAIN);
    layoutIdMap.put(R.layout.fragment_system_complain, LAYOUT_FRAGMENTSYSTEMCOMPLAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from other modules map to 0, skip the switch and end in null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSERVERCOMPLAIN: {
          // The root view must carry the tag written for this layout's first variant; any other
          // tag throws rather than building the wrong binding class.
          if("layout/fragment_server_complain_0".equals(tag)) {
            return new FragmentServerComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMCOMPLAIN: {
          if("layout/fragment_system_complain_0".equals(tag)) {
            return new FragmentSystemComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_complain is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: after the tag check, every path here returns null, because none of these
    // layouts is mapped as a multi-view binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that were never put; id 0 is the only one registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.soltatra.mediapick.DataBinderMapperImpl());
    result.add(new com.dradario.network.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is the reserved "_all" entry, used when every bindable property changes.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of layoutIdMap: the tag strings are the same ones checked in getDataBinder, so the
     * two tables must change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_server_complain_0", R.layout.fragment_server_complain);
      sKeys.put("layout/fragment_system_complain_0", R.layout.fragment_system_complain);
    }
  }
}
