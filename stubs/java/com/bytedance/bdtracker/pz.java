// Stand-in for the one-key phone login SDK (a carrier sign-in service, not served): its login-token listener.
package com.bytedance.bdtracker;

public interface pz {
    void a(int code, String result);
}
