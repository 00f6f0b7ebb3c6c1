// Stand-in for the mapper that BaseRecyclerViewAdapterHelper's DataBinding build would add: it declares no layouts.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
