/*
 * Maps layout resource ids and view tags to binding classes for the data binding library. A layout
 * id from R is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * single-view getDataBinder then switches on that number, checks the root view's tag and builds
 * the matching binding. getLayoutId goes the other way, from a tag string to the R layout id,
 * through a separate table, and convertBrIdToString names binding variable ids. The tables are
 * filled in static initializers and only read afterwards, so a layout needs a constant, entries in
 * both tables and a switch case.
 */
package com.dravador.dgkseiat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.databinding.ActivityAddDayBindingImpl;
import com.app.main.databinding.ActivityArticleDetailBindingImpl;
import com.app.main.databinding.ActivityMyPrivacySettingBindingImpl;
import com.app.main.databinding.ActivityMySettingBindingImpl;
import com.app.main.databinding.ActivityOptimizeBindingImpl;
import com.app.main.databinding.ActivitySelectCityBindingImpl;
import com.app.main.databinding.ActivitySelectDateBindingImpl;
import com.app.main.databinding.ActivityTaskMainBindingImpl;
import com.app.main.databinding.ActivityTicketBindingImpl;
import com.app.main.databinding.ActivityTicketDetailBindingImpl;
import com.app.main.databinding.DialogAddTypeBindingImpl;
import com.app.main.databinding.DialogDayDeleteBindingImpl;
import com.app.main.databinding.DialogLocalPermBindingImpl;
import com.app.main.databinding.DialogMessPermBindingImpl;
import com.app.main.databinding.DialogRightsBindingImpl;
import com.app.main.databinding.FragmentCalendarBindingImpl;
import com.app.main.databinding.FragmentCountBindingImpl;
import com.app.main.databinding.FragmentHomeBindingImpl;
import com.app.main.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout; each layout needs its own distinct number.
   */
  private static final int LAYOUT_ACTIVITYADDDAY = 1;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMYPRIVACYSETTING = 3;

  private static final int LAYOUT_ACTIVITYMYSETTING = 4;

  private static final int LAYOUT_ACTIVITYOPTIMIZE = 5;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 6;

  private static final int LAYOUT_ACTIVITYSELECTDATE = 7;

  private static final int LAYOUT_ACTIVITYTASKMAIN = 8;

  private static final int LAYOUT_ACTIVITYTICKET = 9;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 10;

  private static final int LAYOUT_DIALOGADDTYPE = 11;

  private static final int LAYOUT_DIALOGDAYDELETE = 12;

  private static final int LAYOUT_DIALOGLOCALPERM = 13;

  private static final int LAYOUT_DIALOGMESSPERM = 14;

  private static final int LAYOUT_DIALOGRIGHTS = 15;

  private static final int LAYOUT_FRAGMENTCALENDAR = 16;

  private static final int LAYOUT_FRAGMENTCOUNT = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  /**
   * Keyed by R.layout id and valued by the local numbers above; sized for the 19 entries the
   * static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // A layout left out of this table maps to 0, and getDataBinder then returns null for it
    // without ever checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_day, LAYOUT_ACTIVITYADDDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_privacy_setting, LAYOUT_ACTIVITYMYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_setting, LAYOUT_ACTIVITYMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optimize, LAYOUT_ACTIVITYOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_date, LAYOUT_ACTIVITYSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_main, LAYOUT_ACTIVITYTASKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_type, LAYOUT_DIALOGADDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_day_delete, LAYOUT_DIALOGDAYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_local_perm, LAYOUT_DIALOGLOCALPERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mess_perm, LAYOUT_DIALOGMESSPERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rights, LAYOUT_DIALOGRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_count, LAYOUT_FRAGMENTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.fragment_home looks up to 18,
   * the tag must be exactly "layout/fragment_home_0", and a FragmentHomeBindingImpl is returned;
   * any other tag throws IllegalArgumentException naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as the default 0 and fall through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a missing tag there is an error rather than a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its string literal with equals against the tag, so a tag that is not a
      // String fails the match and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDAY: {
          if("layout/activity_add_day_0".equals(tag)) {
            return new ActivityAddDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRIVACYSETTING: {
          if("layout/activity_my_privacy_setting_0".equals(tag)) {
            return new ActivityMyPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSETTING: {
          if("layout/activity_my_setting_0".equals(tag)) {
            return new ActivityMySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIMIZE: {
          if("layout/activity_optimize_0".equals(tag)) {
            return new ActivityOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDATE: {
          if("layout/activity_select_date_0".equals(tag)) {
            return new ActivitySelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKMAIN: {
          if("layout/activity_task_main_0".equals(tag)) {
            return new ActivityTaskMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKET: {
          if("layout/activity_ticket_0".equals(tag)) {
            return new ActivityTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDETAIL: {
          if("layout/activity_ticket_detail_0".equals(tag)) {
            return new ActivityTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTYPE: {
          if("layout/dialog_add_type_0".equals(tag)) {
            return new DialogAddTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAYDELETE: {
          if("layout/dialog_day_delete_0".equals(tag)) {
            return new DialogDayDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_day_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCALPERM: {
          if("layout/dialog_local_perm_0".equals(tag)) {
            return new DialogLocalPermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_local_perm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSPERM: {
          if("layout/dialog_mess_perm_0".equals(tag)) {
            return new DialogMessPermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mess_perm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRIGHTS: {
          if("layout/dialog_rights_0".equals(tag)) {
            return new DialogRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNT: {
          if("layout/fragment_count_0".equals(tag)) {
            return new FragmentCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_count is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table, since every local number from 1
    // to 19 has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and for a known layout it
   * throws if the first view has no tag. No case builds a binding here, so every call that returns
   * yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local-number lookup as the single-view overload, so unknown layouts skip the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks above: for example "layout/dialog_rights_0" gives
   * R.layout.dialog_rights. Null or unrecognised tags give 0, the same no-layout value the lookup
   * tables use.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for id 0 and null for any other id, since SparseArray.get yields null on a
   * miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers to consult alongside this one, in order: the base adapters mapper, a second
   * library's mapper and the DataBinderMapperImpl of this package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dravador.dgkseiat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it;
   * its single entry mirrors BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also built only on first use, by getLayoutId. Keys must match the tag strings tested in
   * getDataBinder exactly, including the trailing _0, or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Tag string on the left, layout resource id on the right; each tag equals the one
      // getDataBinder expects for the same layout.
      sKeys.put("layout/activity_add_day_0", R.layout.activity_add_day);
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_my_privacy_setting_0", R.layout.activity_my_privacy_setting);
      sKeys.put("layout/activity_my_setting_0", R.layout.activity_my_setting);
      sKeys.put("layout/activity_optimize_0", R.layout.activity_optimize);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_select_date_0", R.layout.activity_select_date);
      sKeys.put("layout/activity_task_main_0", R.layout.activity_task_main);
      sKeys.put("layout/activity_ticket_0", R.layout.activity_ticket);
      sKeys.put("layout/activity_ticket_detail_0", R.layout.activity_ticket_detail);
      sKeys.put("layout/dialog_add_type_0", R.layout.dialog_add_type);
      sKeys.put("layout/dialog_day_delete_0", R.layout.dialog_day_delete);
      sKeys.put("layout/dialog_local_perm_0", R.layout.dialog_local_perm);
      sKeys.put("layout/dialog_mess_perm_0", R.layout.dialog_mess_perm);
      sKeys.put("layout/dialog_rights_0", R.layout.dialog_rights);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_count_0", R.layout.fragment_count);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
    }
  }
}
