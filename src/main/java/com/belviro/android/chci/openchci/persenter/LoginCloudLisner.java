/*
 * Callback reporting whether cloud login holds, along with an account type.
 */
package com.belviro.android.chci.openchci.persenter;

public interface LoginCloudLisner {

        void loginCloudTrue(boolean isloginCloud, int accountType);
}
