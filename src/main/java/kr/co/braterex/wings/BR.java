/*
 * Holds int ids for property names. _all is 0, and the eleven names that follow take 1 through 11
 * in alphabetical order, each one distinct.
 */
package kr.co.braterex.wings;

public class BR {
  /**
   * Zero is reserved for _all, so no named property uses it.
   */
  public static final int _all = 0;

  public static final int isPlaying = 1;

  public static final int isSelect = 2;

  public static final int isToday = 3;

  public static final int isUnblock = 4;

  public static final int isUseAlarmQuickMenu = 5;

  public static final int isViewersCountVisible = 6;

  public static final int name = 7;

  public static final int time = 8;

  public static final int title = 9;

  public static final int visible = 10;

  public static final int vm = 11;
}
