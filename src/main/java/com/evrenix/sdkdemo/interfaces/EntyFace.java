package com.evrenix.sdkdemo.interfaces;

/** A request body that signs itself before it is sent. */
public interface EntyFace {
  void handelSign();
}
