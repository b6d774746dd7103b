/*
 * Holds fixed integer ids for _all, goods, viewModel and wordCountSign.
 */
package com.example.onlineownmall;

public class BR {
  public static final int _all = 0;

  public static final int goods = 1;

  public static final int viewModel = 2;

  public static final int wordCountSign = 3;
}
