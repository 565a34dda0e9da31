/*
 * An empty type with no fields or methods, so an instance carries no data.
 */
package Fendelix.com.event;

public class FreshDetailEvent {
}
