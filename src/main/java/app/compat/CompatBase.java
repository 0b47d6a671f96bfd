package app.compat;

/**
 * Base of the deprecated LegacyCompat; it holds nothing.
 */
public class CompatBase {
}
