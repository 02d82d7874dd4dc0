// Stand-in for the one-key phone login SDK (a carrier sign-in service, not served): its auth-page listener.
package com.bytedance.bdtracker;

public interface qz {
    void a(int code, String result);
}
