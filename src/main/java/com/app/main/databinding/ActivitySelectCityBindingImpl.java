/*
 * Concrete binding for activity_select_city. It walks the inflated view tree once, places the
 * views it finds into an array at fixed slots, and passes them to the parent constructor. The
 * layout declares no variables or observable fields. The dirty-flag bookkeeping therefore only
 * records that a rebind is pending, and executeBindings clears that record without touching any
 * view.
 */
package com.app.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravador.dgkseiat.R;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hv, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.top_city, 3);
        sViewsWithIds.put(R.id.re_local, 4);
        sViewsWithIds.put(R.id.ry_tj, 5);
        sViewsWithIds.put(R.id.ry_city, 6);
        sViewsWithIds.put(R.id.ry_letter, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven ids registered above, which is the array length
        // mapBindings must fill.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in sViewsWithIds. For example, etSearch gets bindings[2]
        // because R.id.et_search was put at 2, and ryTj gets bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.dravador.bsroynsla.common.utils.ToolBarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried at inflation. setRootTag then records this binding on
        // the root, so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock makes hasPendingBindings report true until
                // executeBindings runs. requestRebind then schedules that run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing, and the result is true whatever id is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists that could
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
