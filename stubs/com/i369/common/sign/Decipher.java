// Stand-in for the private library class com.i369.common.sign.Decipher, which decrypts a server
// payload with a scheme that is not known here: it cannot decrypt, and says so by throwing, which
// the caller reports as a data error.
package com.i369.common.sign;

import java.security.GeneralSecurityException;

public class Decipher {
    public static String decryptData(String encryptKey, String data, String privateKey) throws GeneralSecurityException {
        throw new GeneralSecurityException("cannot decrypt: decryption library not available");
    }
}
