/*
 * Contract for an item list that can be read, searched, sliced by range, updated, replaced and
 * asked for more. NONE holds -1 as an int sentinel.
 */
package listeners;

import androidx.annotation.NonNull;

import java.util.List;

public interface DataSource {
    public static final int NONE = -1;

    @NonNull
    List<?> getItems();

    int indexOfItem(Object item);

    @NonNull
    List<?> getItemsAt(int position);

    int setItem(int position, Object item);

    boolean isEmpty();

    @NonNull
    List<?> getItemsRange(int start, int count);

    boolean hasMore();

    int replaceItem(int position, int count, Object items);
}
