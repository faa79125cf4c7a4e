/*
 * Maps this module's 26 layout resources, and the tags on their root views, to the matching
 * binding classes, so the data binding runtime can build a typed binding from an inflated view.
 * getDataBinder turns a resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag against the one string expected for that layout before it
 * constructs the binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString resolves binding-variable ids through InnerBrLookup,
 * and collectDependencies gives the runtime the library's base adapters mapper so its bindings are
 * resolved too.
 */
package com.velletra.sjjjdtsbt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.guilinditu.jiejing.R;
import com.velletra.sjjjdtsbt.databinding.ActivityAboutBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityBaiduStreetBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityBuyVipBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityCompassBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityContentBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityGpsSpeedBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityMainBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityOptionBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityPoiBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityPolicyBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityScenicBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityScenicListBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivitySearchDizhiBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivitySearchScenicBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivityShareAppBindingImpl;
import com.velletra.sjjjdtsbt.databinding.ActivitySplashBindingImpl;
import com.velletra.sjjjdtsbt.databinding.FragmentBaiduMapBindingImpl;
import com.velletra.sjjjdtsbt.databinding.FragmentDianciBindingImpl;
import com.velletra.sjjjdtsbt.databinding.FragmentDometicScenicBindingImpl;
import com.velletra.sjjjdtsbt.databinding.FragmentGlobalScenicBindingImpl;
import com.velletra.sjjjdtsbt.databinding.FragmentGpsSpeedBindingImpl;
import com.velletra.sjjjdtsbt.databinding.FragmentHometownScenicBindingImpl;
import com.velletra.sjjjdtsbt.databinding.FragmentTabScenicBindingImpl;
import com.velletra.sjjjdtsbt.databinding.FragmentUserBindingImpl;
import com.velletra.sjjjdtsbt.databinding.FragmentVrScenicBindingImpl;
import com.velletra.sjjjdtsbt.databinding.FragmentZhinanzhenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBAIDUSTREET = 2;

  private static final int LAYOUT_ACTIVITYBUYVIP = 3;

  private static final int LAYOUT_ACTIVITYCOMPASS = 4;

  private static final int LAYOUT_ACTIVITYCONTENT = 5;

  private static final int LAYOUT_ACTIVITYGPSSPEED = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYOPTION = 8;

  private static final int LAYOUT_ACTIVITYPOI = 9;

  private static final int LAYOUT_ACTIVITYPOLICY = 10;

  private static final int LAYOUT_ACTIVITYSCENIC = 11;

  private static final int LAYOUT_ACTIVITYSCENICLIST = 12;

  private static final int LAYOUT_ACTIVITYSEARCHDIZHI = 13;

  private static final int LAYOUT_ACTIVITYSEARCHSCENIC = 14;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_FRAGMENTBAIDUMAP = 17;

  private static final int LAYOUT_FRAGMENTDIANCI = 18;

  private static final int LAYOUT_FRAGMENTDOMETICSCENIC = 19;

  private static final int LAYOUT_FRAGMENTGLOBALSCENIC = 20;

  private static final int LAYOUT_FRAGMENTGPSSPEED = 21;

  private static final int LAYOUT_FRAGMENTHOMETOWNSCENIC = 22;

  private static final int LAYOUT_FRAGMENTTABSCENIC = 23;

  private static final int LAYOUT_FRAGMENTUSER = 24;

  private static final int LAYOUT_FRAGMENTVRSCENIC = 25;

  /**
   * Highest code; the table below is sized to this count of 26 entries.
   */
  private static final int LAYOUT_FRAGMENTZHINANZHEN = 26;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; it is filled once in the
   * static block and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one layout resource with its code. Adding a layout takes a new constant, a
    // put here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, and all
    // four must agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_street, LAYOUT_ACTIVITYBAIDUSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_speed, LAYOUT_ACTIVITYGPSSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_option, LAYOUT_ACTIVITYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi, LAYOUT_ACTIVITYPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic, LAYOUT_ACTIVITYSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_list, LAYOUT_ACTIVITYSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_dizhi, LAYOUT_ACTIVITYSEARCHDIZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_scenic, LAYOUT_ACTIVITYSEARCHSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baidu_map, LAYOUT_FRAGMENTBAIDUMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dianci, LAYOUT_FRAGMENTDIANCI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dometic_scenic, LAYOUT_FRAGMENTDOMETICSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_scenic, LAYOUT_FRAGMENTGLOBALSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gps_speed, LAYOUT_FRAGMENTGPSSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hometown_scenic, LAYOUT_FRAGMENTHOMETOWNSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_scenic, LAYOUT_FRAGMENTTABSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr_scenic, LAYOUT_FRAGMENTVRSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhinanzhen, LAYOUT_FRAGMENTZHINANZHEN);
  }

  /**
   * Builds the binding for a layout with a single root view, choosing the class by layout id and
   * then confirming the choice against the root view's tag. A layout id missing from the table
   * gives null, which tells the caller this mapper does not handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout id is absent from the table, because no code below 1 is ever
    // stored.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored codes run from 1 to 26, so every positive value matches exactly one case of the
    // switch below.
    if(localizedLayoutId > 0) {
      // For a known layout a null tag aborts with a RuntimeException instead of returning null,
      // because the tag is the only way to confirm which layout the view came from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a "layout/" prefix and a "_0"
      // suffix. Any other tag throws IllegalArgumentException, and the message names the layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Throwing here, rather than falling through, keeps a view whose tag names some other
          // layout variant from being bound with this class.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUSTREET: {
          if ("layout/activity_baidu_street_0".equals(tag)) {
            return new ActivityBaiduStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_street is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENT: {
          if ("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSSPEED: {
          if ("layout/activity_gps_speed_0".equals(tag)) {
            return new ActivityGpsSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_speed is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_main maps to code 7. A root tagged
        // "layout/activity_main_0" yields an ActivityMainBindingImpl, while a tag such as
        // "layout/activity_main_1" throws, since only the _0 tag has a binding here.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTION: {
          if ("layout/activity_option_0".equals(tag)) {
            return new ActivityOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOI: {
          if ("layout/activity_poi_0".equals(tag)) {
            return new ActivityPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENIC: {
          if ("layout/activity_scenic_0".equals(tag)) {
            return new ActivityScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENICLIST: {
          if ("layout/activity_scenic_list_0".equals(tag)) {
            return new ActivityScenicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDIZHI: {
          if ("layout/activity_search_dizhi_0".equals(tag)) {
            return new ActivitySearchDizhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_dizhi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSCENIC: {
          if ("layout/activity_search_scenic_0".equals(tag)) {
            return new ActivitySearchScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same check as activity layouts; the tag string alone
        // decides between returning the binding and throwing.
        case  LAYOUT_FRAGMENTBAIDUMAP: {
          if ("layout/fragment_baidu_map_0".equals(tag)) {
            return new FragmentBaiduMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baidu_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIANCI: {
          if ("layout/fragment_dianci_0".equals(tag)) {
            return new FragmentDianciBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dianci is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMETICSCENIC: {
          if ("layout/fragment_dometic_scenic_0".equals(tag)) {
            return new FragmentDometicScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dometic_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALSCENIC: {
          if ("layout/fragment_global_scenic_0".equals(tag)) {
            return new FragmentGlobalScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPSSPEED: {
          if ("layout/fragment_gps_speed_0".equals(tag)) {
            return new FragmentGpsSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gps_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOWNSCENIC: {
          if ("layout/fragment_hometown_scenic_0".equals(tag)) {
            return new FragmentHometownScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hometown_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSCENIC: {
          if ("layout/fragment_tab_scenic_0".equals(tag)) {
            return new FragmentTabScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVRSCENIC: {
          if ("layout/fragment_vr_scenic_0".equals(tag)) {
            return new FragmentVrScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vr_scenic is invalid. Received: " + tag);
        }
        // Last case, code 26; its tag string must stay equal to the fragment_zhinanzhen key in
        // InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTZHINANZHEN: {
          if ("layout/fragment_zhinanzhen_0".equals(tag)) {
            return new FragmentZhinanzhenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhinanzhen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every matched case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views; the tag is read from the first view only. Its
   * switch has no cases, so for each of the 26 known layouts whose first view carries a tag the
   * result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws, even though the switch that
      // follows matches nothing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always falls through to the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. For example, "layout/activity_main_0" gives
   * R.layout.activity_main, while "layout/activity_main_1", any unlisted string or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup.sKeys, and it triggers the class
    // initialisation that fills the map, so the map is only built when a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0, "_all", is registered, so SparseArray.get
   * returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding the data binding library's base adapters
   * mapper, so the runtime also consults that mapper for layouts it owns.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose single entry is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map. Its 26 keys must match the tag strings tested in
   * getDataBinder, or getLayoutId and getDataBinder will disagree about which layout a tag
   * denotes.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys follow the pattern "layout/<name>_0", and the values are the same R.layout ids used
      // as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables describe the same 26 layouts from
      // opposite directions.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_baidu_street_0", R.layout.activity_baidu_street);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_gps_speed_0", R.layout.activity_gps_speed);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_option_0", R.layout.activity_option);
      sKeys.put("layout/activity_poi_0", R.layout.activity_poi);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_scenic_0", R.layout.activity_scenic);
      sKeys.put("layout/activity_scenic_list_0", R.layout.activity_scenic_list);
      sKeys.put("layout/activity_search_dizhi_0", R.layout.activity_search_dizhi);
      sKeys.put("layout/activity_search_scenic_0", R.layout.activity_search_scenic);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_baidu_map_0", R.layout.fragment_baidu_map);
      sKeys.put("layout/fragment_dianci_0", R.layout.fragment_dianci);
      sKeys.put("layout/fragment_dometic_scenic_0", R.layout.fragment_dometic_scenic);
      sKeys.put("layout/fragment_global_scenic_0", R.layout.fragment_global_scenic);
      sKeys.put("layout/fragment_gps_speed_0", R.layout.fragment_gps_speed);
      sKeys.put("layout/fragment_hometown_scenic_0", R.layout.fragment_hometown_scenic);
      sKeys.put("layout/fragment_tab_scenic_0", R.layout.fragment_tab_scenic);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_vr_scenic_0", R.layout.fragment_vr_scenic);
      // Last of the 26 entries, matching the LAYOUT_FRAGMENTZHINANZHEN case, the last one in
      // getDataBinder.
      sKeys.put("layout/fragment_zhinanzhen_0", R.layout.fragment_zhinanzhen);
    }
  }
}
