/*
 * Holds binding variable ids; only the catch-all id zero is defined.
 */
package com.dravador.dgkseiat;

public class BR {
  public static final int _all = 0;
}
