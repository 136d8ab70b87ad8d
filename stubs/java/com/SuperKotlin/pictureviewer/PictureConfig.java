// Stand-in for SuperKotlin pictureviewer (not served by any registry): only the members this app calls.
package com.SuperKotlin.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;

/** What ImagePagerActivity shows: the pictures, where to start, and its options. */
public class PictureConfig implements Serializable {
    ArrayList<String> list = new ArrayList<>();
    int position;
    String downloadPath = "pictureviewer";
    boolean showNumber = true;
    boolean needDownload;
    int placeHolder;

    public static class Builder {
        private final PictureConfig config = new PictureConfig();

        /** Picture URLs or file paths. */
        public Builder setListData(ArrayList<String> list) {
            config.list = list;
            return this;
        }

        /** Index of the picture shown first. */
        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        /** Folder, under external storage, that "download" saves into. */
        public Builder setDownloadPath(String downloadPath) {
            config.downloadPath = downloadPath;
            return this;
        }

        /** Whether "n/total" is shown. */
        public Builder setIsShowNumber(boolean showNumber) {
            config.showNumber = showNumber;
            return this;
        }

        /** Whether the download button is shown. */
        public Builder needDownload(boolean needDownload) {
            config.needDownload = needDownload;
            return this;
        }

        /** Drawable shown while a picture loads. */
        public Builder setPlacrHolder(int placeHolder) {
            config.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            return config;
        }
    }
}
