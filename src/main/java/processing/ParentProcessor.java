/*
 * Wraps a ChildProcessor, fixed once at construction in a final field.
 */
package processing;

public class ParentProcessor {
    public final ChildProcessor child;

    public ParentProcessor(ChildProcessor child) {
        this.child = child;
    }
}
