/*
 * Supplies title, subtitle and footer strings for an item looked up by index.
 */
package listeners;

public interface LabelProvider {

    String getTitle(int index);

    String getSubtitle(int index);

    String getFooter(int index);
}
