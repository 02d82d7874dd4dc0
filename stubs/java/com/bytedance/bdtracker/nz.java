// Stand-in for the one-key phone login SDK (a carrier sign-in service, not served): its init listener.
package com.bytedance.bdtracker;

public interface nz {
    void a(int code, String result);
}
