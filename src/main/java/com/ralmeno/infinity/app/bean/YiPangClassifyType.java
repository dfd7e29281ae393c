package com.ralmeno.infinity.app.bean;

import java.util.List;

/**
 * A chair-side classify with its sub-classifies.
 */
public class YiPangClassifyType {
    private int id;
    private String classifyName;
    private String englishClassifyName;
    private String iconStaticDiagram;
    private String isFirstInto;
    private List<ChildrenBean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getEnglishClassifyName() {
        return englishClassifyName;
    }

    public void setEnglishClassifyName(String englishClassifyName) {
        this.englishClassifyName = englishClassifyName;
    }

    public String getIconStaticDiagram() {
        return iconStaticDiagram;
    }

    public void setIconStaticDiagram(String iconStaticDiagram) {
        this.iconStaticDiagram = iconStaticDiagram;
    }

    public String getIsFirstInto() {
        return isFirstInto;
    }

    public void setIsFirstInto(String isFirstInto) {
        this.isFirstInto = isFirstInto;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /** The consent form template screen reads the classify's name under this name. */
    public String getName() {
        return classifyName;
    }

    /** The consent form template screen reads the sub-classifies under this name. */
    public List<ChildrenBean> getDictionarytypes() {
        return children;
    }

    /**
     * A sub-classify; isSelect marks the one picked in the list.
     */
    public static class ChildrenBean extends YiPangClassifyType {
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
