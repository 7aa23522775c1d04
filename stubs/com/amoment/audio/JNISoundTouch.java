// Stand-in for the SoundTouch JNI wrapper com.amoment.audio.JNISoundTouch (native code, not
// available here): the settings are accepted and no audio effect exists to apply them to.
package com.amoment.audio;

public class JNISoundTouch {
    public void setSampleRate(int sampleRate) {
    }

    public void setChannels(int channels) {
    }

    public void setTempoChange(float tempoChange) {
    }

    public void setPitchSemiTones(int pitch) {
    }

    public void setRateChange(float rateChange) {
    }

    public void setSetting(int settingId, int value) {
    }
}
