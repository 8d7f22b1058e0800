/*
 * Holds one intro slide: title and description text plus an image resource id. The intro pager
 * adapter reads these values, and the setters can change them.
 */
package com.example.mycp.Class;

public class ScreenItem {

    String Title,Description;

    public ScreenItem(String title, String description, int screenImg) {
        this.Title = title;
        this.Description = description;
        this.ScreenImg = screenImg;
    }

    /**
     * This is a drawable resource id, because the adapter passes it to setImageResource.
     */
    int ScreenImg;

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setScreenImg(int screenImg) {
        this.ScreenImg = screenImg;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public int getScreenImg() {
        return ScreenImg;
    }

}
