package com.iab.omid.library.mmadbridge.processor;

/**
 * Marks what walks a view tree; processors cast it to ViewTreeWalker.
 */
public interface ViewWalker {
}
