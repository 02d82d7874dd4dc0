package com.evrenix.sdkdemo;

/**
 * Constant identifiers for binding variables.
 */
public class BR {
  /**
   * Ids must match InnerBrLookup in DataBinderMapperImpl, which maps 0 and 1 to these names.
   */
  public static final int _all = 0;
  public static final int viewModel = 1;
}
