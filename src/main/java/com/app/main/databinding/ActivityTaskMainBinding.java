/*
 * Exposes the views of the activity_task_main layout: a main FrameLayout container, an
 * AutoMoveImageView and two plain View references. It offers inflate and bind factories that
 * produce a typed binding for that layout. Each factory delegates to ViewDataBinding with
 * R.layout.activity_task_main and returns the concrete binding as this type. The view references
 * are final and fixed in the constructor.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravador.bsroynsla.common.widget.AutoMoveImageView;
import com.dravador.dgkseiat.R;

public abstract class ActivityTaskMainBinding extends ViewDataBinding {
  @NonNull
  public final View firstLayoutTab;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final AutoMoveImageView floatingView;

  @NonNull
  public final View v1;

  /**
   * Arguments must arrive in field declaration order. firstLayoutTab and v1 are both plain View,
   * so exchanging them would still compile.
   */
  protected ActivityTaskMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstLayoutTab, FrameLayout flMainContainer, AutoMoveImageView floatingView, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayoutTab = firstLayoutTab;
    this.flMainContainer = flMainContainer;
    this.floatingView = floatingView;
    this.v1 = v1;
  }

  @NonNull
  public static ActivityTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the deprecated overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_task_main under root, attaching it only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityTaskMainBinding>inflateInternal(inflater, R.layout.activity_task_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The returned root must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskMainBinding>inflateInternal(inflater, R.layout.activity_task_main, null, false, component);
  }

  public static ActivityTaskMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_task_main. The cast narrows the base ViewDataBinding result
    // to this type.
    return (ActivityTaskMainBinding)bind(component, view, R.layout.activity_task_main);
  }
}
