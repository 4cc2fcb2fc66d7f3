package bean;

/**
 * A preset background: its thumbnail, its full-size image and whether it is the chosen one.
 */
public class BgItem {
    public int imgId;
    public int bigImgId;
    public boolean selected;

    public BgItem(int imgId, int bigImgId, boolean selected) {
        this.imgId = imgId;
        this.bigImgId = bigImgId;
        this.selected = selected;
    }
}
