package com.bytedance.bdtracker;

/**
 * The game's requests, as H5interactive hands them on: the action key, the type or id, the value
 * and the keys.
 */
public interface H5InteractiveCallback {
    void interactive(int key, int type, String value, String keys);
}
