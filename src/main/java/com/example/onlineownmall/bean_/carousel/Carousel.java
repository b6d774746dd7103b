/*
 * Pairs one banner image URL with the URL to open on tap. Both are kept as plain strings with no
 * validation.
 */
package com.example.onlineownmall.bean_.carousel;

/**
 * 轮播图
 */
public class Carousel {

    private String imageUrl;//图片地址
    private String linkUrl;//点击跳转地址

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
