package app.support;

/**
 * Base of the deprecated LegacyBase; it holds nothing.
 */
public class SupportBase {
}
