package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.dgkseiat.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final TextView idUser;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserPrivacy;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon,
      FrameLayout flAdContainer,
      TextView idUser,
      TextView tvAbout,
      TextView tvAppPrivacy,
      TextView tvFeedBack,
      TextView tvSetting,
      TextView tvUserPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.flAdContainer = flAdContainer;
    this.idUser = idUser;
    this.tvAbout = tvAbout;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvFeedBack = tvFeedBack;
    this.tvSetting = tvSetting;
    this.tvUserPrivacy = tvUserPrivacy;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
