/*
 * Holds one node of a discipline tree: an id, a display name and an icon. children holds nodes of
 * the same type, so a whole tree nests through getChildren. Each setter stores its value
 * unchanged, with no checks.
 */
package com.ralmeno.infinity.app.bean;

import java.util.List;

/**
 * A product discipline with its sub-disciplines.
 */
public class GetProjectTree {
    private int id;
    private String disciplinesName;
    private String icon;
    /**
     * Stays null until setChildren is called, so a leaf can read null rather than an empty list.
     */
    private List<GetProjectTree> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisciplinesName() {
        return disciplinesName;
    }

    public void setDisciplinesName(String disciplinesName) {
        this.disciplinesName = disciplinesName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<GetProjectTree> getChildren() {
        return children;
    }

    public void setChildren(List<GetProjectTree> children) {
        this.children = children;
    }
}
