package com.belviro.android.chci.event;

import com.belviro.android.chci.release.dto.QuickReleaseDto;

import java.util.List;

/**
 * Result of importing an external article (ReprintExternalArticlesService).
 */
public class ExternalArticles {

    public static class FailtureEvent {
        private String errorInfo;

        public FailtureEvent(String errorInfo) {
            this.errorInfo = errorInfo;
        }

        public String getErrorInfo() {
            return errorInfo;
        }
    }

    public static class SuccessEvent {
        private String title;
        private List<QuickReleaseDto> quickReleaseDtoList;

        public SuccessEvent(String title, List<QuickReleaseDto> quickReleaseDtoList) {
            this.title = title;
            this.quickReleaseDtoList = quickReleaseDtoList;
        }

        public String getTitle() {
            return title;
        }

        public List<QuickReleaseDto> getQuickReleaseDtoList() {
            return quickReleaseDtoList;
        }
    }
}
