/*
 * Deprecated, final and empty subclass of app.compat.CompatBase that adds no members.
 */
package app.legacy;

@Deprecated()
public final class LegacyCompat extends app.compat.CompatBase {
}
