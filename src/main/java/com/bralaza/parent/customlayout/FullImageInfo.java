package com.bralaza.parent.customlayout;

/**
 * Screen rectangle and address of a picture to enlarge. BaseActivity posts it as a sticky
 * EventBus event; FullImageActivity reads it and expands the picture from that rectangle.
 */
public class FullImageInfo {
    private int locationX;
    private int locationY;
    private int width;
    private int height;
    private String imageUrl;

    public int getLocationX() {
        return locationX;
    }

    public void setLocationX(int locationX) {
        this.locationX = locationX;
    }

    public int getLocationY() {
        return locationY;
    }

    public void setLocationY(int locationY) {
        this.locationY = locationY;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
