/*
 * Exposes the views of the activity_ticket layout: two RecyclerViews, a SmartRefreshLayout, a
 * TextView and a ToolBarView. It offers factories that inflate the layout or bind to an existing
 * view of it. Each factory ends in ViewDataBinding with R.layout.activity_ticket, and the concrete
 * binding it creates is returned as this type. The view references are final and set once in the
 * constructor.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravador.bsroynsla.common.utils.ToolBarView;
import com.dravador.dgkseiat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTicketBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarView hv;

  @NonNull
  public final RecyclerView ryTicket;

  @NonNull
  public final RecyclerView ryTop;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvMore;

  /**
   * The parameters follow the field declaration order. ryTicket and ryTop share the RecyclerView
   * type, so passing them swapped would compile but bind the wrong list.
   */
  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarView hv, RecyclerView ryTicket, RecyclerView ryTop, SmartRefreshLayout srlLayout,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hv = hv;
    this.ryTicket = ryTicket;
    this.ryTop = ryTop;
    this.srlLayout = srlLayout;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ticket under root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller is left to place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  public static ActivityTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from activity_ticket. The cast narrows the base result to this
    // binding type.
    return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
  }
}
