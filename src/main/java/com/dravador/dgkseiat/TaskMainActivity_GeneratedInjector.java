/*
 * Declares the entry point that injects the fields of a TaskMainActivity.
 */
package com.dravador.dgkseiat;

public interface TaskMainActivity_GeneratedInjector {
  void injectTaskMainActivity(TaskMainActivity activity);
}
