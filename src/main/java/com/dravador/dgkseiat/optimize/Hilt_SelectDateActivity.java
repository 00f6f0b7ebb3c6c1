package com.dravador.dgkseiat.optimize;

import com.app.main.databinding.ActivitySelectDateBinding;
import com.dravador.bsroynsla.common.base.BaseVBActivity;

/**
 * The base of the @AndroidEntryPoint SelectDateActivity, which extends it by name. Hilt's processor does not run
 * in this build: the base class injects the fields (AppInjector).
 */
public abstract class Hilt_SelectDateActivity extends BaseVBActivity<ActivitySelectDateBinding> {
}
