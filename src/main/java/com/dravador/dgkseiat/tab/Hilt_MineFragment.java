package com.dravador.dgkseiat.tab;

import com.app.main.databinding.FragmentMineBinding;
import com.dravador.bsroynsla.common.base.BaseFragment;

/**
 * The base of the @AndroidEntryPoint MineFragment, which extends it by name. Hilt's processor does not run in
 * this build: the base class injects the fields (AppInjector).
 */
public abstract class Hilt_MineFragment extends BaseFragment<FragmentMineBinding> {
}
