/*
 * Gives title, subtitle and footer text for each index it is asked for.
 */
package listeners;

public interface LabelSource {
    public String getTitle(int index);

    public String getSubtitle(int index);

    public String getFooter(int index);
}
