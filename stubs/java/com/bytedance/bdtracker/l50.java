// Stand-in for the H5 engine's host proxy, the app side the engine plugin is attached to.
package com.bytedance.bdtracker;

public interface l50 {
}
