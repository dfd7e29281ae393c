/*
 * Holds one node of a brand tree: its id and name, and child nodes of the same type, so the JSON
 * nests to any depth.
 */
package com.ralmeno.infinity.app.bean;

import java.util.List;

public class GetIllnessCaseLibraryBrandTreeBean {
    private int id;
    private String brandName;
    /**
     * Null when the JSON has no children key, so a walk of the tree must stop on both null and an
     * empty list.
     */
    private List<GetIllnessCaseLibraryBrandTreeBean> children;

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

    public List<GetIllnessCaseLibraryBrandTreeBean> getChildren() {
        return children;
    }

    public void setChildren(List<GetIllnessCaseLibraryBrandTreeBean> children) {
        this.children = children;
    }
}
