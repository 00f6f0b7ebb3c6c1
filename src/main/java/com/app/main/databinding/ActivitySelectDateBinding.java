/*
 * Holds typed references to the views of the activity_select_date layout, including two
 * CalendarViews, their two date TextViews and an ad container. The static factories either inflate
 * that layout or attach to a view already built from it. Each route ends in a ViewDataBinding
 * helper keyed by R.layout.activity_select_date, which builds the concrete binding and returns it
 * as this type. The references are final and set once in the constructor, so they stay valid for
 * the life of the binding.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.bsroynsla.common.utils.ToolBarView;
import com.dravador.dgkseiat.R;
import com.dravador.dgkseiat.calendarview.weiget.CalendarView;

public abstract class ActivitySelectDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarOne;

  @NonNull
  public final CalendarView calendarTwo;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ToolBarView hv;

  @NonNull
  public final TextView tvDateOne;

  @NonNull
  public final TextView tvDateTwo;

  /**
   * The parameters follow the field declaration order. Both calendars are CalendarView and both
   * dates are TextView, so a subclass that swaps a pair would still compile but connect the wrong
   * calendar or label.
   */
  protected ActivitySelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarOne, CalendarView calendarTwo, FrameLayout flAdContainer, ToolBarView hv,
      TextView tvDateOne, TextView tvDateTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarOne = calendarOne;
    this.calendarTwo = calendarTwo;
    this.flAdContainer = flAdContainer;
    this.hv = hv;
    this.tvDateOne = tvDateOne;
    this.tvDateTwo = tvDateTwo;
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_date into root, attaching it only when attachToRoot is true, and
    // returns the binding created for the new tree.
    return ViewDataBinding.<ActivitySelectDateBinding>inflateInternal(inflater, R.layout.activity_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDateBinding>inflateInternal(inflater, R.layout.activity_select_date, null, false, component);
  }

  public static ActivitySelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_select_date. The cast narrows the base result to this
    // binding type.
    return (ActivitySelectDateBinding)bind(component, view, R.layout.activity_select_date);
  }
}
