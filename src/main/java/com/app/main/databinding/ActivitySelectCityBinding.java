/*
 * Holds typed references to the views of the activity_select_city layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.activity_select_city, which creates
 * the concrete binding and returns it as this type. The fields are set once in the constructor, so
 * callers read the search box, the three RecyclerViews and the TextViews straight off the returned
 * object instead of looking views up by id.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravador.bsroynsla.common.utils.ToolBarView;
import com.dravador.dgkseiat.R;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ToolBarView hv;

  @NonNull
  public final TextView reLocal;

  @NonNull
  public final RecyclerView ryCity;

  @NonNull
  public final RecyclerView ryLetter;

  @NonNull
  public final RecyclerView ryTj;

  @NonNull
  public final TextView topCity;

  /**
   * The parameters follow the order in which the fields are declared, and a subclass must pass the
   * views in that order. Because ryCity, ryLetter and ryTj share one type, swapping two of them
   * would still compile but wire the wrong list.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ToolBarView hv, TextView reLocal, RecyclerView ryCity,
      RecyclerView ryLetter, RecyclerView ryTj, TextView topCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.hv = hv;
    this.reLocal = reLocal;
    this.ryCity = ryCity;
    this.ryLetter = ryLetter;
    this.ryTj = ryTj;
    this.topCity = topCity;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that have none get the same result as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for the new view tree.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_select_city. The cast narrows the base
    // ViewDataBinding result to this type.
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
