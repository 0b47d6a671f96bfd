/*
 * Interface with no methods whose only member is a shared empty implementation, a.
 */
package u8;

public interface b_2 {
	b_2 a = new b_2() {};
}
