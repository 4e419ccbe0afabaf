/*
 * Maps this module's four envelope fragment layouts to their binding classes for Android data
 * binding. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local constant. The view's root tag is then checked against the expected "layout/<name>_0"
 * string before the binding is built. getLayoutId runs in reverse, from tag to resource id, and
 * collectDependencies lists the mappers of other modules so their layouts can be resolved too.
 */
package com.soltatra.im.readpack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltatra.im.readpack.databinding.FragmentEnvelopeGroupBindingImpl;
import com.soltatra.im.readpack.databinding.FragmentEnvelopePrivateBindingImpl;
import com.soltatra.im.readpack.databinding.FragmentEnvelopePublicBindingImpl;
import com.soltatra.im.readpack.databinding.FragmentEnvelopeSingleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTENVELOPEGROUP = 1;

  private static final int LAYOUT_FRAGMENTENVELOPEPRIVATE = 2;

  private static final int LAYOUT_FRAGMENTENVELOPEPUBLIC = 3;

  private static final int LAYOUT_FRAGMENTENVELOPESINGLE = 4;

  /**
   * Keyed by R.layout id; each value is one of the constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_envelope_group, LAYOUT_FRAGMENTENVELOPEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_envelope_private, LAYOUT_FRAGMENTENVELOPEPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_envelope_public, LAYOUT_FRAGMENTENVELOPEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_envelope_single, LAYOUT_FRAGMENTENVELOPESINGLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id not in the table yields 0, fails the > 0 check and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag records which binding layout the view was inflated from. A missing tag is an
      // error rather than an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTENVELOPEGROUP: {
          // A tag that does not match the layout id is rejected with IllegalArgumentException
          // instead of returning null.
          if ("layout/fragment_envelope_group_0".equals(tag)) {
            return new FragmentEnvelopeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_envelope_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVELOPEPRIVATE: {
          if ("layout/fragment_envelope_private_0".equals(tag)) {
            return new FragmentEnvelopePrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_envelope_private is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVELOPEPUBLIC: {
          if ("layout/fragment_envelope_public_0".equals(tag)) {
            return new FragmentEnvelopePublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_envelope_public is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVELOPESINGLE: {
          if ("layout/fragment_envelope_single_0".equals(tag)) {
            return new FragmentEnvelopeSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_envelope_single is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and it must be non-null for a known id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view returns null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for an absent or unknown tag, the same value the map miss below produces.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_envelope_single_0" gives R.layout.fragment_envelope_single, and
    // any other string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; for any other id SparseArray.get returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, one per dependency module or library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.soltatra.base.DataBinderMapperImpl());
    result.add(new com.soltatra.im.chat.DataBinderMapperImpl());
    result.add(new com.soltatra.imsdk.contact.DataBinderMapperImpl());
    result.add(new com.soltatra.mediapick.DataBinderMapperImpl());
    result.add(new com.dradario.network.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: maps each tag string to its resource id and is
     * filled once when the class loads.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_envelope_group_0", R.layout.fragment_envelope_group);
      sKeys.put("layout/fragment_envelope_private_0", R.layout.fragment_envelope_private);
      sKeys.put("layout/fragment_envelope_public_0", R.layout.fragment_envelope_public);
      sKeys.put("layout/fragment_envelope_single_0", R.layout.fragment_envelope_single);
    }
  }
}
