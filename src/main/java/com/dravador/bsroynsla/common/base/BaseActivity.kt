package com.dravador.bsroynsla.common.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravador.bsroynsla.common.widget.LoadingDialog

/**
 * 所有页面的基类：setLayout() 给出布局，随后依次 initView / initClick / initLiveData / initRequest。
 * 页面的 @Inject 字段和 ViewModel 由 [AppInjector] 提供。
 */
abstract class BaseActivity : AppCompatActivity() {
    lateinit var mContext: Context
    private var loadingDialog: LoadingDialog? = null

    abstract fun setLayout(): Int
    abstract fun initView()
    abstract fun initClick()
    abstract fun initRequest()
    abstract fun initLiveData()

    protected open fun bindLayout() {
        setContentView(setLayout())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppInjector.inject(this)
        super.onCreate(savedInstanceState)
        mContext = this
        bindLayout()
        initView()
        initClick()
        initLiveData()
        initRequest()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = AppInjector.viewModelFactory

    fun hideToolBar() {
        supportActionBar?.hide()
    }

    fun setTransparentStatusBar() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    fun showLoadingDialog(): LoadingDialog {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.show()
        return dialog
    }

    fun dismissDialog() {
        loadingDialog?.dismiss()
    }
}

/** 带 DataBinding 的页面：mBindView 为布局的绑定类 */
abstract class BaseVBActivity<VB : ViewDataBinding> : BaseActivity() {
    lateinit var mBindView: VB

    override fun bindLayout() {
        mBindView = DataBindingUtil.setContentView(this, setLayout())
    }
}

/** ViewModel 在前、绑定类在后的写法；页面自己用 by viewModels() 取 ViewModel */
abstract class BaseVMActivity<VM : ViewModel, VB : ViewDataBinding> : BaseVBActivity<VB>()

/** 绑定类在前、ViewModel 在后的写法 */
typealias BaseVBVMActivity<VB, VM> = BaseVMActivity<VM, VB>

typealias BaseHiltActivity<VB> = BaseVBActivity<VB>
