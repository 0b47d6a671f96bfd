/*
 * Deprecated, final and empty subclass of app.support.SupportBase that adds no members.
 */
package app.legacy;

@Deprecated()
public final class LegacyBase extends app.support.SupportBase {
}
