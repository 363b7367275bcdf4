package gbase;

import java.util.ArrayList;

/**
 * Ordered list of strings.
 */
public class ArrayString extends ArrayList<String> {

    /**
     * Appends one item.
     */
    public void Add(String item) {
        this.add(item);
    }

    /**
     * Appends all items of another list.
     */
    public void Add(ArrayString items) {
        this.addAll(items);
    }

    /**
     * True when the list holds no item.
     */
    public boolean IsEmpty() {
        return this.isEmpty();
    }

    /**
     * Number of items.
     */
    public int Size() {
        return this.size();
    }

    /**
     * The item at index.
     */
    public String Get(int index) {
        return this.get(index);
    }

    /**
     * The items joined by separator.
     */
    public String toString(String separator) {
        // An empty list gives an empty string, and a null item prints as "null".
        return String.join(separator, this);
    }

    /**
     * The items as a plain list of strings.
     */
    public ArrayString toArrayString() {
        // Returns this same list, not a copy, so changes to the result also change this list.
        return this;
    }
}
