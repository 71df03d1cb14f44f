// Stand-in for the Umeng update SDK (com.umeng.update.UmengUpdateAgent). There is no update
// service, so the check does nothing.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }
}
