/*
 * Holds public integer constants giving fixed identifiers, numbered upward from zero.
 */
package cn.talrira.emp.splash;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
