package config;

/**
 * Whether a page must reload its records when it shows again. Both start true so each page loads
 * on first show; a save, update or delete sets its page's flag, leaving without saving clears it.
 */
public class AppFlags {
    public static boolean reloadTime = true;
    public static boolean reloadDate = true;
}
