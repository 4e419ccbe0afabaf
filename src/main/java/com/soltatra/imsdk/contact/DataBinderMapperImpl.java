/*
 * Turns a layout resource id and an inflated root view into the matching generated binding for the
 * four contact layouts. getDataBinder maps the resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and checks the root's tag against the expected layout tag before it
 * builds the Impl. getLayoutId works the other way, from tag to resource id. Ids outside these
 * tables give null, 0 or null respectively.
 */
package com.soltatra.imsdk.contact;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.databinding.FragmentContactBindingImpl;
import com.soltatra.imsdk.contact.databinding.FragmentContactTabFriendBindingImpl;
import com.soltatra.imsdk.contact.databinding.FragmentContactTabGroupBindingImpl;
import com.soltatra.imsdk.contact.databinding.FragmentContactTabSubsetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes. collectDependencies covers the
 * other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout outside this table.
   */
  private static final int LAYOUT_FRAGMENTCONTACTTABGROUP = 1;

  private static final int LAYOUT_FRAGMENTCONTACT = 2;

  private static final int LAYOUT_FRAGMENTCONTACTTABFRIEND = 3;

  private static final int LAYOUT_FRAGMENTCONTACTTABSUBSET = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_group, LAYOUT_FRAGMENTCONTACTTABGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_friend, LAYOUT_FRAGMENTCONTACTTABFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_subset, LAYOUT_FRAGMENTCONTACTTABSUBSET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is 0 for any layout id not in the table, and that case goes straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag cannot be matched to a layout variant, so this throws instead of
        // guessing.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONTACTTABGROUP: {
          // Only the _0 variant of each layout is accepted. Any other tag is rejected, and the
          // received tag is put in the message.
          if ("layout/fragment_contact_tab_group_0".equals(tag)) {
            return new FragmentContactTabGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_tab_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTTABFRIEND: {
          if ("layout/fragment_contact_tab_friend_0".equals(tag)) {
            return new FragmentContactTabFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_tab_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTTABSUBSET: {
          if ("layout/fragment_contact_tab_subset_0".equals(tag)) {
            return new FragmentContactTabSubsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_tab_subset is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Maps a tag back to its resource id, the reverse of the check in getDataBinder; unknown tags
    // give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, mapped to "_all", is registered; SparseArray.get returns null for any other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns no dependent mappers, so no other module's layouts are reached through this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_contact_tab_group_0", R.layout.fragment_contact_tab_group);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_tab_friend_0", R.layout.fragment_contact_tab_friend);
      sKeys.put("layout/fragment_contact_tab_subset_0", R.layout.fragment_contact_tab_subset);
    }
  }
}
