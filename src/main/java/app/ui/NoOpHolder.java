package app.ui;

/**
 * Held by KnotCategoriesActivity and never used; it has no state and no behaviour.
 */
public class NoOpHolder {
}
