package com.dravador.bsroynsla.common.ui

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.dravador.bsroynsla.R
import com.dravador.bsroynsla.common.base.BaseActivity
import com.dravador.bsroynsla.common.utils.kt.singleClick
import com.dravador.dgkseiat.mine.MineViewModel

/** 注销账号：说明后确认，注销成功即清除登录与隐私同意并重启应用 */
class DeleteAccountActivity : BaseActivity() {
    private val mineViewModel: MineViewModel by viewModels()

    override fun setLayout(): Int = R.layout.activity_delete_account

    override fun initView() {
        hideToolBar()
    }

    override fun initClick() {
        findViewById<TextView>(R.id.tv_confirm).singleClick {
            AlertDialog.Builder(this)
                .setTitle("确定要注销账号吗")
                .setPositiveButton("确定") { dialog, _ -> mineViewModel.deleteSelf(dialog) }
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .show()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }
    }

    override fun initRequest() {
    }

    override fun initLiveData() {
    }
}
