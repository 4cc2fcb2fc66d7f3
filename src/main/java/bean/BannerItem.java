package bean;

import java.io.Serializable;

/**
 * One saved date record. It travels as an intent extra and is stored as JSON.
 */
public class BannerItem implements Serializable {
    public String id;
    public String title;
    public String date;
    public String date2;
    public String week;
    public String time;
    public String remark;
    public boolean isTop;
    public boolean isVoice;
    public String imgPath;
    public int selPosition;
}
