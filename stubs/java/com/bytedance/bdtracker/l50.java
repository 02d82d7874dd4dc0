package com.bytedance.bdtracker;

/**
 * Stand-in for the H5 engine's host proxy, the app side the engine plugin is attached to.
 */
public interface l50 {
}
