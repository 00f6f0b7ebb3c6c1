package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.dgkseiat.R;

public abstract class FragmentCountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAfter;

  @NonNull
  public final EditText etBefore;

  @NonNull
  public final ImageView ivContain;

  @NonNull
  public final ImageView ivContainNo;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final LinearLayout llContainNo;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDateAfter;

  @NonNull
  public final TextView tvDateBefore;

  @NonNull
  public final TextView tvJsDateAfter;

  @NonNull
  public final TextView tvJsDateBefore;

  @NonNull
  public final TextView tvJsDay;

  @NonNull
  public final TextView tvJsZjAfter;

  @NonNull
  public final TextView tvJsZjBefore;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvZj1;

  protected FragmentCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAfter,
      EditText etBefore,
      ImageView ivContain,
      ImageView ivContainNo,
      LinearLayout llContain,
      LinearLayout llContainNo,
      TextView tvDate1,
      TextView tvDateAfter,
      TextView tvDateBefore,
      TextView tvJsDateAfter,
      TextView tvJsDateBefore,
      TextView tvJsDay,
      TextView tvJsZjAfter,
      TextView tvJsZjBefore,
      TextView tvUnit,
      TextView tvUnit2,
      TextView tvZj1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAfter = etAfter;
    this.etBefore = etBefore;
    this.ivContain = ivContain;
    this.ivContainNo = ivContainNo;
    this.llContain = llContain;
    this.llContainNo = llContainNo;
    this.tvDate1 = tvDate1;
    this.tvDateAfter = tvDateAfter;
    this.tvDateBefore = tvDateBefore;
    this.tvJsDateAfter = tvJsDateAfter;
    this.tvJsDateBefore = tvJsDateBefore;
    this.tvJsDay = tvJsDay;
    this.tvJsZjAfter = tvJsZjAfter;
    this.tvJsZjBefore = tvJsZjBefore;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
    this.tvZj1 = tvZj1;
  }

  @NonNull
  public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountBinding>inflateInternal(inflater, R.layout.fragment_count, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCountBinding>inflateInternal(inflater, R.layout.fragment_count, null, false, component);
  }

  public static FragmentCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCountBinding)bind(component, view, R.layout.fragment_count);
  }
}
