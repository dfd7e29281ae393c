package com.ralmeno.infinity.app.ui.widgets.choiceview.bean;

/**
 * One cell of a filter grid. Type 1 is a section title; type 0 is a choice with an image
 * (isUrl holds the image address), type 2 a plain text choice. isAllChoice marks a section's
 * "all" choice; isMultiChoice lets several choices of a section be chosen together.
 */
public class GridItemBean {
    private int type;
    private String title;
    private String id;
    private String name;
    private String isUrl;
    private int dataId;
    private boolean isChoice;
    private boolean isAllChoice;
    private boolean isMultiChoice;

    /** A section title; isMultiChoice tells whether the section below takes several choices. */
    public GridItemBean(int type, String title, boolean isMultiChoice) {
        this.type = type;
        this.title = title;
        this.isMultiChoice = isMultiChoice;
    }

    /** A single choice with an image (type 0). */
    public GridItemBean(String id, String name, String isUrl, int dataId) {
        this(0, id, name, isUrl, dataId, false, false, false);
    }

    public GridItemBean(int type, String id, String name, String isUrl, int dataId, boolean isChoice) {
        this(type, id, name, isUrl, dataId, isChoice, false, false);
    }

    public GridItemBean(int type, String id, String name, String isUrl, int dataId, boolean isChoice,
                        boolean isAllChoice) {
        this(type, id, name, isUrl, dataId, isChoice, isAllChoice, false);
    }

    public GridItemBean(int type, String id, String name, String isUrl, int dataId, boolean isChoice,
                        boolean isAllChoice, boolean isMultiChoice) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.isUrl = isUrl;
        this.dataId = dataId;
        this.isChoice = isChoice;
        this.isAllChoice = isAllChoice;
        this.isMultiChoice = isMultiChoice;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsUrl() {
        return isUrl;
    }

    public int getDataId() {
        return dataId;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public boolean isAllChoice() {
        return isAllChoice;
    }

    public boolean isMultiChoice() {
        return isMultiChoice;
    }
}
