/*
 * Carries one payment and plan response as plain data: the account's current plan state (plan id,
 * whether a plan is active, the longest due date, owner and ignore flags), one ProductBean and a
 * list of UnplanOrdersBean entries. Nothing is computed or checked here. Each getter returns
 * whatever the matching setter last stored, so references that were never set read as null, and
 * numbers and flags read as 0 and false. The outer class and both nested classes implement
 * Serializable so the whole tree can be written with Java serialization.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;
import java.util.List;

public class PayInfoBean implements Serializable {

    /**
     * The due date is kept as the raw string that was set; this class does no date parsing or
     * format check.
     */
    private String longestPlanDueDate;
    private boolean ignorePlan;
    private ProductBean product;
    private boolean hasActivePlan;
    private int planId;
    private boolean owner;
    /**
     * Java serialization of this object also needs the list's concrete class to be serializable,
     * not only its UnplanOrdersBean elements.
     */
    private List<UnplanOrdersBean> unplanOrders;

    public String getLongestPlanDueDate() {
        return longestPlanDueDate;
    }

    public int getPlanId() {
        return planId;
    }

    public ProductBean getProduct() {
        return product;
    }

    /**
     * Returns null, not an empty list, when setUnplanOrders was never called, so callers that
     * iterate it must check first.
     */
    public List<UnplanOrdersBean> getUnplanOrders() {
        return unplanOrders;
    }

    /**
     * The accessor adds "is" in front of the field name, so bean tools that derive property names
     * from getters see a property called "hasActivePlan".
     */
    public boolean isHasActivePlan() {
        return hasActivePlan;
    }

    public boolean isIgnorePlan() {
        return ignorePlan;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setHasActivePlan(boolean hasActivePlan) {
        this.hasActivePlan = hasActivePlan;
    }

    public void setIgnorePlan(boolean ignorePlan) {
        this.ignorePlan = ignorePlan;
    }

    public void setLongestPlanDueDate(String longestPlanDueDate) {
        this.longestPlanDueDate = longestPlanDueDate;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setUnplanOrders(List<UnplanOrdersBean> unplanOrders) {
        this.unplanOrders = unplanOrders;
    }

    /**
     * Product details nested in the payment data. It is static, so it can be created and
     * deserialized without an enclosing PayInfoBean instance.
     */
    public static class ProductBean implements Serializable {

        private String productDescription;
        private int dueDays;
        private String productName;
        private String productBrief;
        /**
         * Both price and originalPrice are strings, so this class does no arithmetic, comparison
         * or currency handling on them.
         */
        private String price;
        private String originalPrice;
        private int productId;

        public int getDueDays() {
            return dueDays;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getProductBrief() {
            return productBrief;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setDueDays(int dueDays) {
            this.dueDays = dueDays;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductBrief(String productBrief) {
            this.productBrief = productBrief;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

    /**
     * One entry of the unplanOrders list. Like ProductBean, it is static and Serializable so it
     * can be carried inside the serialized outer object.
     */
    public static class UnplanOrdersBean implements Serializable {

        /**
         * The expiry time is stored unparsed as a string.
         */
        private String productExpiredAt;
        private String uuidFromClient;
        private String productBrief;
        private String productDescription;
        private int orderId;

        public int getOrderId() {
            return orderId;
        }

        public String getProductBrief() {
            return productBrief;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getProductExpiredAt() {
            return productExpiredAt;
        }

        public String getUuidFromClient() {
            return uuidFromClient;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setProductBrief(String productBrief) {
            this.productBrief = productBrief;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public void setProductExpiredAt(String productExpiredAt) {
            this.productExpiredAt = productExpiredAt;
        }

        public void setUuidFromClient(String uuidFromClient) {
            this.uuidFromClient = uuidFromClient;
        }
    }
}
