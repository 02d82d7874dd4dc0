// Stand-in for the H5 engine's host proxy on a cache folder.
package com.bytedance.bdtracker;

import java.io.File;

public class p50 implements l50 {
    private final File cacheDir;

    public p50(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
