package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.dgkseiat.R;

public abstract class ActivityMyPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPermissions;

  @NonNull
  public final RelativeLayout rlPersonalization;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlSdk;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final TextView tvRemove;

  protected ActivityMyPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch,
      RelativeLayout rlAgreement,
      RelativeLayout rlFeedback,
      RelativeLayout rlInfo,
      RelativeLayout rlPermissions,
      RelativeLayout rlPersonalization,
      RelativeLayout rlPrivacy,
      RelativeLayout rlSdk,
      RelativeLayout rlSystem,
      RelativeLayout rlWithdraw,
      TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.rlAgreement = rlAgreement;
    this.rlFeedback = rlFeedback;
    this.rlInfo = rlInfo;
    this.rlPermissions = rlPermissions;
    this.rlPersonalization = rlPersonalization;
    this.rlPrivacy = rlPrivacy;
    this.rlSdk = rlSdk;
    this.rlSystem = rlSystem;
    this.rlWithdraw = rlWithdraw;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ActivityMyPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_my_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_my_privacy_setting, null, false, component);
  }

  public static ActivityMyPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPrivacySettingBinding)bind(component, view, R.layout.activity_my_privacy_setting);
  }
}
