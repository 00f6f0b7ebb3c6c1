package com.dravador.bsroynsla.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** 弹框的基类：setLayout() 给出布局（mBindView 为其绑定类），随后依次 initView / initClick / initRequest */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {
    lateinit var mBindView: VB

    abstract fun setLayout(): Int
    abstract fun initView()
    abstract fun initClick()
    abstract fun initRequest()

    override fun onAttach(context: Context) {
        AppInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBindView = DataBindingUtil.inflate(inflater, setLayout(), container, false)
        return mBindView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
        initRequest()
    }
}

typealias BVBaseDialogFragment<VB> = BaseDialogFragment<VB>
