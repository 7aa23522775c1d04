// Stand-in for the bsdiff patch library com.itheima.updatelib (native code, not available here):
// no patch is applied, and patch() reports failure (non-zero).
package com.itheima.updatelib;

public class PatchUtil {
    /** Returns 0 when the new apk was written; here always -1 (no native patcher). */
    public static int patch(String oldApkPath, String newApkPath, String patchPath) {
        return -1;
    }
}
