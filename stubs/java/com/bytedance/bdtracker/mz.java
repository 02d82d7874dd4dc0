// Stand-in for the one-key phone login SDK (a carrier sign-in service, not served): its pre-fetch listener.
package com.bytedance.bdtracker;

public interface mz {
    void a(int code, String result);
}
