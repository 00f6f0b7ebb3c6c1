package com.dravador.bsroynsla.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 页面碎片的基类：setLayout() 给出布局（mBindView 为其绑定类），随后依次 initView / initClick / initLiveData /
 * initRequest；再次回到前台时调用 isNotFirst()。
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var mBindView: VB
    private var resumed = false

    abstract fun setLayout(): Int
    abstract fun initView()
    abstract fun initClick()
    abstract fun initRequest()
    abstract fun initLiveData()

    open fun isNotFirst() {}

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
        initLiveData()
        initRequest()
    }

    override fun onResume() {
        super.onResume()
        if (resumed) isNotFirst() else resumed = true
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = AppInjector.viewModelFactory
}

typealias BaseMvvmFragment<VB> = BaseFragment<VB>

/** 绑定类与 ViewModel 类型的写法 */
abstract class BaseMvDbMvvmFragment<VB : ViewDataBinding, VM : ViewModel> : BaseFragment<VB>()

open class BaseViewModel : ViewModel()

class AVMViewModel : BaseViewModel()
