/*
 * One product as shown in lists and on the detail view: id, name, images, three price strings,
 * tags, monthly sales and an HTML detail, all kept as sent.
 */
package com.example.onlineownmall.bean_.goods;

/**
 * 商品（列表与详情）
 * 三种价格：normalPrice市场价，memberPrice白银会员价，memberPriceGold黄金会员价
 */
public class GoodsBriefIntro {

    private String productId;
    private String productName;
    private String mainImage;//主图
    /**
     * Several images arrive in this one string. Splitting it into a list, such as the List<String>
     * that GoodsDetailPicAdapter takes, is left to the caller.
     */
    private String subImages;//副图
    /**
     * All three prices are strings, so choosing one by vipStatus and comparing them needs parsing
     * first. As text, "10.0" sorts before "9.5", which is the wrong order for prices.
     */
    private String normalPrice;
    private String memberPrice;
    private String memberPriceGold;
    /**
     * Splitting the tag text on "," gives the tag list, for example "a,b" becomes "a" and "b". A
     * null value has no tags to split.
     */
    private String tagName;//标签，逗号分隔
    private String monthlySales;//月售
    /**
     * This is markup, not plain text, so it needs an HTML-capable view to display correctly.
     */
    private String detail;//详情HTML

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getSubImages() {
        return subImages;
    }

    public void setSubImages(String subImages) {
        this.subImages = subImages;
    }

    public String getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(String normalPrice) {
        this.normalPrice = normalPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getMemberPriceGold() {
        return memberPriceGold;
    }

    public void setMemberPriceGold(String memberPriceGold) {
        this.memberPriceGold = memberPriceGold;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getMonthlySales() {
        return monthlySales;
    }

    public void setMonthlySales(String monthlySales) {
        this.monthlySales = monthlySales;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
