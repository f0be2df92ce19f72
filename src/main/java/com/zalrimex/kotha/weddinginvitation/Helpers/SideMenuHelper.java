/*
 * Pairs an integer image id with a text label; the constructor sets both, and the getters return
 * them unchanged.
 */
package com.zalrimex.kotha.weddinginvitation.Helpers;

public class SideMenuHelper {
    public int imageId;
    public String txt;


    public int getImageId() {
        return imageId;
    }

    public String getTxt() {
        return txt;
    }

    public SideMenuHelper(int imageId,String text) {

        this.imageId = imageId;
        this.txt = text;
    }
}
