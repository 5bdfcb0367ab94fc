/*
 * Integer ids for data binding variable names, used when a binding sets a variable. The same
 * id-to-name pairs appear in the mapper's reverse lookup.
 */
package cn.talrira.emp.mvvm;

public class BR {
  public static final int _all = 0;

  public static final int R = 1;

  public static final int detail = 2;

  public static final int hasArrow = 3;

  public static final int isEnd = 4;

  public static final int isStart = 5;

  public static final int isVisible = 6;

  public static final int m = 7;

  public static final int marginLeft = 8;

  public static final int onItemClick = 9;

  public static final int title = 10;

  public static final int viewModel = 11;
}
