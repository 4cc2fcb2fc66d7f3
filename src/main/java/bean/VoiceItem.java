package bean;

/**
 * A reminder sound: its raw resource, its name and whether it is the chosen one.
 */
public class VoiceItem {
    public int audioId;
    public String name;
    public boolean selected;

    public VoiceItem(int audioId, String name, boolean selected) {
        this.audioId = audioId;
        this.name = name;
        this.selected = selected;
    }
}
