/*
 * Product record with one int id and five string fields, read and written only through plain
 * getters and setters. Unset strings read null while productId reads 0, so an id of 0 cannot be
 * told apart from one that was never set.
 */
package com.gardetia.cloud.storage.bean;

/**
 * A product a device can be bought for; price is a number as text.
 */
public class PayProductsBean {
    private int productId;
    private String productDescription;
    private String productBrief;
    private String productrequest;
    /**
     * Price is text, so arithmetic needs parsing first, and a null or non-numeric price fails
     * there.
     */
    private String price;
    /**
     * dueDays is text too and needs the same parsing before it is used as a number.
     */
    private String dueDays;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public String getProductrequest() {
        return productrequest;
    }

    public void setProductrequest(String productrequest) {
        this.productrequest = productrequest;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDueDays() {
        return dueDays;
    }

    public void setDueDays(String dueDays) {
        this.dueDays = dueDays;
    }
}
