package com.belviro.android.chci.release.dto;

/**
 * Reply of the article parse request: resInfo.article, null when the link is not supported.
 */
public class ParseArticleReturnDto {

    private int state;
    private String stateInfo;
    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private ArticleDto article;

        public ArticleDto getArticle() {
            return article;
        }
    }
}
