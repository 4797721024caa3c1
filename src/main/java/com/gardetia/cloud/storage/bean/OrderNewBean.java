/*
 * Holds an order's uuidFromClient, price, productBrief and productName as plain strings with
 * getters and setters.
 */
package com.gardetia.cloud.storage.bean;

public class OrderNewBean {
    private String uuidFromClient;
    /**
     * price is kept as a String that nothing here parses or checks, so any text, including
     * non-numeric text, is stored as given.
     */
    private String price;
    private String productBrief;
    private String productName;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public String getUuidFromClient() {
        return uuidFromClient;
    }

    public void setUuidFromClient(String uuidFromClient) {
        this.uuidFromClient = uuidFromClient;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
