/*
 * Holds one brand's page: its id, name, logo, introduction and official site address, plus the
 * zones under it as ZoneListBean entries. Each zone carries its own id, name and promotion cover.
 * No method does more than read or write a field.
 */
package com.ralmeno.infinity.app.bean;

import java.util.List;

public class BrandDetailsBean {
    private int id;
    private String brandName;
    /**
     * The logo is kept as a string; the bean neither loads nor checks it.
     */
    private String brandLogo;
    private String brandIntroduction;
    private String officialWebsiteAddress;
    /**
     * The getter hands back this list itself, not a copy, so a change made through it changes this
     * bean; it stays null until set.
     */
    private List<ZoneListBean> zoneList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBrandIntroduction() {
        return brandIntroduction;
    }

    public void setBrandIntroduction(String brandIntroduction) {
        this.brandIntroduction = brandIntroduction;
    }

    public String getOfficialWebsiteAddress() {
        return officialWebsiteAddress;
    }

    public void setOfficialWebsiteAddress(String officialWebsiteAddress) {
        this.officialWebsiteAddress = officialWebsiteAddress;
    }

    public List<ZoneListBean> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<ZoneListBean> zoneList) {
        this.zoneList = zoneList;
    }

    /**
     * One zone of the brand; its id is a zone id, the same kind of id BrandZoneTitleBean holds for
     * a zone's title row.
     */
    public static class ZoneListBean {
        private int id;
        private String zoneName;
        /**
         * The cover is a plain string; nothing here checks it.
         */
        private String promotionCover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getPromotionCover() {
            return promotionCover;
        }

        public void setPromotionCover(String promotionCover) {
            this.promotionCover = promotionCover;
        }
    }
}
