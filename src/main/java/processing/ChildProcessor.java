/*
 * Holds no state or behaviour; ParentProcessor keeps one as its child.
 */
package processing;

public class ChildProcessor {
}
