/*
 * Holds one node of a tree: an id, an ologyName, an icon string and child nodes of the same type,
 * so the JSON nests to any depth.
 */
package com.ralmeno.infinity.app.bean;

import java.util.List;

public class GetIllnessCaseOlogyTreeBean {
    private int id;
    private String ologyName;
    private String icon;
    /**
     * Null when a node has no children key; a walk has to treat that like an empty list.
     */
    private List<GetIllnessCaseOlogyTreeBean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOlogyName() {
        return ologyName;
    }

    public void setOlogyName(String ologyName) {
        this.ologyName = ologyName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<GetIllnessCaseOlogyTreeBean> getChildren() {
        return children;
    }

    public void setChildren(List<GetIllnessCaseOlogyTreeBean> children) {
        this.children = children;
    }
}
