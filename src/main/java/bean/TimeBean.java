package bean;

import java.io.Serializable;

/**
 * One saved time record. It travels as an intent extra and is stored as JSON.
 */
public class TimeBean implements Serializable {
    public String id;
    public String name;
    public String date;
    public String date2;
    public String week;
    public String fixedTime;
    public String remindTime;
    public boolean isTop;
    public boolean isVoice;
    public String imgPath;
    public int selPosition;
}
