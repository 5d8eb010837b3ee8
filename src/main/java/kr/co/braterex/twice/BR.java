/*
 * Gives each data-binding property name a fixed integer id, in alphabetical order from 1, with 0
 * held by _all to mean every property at once.
 */
package kr.co.braterex.twice;

public class BR {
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
