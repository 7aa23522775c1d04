// Stand-in for MobSDK (the ShareSDK vendor's base SDK, a cloud service not available here): there
// is nothing to start and no policy choice to send anywhere.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }

    /** The callback would be told once the choice reached the vendor's server: never, here. */
    public static void submitPolicyGrantResult(boolean granted, Runnable callback) {
    }
}
