/*
 * Assigns consecutive int ids 0 through 11 to binding names, the named ones in ASCII order.
 */
package cn.talrira.emp.more;

public class BR {
  /**
   * _all takes 0 ahead of the named entries, which run from 1 to 11.
   */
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
