package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravador.bsroynsla.common.utils.ToolBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.dgkseiat.R;

public abstract class ActivityAddDayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEndCity;

  @NonNull
  public final EditText etStartCity;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ToolBarView hv;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvTime;

  protected ActivityAddDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      EditText etEndCity,
      EditText etStartCity,
      FrameLayout flAdContainer,
      ToolBarView hv,
      LinearLayout llSave,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etEndCity = etEndCity;
    this.etStartCity = etStartCity;
    this.flAdContainer = flAdContainer;
    this.hv = hv;
    this.llSave = llSave;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityAddDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDayBinding>inflateInternal(inflater, R.layout.activity_add_day, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDayBinding>inflateInternal(inflater, R.layout.activity_add_day, null, false, component);
  }

  public static ActivityAddDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDayBinding)bind(component, view, R.layout.activity_add_day);
  }
}
