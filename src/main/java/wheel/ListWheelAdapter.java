package wheel;

import java.util.List;

/**
 * Wheel adapter backed by a list: item i of the wheel shows list item i.
 */
public class ListWheelAdapter<T> {
    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
