package com.studio.app.dialog;

import com.app.main.databinding.DialogAddTypeBinding;
import com.dravador.bsroynsla.common.base.BaseDialogFragment;

/**
 * The base of the @AndroidEntryPoint AddTypeDialogFragment, which extends it by name. Hilt's processor does not
 * run in this build: the base class injects the fields (AppInjector).
 */
public abstract class Hilt_AddTypeDialogFragment extends BaseDialogFragment<DialogAddTypeBinding> {
}
