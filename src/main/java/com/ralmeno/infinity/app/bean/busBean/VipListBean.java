/*
 * Holds the VIP packages on sale. Each package has its own VipBean field with a matching name
 * string beside it. A VipBean carries an id, two prices, two texts, a purchase type and an
 * optional discount record. DiscountRecordBean holds only the coupon's id. Every setter stores its
 * value unchanged.
 */
package com.ralmeno.infinity.app.bean.busBean;

/**
 * The VIP packages on sale; the screen fills each package's title and vipType itself.
 */
public class VipListBean {
    /**
     * Each of the three package fields is null until set. Check each one before reading prices
     * through it.
     */
    private VipBean platinumDoctorAnnualPackage;
    private VipBean orgVip;
    private VipBean superVip;
    /**
     * The name strings sit beside the packages, not inside VipBean, so reading a package's name
     * means going back to this outer object.
     */
    private String platinumDoctorName;
    private String orgVipName;
    private String superVipName;

    public VipBean getPlatinumDoctorAnnualPackage() {
        return platinumDoctorAnnualPackage;
    }

    public void setPlatinumDoctorAnnualPackage(VipBean platinumDoctorAnnualPackage) {
        this.platinumDoctorAnnualPackage = platinumDoctorAnnualPackage;
    }

    public VipBean getOrgVip() {
        return orgVip;
    }

    public void setOrgVip(VipBean orgVip) {
        this.orgVip = orgVip;
    }

    public VipBean getSuperVip() {
        return superVip;
    }

    public void setSuperVip(VipBean superVip) {
        this.superVip = superVip;
    }

    public String getPlatinumDoctorName() {
        return platinumDoctorName;
    }

    public void setPlatinumDoctorName(String platinumDoctorName) {
        this.platinumDoctorName = platinumDoctorName;
    }

    public String getOrgVipName() {
        return orgVipName;
    }

    public void setOrgVipName(String orgVipName) {
        this.orgVipName = orgVipName;
    }

    public String getSuperVipName() {
        return superVipName;
    }

    public void setSuperVipName(String superVipName) {
        this.superVipName = superVipName;
    }

    public static class VipBean {
        private String title;
        /**
         * Boxed, so it can stay null until the screen sets it. Assigning a null here to an int
         * throws NullPointerException.
         */
        private Integer vipType;
        private int vipId;
        /**
         * A Double, so prices use binary floating point: 0.1 + 0.2 gives 0.30000000000000004.
         * Format the value to two decimals before display. It can also be null.
         */
        private Double vipPrice;
        /**
         * Can be null independently of vipPrice. Check both values before comparing them, because
         * unboxing a null throws NullPointerException.
         */
        private Double vipOriginalPrice;
        private String vipNameRemark;
        private String vipExplain;
        /**
         * An int, so an unset value reads 0.
         */
        private int purchaseType;
        /**
         * Null until set, and no coupon is attached while it stays null.
         */
        private DiscountRecordBean discountRecord;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getVipType() {
            return vipType;
        }

        public void setVipType(Integer vipType) {
            this.vipType = vipType;
        }

        public int getVipId() {
            return vipId;
        }

        public void setVipId(int vipId) {
            this.vipId = vipId;
        }

        public Double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(Double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public Double getVipOriginalPrice() {
            return vipOriginalPrice;
        }

        public void setVipOriginalPrice(Double vipOriginalPrice) {
            this.vipOriginalPrice = vipOriginalPrice;
        }

        public String getVipNameRemark() {
            return vipNameRemark;
        }

        public void setVipNameRemark(String vipNameRemark) {
            this.vipNameRemark = vipNameRemark;
        }

        public String getVipExplain() {
            return vipExplain;
        }

        public void setVipExplain(String vipExplain) {
            this.vipExplain = vipExplain;
        }

        public int getPurchaseType() {
            return purchaseType;
        }

        public void setPurchaseType(int purchaseType) {
            this.purchaseType = purchaseType;
        }

        public DiscountRecordBean getDiscountRecord() {
            return discountRecord;
        }

        public void setDiscountRecord(DiscountRecordBean discountRecord) {
            this.discountRecord = discountRecord;
        }
    }

    /**
     * The coupon that applies to a package.
     */
    public static class DiscountRecordBean {
        /**
         * An int, so an unset id reads 0.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
