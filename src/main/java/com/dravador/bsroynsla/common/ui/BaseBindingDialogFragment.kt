package com.dravador.bsroynsla.common.ui

import com.dravador.bsroynsla.common.base.BaseDialogFragment

typealias BaseBindingDialogFragment<VB> = BaseDialogFragment<VB>
