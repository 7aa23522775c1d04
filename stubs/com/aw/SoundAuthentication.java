// Stand-in for the sound-wave Wi-Fi pairing library (com.aw.SoundAuthentication), whose encoder is
// native code that is not available here: it encodes nothing, so there is no tone to play.
package com.aw;

public class SoundAuthentication {
    public void setDebugFlag(boolean debug) {
    }

    public void setEnDecoderParameters(int maxStrLen, int sampleRate, int freqType, int errorCorrect,
                                       int errorCorrectNum, int groupSymbolNum) {
    }

    /** No native encoder here: no PCM samples. */
    public short[] nativeEncodeStrToPcm(String str) {
        return new short[0];
    }
}
