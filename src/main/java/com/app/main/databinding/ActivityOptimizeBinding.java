package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.dgkseiat.R;

public abstract class ActivityOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOptimizeContainer;

  protected ActivityOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOptimizeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOptimizeContainer = flOptimizeContainer;
  }

  @NonNull
  public static ActivityOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptimizeBinding>inflateInternal(inflater, R.layout.activity_optimize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOptimizeBinding>inflateInternal(inflater, R.layout.activity_optimize, null, false, component);
  }

  public static ActivityOptimizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOptimizeBinding)bind(component, view, R.layout.activity_optimize);
  }
}
