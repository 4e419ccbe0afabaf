/*
 * Turns a layout resource id or a root view's tag into the matching data-binding class for four
 * fragment layouts, and hands the remaining modules over through collectDependencies. Layout ids
 * are first translated to small local numbers by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag before constructing the Impl, and getLayoutId does the reverse lookup
 * from tag to layout id through InnerLayoutIdLookup. The two tables must stay in step: each layout
 * needs an entry in both, and its tag must match the string getDataBinder compares against.
 */
package cn.soltatra.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import blog.cpoatcrs.mc2qa6ql67.R;
import cn.soltatra.im.databinding.FragmentConversationBindingImpl;
import cn.soltatra.im.databinding.FragmentDiscoveryBindingImpl;
import cn.soltatra.im.databinding.FragmentMeBindingImpl;
import cn.soltatra.im.databinding.FragmentNavigationTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes. collectDependencies covers the
 * other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because a SparseIntArray returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTME = 1;

  private static final int LAYOUT_FRAGMENTNAVIGATIONTAB = 2;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 3;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_tab, LAYOUT_FRAGMENTNAVIGATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0 and skips straight to null, which leaves the other modules'
    // mappers free to claim it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag says which layout variant was inflated; a known layout whose root has no tag
      // cannot be matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTME: {
          // Example: a fragment_me root tagged layout/fragment_me_0 gets a FragmentMeBindingImpl;
          // any other tag on that layout throws and names the received tag.
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATIONTAB: {
          if ("layout/fragment_navigation_tab_0".equals(tag)) {
            return new FragmentNavigationTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; for a known layout a missing tag throws, and otherwise
    // the method returns null.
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
    // A null tag yields 0, the same value as an unknown tag, so callers read 0 as not found.
    if (tag == null) {
      return 0;
    }
    // Example: layout/fragment_discovery_0 gives R.layout.fragment_discovery; a tag belonging to
    // another module's layout is absent here and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and maps to _all; any other id gives null, because SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers, one per dependent module; the merged mapper consults them for layouts this
    // one does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new com.soltatra.im.mine.DataBinderMapperImpl());
    result.add(new com.soltatra.im.readpack.DataBinderMapperImpl());
    result.add(new com.soltatra.im.chat.DataBinderMapperImpl());
    result.add(new com.soltatra.imsdk.contact.DataBinderMapperImpl());
    result.add(new com.soltatra.login.DataBinderMapperImpl());
    result.add(new com.soltatra.mediapick.DataBinderMapperImpl());
    result.add(new com.dradario.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable id to name; its only entry is the catch-all id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from root tag to layout id, read by getLayoutId; its keys are the same tags
   * getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_navigation_tab_0", R.layout.fragment_navigation_tab);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
    }
  }
}
