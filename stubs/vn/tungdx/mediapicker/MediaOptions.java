// Stand-in for MediaPicker (vn.tungdx.mediapicker): what the picker offers (photos and/or videos) and whether several can be picked.
package vn.tungdx.mediapicker;

import java.io.Serializable;

public class MediaOptions implements Serializable {
    private final boolean canSelectPhoto;
    private final boolean canSelectVideo;
    private final boolean canSelectMultiple;

    private MediaOptions(Builder builder) {
        canSelectPhoto = builder.photo;
        canSelectVideo = builder.video;
        canSelectMultiple = builder.multiple;
    }

    public boolean canSelectPhoto() {
        return canSelectPhoto;
    }

    public boolean canSelectVideo() {
        return canSelectVideo;
    }

    public boolean canSelectMultiple() {
        return canSelectMultiple;
    }

    public static class Builder {
        private boolean photo = true;
        private boolean video = false;
        private boolean multiple = false;

        /** Videos only. */
        public Builder selectVideo() {
            photo = false;
            video = true;
            return this;
        }

        public Builder selectPhoto() {
            photo = true;
            video = false;
            return this;
        }

        public Builder canSelectMultiple(boolean multiple) {
            this.multiple = multiple;
            return this;
        }

        public MediaOptions build() {
            return new MediaOptions(this);
        }
    }
}
