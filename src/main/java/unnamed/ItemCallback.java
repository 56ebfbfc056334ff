/*
 * Sets and reads the selected state of a MenuHolder item.
 */
package unnamed;

public interface ItemCallback {
    void setSelected(MenuHolder item, boolean selected);

    boolean isSelected(MenuHolder item);
}
