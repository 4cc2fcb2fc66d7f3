package listener;

/**
 * Told the index of the item a wheel settles on after the user moves it.
 */
public interface OnWheelSelectListener {
    void onItemSelected(int index);
}
