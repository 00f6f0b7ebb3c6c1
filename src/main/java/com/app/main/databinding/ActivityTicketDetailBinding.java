/*
 * Exposes the fourteen views of the activity_ticket_detail layout: two LinearLayouts, a
 * RecyclerView, an ad container, a ToolBarView and nine TextViews for names, cities, times, date,
 * price and a tip. The static factories either inflate that layout or bind a view already built
 * from it. Each one passes R.layout.activity_ticket_detail to a ViewDataBinding helper, which
 * creates the concrete binding and returns it as this type. The references are final, set once in
 * the constructor, and stay fixed for the binding's lifetime.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravador.bsroynsla.common.utils.ToolBarView;
import com.dravador.dgkseiat.R;

public abstract class ActivityTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ToolBarView hv;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RecyclerView ryTicket;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * The fourteen arguments must follow the field declaration order. Nine are TextView and two are
   * LinearLayout, so a subclass that misorders them would still compile. For example, tvStartCity
   * and tvEndCity swapped would show the route reversed.
   */
  protected ActivityTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, ToolBarView hv, LinearLayout llOne, LinearLayout llTwo,
      RecyclerView ryTicket, TextView tvDate, TextView tvEndCity, TextView tvEndTime, TextView tvName,
      TextView tvPrice, TextView tvStartCity, TextView tvStartTime, TextView tvTime, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.hv = hv;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.ryTicket = ryTicket;
    this.tvDate = tvDate;
    this.tvEndCity = tvEndCity;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStartCity = tvStartCity;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ticket_detail under root, attaching it only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false. The caller must therefore attach the returned
    // root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means layout params declared on the root are not resolved against
    // any container at this point.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, null, false, component);
  }

  public static ActivityTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_ticket_detail. The cast narrows the base
    // ViewDataBinding result to this type.
    return (ActivityTicketDetailBinding)bind(component, view, R.layout.activity_ticket_detail);
  }
}
