/*
 * Interface giving read access to a text layout, its text and its line ends.
 */
package unnamed;

public interface TextLayoutSource {
    LayoutResult getLayoutResult();

    int getLength();

    int getOffset();

    String getText();

    int getLineEnd(int i);

    boolean isEmpty();
}
